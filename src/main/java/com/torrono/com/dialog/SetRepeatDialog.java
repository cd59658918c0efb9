/*
 * Lets the user pick which weekdays something repeats on, or none, and returns the choice as an
 * eight-character string of 0s and 1s. The static show method keeps at most one instance from show
 * on screen by dismissing the previous one first, and dismiss clears that shared reference. The
 * constructor labels the boxes, attaches the listener, then checks boxes from the incoming string.
 * onCheckedChanged keeps the none box and the day boxes exclusive, and the finish button rebuilds
 * the string in the same order and hands it to the callback.
 */
package com.torrono.com.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;

import com.torrono.com.databinding.DialogSetrepeatBinding;
import com.torrono.common.utils.StringUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.dialog.BaseDialog;
import com.torrono.commonui.utils.CommonUtil;

/**
 * 设置重复天数
 */
public class SetRepeatDialog extends BaseDialog<DialogSetrepeatBinding> implements CompoundButton.OnCheckedChangeListener {
    /**
     * Shared by show, dismissLoading and dismiss, and only read or written while holding the class
     * lock.
     */
    private static SetRepeatDialog instance = null;
    private OnSetRepeatDialogCallBack callBack;


    public synchronized static void show(Context context, String repeat, OnSetRepeatDialogCallBack callBack) {
        dismissLoading();
        instance = new SetRepeatDialog(context, repeat);
        instance.setCallBack(callBack);
        instance.show();
    }

    /**
     * Any exception from dismissing is swallowed, and the finally block clears the reference even
     * when the dialog was not showing.
     */
    public synchronized static void dismissLoading() {
        try {
            if (null != instance && instance.isShowing()) {
                instance.dismiss();
            }
        } catch (Exception e) {
            //保护
        } finally {
            instance = null;
        }
    }

    public SetRepeatDialog(Context context, String repeat) {
        // Theme id 0 makes Dialog fall back to its default dialog theme.
        super(context, 0);
        setCanceledOnTouchOutside(true);
        mBinding.tvOk.setText(StringUtils.getString(R.string.Finish));

        mBinding.mCheckBoxNone.setText(StringUtils.getString(R.string.clock_buchongfu));
        mBinding.mCheckBox1.setText(CommonUtil.getWeekStr(1, context));
        mBinding.mCheckBox2.setText(CommonUtil.getWeekStr(2, context));
        mBinding.mCheckBox3.setText(CommonUtil.getWeekStr(3, context));
        mBinding.mCheckBox4.setText(CommonUtil.getWeekStr(4, context));
        mBinding.mCheckBox5.setText(CommonUtil.getWeekStr(5, context));
        mBinding.mCheckBox6.setText(CommonUtil.getWeekStr(6, context));
        mBinding.mCheckBox7.setText(CommonUtil.getWeekStr(7, context));

        mBinding.mCheckBoxNone.setOnCheckedChangeListener(this);
        mBinding.mCheckBox1.setOnCheckedChangeListener(this);
        mBinding.mCheckBox2.setOnCheckedChangeListener(this);
        mBinding.mCheckBox3.setOnCheckedChangeListener(this);
        mBinding.mCheckBox4.setOnCheckedChangeListener(this);
        mBinding.mCheckBox5.setOnCheckedChangeListener(this);
        mBinding.mCheckBox6.setOnCheckedChangeListener(this);
        mBinding.mCheckBox7.setOnCheckedChangeListener(this);

        // Character 0 is the none flag, characters 1 to 7 map to boxes 7 down to 1, and only "1"
        // checks a box. A shorter string leaves the remaining boxes unchecked, characters past
        // index 7 are ignored, and a null string throws. Because the listeners are already
        // attached, onCheckedChanged runs while parsing. For "10000001", index 0 checks none and
        // clears the days, then index 7 checks box 1, which unchecks none, leaving only box 1
        // checked.
        int length = repeat.length();
        for (int i = 0; i < length; i++) {
            String flag = repeat.substring(i, i + 1);
            switch (i) {
                case 0:
                    mBinding.mCheckBoxNone.setChecked(flag.equals("1"));
                    break;
                case 1:
                    mBinding.mCheckBox7.setChecked(flag.equals("1"));
                    break;
                case 2:
                    mBinding.mCheckBox6.setChecked(flag.equals("1"));
                    break;
                case 3:
                    mBinding.mCheckBox5.setChecked(flag.equals("1"));
                    break;
                case 4:
                    mBinding.mCheckBox4.setChecked(flag.equals("1"));
                    break;
                case 5:
                    mBinding.mCheckBox3.setChecked(flag.equals("1"));
                    break;
                case 6:
                    mBinding.mCheckBox2.setChecked(flag.equals("1"));
                    break;
                case 7:
                    mBinding.mCheckBox1.setChecked(flag.equals("1"));
                    break;

            }
        }

        mBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder sb = new StringBuilder();
                // Written in the same order the constructor reads, so passing this result back in
                // checks the same boxes again.
                sb.append(mBinding.mCheckBoxNone.isChecked() ? "1" : "0")
                        .append(mBinding.mCheckBox7.isChecked() ? "1" : "0")
                        .append(mBinding.mCheckBox6.isChecked() ? "1" : "0")
                        .append(mBinding.mCheckBox5.isChecked() ? "1" : "0")
                        .append(mBinding.mCheckBox4.isChecked() ? "1" : "0")
                        .append(mBinding.mCheckBox3.isChecked() ? "1" : "0")
                        .append(mBinding.mCheckBox2.isChecked() ? "1" : "0")
                        .append(mBinding.mCheckBox1.isChecked() ? "1" : "0");
                // callBack must be set by now; show sets it, but a dialog built directly with the
                // constructor needs setCallBack first.
                callBack.onSelect(sb.toString());
                SetRepeatDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        int id = compoundButton.getId();
        if (id == com.torrono.com.R.id.mCheckBoxNone) {
            // Unchecking is ignored, so every box may end up unchecked, and the result is then all
            // zeros.
            if (!b) {
                return;
            }
            // setChecked(false) on a box that is already unchecked fires no listener, and a box
            // turning false returns early below, so this does not recurse.
            mBinding.mCheckBox1.setChecked(false);
            mBinding.mCheckBox2.setChecked(false);
            mBinding.mCheckBox3.setChecked(false);
            mBinding.mCheckBox4.setChecked(false);
            mBinding.mCheckBox5.setChecked(false);
            mBinding.mCheckBox6.setChecked(false);
            mBinding.mCheckBox7.setChecked(false);
        } else if (id == com.torrono.com.R.id.mCheckBox1 || id == com.torrono.com.R.id.mCheckBox2 || id == com.torrono.com.R.id.mCheckBox3 ||
                id == com.torrono.com.R.id.mCheckBox4 || id == com.torrono.com.R.id.mCheckBox5 || id == com.torrono.com.R.id.mCheckBox6 ||
                id == com.torrono.com.R.id.mCheckBox7) {
            if (!b) {
                return;
            }
            mBinding.mCheckBoxNone.setChecked(false);
        }
    }

    public void setCallBack(OnSetRepeatDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        synchronized (SetRepeatDialog.class) {
            // Clears the shared reference only while it still points at this dialog, so a dialog
            // other than the one show last created cannot clear it.
            if (instance == this) {
                instance = null;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics d = new DisplayMetrics(); // 获取屏幕宽、高用
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d); // 获取尺寸
        dialogWindow.setLayout(d.widthPixels, dialogWindow.getAttributes().height); // 宽度与屏幕同宽，高度不变
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnSetRepeatDialogCallBack {
        void onSelect(String repeat);
    }
}
