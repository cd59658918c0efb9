/*
 * Shows a centered tip dialog with an optional title, a message and one or two buttons, and
 * reports which button was tapped through a callback. The constructor stores the texts, binds them
 * to the layout and attaches the click listeners, in that order. onStart then stretches the window
 * to full screen width on a transparent background. A callback must be set with setCallBack before
 * either button is tapped.
 */
package com.torrono.com.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.torrono.commonui.databinding.DialogCommonBottomTipBinding;
import com.torrono.commonui.dialog.BaseDialog;

public class CommonCenterTipDialog extends BaseDialog<DialogCommonBottomTipBinding> {
    private OnCommonBottomTipDialogCallBack callBack;

    private String title;
    private String tip;
    private String[] menu;

    public CommonCenterTipDialog(Context context, String title, String tip, String[] menu) {
        super(context, com.torrono.commonui.R.style.BaseDialog);
        initData(title, tip, menu);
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

        // An empty or null title hides the title row entirely rather than leaving a blank line
        // above the message.
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(title);
        } else {
            mBinding.tvTitle.setVisibility(View.GONE);
        }

        // A one-item menu puts its text on the right button and hides the left one, so only
        // onGreen can then be reached. Two items map index 0 to the left button and index 1 to the
        // right. A null menu or any other length keeps the layout's own button texts and
        // visibility.
        if (menu != null) {
            if (menu.length == 1) {
                mBinding.btnRight.setText(menu[0]);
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
        mBinding.btnLeft.setOnClickListener(v -> {
            dismiss();
            callBack.onRed();
        });

        mBinding.btnRight.setOnClickListener(v -> {
            dismiss();
            callBack.onGreen();
        });
    }

    public void setCallBack(OnCommonBottomTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(com.torrono.commonui.R.style.bottom_int_out_dialog_style);
        DisplayMetrics d = new DisplayMetrics(); // 获取屏幕宽、高用
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d); // 获取尺寸
        dialogWindow.setLayout(d.widthPixels, dialogWindow.getAttributes().height); // 宽度与屏幕同宽，高度不变
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnCommonBottomTipDialogCallBack {
        void onRed();

        void onGreen();
    }
}
