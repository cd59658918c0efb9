/*
 * Shows a centred tip with an optional title bar, a message and one or two text buttons, which can
 * be recoloured. The constructors store their arguments, then fill the views and attach listeners.
 * Two static helpers keep a single shared instance for permission prompts: each one dismisses the
 * previous dialog before it builds and shows a new one. The red-slot button reports onFail and the
 * blue-slot button reports onSuccess, both after dismissing.
 */
package com.torrono.commonui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.torrono.commonui.R;
import com.torrono.commonui.databinding.DialogCommontipBinding;

public class CommonTipDialog extends BaseDialog<DialogCommontipBinding> {

    /**
     * Last dialog opened by a showPermissionsTip helper; it is only assigned while those helpers
     * hold the class lock.
     */
    private static CommonTipDialog instance;
    private String tip;
    private String[] menu;
    private OnCommonTipDialogCallBack callBack;
    private String title;
    private int[] color = null;

    /**
     * The empty title hides the title bar, and the single label goes to the blue slot, so tapping
     * it calls onSuccess.
     */
    public synchronized static void showPermissionsTip(Context context, OnCommonTipDialogCallBack callback) {
        if (instance != null) {
            instance.dismiss();
        }
        instance = new CommonTipDialog(context, "", context.getString(R.string.RejectPermission), new String[]{context.getString(R.string.IKnow)});
        instance.setCallBack(callback);
        instance.show();
    }

    public synchronized static void showPermissionsTip(Context context, OnCommonTipDialogCallBack callback, String text) {
        if (instance != null) {
            instance.dismiss();
        }
        // Two labels: the first fills the red slot and reports onFail, and the second fills the
        // blue slot and reports onSuccess.
        instance = new CommonTipDialog(context, context.getString(R.string.UpdateLocation), text, new String[]{context.getString(R.string.Reject), context.getString(R.string.goSetting)});
        instance.setCallBack(callback);
        instance.show();
    }

    public CommonTipDialog(Context context, String title, String tip, String[] menu) {
        super(context, R.style.BaseDialog);
        initData(title, tip, menu, null);
    }

    public CommonTipDialog(Context context, String title, String tip, String[] menu, int[] color) {
        super(context, R.style.BaseDialog);
        initData(title, tip, menu, color);
    }

    private void initData(String title, String tip, String[] menu, int[] color) {
        setCanceledOnTouchOutside(true);
        this.title = title;
        this.tip = tip;
        this.menu = menu;
        this.color = color;

        initViews();
        initListener();

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initViews() {

        mBinding.tvContent.setText(tip);

        // When the title is null or empty, the whole title row is hidden, not only its text.
        if (!TextUtils.isEmpty(title)) {
            mBinding.rlTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(title);
        } else {
            mBinding.rlTitle.setVisibility(View.GONE);
        }

        // One label fills only the blue slot and hides the red one; any other count leaves both as
        // laid out.
        if (menu != null) {
            if (menu.length == 1) {
                mBinding.tvBlue.setText(menu[0]);
                mBinding.tvRed.setVisibility(View.GONE);
            } else if (menu.length == 2) {
                mBinding.tvRed.setText(menu[0]);
                mBinding.tvBlue.setText(menu[1]);
                mBinding.tvRed.setVisibility(View.VISIBLE);
            }
        }

        // Expects exactly two colour resource IDs, red slot first and blue slot second; any other
        // length keeps the layout colours. The values are resource IDs passed to getColor, not
        // ARGB colours.
        if (color != null && color.length == 2) {
            mBinding.tvRed.setTextColor(getContext().getResources().getColor(color[0]));
            mBinding.tvBlue.setTextColor(getContext().getResources().getColor(color[1]));
        }
    }

    protected void initListener() {
        // Dismisses first, then calls onFail if a callback is set; without one the tap only closes
        // the dialog.
        mBinding.tvRed.setOnClickListener(view -> {
            dismiss();
            if (null != callBack) {
                callBack.onFail();
            }
        });

        mBinding.tvBlue.setOnClickListener(view -> {
            dismiss();
            if (null != callBack) {
                callBack.onSuccess();
            }
        });
    }

    public void setCallBack(OnCommonTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCommonTipDialogCallBack {
        /**
         * Default no-op, so only onSuccess must be implemented.
         */
        default void onFail() {
        }

        void onSuccess();
    }
}
