/*
 * Shows a bottom-anchored dialog with four wheel pickers for a start hour, start minute, end hour
 * and end minute, and reports the picked values through a callback. The constructor copies the
 * string arrays into lists, styles the wheels and preselects the entries whose numbers match the
 * given start and end values. Wheel listeners keep four index fields current, and the OK button
 * parses the entries at those indices back to ints before dismissing. The static show keeps one
 * tracked dialog at a time by dismissing the previous one first, and it sets the callback before
 * the dialog appears.
 */
package com.torrono.com.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;

import com.torrono.com.R;
import com.torrono.com.databinding.DialogTimeSelectLayoutBinding;
import com.torrono.common.utils.StringUtils;
import com.torrono.commonui.adapter.ArrayWheelAdapter;
import com.torrono.commonui.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间选择弹窗
 */
public class SetTiemSelectDialog extends BaseDialog<DialogTimeSelectLayoutBinding> {
    /**
     * Copies of the constructor arrays; both hour wheels share mListHour and both minute wheels
     * share mListMin, so the start and end pickers always offer the same choices.
     */
    private List<String> mListHour, mListMin;
    /**
     * Selected indices for start hour, start minute, end hour and end minute in that order; each
     * stays 0 when no entry matches its start or end value.
     */
    private int position = 0, position2 = 0, position3 = 0, position4 = 0;

    /**
     * The arguments are the parsed entry values, not wheel positions: an hour entry "08" arrives
     * as 8.
     */
    public interface OnSetTimeDialogCallBack {
        void onSelect(int hourIndex, int minutesIndex, int hourIndex2, int minutesIndex2);
    }
    /**
     * The dialog most recently opened through show, read and written under the class lock.
     */
    private static SetTiemSelectDialog instance;
    private OnSetTimeDialogCallBack callBack;
    /**
     * Every array entry must parse as an integer, because the preselect loops and the OK button
     * parse them and a non-numeric entry throws NumberFormatException.
     */
    public SetTiemSelectDialog(final Context context, String[] mListHour,String[] mListMin,int startHour,int startMin,int endHour,int endMin) {
        super(context, 0);
        this.setCanceledOnTouchOutside(true);
        mBinding.tvOk.setText(StringUtils.getString(R.string.set));
        this.mListHour=new ArrayList<>();
        this.mListMin=new ArrayList<>();
        for (int i = 0; i < mListHour.length; i++) {
            this.mListHour.add(mListHour[i]);
        }
        for (int i = 0; i < mListMin.length; i++) {
            this.mListMin.add(mListMin[i]);
        }
        mBinding.mWheelView1.setTextColorCenter(context.getResources().getColor(R.color.color_9e64ff));//文字颜色
        mBinding.mWheelView1.setTextColorOut(context.getResources().getColor(R.color.color_838A98));//暗淡文字颜色
        mBinding.mWheelView1.setTextSize(30);
        mBinding.mWheelView1.setCyclic(false);//禁止循环显示
        mBinding.mWheelView1.setDividerColor(context.getResources().getColor(R.color.color_6C38DC));
        mBinding.mWheelView1.setAdapter(new ArrayWheelAdapter(this.mListHour));
        mBinding.mWheelView2.setTextColorCenter(context.getResources().getColor(R.color.color_9e64ff));//文字颜色
        mBinding.mWheelView2.setTextColorOut(context.getResources().getColor(R.color.color_838A98));//暗淡文字颜色
        mBinding.mWheelView2.setTextSize(30);
        mBinding.mWheelView2.setCyclic(false);//禁止循环显示
        mBinding.mWheelView2.setDividerColor(context.getResources().getColor(R.color.color_6C38DC));
        mBinding.mWheelView2.setAdapter(new ArrayWheelAdapter(this.mListMin));
        mBinding.mWheelView3.setTextColorCenter(context.getResources().getColor(R.color.color_9e64ff));//文字颜色
        mBinding.mWheelView3.setTextColorOut(context.getResources().getColor(R.color.color_838A98));//暗淡文字颜色
        mBinding.mWheelView3.setTextSize(30);
        mBinding.mWheelView3.setCyclic(false);//禁止循环显示
        mBinding.mWheelView3.setDividerColor(context.getResources().getColor(R.color.color_6C38DC));
        mBinding.mWheelView3.setAdapter(new ArrayWheelAdapter(this.mListHour));
        mBinding.mWheelView4.setTextColorCenter(context.getResources().getColor(R.color.color_9e64ff));//文字颜色
        mBinding.mWheelView4.setTextColorOut(context.getResources().getColor(R.color.color_838A98));//暗淡文字颜色
        mBinding.mWheelView4.setTextSize(30);
        mBinding.mWheelView4.setCyclic(false);//禁止循环显示
        mBinding.mWheelView4.setDividerColor(context.getResources().getColor(R.color.color_6C38DC));
        mBinding.mWheelView4.setAdapter(new ArrayWheelAdapter(this.mListMin));
        // Integer.valueOf gives an Integer that is unboxed for == against the int, so the match is
        // numeric; with hours "00".."23" and startHour 7, entry "07" matches and position becomes
        // 7.
        for (int i = 0; i < this.mListHour.size(); i++) {
            if(Integer.valueOf(this.mListHour.get(i))==startHour){
                position=i;
                mBinding.mWheelView1.setCurrentItem(position);
                break;
            }
        }
        for (int i = 0; i < this.mListHour.size(); i++) {
            if(Integer.valueOf(this.mListHour.get(i))==endHour){
                position3=i;
                mBinding.mWheelView3.setCurrentItem(position3);
                break;
            }
        }
        for (int i = 0; i < this.mListMin.size(); i++) {
            if(Integer.valueOf(this.mListMin.get(i))==startMin){
                position2=i;
                mBinding.mWheelView2.setCurrentItem(position2);
                break;
            }
        }
        for (int i = 0; i < this.mListMin.size(); i++) {
            if(Integer.valueOf(this.mListMin.get(i))==endMin){
                position4=i;
                mBinding.mWheelView4.setCurrentItem(position4);
                break;
            }
        }
        // The OK handler reads these fields instead of querying the wheels, so each listener must
        // keep its index in step with its wheel.
        mBinding.mWheelView1.setOnItemSelectedListener(position -> this.position = position);
        mBinding.mWheelView2.setOnItemSelectedListener(position -> this.position2 = position);
        mBinding.mWheelView3.setOnItemSelectedListener(position -> this.position3 = position);
        mBinding.mWheelView4.setOnItemSelectedListener(position -> this.position4 = position);
        mBinding.tvOk.setOnClickListener(v -> {
            // With minutes "00".."59" and position4 at 30, minutesIndex2 becomes 30.
            int hourIndex = Integer.parseInt(this.mListHour.get(position));
            int minutesIndex = Integer.parseInt(this.mListMin.get(position2));
            int hourIndex2 = Integer.parseInt(this.mListHour.get(position3));
            int minutesIndex2 = Integer.parseInt(this.mListMin.get(position4));
            // The callback must be set first; show does this, but a dialog built with the
            // constructor directly needs setCallBack before OK is tapped.
            callBack.onSelect(hourIndex, minutesIndex,hourIndex2,minutesIndex2);
            dismiss();
        });
    }

    /**
     * Closes and forgets any tracked dialog before building the new one, so at most one dialog
     * opened here is tracked.
     */
    public static synchronized void show(final Context context, String[] mListHour,String[] mListMin,int startHour,int startMin,int endHour,int endMin,OnSetTimeDialogCallBack callBack) {
        dismissLoading();
        final SetTiemSelectDialog dialog = new SetTiemSelectDialog(context,mListHour,mListMin,startHour,startMin,endHour,endMin);
        instance = dialog;
        // Clears the static reference only if it still points at this dialog, so closing an older
        // dialog cannot drop a newer one; it locks the same class monitor as the static methods.
        dialog.setOnDismissListener(d -> {
            synchronized (SetTiemSelectDialog.class) {
                if (instance == dialog) {
                    instance = null;
                }
            }
        });
        instance.setCallBack(callBack);
        instance.show();
    }

    /**
     * Exceptions from dismiss are swallowed, and the finally block clears the reference whether or
     * not a dialog was showing.
     */
    public static synchronized void dismissLoading() {
        try {
            if (instance != null && instance.isShowing()) {
                instance.dismiss();
            }
        } catch (Exception e) {
        } finally {
            instance = null;
        }
    }
    public void setCallBack(OnSetTimeDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Anchors the window to the bottom at full screen width and keeps the height from its
        // layout attributes; a default ColorDrawable is transparent, so only the layout's own
        // background shows.
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.SelectDialog_StyleBottom);
        DisplayMetrics dm = new DisplayMetrics();
        win.getWindowManager().getDefaultDisplay().getMetrics(dm);
        win.setLayout(dm.widthPixels, win.getAttributes().height);
        win.setBackgroundDrawable(new ColorDrawable());
    }
}
