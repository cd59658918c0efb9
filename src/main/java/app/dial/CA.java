/*
 * Shows one category of watch faces for a connected device as a three-column grid, loading pages
 * of 24 from BleNet with pull-to-refresh and load-more. The activity extras give the mac, title
 * and category type, and the mac is used to look up the stored device and its info, which every
 * request needs. Clicking a tile opens DialDetailActivity, and install queues the dial with
 * DialAutoInstaller. DownLoadEvent, OTAEvent and PayEvent, received on the main thread, rewrite
 * matching rows in mList. If the device connection is lost, the user is sent back to MainActivity
 * and this screen closes.
 */
package app.dial;

import app.share.TopBar;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.torrono.com.adapter.MarketListAdapter;
import com.torrono.com.databinding.ActivityDialtypeBinding;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.BaseViewModel;
import com.torrono.common.config.DeviceDao;
import com.torrono.common.config.DeviceInfoDao;
import com.torrono.common.config.model.DeviceInfoModel;
import com.torrono.common.config.model.DeviceModel;
import com.torrono.common.net.BaseObserver;
import com.torrono.common.net.entity.PayModel;
import com.torrono.common.net.entity.device.DialModel;
import com.torrono.common.other.event.DownLoadEvent;
import com.torrono.common.other.event.OTAEvent;
import com.torrono.common.other.event.PayEvent;
import com.torrono.common.permissions.PermissionsManager;
import com.torrono.common.utils.ToastUtils;
import com.torrono.commonui.dialog.CommonTipDialog;
import com.torrono.commonui.utils.UIHelper;
import com.torrono.commponent.Navigator;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.device.DeviceState;
import com.torrono.commponent.module.device.DeviceStateListener;
import com.torrono.commponent.module.temp.BleNet;

import ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 表盘分类详情
 */
public class CA extends BaseActivity<BaseViewModel, ActivityDialtypeBinding>
        implements MarketListAdapter.OnMarketListAdapterCallBack {

    private String mac;
    private String title;
    private String type;
    /**
     * Backing list shared with the adapter; it is only cleared and refilled in place, never
     * reassigned after initData, so the adapter always sees the same list object.
     */
    private List<DialModel> mList;
    private DeviceModel deviceModel;
    private DeviceInfoModel deviceInfoModel;
    private MarketListAdapter adapter;

    /**
     * Page that loadData asks for next: 1 on the first load and on refresh, raised before each
     * load-more and lowered again if that load fails.
     */
    private int pageNum = 1;


    /**
     * The extras keys written here must match the getStringExtra calls in initData.
     */
    public static void open(Activity mActivity, String mac, String title, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        bundle.putString("title", title);
        bundle.putString("type", type);
        Navigator.INSTANCE.start(mActivity, CA.class, bundle);
    }

    /**
     * Any state other than connected ends this screen, not only a disconnect, and it lands on
     * MainActivity instead of the previous screen.
     */
    private final DeviceStateListener mStateListener = state -> {
        if (state.getState() != DeviceState.STATE_CONNECTED) {
            Navigator.INSTANCE.start(context, MainActivity.class);
            finish();
        }
    };

    @Override
    protected void initData() {
        // Paired with the unregister calls in onDestroy, as is the EventBus registration below;
        // EventBus keeps registered subscribers referenced until they are unregistered.
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);

        mac = getIntent().getStringExtra("mac");
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        // If either lookup gives null for this mac, loadData returns without sending a request.
        deviceModel = DeviceDao.getDevice(mac);
        deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac);
        EventBus.getDefault().register(this);

        //添加显示的条目
        mList = new ArrayList<>();
        // Each tile gets a third of the window width to match the three grid columns; for example,
        // a 1080 px window gives 360 px tiles, and integer division turns 1081 px into 360 px as
        // well.
        int width = UIHelper.getWindowWidth(context);
        width = width / 3;
        adapter = new MarketListAdapter(this, mList, width, this);
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        mBinding.mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(com.torrono.commonui.R.color.transparent));
        mBinding.mTopBar.setTitle(title);
        // Uses mList and adapter, which are created in initData, so initData must run first; false
        // means the first page replaces the list.
        loadData(false);
        initListener();
    }

    /**
     * isSaveLastData true appends the page (load-more); false clears mList first (first load or
     * refresh).
     */
    protected void loadData(boolean isSaveLastData) {
        if (deviceInfoModel == null || deviceModel == null) {
            return;
        }

        // Requests page pageNum with 24 items, passing the category type, the band version code as
        // a string, and the device's Bluetooth name and mac.
        new BleNet().getDialList(type, String.valueOf(deviceInfoModel.getBandVersionCode()),
                deviceModel.getBluetoothName(),
                deviceModel.getMac(), pageNum, 24, new BaseObserver<List<DialModel>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        // Only a failed load-more undoes its increment, so the next attempt asks
                        // for the same page; for example, loading page 3 fails, pageNum goes back
                        // to 2, and the next loadMore requests 3 again.
                        if (isSaveLastData) {
                            pageNum--;
                        }
                        // Both finish calls run whichever gesture started the load, so the refresh
                        // or load-more indicator stops either way.
                        mBinding.mPullToRefreshLayout.finishRefresh();
                        mBinding.mPullToRefreshLayout.finishLoadMore();
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(List<DialModel> pageDataBeans) {
                        // Each dial gets its display state from DialAutoInstaller and the current
                        // mac before it reaches the list.
                        for (DialModel dialModel : pageDataBeans) {
                            DialAutoInstaller.setDialType(dialModel);
                            dialModel.setMac(mac);
                        }
                        if (!isSaveLastData) {
                            mList.clear();
                        }
                        mList.addAll(pageDataBeans);
                        adapter.notifyDataSetChanged();
                        mBinding.mPullToRefreshLayout.finishRefresh();
                        mBinding.mPullToRefreshLayout.finishLoadMore();
                        // The empty image depends on the whole list, not the new page, so an empty
                        // load-more page keeps the earlier items showing.
                        if (mList == null || mList.isEmpty()) {
                            mBinding.ivEmptyData.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.ivEmptyData.setVisibility(View.GONE);
                        }
                    }
                });
    }

    protected void initListener() {
        mBinding.mTopBar.setCallBack(new TopBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {

            }
        });

        //刷新加载
        mBinding.mPullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh restarts at page 1 and replaces the list.
                pageNum = 1;
                loadData(false);
            }

            @Override
            public void loadMore() {
                // Incremented before the call so loadData requests the next page; onFail takes it
                // back on failure.
                pageNum++;
                loadData(true);
            }
        });
    }


    /**
     * Rows exist only after a load, and a load needs deviceModel to be non-null, so getMac() here
     * has a device. fromClass carries the simple name "CA", which DialDetailActivity.onBackPressed
     * checks to hold the user on that screen during an install.
     */
    @Override
    public void onClickItem(int position, DialModel dialModel) {
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(dialModel.getId()));
        bundle.putString("mac", deviceModel.getMac());
        bundle.putString("fromClass", this.getClass().getSimpleName());
        Navigator.INSTANCE.start(context, DialDetailActivity.class, bundle);
    }

    @Override
    public void onClickPay(int position, DialModel dialModel) {
        PermissionsManager.queryFilePermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(context, null);
            }
        });
    }

    @Override
    public void onClickInstall(int position, DialModel dialModel) {
        // File permission is needed first; if it is denied, a permission tip shows and nothing is
        // queued. Row progress then comes in through onDownLoadEvent and onOTAEvent.
        PermissionsManager.queryFilePermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                DialAutoInstaller.getInstance().enqueueDial(dialModel);
            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(context, null);
            }
        });
    }

    /**
     * Finds the first row with the event's dial id; events for dials not loaded in this grid are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownLoadEvent(DownLoadEvent event) {
        int index = -1;
        for (int i = 0, size = mList.size(); i < size; i++) {
            if (mList.get(i).getId() == event.getDialModel().getId()) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }

        switch (event.getType()) {
            // A progress event shows the row as downloading with the event's percentage.
            case "下载进度":
                //下载进度

                mList.get(index).setDialType("下载中");
                mList.get(index).setProgress(event.getProgress());
                adapter.notifyItemChanged(index);
                break;
            // Failure and success both put the row back into the install-ready state.
            case "下载失败":
            case "下载成功":
                //下载失败或成功
                mList.get(index).setDialType("请安装");
                adapter.notifyItemChanged(index);
                break;
            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTAEvent(OTAEvent event) {
        // OTAEvent carries a plain Object, so any event whose object is not a DialModel is
        // ignored.
        if (event.getObject() == null || !(event.getObject() instanceof DialModel)) {
            return;
        }

        DialModel dialModel = (DialModel) event.getObject();

        int index = -1;
        for (int i = 0, size = mList.size(); i < size; i++) {
            if (mList.get(i).getId() == dialModel.getId()) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            return;
        }

        switch (event.getType()) {
            // Start resets progress to 0, while progress events copy the event's value.
            case "开始OTA":
                //开始OTA
                mList.get(index).setDialType("安装中");
                mList.get(index).setProgress(0);
                adapter.notifyItemChanged(index);
                break;
            case "正在OTA":
                //正在OTA
                mList.get(index).setDialType("安装中");
                mList.get(index).setProgress(event.getProgress());
                adapter.notifyItemChanged(index);
                adapter.notifyDataSetChanged();
                break;
            // Failure keeps the event's progress but puts the row back into the install-ready
            // state.
            case "OTA失败":
                //OTA失败
                mList.get(index).setDialType("请安装");
                mList.get(index).setProgress(event.getProgress());
                adapter.notifyItemChanged(index);
                break;
            // Success marks the row installed and sets isStep to 1, the same flag the detail
            // screen reads to show the installed button.
            case "OTA成功":
                //OTA成功
                mList.get(index).setDialType("已安装");
                mList.get(index).setIsStep(1);
                mList.get(index).setProgress(0);
                adapter.notifyItemChanged(index);
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // Only type 1 is handled. Every row whose id equals PayModel's paid dial id is set to type
        // 1 and redrawn, then page 1 is reloaded, which replaces the whole list with server data.
        if (event.getType() != 1) {
            return;
        }

        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getId() == PayModel.getInstance().getPayDialId()) {
                mList.get(i).setType(1);
                adapter.notifyItemChanged(i);
            }
        }

        pageNum = 1;
        loadData(false);
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in initData.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
    }
}
