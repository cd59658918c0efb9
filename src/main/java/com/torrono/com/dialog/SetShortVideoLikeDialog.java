/*
 * Shows a bottom-anchored wheel picker of the numbers 1 to 100 and starts it at the given value.
 * On confirm it saves the chosen number to shared preferences and passes it to the callback before
 * dismissing. The selected value lives in mlikeNum, which the wheel listener updates and the
 * confirm button reads. setCallBack must be called before confirm is tapped.
 */
package com.torrono.com.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.torrono.com.R;
import com.torrono.common.Constants;
import com.torrono.commonui.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class SetShortVideoLikeDialog extends Dialog {
    /**
     * Holds "1" to "100", so list index i shows the number i + 1.
     */
    private final List<String> mList;
    WheelView mWheelView;
    TextView tvConfirm;
    private OnSetShortVideoLikeCallBack callBack;
    private int mlikeNum;

    public SetShortVideoLikeDialog(Context context, int likeNum) {
        super(context);
        mlikeNum = likeNum;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_setheight);
        mWheelView = findViewById(R.id.wheel_view);
        tvConfirm = findViewById(R.id.tv_confirm);

        mList = new ArrayList<>();
        for (int i = 1; i <= 100; i++) {
            mList.add(String.valueOf(i));
        }
        mWheelView.setTextColorCenter(context.getResources().getColor(com.torrono.commonui.R.color.Color_EC7445));
        mWheelView.setTextColorOut(context.getResources().getColor(com.torrono.commonui.R.color.Color_999999));
        mWheelView.setTextSize(30);
        mWheelView.setDividerColor(context.getResources().getColor(com.torrono.commonui.R.color.transparent));
        mWheelView.setAdapter(new ArrayWheelAdapter<>(mList));
        // Converts the number to its zero-based wheel index: a likeNum of 20 selects item 19, the
        // entry "20".
        mWheelView.setCurrentItem(mlikeNum - 1);
        mWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Reverse of the mapping above: picking index 4 sets 5. Without scrolling,
                // mlikeNum keeps the constructor's value.
                mlikeNum = index + 1;
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved before the callback runs, so readers of SHORT_VIDEO_LIKE_NUM_KEY already
                // see the new value when onSelectVideoLikeNum is called.
                SPUtils.getInstance().put(Constants.SPKey.SHORT_VIDEO_LIKE_NUM_KEY, mlikeNum);
                callBack.onSelectVideoLikeNum(mlikeNum);
                SetShortVideoLikeDialog.this.dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        // Same window setup as the other bottom dialogs: bottom gravity, the
        // bottom_int_out_dialog_style animations, full screen width, unchanged height and a
        // transparent background.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(com.torrono.commonui.R.style.bottom_int_out_dialog_style);
        DisplayMetrics d = new DisplayMetrics(); // 获取屏幕宽、高用
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d); // 获取尺寸
        dialogWindow.setLayout(d.widthPixels, dialogWindow.getAttributes().height); // 宽度与屏幕同宽，高度不变
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setCallBack(OnSetShortVideoLikeCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnSetShortVideoLikeCallBack {
        void onSelectVideoLikeNum(int num);
    }
}
