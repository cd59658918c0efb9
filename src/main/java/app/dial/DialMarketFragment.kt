/*
 * Shows a dial market screen of seven three-column grids, each a MarketListAdapter over its own
 * list, plus header rows and shortcuts that open further screens. newInstance packs the device's
 * identifiers into the arguments, and initData reads them back, registers with EventBus and builds
 * every grid. initViews then decides whether the customize entry shows, and loadData fetches all
 * sections in one request and refills each list in place. Item taps open dial details, install
 * taps queue the dial after a file permission check, and a PayEvent of type 1 marks the paid dial
 * in every grid and then reloads. The EventBus registration made in initData is undone in
 * onDestroy.
 */
package app.dial

import android.os.Bundle
import app.dial.CA as DialCategoryActivity
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torrono.com.R
import com.torrono.com.adapter.MarketListAdapter
import com.torrono.com.databinding.FragmentDialhomeBinding
import com.torrono.common.base.BaseFragment
import com.torrono.common.base.BaseViewModel
import com.torrono.common.DeviceFeatures
import com.torrono.common.config.DeviceDao
import com.torrono.common.config.model.DeviceInfoModel
import com.torrono.common.config.model.DeviceModel
import com.torrono.common.net.BaseObserver
import com.torrono.common.net.entity.PayModel
import com.torrono.common.net.entity.device.DialMarketShowListModel
import com.torrono.common.net.entity.device.DialModel
import com.torrono.common.other.event.PayEvent
import com.torrono.common.permissions.PermissionsManager
import com.torrono.common.utils.StringUtils
import com.torrono.commonui.dialog.CommonTipDialog
import com.torrono.commonui.utils.CommonUtil
import com.torrono.commonui.utils.UIHelper
import com.torrono.commponent.Navigator
import com.torrono.commponent.module.temp.BleNet
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own click listener for every header and as the callback for all seven adapters, so
 * one set of handlers serves each section.
 */
class DialMarketFragment : BaseFragment<BaseViewModel, FragmentDialhomeBinding>(),
    MarketListAdapter.OnMarketListAdapterCallBack, View.OnClickListener {


    /**
     * Like each list and adapter pair below, these stay null until initData runs; onSuccess and
     * onPayEvent use !! on them, so they rely on initData having been called first.
     */
    var hotList: MutableList<DialModel>? = null
    var hotAdapter: MarketListAdapter? = null

    var newList: MutableList<DialModel>? = null
    var newAdapter: MarketListAdapter? = null

    var dataList: MutableList<DialModel>? = null
    var dataAdapter: MarketListAdapter? = null

    var simpleList: MutableList<DialModel>? = null
    var simpleAdapter: MarketListAdapter? = null

    var cartoonsList: MutableList<DialModel>? = null
    var cartoonsAdapter: MarketListAdapter? = null

    var colorList: MutableList<DialModel>? = null
    var colorAdapter: MarketListAdapter? = null

    var businessList: MutableList<DialModel>? = null
    var businessAdapter: MarketListAdapter? = null

    /**
     * Read from the arguments; when it is null, initViews hides the customize entry.
     */
    var deviceInfoModel: DeviceInfoModel? = null

    /**
     * code, bluetoothName and mac are sent with the market request; mac is also passed to every
     * screen this fragment opens.
     */
    var code: String? = null
    var bluetoothName: String? = null
    var mac: String? = null
    /**
     * When it is non-empty, this replaces bluetoothName in the market request.
     */
    var motherBluetoothName: String? = null

    public override fun initData() {
        // These keys must match those written by newInstance; a missing key leaves the field null.
        deviceInfoModel = arguments?.getSerializable("deviceInfoModel") as DeviceInfoModel?
        code = arguments?.getString("code")
        bluetoothName = arguments?.getString("bluetoothName")
        motherBluetoothName = arguments?.getString("motherBluetoothName")
        mac = arguments?.getString("mac")
        // Registered here and unregistered in onDestroy, so PayEvents reach onPayEvent only while
        // the fragment is alive.
        EventBus.getDefault().register(this)
        // Each cell is a third of the window width, matching the three-span grids; for example, a
        // 1080-pixel window gives 360 per cell.
        val width = UIHelper.getWindowWidth(activity) / 3
        // Each section follows the same steps: a fresh list, an adapter built over it with this
        // fragment as the callback, and a three-column grid on its own RecyclerView.
        hotList = ArrayList()
        hotAdapter = MarketListAdapter(activity, hotList, width, this)
        mBinding.mRecyclerView1.layoutManager = GridLayoutManager(mContext, 3)
        mBinding.mRecyclerView1.adapter = hotAdapter

        newList = ArrayList()
        newAdapter = MarketListAdapter(activity, newList, width, this)
        mBinding.mRecyclerView2.layoutManager = GridLayoutManager(mContext, 3)
        mBinding.mRecyclerView2.adapter = newAdapter

        dataList = ArrayList()
        dataAdapter = MarketListAdapter(activity, dataList, width, this)
        mBinding.mRecyclerView3.layoutManager = GridLayoutManager(mContext, 3)
        mBinding.mRecyclerView3.adapter = dataAdapter

        simpleList = ArrayList()
        simpleAdapter = MarketListAdapter(activity, simpleList, width, this)
        mBinding.mRecyclerView4.layoutManager = GridLayoutManager(mContext, 3)
        mBinding.mRecyclerView4.adapter = simpleAdapter

        cartoonsList = ArrayList()
        cartoonsAdapter = MarketListAdapter(activity, cartoonsList, width, this)
        mBinding.mRecyclerView5.layoutManager = GridLayoutManager(mContext, 3)
        mBinding.mRecyclerView5.adapter = cartoonsAdapter

        colorList = ArrayList()
        colorAdapter = MarketListAdapter(activity, colorList, width, this)
        mBinding.mRecyclerView6.layoutManager = GridLayoutManager(mContext, 3)
        mBinding.mRecyclerView6.adapter = colorAdapter

        businessList = ArrayList()
        businessAdapter = MarketListAdapter(activity, businessList, width, this)
        mBinding.mRecyclerView7.layoutManager = GridLayoutManager(mContext, 3)
        mBinding.mRecyclerView7.adapter = businessAdapter
        // The customize entry is sized to one grid cell wide, with -1 passed as its height.
        UIHelper.setViewSize(mBinding.llCustomize, width, -1)
    }


    public override fun initViews() {
        // The entry shows only when all three conditions hold: deviceInfoModel exists,
        // analyzeByte18() reports isHasScreensaver, and DeviceDao reports SCREENSAVER support. If
        // any one fails, the entry is hidden.
        mBinding.llCustomize.visibility =
            if (deviceInfoModel != null && deviceInfoModel!!.analyzeByte18().isHasScreensaver) {
                if (DeviceDao.isSupport(DeviceFeatures.SCREENSAVER)) View.VISIBLE else View.GONE
            } else {
                View.GONE
            }
        if (CommonUtil.isEn()) {
            mBinding.ivBanner.setImageResource(R.mipmap.update_dial)
        } else {
            mBinding.ivBanner.setImageResource(
                R.mipmap.update_dial)
        }
        // Listeners are attached after visibility is set, and llCustomize gets one even when it is
        // hidden.
        initListener()
    }

    override fun loadData() {
        super.loadData()
        // The local copy shadows the field, so the field keeps its own value. For example,
        // bluetoothName "W1" with motherBluetoothName "M1" sends "M1", while a null or empty
        // motherBluetoothName sends "W1".
        var bluetoothName = bluetoothName
        if (!TextUtils.isEmpty(motherBluetoothName)) {
            bluetoothName = motherBluetoothName
        }
        BleNet().getDialMarketShowList(
            code, bluetoothName, mac,
            object : BaseObserver<DialMarketShowListModel>() {
                // Every section is rebuilt the same way: clear the list, add the server's list,
                // notify the adapter, pass each dial to DialAutoInstaller.setDialType, then show
                // the no-data image only if the list ended up empty. Clearing first stops repeated
                // loads, such as the one after a payment, from duplicating items.
                override fun onSuccess(data: DialMarketShowListModel) {
                    hotList!!.clear()
                    hotList!!.addAll(data.hotDialList)
                    hotAdapter?.notifyDataSetChanged()
                    for (dial in data.hotDialList) {
                        DialAutoInstaller.setDialType(dial)
                    }
                    // Because the list was just filled, this reduces to a size check: zero items
                    // shows ivNoData1, and any item hides it.
                    mBinding.ivNoData1.visibility =
                        if (hotList != null && hotList?.size != 0) View.GONE else View.VISIBLE

                    newList!!.clear()
                    newList!!.addAll(data.newsDialList)
                    newAdapter?.notifyDataSetChanged()
                    for (dial in data.newsDialList) {
                        DialAutoInstaller.setDialType(dial)
                    }
                    mBinding.ivNoData2.visibility =
                        if (newList != null && newList?.size != 0) View.GONE else View.VISIBLE

                    dataList!!.clear()
                    dataList!!.addAll(data.informationDialList)
                    dataAdapter?.notifyDataSetChanged()
                    for (dial in data.informationDialList) {
                        DialAutoInstaller.setDialType(dial)
                    }
                    mBinding.ivNoData3.visibility =
                        if (dataList != null && dataList?.size != 0) View.GONE else View.VISIBLE

                    simpleList!!.clear()
                    simpleList!!.addAll(data.simpleDialList)
                    simpleAdapter?.notifyDataSetChanged()
                    for (dial in data.simpleDialList) {
                        DialAutoInstaller.setDialType(dial)
                    }
                    mBinding.ivNoData4.visibility =
                        if (simpleList != null && simpleList?.size != 0) View.GONE else View.VISIBLE

                    cartoonsList!!.clear()
                    cartoonsList!!.addAll(data.cartoonDialList)
                    cartoonsAdapter?.notifyDataSetChanged()
                    for (dial in data.cartoonDialList) {
                        DialAutoInstaller.setDialType(dial)
                    }
                    mBinding.ivNoData5.visibility =
                        if (cartoonsList != null && cartoonsList?.size != 0) View.GONE else View.VISIBLE

                    colorList!!.clear()
                    colorList!!.addAll(data.colorfulDialList)
                    colorAdapter?.notifyDataSetChanged()
                    for (dial in data.colorfulDialList)
                        DialAutoInstaller.setDialType(dial)
                    mBinding.ivNoData6.visibility =
                        if (colorList != null && colorList?.size != 0) View.GONE else View.VISIBLE

                    businessList!!.clear()
                    businessList!!.addAll(data.bunsiessDialList)
                    businessAdapter?.notifyDataSetChanged()
                    for (dial in data.bunsiessDialList) {
                        DialAutoInstaller.setDialType(dial)
                    }
                    mBinding.ivNoData7.visibility =
                        if (businessList != null && businessList?.size != 0) View.GONE else View.VISIBLE
                }

                // On failure nothing is cleared, so the grids keep whatever they last showed.
                override fun onFail(errCode: Int, errMsg: String) {
                }
            })
    }

    /**
     * Both the rl_ header rows and the ll_ shortcut entries go to onClick. ll_rank and
     * ll_customize have no rl_ twin, and rl_hot has no ll_ twin.
     */
    fun initListener() {
        mBinding.llCustomize.setOnClickListener(this)
        mBinding.llNewest.setOnClickListener(this)
        mBinding.llRank.setOnClickListener(this)
        mBinding.llSimple.setOnClickListener(this)
        mBinding.llCartoons.setOnClickListener(this)
        mBinding.llColor.setOnClickListener(this)
        mBinding.llBusiness.setOnClickListener(this)
        mBinding.llData.setOnClickListener(this)
        mBinding.rlHot.setOnClickListener(this)
        mBinding.rlNew.setOnClickListener(this)
        mBinding.rlSimple.setOnClickListener(this)
        mBinding.rlCartoons.setOnClickListener(this)
        mBinding.rlColor.setOnClickListener(this)
        mBinding.rlBusiness.setOnClickListener(this)
        mBinding.rlData.setOnClickListener(this)
    }

    /**
     * Only the dial id as a string, the mac and this class's simple name are passed on to
     * DialDetailActivity.
     */
    override fun onClickItem(position: Int, dialModel: DialModel) {
        val bundle = Bundle()
        bundle.putString("id", dialModel.id.toString())
        bundle.putString("mac", mac)
        bundle.putString("fromClass", this.javaClass.simpleName)
        Navigator.start(requireActivity(),DialDetailActivity::class.java, bundle)
    }

    override fun onClickInstall(position: Int, dialModel: DialModel) {
        // The dial is queued only after file permission is granted; on denial a tip dialog is
        // shown and nothing is queued.
        PermissionsManager.queryFilePermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                DialAutoInstaller.getInstance().enqueueDial(dialModel)
            }

            override fun onDenied() {
                CommonTipDialog.showPermissionsTip(mContext, null)
            }

        })
    }

    override fun onClickPay(position: Int, dialModel: DialModel) {
    }

    fun aliPay(dialModel: DialModel) {
    }

    fun weChatPay(dialModel: DialModel) {
    }

    fun paypal(dialModel: DialModel) {
    }

    fun googlePay(dialModel: DialModel) {
    }

    /**
     * Walks the list by index so that only the changed rows are notified. Every item whose id
     * equals the paid dial id gets type 1, so repeats within or across sections are all updated.
     */
    fun paymentSuccessful(list: List<DialModel>, adapter: MarketListAdapter) {
        for (i in 0 until list.size) {
            if (list[i].id == PayModel.getInstance().payDialId) {
                list[i].type = 1
                adapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * Delivered on the main thread, so the adapter updates made here run on the UI thread. Only
     * type 1 is handled, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent) {
        if (event.type == 1) {
            paymentSuccessful(hotList!!, hotAdapter!!)
            paymentSuccessful(newList!!, newAdapter!!)
            paymentSuccessful(dataList!!, dataAdapter!!)
            paymentSuccessful(simpleList!!, simpleAdapter!!)
            paymentSuccessful(cartoonsList!!, cartoonsAdapter!!)
            paymentSuccessful(colorList!!, colorAdapter!!)
            paymentSuccessful(businessList!!, businessAdapter!!)
            // After the local marking, a full reload replaces all seven lists with server data.
            loadData()
        }
    }

    /**
     * Each header and its shortcut call open with the mac, a localized title and a fixed string
     * code for that section, so both entries of a pair lead to the same place. ll_customize
     * instead goes to CustomizeDialActivity, and unknown ids do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.rl_hot -> {
                DialCategoryActivity.open(activity, mac, StringUtils.getString(com.torrono.commonui.R.string.Recommended), "7")
            }
            R.id.rl_new, R.id.ll_newest -> {
                DialCategoryActivity.open(activity, mac, StringUtils.getString(com.torrono.commonui.R.string.News), "8")
            }
            R.id.rl_simple, R.id.ll_simple -> {
                DialCategoryActivity.open(activity, mac, StringUtils.getString(com.torrono.commonui.R.string.Simple), "2")
            }
            R.id.rl_color, R.id.ll_color -> {
                DialCategoryActivity.open(activity, mac, StringUtils.getString(com.torrono.commonui.R.string.Color), "4")
            }
            R.id.rl_cartoons, R.id.ll_cartoons -> {
                DialCategoryActivity.open(activity, mac, StringUtils.getString(com.torrono.commonui.R.string.Cartoon), "3")
            }
            R.id.rl_data, R.id.ll_data -> {
                DialCategoryActivity.open(activity, mac, StringUtils.getString(com.torrono.commonui.R.string.Data), "6")
            }
            R.id.rl_business, R.id.ll_business -> {
                DialCategoryActivity.open(activity, mac, StringUtils.getString(com.torrono.commonui.R.string.Business), "5")
            }
            R.id.ll_customize -> {
                CustomizeDialActivity.go(activity, mac)
            }
            R.id.ll_rank -> {
                DialCategoryActivity.open(activity, mac, StringUtils.getString(com.torrono.commonui.R.string.Leaderboard), "9")
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration from initData; without it, EventBus would keep holding, and
        // delivering PayEvents to, a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Writes the argument keys that initData reads. deviceInfoModel may be null, while model
         * must not be, since its fields are read directly.
         */
        fun newInstance(deviceInfoModel: DeviceInfoModel?, model: DeviceModel): DialMarketFragment {
            val fragment = DialMarketFragment()
            val bundle = Bundle()
            bundle.putSerializable("deviceInfoModel", deviceInfoModel)

            bundle.putString("bluetoothName", model.bluetoothName)
            bundle.putString("mac", model.mac)
            bundle.putString("code", model.code)
            bundle.putString("motherBluetoothName", model.motherBluetoothName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
