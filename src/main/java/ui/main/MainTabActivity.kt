/*
 * Hosts four tab fragments in a ViewPager2 whose page changes only through the TabLayout, and
 * offers two Bluetooth-dependent actions from a top menu: scanning a QR code and adding a device.
 * Both actions check in a fixed order: Bluetooth LE support, then runtime permissions, then (for
 * adding) GPS, then whether Bluetooth is on. Each stops at the first check that fails. The scan
 * path launches ScanActivity through a result launcher registered at construction and hands the
 * returned result to QRHandler. A back key press within two seconds of the previous one closes the
 * activity.
 */
package ui.main

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.torrono.com.databinding.ActivityMainBinding
import com.torrono.com.databinding.ItemMainTabBinding
import com.torrono.com.fragment.DeviceFragment
import com.torrono.com.fragment.HomeFragment
import com.torrono.com.fragment.MineFragment
import com.torrono.com.fragment.SportFragment
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseFragment
import com.torrono.common.base.BaseViewModel
import com.torrono.common.permissions.PermissionGroup
import com.torrono.common.permissions.PermissionsManager
import com.torrono.common.utils.BleUtils
import com.torrono.common.utils.StringUtils
import com.torrono.common.utils.ToastUtils
import com.torrono.commonui.R
import com.torrono.commonui.dialog.CommonBottomTipDialog
import com.torrono.commonui.dialog.CommonTipDialog
import com.torrono.commonui.dialog.HomeTopDialog
import com.torrono.commonui.utils.CommonUtil
import com.torrono.commponent.Navigator
import com.torrono.commponent.constant.PagePath
import com.torrono.commponent.module.temp.QRHandler

open class MainTabActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {

    /**
     * Order matters: index n is both pager page n and tab position n in createTab, so reordering
     * this array without changing createTab mislabels the tabs.
     */
    var fragmentList: Array<BaseFragment<out BaseViewModel, out ViewBinding>> = arrayOf(
        HomeFragment(),
        SportFragment(),
        DeviceFragment(),
        MineFragment()
    )


    override fun initViews() {
        // With four pages, a limit of 4 keeps every other page within the retained range of the
        // current one, so switching tabs does not tear down created pages.
        mBinding.viewPage.setOffscreenPageLimit(4)
        // Swiping is disabled, so pages change only by tapping a tab.
        mBinding.viewPage.setUserInputEnabled(false)
        mBinding.viewPage.setAdapter(object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        })
        // autoRefresh true re-runs the tab configuration when the adapter's data changes;
        // smoothScroll false jumps straight to the tapped page instead of animating through the
        // pages in between.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage, true, false,
            createTab()).attach()

    }


    fun showMenuDialog() {
        val menus = ArrayList<HomeTopDialog.MenuBean>()
        menus.add(HomeTopDialog.MenuBean( getString(R.string.Scan), R.drawable.ic_scan))
        menus.add(HomeTopDialog.MenuBean( getString(R.string.AddDevice), R.drawable.ic_device_add_black))
        // The callback receives the tapped menu index in the order the items were added: 0 is
        // Scan, 1 is Add Device, and any other index does nothing.
        val dialog: HomeTopDialog = HomeTopDialog(context, menus) {
            when (it) {
                0 -> scanQr()
                1 -> addDevice()
            }
        }
        dialog.showMenuDialog()
    }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED. The ScanActivity result, including the
     * SCAN_RESULT extra it sets, goes to QRHandler.analysis together with the context.
     */
    private var mQrLauncher: ActivityResultLauncher<Intent>? = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){
        QRHandler.analysis(context,it)
    }


    private fun scanQr() {
        // Devices without Bluetooth LE get a toast and no permission request at all.
        if (!BleUtils.isSupportBle()) {
            ToastUtils.showToast(getString(R.string.DeviceNoBlueTooth))
            return
        }
        // Camera and BLE permission groups are merged into one array and spread into the vararg,
        // so both are requested in a single call.
        PermissionsManager.queryPermission(object :PermissionsManager.Callback{
            override fun onGranted() {
                // If Bluetooth is off, this tries to turn it on and returns either way, so the
                // user has to start the scan again once it is on. The toast appears only when
                // openBle reports failure.
                if (!BleUtils.isBlueEnable()) {
                    if (!BleUtils.openBle(context)) {
                        ToastUtils.showToast(context.getString(R.string.BlueboothNotOpen))
                    }
                    return
                }
                val param = Bundle()
                // ScanActivity shows this string as its heading.
                param.putString("title", getString(R.string.AddDevice))
                val intent = Intent(context, ScanActivity::class.java)
                intent.putExtras(param)
                if (mQrLauncher != null) {
                    mQrLauncher!!.launch(intent)
                }
            }

            override fun onDenied() {
                CommonTipDialog . showPermissionsTip (context, null)
            }
        },*PermissionGroup.MultipleBuild().append(PermissionGroup.CAMERA_PERMISSIONS).append(PermissionGroup.BLE_PERMISSIONS).build())
    }


    fun addDevice(){
        if (!BleUtils.isSupportBle()) {
            ToastUtils.showToast(StringUtils.getString(R.string.DeviceNoBlueTooth))
            return
        }
        PermissionsManager.queryPermission(object :PermissionsManager.Callback{
            override fun onGranted() {
                // Location services are checked before Bluetooth. If GPS is off, the user sees the
                // settings prompt and this run ends without opening the connect page.
                if (!CommonUtil.isOpenGPS(context)) {
                    showOpenGpsDialog()
                    return
                }
                if (!BleUtils.isBlueEnable()) {
                    if (!BleUtils.openBle(context)) {
                        ToastUtils.showToast(context.getString(R.string.BlueboothNotOpen))
                    }
                    return
                }
                // Reached only when BLE is supported, permissions are granted, GPS is on and
                // Bluetooth is already enabled.
                Navigator.start(context, PagePath.PAGE_DEVICE_CONNECT)
            }

            override fun onDenied() {
                CommonTipDialog.showPermissionsTip(context, null)
            }
        },*PermissionGroup.BLE_PERMISSIONS)
    }

    /**
     * 提示用户打开GPS
     */
    private fun showOpenGpsDialog() {
        val menus = arrayOf(getString(R.string.Cancel), getString(R.string.OpenGps))
        val dialog: CommonBottomTipDialog = CommonBottomTipDialog(
            context, getString(R.string.GpsPermission), getString(R.string.SearchBlueToothToGps), menus
        )
        // The callback opens the system location settings screen; after returning, the user has to
        // start addDevice again.
        dialog.setCallBack {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        }

        dialog.show()

    }

    /**
     * Positions beyond 3 match no branch and keep the default tab with no custom view.
     */
    private fun createTab(): TabLayoutMediator.TabConfigurationStrategy {
        return TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            when (position) {
                0 -> tab.setCustomView(
                    createItemView(
                        R.string.HomePage,
                        R.drawable.selector_item_home
                    )
                )

                1 -> tab.setCustomView(
                    createItemView(
                        com.torrono.commonui.R.string.SportPage,
                        R.drawable.selector_item_sport
                    )
                )

                2 -> tab.setCustomView(
                    createItemView(
                        R.string.Device,
                        R.drawable.selector_item_device
                    )
                )

                3 -> tab.setCustomView(
                    createItemView(
                        R.string.MinePage,
                        R.drawable.selector_item_my
                    )
                )
            }
        }
    }


    private fun createItemView(text: Int, img: Int): View {
        // Inflated without a parent, so the returned root is a standalone view that becomes the
        // tab's custom view.
        val inflate = ItemMainTabBinding.inflate(layoutInflater)
        inflate.text.setText(text)
        inflate.icon.setImageResource(img)
        return inflate.root
    }

    private var exitTime: Long = 0

    /**
     * exitTime holds the time of the previous back press and starts at 0, so the first press
     * always shows the toast. Example: presses at 10000 ms and 11500 ms differ by 1500, which is
     * not over 2000, so the second press finishes. A second press at 12500 ms instead differs by
     * 2500 and would only toast again.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - exitTime > 2000) {
                ToastUtils.showToast(StringUtils.getString(R.string.exitApp))
            } else {
                finish()
            }
            // Updated on every back press, so each press restarts the two-second window.
            exitTime = currentTime
        }
        return false
    }
}
