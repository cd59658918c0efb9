/*
 * Binds each device feature model to a row, choosing its label string from the model's integer
 * type. Every row is dimmed while no device is connected. The connection flag is shared by all
 * rows and read at bind time, so rows only pick up a new value when they are bound again.
 */
package com.torrono.com.adapter;

import android.content.Context;

import com.torrono.com.databinding.ItemDeviceFeaturesBinding;
import com.torrono.com.entity.device.DeviceFeatureModel;
import com.torrono.common.DeviceFeatures;
import com.torrono.commonui.R;
import com.torrono.commonui.viewHolder.BaseAdapter;
import com.torrono.commonui.viewHolder.BaseViewHolder;

public class DeviceFeaturesAdapter extends BaseAdapter<DeviceFeatureModel, ItemDeviceFeaturesBinding> {
    /**
     * Starts false, so rows render dimmed until setHasConnectDevice(true) is called and they are
     * rebound.
     */
    private boolean hasConnectDevice = false;

    public DeviceFeaturesAdapter() {
        super(ItemDeviceFeaturesBinding::inflate);
    }

    @Override
    protected void convert(BaseViewHolder<ItemDeviceFeaturesBinding> baseViewHolder, DeviceFeatureModel item) {
        ItemDeviceFeaturesBinding binding = baseViewHolder.getViewBinding();
        // Full opacity when connected, otherwise 40 percent.
        binding.getRoot().setAlpha(hasConnectDevice ? 1f : 0.4f);
        Context context = getContext();
        // A type that matches no case leaves tvName holding whatever text the recycled view
        // already shows.
        switch (item.getType()) {
            case 10:
                binding.tvName.setText(context.getString(R.string.Contacts));
                break;
            case DeviceFeatures.NOTIFICATION:
            // Type 83 shares the Notification label with DeviceFeatures.NOTIFICATION.
            case 83:
                binding.tvName.setText(context.getString(R.string.Notification));
                break;
            case DeviceFeatures.ALARM_CLOCK:
                binding.tvName.setText(context.getString(R.string.Alarm));
                break;
            case 14:
                binding.tvName.setText(context.getString(R.string.FindDevice));
                break;
            case DeviceFeatures.SHAKE_TO_TAKE_PICTURES:
                binding.tvName.setText(context.getString(R.string.DevicePhoto));
                break;
            case DeviceFeatures.NFC_CARD:
                binding.tvName.setText(context.getString(R.string.CarfPack));
                break;
            case DeviceFeatures.WEATHER:
                binding.tvName.setText(context.getString(R.string.WeatherPush));
                break;
            case DeviceFeatures.QIAN_BAO:
                binding.tvName.setText(context.getString(R.string.Wallet));
                break;
            case DeviceFeatures.MING_PIAN:
                binding.tvName.setText(context.getString(R.string.BusinessCard));
                break;
            case DeviceFeatures.HEALTH_REMINDER:
                binding.tvName.setText(context.getString(R.string.HealthRemind));
                break;
            case DeviceFeatures.OtherSettings:
                binding.tvName.setText(context.getString(R.string.OtherDeevice));
                break;
        }
    }

    /**
     * Only stores the flag and triggers no rebind.
     */
    public void setHasConnectDevice(boolean hasConnectDevice) {
        this.hasConnectDevice = hasConnectDevice;
    }
}
