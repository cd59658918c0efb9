/*
 * Lists the user's paired devices plus an add-device entry, using two view types registered in the
 * constructor. convert dispatches on the binding class. The add row only reports taps, while a
 * device row shows its image, name and Bluetooth state, plus the stored battery level when
 * connected. Connection state is asked of the device service by MAC on every bind, and battery
 * comes from preferences under a per-MAC key, so the list reflects changes only when rebound.
 * Delete and reconnect taps go back through the callback.
 */
package com.torrono.com.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.torrono.com.databinding.ItemMinedeviceAddBinding;
import com.torrono.com.databinding.ItemMinedeviceBinding;
import com.torrono.com.entity.device.HomeDeviceItem;
import com.torrono.common.PreferencesUtils;
import com.torrono.common.config.DeviceInfoDao;
import com.torrono.common.config.model.DeviceInfoModel;
import com.torrono.common.other.model.DeviceKeyInfo;
import com.torrono.common.utils.StringUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.utils.ImageUtil;
import com.torrono.commonui.viewHolder.BaseMultiAdapter;
import com.torrono.commonui.viewHolder.BaseViewHolder;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.device.DeviceState;

import java.util.List;

public class MineDeviceAdapter extends BaseMultiAdapter<HomeDeviceItem> {


    private final OnMineDeviceAdapterCallBack callBack;
    private final Drawable batteryDrawable1;
    private final Drawable batteryDrawable2;
    private final Drawable batteryDrawable3;
    private final Drawable batteryDrawable4;
    private final Drawable batteryDrawable5;
    private final Drawable batteryDrawable6;
    private final Context context;

    /**
     * The six battery icons are loaded once here and shared by every row.
     */
    public MineDeviceAdapter(Context context, List<HomeDeviceItem> data, OnMineDeviceAdapterCallBack callBack) {
        super(data);
        addViewBinding(HomeDeviceItem.TYPE_DEVICE, ItemMinedeviceBinding::inflate);
        addViewBinding(HomeDeviceItem.TYPE_ADD, ItemMinedeviceAddBinding::inflate);
        this.context = context;
        this.callBack = callBack;
        batteryDrawable1 = ContextCompat.getDrawable(context, R.drawable.iv_device_battery_1);
        batteryDrawable2 = ContextCompat.getDrawable(context, R.drawable.iv_device_battery_2);
        batteryDrawable3 = ContextCompat.getDrawable(context, R.drawable.iv_device_battery_3);
        batteryDrawable4 = ContextCompat.getDrawable(context, R.drawable.iv_device_battery_4);
        batteryDrawable5 = ContextCompat.getDrawable(context, R.drawable.iv_device_battery_5);
        batteryDrawable6 = ContextCompat.getDrawable(context, R.drawable.iv_device_battery_6);
    }

    @Override
    protected void convert(BaseViewHolder<ViewBinding> vh, HomeDeviceItem model) {

        ViewBinding bind = vh.getViewBinding();
        // Bindings of any other class are left untouched.
        if (bind instanceof ItemMinedeviceBinding) {
            convertDevice((ItemMinedeviceBinding) bind, model);
        } else if (bind instanceof ItemMinedeviceAddBinding) {
            convertAdd((ItemMinedeviceAddBinding) bind, model);
        }

    }

    private void convertAdd(ItemMinedeviceAddBinding bind, HomeDeviceItem model) {
        // The add row reports through onClickDevice, passing its own item.
        bind.llMain.setOnClickListener(v -> callBack.onClickDevice(model));
    }

    private void convertDevice(ItemMinedeviceBinding bind, HomeDeviceItem model) {
        // Captured at bind time and used only to decide which disconnected row may show the
        // connecting animation.
        int position = getItemPosition(model);
        // Listeners are set again on each bind, so a reused view reports the item it now shows.
        bind.ivDel.setOnClickListener(v -> callBack.removeDevice(model));
        bind.tvConnect.setOnClickListener(v -> callBack.onClickConnect(model));
        bind.ivImage.setVisibility(View.VISIBLE);
        // With no image URL, a default watch picture is picked from the stored device info: screen
        // type 0 gives the round one and anything else the rectangular one. With no stored info,
        // the image is cleared.
        if (TextUtils.isEmpty(model.getImageUrl())) {
            DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(model.getMac());
            if (deviceInfoModel != null) {
                DeviceInfoModel.Byte18Model byte18Model = deviceInfoModel.analyzeByte18();
                ImageUtil.load(getContext(), byte18Model.getScreenType() == 0 ? R.drawable.img_def_watch_circle : R.drawable.img_def_watch_rect, bind.ivImage);
            } else {
                // Clearing through Glide also cancels any load still pending on the reused view.
                Glide.with(bind.ivImage).clear(bind.ivImage);
            }
        } else {
            ImageUtil.load(context, model.getImageUrl(), bind.ivImage);
        }
        bind.tvName.setText(model.getBleName());
        if (ServiceManager.getDeviceService().isConnected(model.getMac())) {
            //已连接
            bind.ivBleStatus.setImageResource(R.drawable.ic_device_bluetooth_n);
            bind.tvBle.setText(StringUtils.getString(R.string.ConnectDevice));

            bind.tvBattery.setVisibility(View.VISIBLE);
            bind.ivBattery.setVisibility(View.VISIBLE);

            // -1 is the default when no battery value has been stored for this MAC.
            int battery = PreferencesUtils.getInt(getContext(), DeviceKeyInfo.getBatteryKey(model.getMac()), -1);

            bind.tvBattery.setText(battery == -1 ? "--%" : battery + "%");
            // The unknown value -1 also falls into this first branch, so the one-bar icon shows
            // next to '--%'. Any value above 99 gets the six-bar icon, and 45 picks the third.
            if (battery <= 19) {
                //电量低于 19% 1格
                bind.ivBattery.setImageDrawable(batteryDrawable1);
            } else if (battery >= 20 && battery <= 39) {
                //电量在 20%到39% 之间 2格
                bind.ivBattery.setImageDrawable(batteryDrawable2);
            } else if (battery >= 40 && battery <= 59) {
                //电量在 40%到59% 之间     3格
                bind.ivBattery.setImageDrawable(batteryDrawable3);
            } else if (battery >= 60 && battery <= 79) {
                //电量在 60%到79% 之间  4格
                bind.ivBattery.setImageDrawable(batteryDrawable4);
            } else if (battery >= 80 && battery <= 99) {
                //电量在 80%到99% 之间  5格
                bind.ivBattery.setImageDrawable(batteryDrawable5);
            } else {
                //电量在 100% 6格
                bind.ivBattery.setImageDrawable(batteryDrawable6);
            }
            // A connected row hides both the reconnect layout and the delete icon.
            bind.reconnectLayout.setVisibility(View.GONE);
            bind.ivDel.setVisibility(View.GONE);
        } else {
            // Reconnect starts hidden and is shown only in the plain disconnected branch below.
            bind.reconnectLayout.setVisibility(View.GONE);
            bind.ivDel.setVisibility(View.VISIBLE);
            bind.tvConnect.setText(StringUtils.getString(R.string.Reconnect));

            // The service's connecting state carries no MAC, so only the first row is shown as
            // connecting. Every other disconnected row shows the reconnect controls.
            if (position == 0 && DeviceState.STATE_CONNECTING == ServiceManager.getDeviceService().getDeviceState()) {
                bind.tvBle.setText(StringUtils.getString(R.string.Connecting));
                // The animated GIF goes into the status icon through Glide, and the connected
                // branch later replaces it with a static resource.
                Glide.with(bind.ivBleStatus).asGif().load(R.drawable.gif_device_connecting).into(bind.ivBleStatus);
            } else {
                bind.ivBleStatus.setImageResource(R.drawable.ic_device_bluetooth_d);
                bind.tvBle.setText(StringUtils.getString(R.string.Disconnect));
                bind.reconnectLayout.setVisibility(View.VISIBLE);
            }


            // Battery views are hidden for every disconnected row, including the connecting one.
            bind.tvBattery.setVisibility(View.GONE);
            bind.ivBattery.setVisibility(View.GONE);

        }

    }

    /**
     * Implemented by the hosting screen; each call carries the row's item.
     */
    public interface OnMineDeviceAdapterCallBack {

        void onClickDevice(HomeDeviceItem model);

        void removeDevice(HomeDeviceItem model);

        void onClickConnect(HomeDeviceItem model);
    }

}
