/*
 * Shows a bottom-anchored prompt for a firmware update of the device with the given MAC address.
 * The constructor logs the model's next version. Update opens DeviceUpdateActivity for that MAC
 * and dismisses the prompt, and Cancel only dismisses it. The static helper builds and shows a new
 * dialog on every call and keeps no reference to it, so repeated calls can stack prompts.
 */
package com.torrono.com.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;

import com.torrono.com.R;
import com.torrono.com.databinding.DialogUpbleDeviceBinding;
import com.torrono.common.log.LogUtils;
import com.torrono.common.net.entity.other.DeviceUpdataModel;
import com.torrono.commonui.dialog.BaseDialog;

import device.update.DeviceUpdateActivity;

public class UpBleDeviceDialog extends BaseDialog<DialogUpbleDeviceBinding> {

    private static final String TAG = "UpBleDeviceDialog";

    /**
     * The model must be non-null because getNextVersion is called on it; here it is used only for
     * the log line.
     */
    public UpBleDeviceDialog(final Context context,final String mac,DeviceUpdataModel model) {
        super(context, 0);
        LogUtils.i(TAG,"固件升级弹窗唤起 版本=:"+model.getNextVersion());

        mBinding.btnUpdate.setOnClickListener(view -> {
            DeviceUpdateActivity.open(mContext,mac);
            dismiss();
        });
        mBinding.btnCancel.setOnClickListener(view -> {
            dismiss();
        });
    }



    /**
     * Synchronized on the class, yet it tracks no instance, so the lock does not stop earlier
     * prompts from staying open.
     */
    public static synchronized void showUpBleDeviceDialog(Context context, String mac, DeviceUpdataModel model) {
        UpBleDeviceDialog upBleDeviceDialog = new UpBleDeviceDialog(context,mac,model);
        upBleDeviceDialog.show();
    }



    @Override
    protected void onStart() {
        super.onStart();
        // Uses the same full-width bottom layout, animation style and default background as the
        // time selection dialog.
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.SelectDialog_StyleBottom);
        DisplayMetrics dm = new DisplayMetrics();
        win.getWindowManager().getDefaultDisplay().getMetrics(dm);
        win.setLayout(dm.widthPixels, win.getAttributes().height);
        win.setBackgroundDrawable(new ColorDrawable());
    }

}
