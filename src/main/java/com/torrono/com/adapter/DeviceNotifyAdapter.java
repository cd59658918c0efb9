/*
 * Binds each app notification setting to a row that shows an icon, the app name and an on/off
 * switch, and reports switch toggles to the listener passed in. The call, SMS and other constants,
 * and the literal names "Mail" and "Calendar", get bundled drawables. Any other package name shows
 * the icon carried by the model.
 */
package com.torrono.com.adapter;

import com.torrono.com.R;
import com.torrono.com.databinding.ItemDeviceMsgBinding;
import com.torrono.common.Constants;
import com.torrono.common.config.model.AppMessageModel;
import com.torrono.commonui.utils.ImageUtil;
import com.torrono.commonui.viewHolder.BaseAdapter;
import com.torrono.commonui.viewHolder.BaseViewHolder;

public class DeviceNotifyAdapter extends BaseAdapter<AppMessageModel, ItemDeviceMsgBinding> {

    /**
     * Receives the item and its new checked state on each user toggle; this adapter does not
     * update the item itself.
     */
    private final onAppMsgCheckedChangeListener mListener;

    public DeviceNotifyAdapter(onAppMsgCheckedChangeListener mListener) {
        super(ItemDeviceMsgBinding::inflate);
        this.mListener = mListener;
    }

    @Override
    protected void convert(BaseViewHolder<ItemDeviceMsgBinding> baseViewHolder, AppMessageModel item) {
        ItemDeviceMsgBinding binding = baseViewHolder.getViewBinding();

        // A switch on a String throws NullPointerException if getPackageName returns null.
        switch (item.getPackageName()) {
            case Constants.APP_NOTICE_CALL:
                ImageUtil.load(getContext(), R.drawable.iv_tel, binding.ivIcon);
                break;
            case "Mail":
                ImageUtil.load(getContext(), R.drawable.iv_mail, binding.ivIcon);
                break;
            case Constants.APP_NOTICE_SMS:
                ImageUtil.load(getContext(), R.drawable.iv_message, binding.ivIcon);
                break;
            case "Calendar":
                ImageUtil.load(getContext(), R.drawable.iv_calendar, binding.ivIcon);
                break;
            case Constants.APP_NOTICE_OTHER:
                ImageUtil.load(getContext(), R.drawable.iv_other, binding.ivIcon);
                break;
            default:
                binding.ivIcon.setImageDrawable(item.getAppIcon());
                break;
        }
        binding.tvName.setText(item.getAppName());
        binding.notifySwitch.setOnCheckedChangeListener(null);
        binding.notifySwitch.setChecked(item.isOpen());
        // The old listener is cleared before setChecked and the new one set after it. Applying
        // the bound state therefore calls no listener. Each bind replaces the listener, so a toggle reports the item
        // bound most recently.
        binding.notifySwitch.setOnCheckedChangeListener((compoundButton, b) -> mListener.onCheckedChanged(item, b));
    }

    /**
     * Called once per toggle with the item bound to that row at the moment of the toggle.
     */
    public interface onAppMsgCheckedChangeListener {
        void onCheckedChanged(AppMessageModel appMessage, boolean isChecked);
    }
}
