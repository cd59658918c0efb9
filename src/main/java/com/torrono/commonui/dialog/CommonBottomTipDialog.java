/*
 * Builds a bottom-anchored confirm sheet that spans the full width, from an optional title, a
 * message and one or two button labels. The constructor stores these values, fills the bound views
 * and then wires the buttons, so the binding must already exist when the superclass constructor
 * returns. Each button closes the dialog before it tells the callback: the left button calls
 * onFail and the right button calls onSuccess. Window placement and styling are applied in
 * onStart, each time the dialog starts.
 */
package com.torrono.commonui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.torrono.commonui.R;
import com.torrono.commonui.databinding.DialogCommonBottomTipBinding;

/**
 * 底部提示框
 */
public class CommonBottomTipDialog extends BaseDialog<DialogCommonBottomTipBinding> {

    private String tip;
    private String[] menu;
    private OnCommonBottomTipDialogCallBack callBack;
    private String title;


    public CommonBottomTipDialog(Context context, String title, String tip, String[] menu) {
        super(context, R.style.BaseDialog);
        initData(title, tip, menu);
    }

    public CommonBottomTipDialog(Context context, String title, String tip, String left, String right) {
        // The two-label form wraps left and right into a menu array, so left becomes the fail
        // button and right becomes the success button.
        this(context, title, tip, new String[]{left, right});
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

        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(title);
        } else {
            mBinding.tvTitle.setVisibility(View.GONE);
        }

        // A null menu, or one with zero or more than two labels, leaves the buttons as the layout
        // defines them. With one label only the right button shows, so a single choice always
        // reports onSuccess.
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
        // The dialog closes whether or not a callback is set; with none, a click only dismisses.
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
     * Returns this so setters can be chained; visible takes View.VISIBLE, INVISIBLE or GONE.
     */
    public CommonBottomTipDialog setImageVisible(int visible) {
        mBinding.llIv.setVisibility(visible);
        return this;
    }

    public CommonBottomTipDialog setTvTipVisible(int visible) {
        mBinding.tvTip.setVisibility(visible);
        return this;
    }

    public CommonBottomTipDialog setTvTip(String context) {
        mBinding.tvTip.setText(context);
        return this;
    }

    /**
     * Returns void, so it must end a chain of the setters above. The listeners read the field at
     * click time, so it can be set after construction.
     */
    public void setCallBack(OnCommonBottomTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCommonBottomTipDialogCallBack {
        /**
         * Default no-op, so an implementation only has to supply onSuccess.
         */
        default void onFail() {
        }

        void onSuccess();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.bottom_int_out_dialog_style);

        DisplayMetrics d = new DisplayMetrics(); // 获取屏幕尺寸
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕尺寸
        // Width is the full display width in pixels, and height is kept from the window's current
        // attributes. ColorDrawable(0) is fully transparent, so only the layout's own background
        // shows.
        dialogWindow.setLayout(d.widthPixels, dialogWindow.getAttributes().height);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
    }
}
