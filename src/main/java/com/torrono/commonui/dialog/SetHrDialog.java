/*
 * Shows a full-width wheel picker at the bottom of the screen, over a list of strings, with a
 * confirm button. The static show helper keeps one shared instance: it closes any previous one,
 * builds a new dialog from the data, unit and starting value, attaches the callback and shows it.
 * Whether unit is empty decides how values are read. Without a unit, value and the result are
 * indices into data. With a unit, the entries are parsed as integers, and value and the result are
 * those numbers. The wheel listener tracks the selection, and the confirm button reports it and
 * then dismisses.
 */
package com.torrono.commonui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;

import com.torrono.common.utils.StringUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.adapter.ArrayWheelAdapter;
import com.torrono.commonui.databinding.DialogSethrBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 滚轮选择框
 */
public class SetHrDialog extends BaseDialog<DialogSethrBinding> {
    /**
     * Read and written by show, dismissLoading and dismiss under the class lock.
     */
    private static SetHrDialog instance;

    private OnSetHrDialogCallBack callBack;

    /**
     * Index of the selected wheel entry. It stays 0 if the starting value matches nothing, and in
     * that case the wheel's current item is not set.
     */
    private int position;

    private final List<String> mList;

    /**
     * setCallBack runs before show. The confirm button calls the callback directly, so one must be
     * set.
     */
    public synchronized static void show(Context context, String[] data, String unit, int value, OnSetHrDialogCallBack callBack) {
        dismissLoading();
        instance = new SetHrDialog(context, data, unit, value);
        instance.setCallBack(callBack);
        instance.show();
    }

    /**
     * instance.dismiss re-enters the class lock through the dismiss override, which Java monitors
     * allow. Exceptions are swallowed, and finally clears the reference even if dismiss throws.
     */
    public synchronized static void dismissLoading() {
        try {
            if (instance != null && instance.isShowing()) {
                instance.dismiss();
            }
        } catch (Exception ignored) {
        } finally {
            instance = null;
        }
    }

    @SuppressLint("SetTextI18n")
    public SetHrDialog(Context context, String[] data, String unit, int value) {
        super(context, 0);
        setCanceledOnTouchOutside(true);
        mBinding.tvOk.setText(StringUtils.getString(R.string.Finish));
        if (TextUtils.isEmpty(unit)) {
            mBinding.tvUnit.setText("");
        } else {
            mBinding.tvUnit.setText(unit);
        }
        mList = new ArrayList<>();
        Collections.addAll(mList, data);
        mBinding.mWheelView1.setTextColorCenter(context.getResources().getColor(R.color.ThemeColor));
        mBinding.mWheelView1.setTextColorOut(context.getResources().getColor(R.color.Color_999999));
        mBinding.mWheelView1.setTextSize(30f);
        mBinding.mWheelView1.setCyclic(false);
        mBinding.mWheelView1.setDividerColor(context.getResources().getColor(R.color.transparent));
        mBinding.mWheelView1.setAdapter(new ArrayWheelAdapter<>(mList));

        // Without a unit, value is an index: with five entries and value 2, the loop stops at i =
        // 2. A value outside 0 to size-1 selects nothing.
        if (TextUtils.isEmpty(unit)) {
            for (int i = 0; i < mList.size(); i++) {
                if (i == value) {
                    position = i;
                    mBinding.mWheelView1.setCurrentItem(i);
                    break;
                }
            }
        } else {
            for (int i = 0; i < mList.size(); i++) {
                // The Integer is unboxed for comparison with the int value, so this compares
                // numbers. Example: with data {"60","70","80"}, value 70 selects position 1. An
                // entry that is not an integer throws NumberFormatException.
                if (Integer.valueOf(mList.get(i)) == value) {
                    position = i;
                    mBinding.mWheelView1.setCurrentItem(i);
                    break;
                }
            }
        }


        // Keeps position in step with the wheel's selected index, so confirm reads the latest
        // choice.
        mBinding.mWheelView1.setOnItemSelectedListener(positions -> {
            position = positions;
        });

        mBinding.tvOk.setOnClickListener(v -> {
            // Same unit test as above: without a unit the index is reported. With a unit, the
            // selected entry is parsed again, so position 1 of {"60","70","80"} reports 70.
            if (TextUtils.isEmpty(unit)) {
                callBack.onSelect(position);
            } else {
                callBack.onSelect(Integer.valueOf(mList.get(position)));

            }
            dismiss();
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.bottom_int_out_dialog_style);

        DisplayMetrics d = new DisplayMetrics(); // 获取屏幕尺寸
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕尺寸
        // Full display width, the current height and a transparent background, together with
        // bottom gravity, applied on every start.
        dialogWindow.setLayout(d.widthPixels, dialogWindow.getAttributes().height);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
    }


    public void setCallBack(OnSetHrDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        synchronized (SetHrDialog.class) {
            // Clears the shared reference only if it still points to this dialog, so dismissing an
            // older dialog does not drop a newer one.
            if (instance == this) {
                instance = null;
            }
        }
    }

    public interface OnSetHrDialogCallBack {
        void onSelect(int value);
    }
}
