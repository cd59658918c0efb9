/*
 * Shows the dials already downloaded for one watch in a three-column grid and keeps each cell in
 * step with download, install and payment events. newInstance stores the device's code, Bluetooth
 * name and mac as arguments, and getDownloadedDialList sends them in the list request, run from
 * loadData and again on each refresh event. EventBus delivers events on the main thread; each
 * handler finds the row by dial id, changes its fields and redraws only that row. Registration in
 * initData is paired with unregistration in onDestroy, and the install button queues the dial with
 * DialAutoInstaller once file permission is granted.
 */
package app.dial

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrono.com.adapter.MarketListAdapter
import com.torrono.com.databinding.FragmentMinedialBinding
import com.torrono.com.event.RefreshDownloadDialEvent
import com.torrono.common.base.BaseFragment
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.model.DeviceModel
import com.torrono.common.log.LogUtils
import com.torrono.common.net.BaseObserver
import com.torrono.common.net.entity.PayModel
import com.torrono.common.net.entity.device.DialModel
import com.torrono.common.other.event.DownLoadEvent
import com.torrono.common.other.event.OTAEvent
import com.torrono.common.other.event.PayEvent
import com.torrono.common.permissions.PermissionsManager
import com.torrono.common.utils.StringUtils
import com.torrono.commonui.R
import com.torrono.commonui.dialog.CommonTipDialog
import com.torrono.commonui.utils.UIHelper
import com.torrono.commponent.Navigator
import com.torrono.commponent.module.temp.BleNet
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DownloadDialFragment : BaseFragment<BaseViewModel, FragmentMinedialBinding>(), MarketListAdapter.OnMarketListAdapterCallBack {
    val TAGs = "GG"

    /**
     * Handed to the adapter when it is built; refreshes clear and refill this same list instead of
     * replacing it, then notify the adapter.
     */
    var downloadList: MutableList<DialModel>? = null
    var downloadAdapter: MarketListAdapter? = null
    var mac: String? = null
    var code: String? = null
    var bluetoothName: String? = null
    var buyList:List<DialModel>? = null

    override fun initData() {
        mac = arguments?.getString("mac")
        code = arguments?.getString("code")
        bluetoothName = arguments?.getString("bluetoothName")

        // Paired with unregister in onDestroy; the subscriber methods read downloadList, which is
        // created just below.
        EventBus.getDefault().register(this)
        // Each cell gets a third of the window width, matching the grid's three spans; a 1080 px
        // wide window gives 360 px cells.
        val width = UIHelper.getWindowWidth(getActivity()) / 3
        downloadList = ArrayList()
        downloadAdapter = MarketListAdapter(getActivity(), downloadList, width, this)
        mBinding.mRecyclerView2.setLayoutManager(GridLayoutManager(getMContext(), 3, RecyclerView.VERTICAL, false))
        mBinding.mRecyclerView2.setAdapter(downloadAdapter)
    }

    override fun initViews() {
        mBinding.tv2.setText(StringUtils.getString(R.string.DownDial))
    }

    override fun loadData() {
        super.loadData()
        getDownloadedDialList()
    }

    fun getDownloadedDialList() {
        // Any argument missing from the bundle is passed on as null. A successful reply replaces
        // the whole list, so a dial absent from the new response drops out of the grid.
        BleNet().getDownloadDial(code, bluetoothName, mac, object : BaseObserver<List<DialModel>>() {
            override fun onFail(code: Int, msg: String) {
                LogUtils.w(getTAG(), "code = $code    msg = $msg")
            }

            override fun onSuccess(dialModelList: List<DialModel>?) {
                LogUtils.i(getTAG(), "onSuccess = " + Gson().toJson(dialModelList))
                // A null list from the server is treated as empty. Every dial is stamped with type 1 and
                // this device's mac before it is shown.
                for (dialModel in dialModelList.orEmpty()) {
                    // setDialType runs before type and mac are written, so these two fields end up
                    // with the values set here whatever it assigned.
                    DialAutoInstaller.setDialType(dialModel)
                    dialModel.type = 1
                    dialModel.mac = mac
                }
                // On onFail none of this runs, and the rows already shown stay as they were.
                if (downloadList != null) {
                    downloadList!!.clear()
                }
                if (downloadList != null) {
                    downloadList!!.addAll(dialModelList.orEmpty())
                }
                if (downloadAdapter != null) {
                    downloadAdapter!!.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onClickPay(position: Int, dialModel: DialModel?) {
    }

    /**
     * The detail screen gets the dial id as a string, the mac, and this fragment's simple class
     * name under fromClass.
     */
    override fun onClickItem(position: Int, dialModel: DialModel) {
        val bundle = Bundle()
        bundle.putString("id", dialModel.id.toString())
        bundle.putString("mac", mac)
        bundle.putString("fromClass", javaClass.simpleName)
        Navigator.start(requireActivity(), DialDetailActivity::class.java, bundle)
    }

    /**
     * The dial is queued only after file permission is granted; on denial a tip dialog is shown
     * and nothing is queued.
     */
    override fun onClickInstall(position: Int, dialModel: DialModel?) {
        PermissionsManager.queryFilePermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                DialAutoInstaller.getInstance().enqueueDial(dialModel)
            }

            override fun onDenied() {
                CommonTipDialog.showPermissionsTip(getMContext(), null)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownLoadEvent(event: DownLoadEvent) {
        // Linear search by id where the first matching row wins; an event for a dial not in this
        // list changes nothing.
        var findPosition = -1
        for (i in downloadList!!.indices) {
            if (downloadList!![i].id == event.dialModel.id) {
                findPosition = i
                break
            }
        }
        if (findPosition != -1) {
            // A progress event puts the row in its downloading state and copies the event's
            // progress; success and failure both set the same install-ready state. Other event
            // types are ignored.
            when (event.type) {
                "下载进度" -> {
                    downloadList!![findPosition].dialType = "下载中"
                    downloadList!![findPosition].progress = event.progress
                    if (downloadAdapter != null) {
                        downloadAdapter!!.notifyItemChanged(findPosition)
                    }
                }

                "下载成功", "下载失败" -> {
                    downloadList!![findPosition].dialType = "请安装"
                    if (downloadAdapter != null) {
                        downloadAdapter!!.notifyItemChanged(findPosition)
                    }
                }

                else -> {}
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOTAEvent(event: OTAEvent) {
        // Only events carrying a DialModel are handled, and rows are matched by id, so the event's
        // model need not be the same instance as the row.
        if (event.`object` is DialModel) {
            val dialModel = event.`object` as DialModel
            var findPosition = -1
            for (i in (buyList ?: emptyList()).indices) {
                if (buyList!![i].id == dialModel.id) {
                    findPosition = i
                    break
                }
            }
            findPosition = -1
            for (i in downloadList!!.indices) {
                if (downloadList!![i].id == dialModel.id) {
                    findPosition = i
                    break
                }
            }
            if (findPosition != -1) {
                // Start sets progress to 0; an ongoing event copies the event's progress; success
                // marks the row installed with isStep 1 and progress 0; failure returns it to the
                // install-ready state with the event's progress. Unlisted types change nothing.
                when (event.type) {
                    "开始OTA" -> {
                        downloadList!![findPosition].dialType = "安装中"
                        downloadList!![findPosition].progress = 0
                        if (downloadAdapter != null) {
                            downloadAdapter!!.notifyItemChanged(findPosition)
                        }
                    }

                    "正在OTA" -> {
                        downloadList!![findPosition].dialType = "安装中"
                        downloadList!![findPosition].progress = event.progress
                        if (downloadAdapter != null) {
                            downloadAdapter!!.notifyItemChanged(findPosition)
                        }
                    }

                    "OTA成功" -> {
                        downloadList!![findPosition].dialType = "已安装"
                        downloadList!![findPosition].isStep = 1
                        downloadList!![findPosition].progress = 0
                        if (downloadAdapter != null) {
                            downloadAdapter!!.notifyItemChanged(findPosition)
                        }
                    }

                    "OTA失败" -> {
                        downloadList!![findPosition].dialType = "请安装"
                        downloadList!![findPosition].progress = event.progress
                        if (downloadAdapter != null) {
                            downloadAdapter!!.notifyItemChanged(findPosition)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(payEvent: PayEvent) {
        // Only pay events of type 1 act. Every row whose id equals the PayModel singleton's
        // payDialId gets type 1, with no break, so all rows sharing that id are updated, unlike
        // the download and install handlers, which stop at the first match.
        if (payEvent.type == 1) {
            for (i in downloadList!!.indices) {
                if (downloadList!![i].id == PayModel.getInstance().payDialId) {
                    downloadList!![i].type = 1
                    if (downloadAdapter != null) {
                        downloadAdapter!!.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDownloadDialListEvent(event: RefreshDownloadDialEvent?) {
        // Nothing in the event is read; it only repeats the network fetch, which replaces the
        // list.
        getDownloadedDialList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this the handlers above no longer receive events for this fragment.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Only code, bluetoothName and mac are copied from the model; initData reads them back
         * under the same keys.
         */
        fun newInstance(model: DeviceModel): DownloadDialFragment {
            val fragment = DownloadDialFragment()
            val bundle = Bundle()
            bundle.putString("code", model.code)
            bundle.putString("bluetoothName", model.bluetoothName)
            bundle.putString("mac", model.mac)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
