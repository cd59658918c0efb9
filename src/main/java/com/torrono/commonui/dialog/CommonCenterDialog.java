/*
 * Shows the same title, message and one-or-two-button layout as the bottom sheet, but centred and
 * with a scrollable message. The constructor that takes a menu stores the values, fills the views
 * and wires the buttons. The theme-only constructor does none of this. Clicks dismiss first and
 * then call onFail (left) or onSuccess (right) on the callback if one is set. onStart applies the
 * full-width, centred window setup on every start.
 */
package com.torrono.commonui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.torrono.commonui.R;
import com.torrono.commonui.databinding.DialogCenterBinding;

/**
 * 居中提示框
 */
public class CommonCenterDialog extends BaseDialog<DialogCenterBinding> {

    private String tip;
    private String[] menu;
    /**
     * Typed with the bottom dialog's callback interface, so one implementation can serve both
     * dialogs.
     */
    private CommonBottomTipDialog.OnCommonBottomTipDialogCallBack callBack;
    private String title;


    public CommonCenterDialog(Context context, String title, String tip, String[] menu) {
        super(context, R.style.BaseDialog);
        initData(title, tip, menu);
    }

    /**
     * Skips initData: the fields stay null, the buttons get no click listeners, and the views keep
     * whatever the layout sets.
     */
    public CommonCenterDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    private void initData(String title, String tip, String[] menu) {
        setCanceledOnTouchOutside(true);
        this.title = title;
        this.tip = tip;
        this.menu = menu;
        initViews();
        initListener();

    }


    @Override
    public void initViews() {
        mBinding.tvContent.setText(tip);
        // Lets the message scroll inside its TextView once the text is taller than the view.
        mBinding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());


        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(title);
        } else {
            mBinding.tvTitle.setVisibility(View.GONE);
        }

        // One label shows only the right (success) button and removes the spacer and the left
        // button. Two labels make the left button fail and the right button success. Any other
        // count keeps the layout defaults.
        if (menu != null) {
            if (menu.length == 1) {
                mBinding.btnRight.setText(menu[0]);
                mBinding.space.setVisibility(View.GONE);
                mBinding.btnLeft.setVisibility(View.GONE);
            } else if (menu.length == 2) {
                mBinding.btnLeft.setText(menu[0]);
                mBinding.btnRight.setText(menu[1]);
                mBinding.btnLeft.setVisibility(View.VISIBLE);
                mBinding.btnRight.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void initListener() {
        mBinding.btnLeft.setOnClickListener(view -> {
            dismiss();
            if (null != callBack) {
                callBack.onFail();
            }
        });

        mBinding.btnRight.setOnClickListener(view -> {
            dismiss();
            if (null != callBack) {
                callBack.onSuccess();
            }
        });
    }


    /**
     * Accepts the bottom dialog's interface. The listeners read the field at click time, so it can
     * be set after construction.
     */
    public void setCallBack(CommonBottomTipDialog.OnCommonBottomTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCommonBottomTipDialogCallBack {
        default void onFail() {
        }

        void onSuccess();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.bottom_int_out_dialog_style);

        DisplayMetrics d = new DisplayMetrics(); // 获取屏幕尺寸
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕尺寸
        // Same full-width, transparent-background setup as the bottom sheet, with centre gravity
        // and the same window animation style.
        dialogWindow.setLayout(d.widthPixels, dialogWindow.getAttributes().height);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
    }
}
