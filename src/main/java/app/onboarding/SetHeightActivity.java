/*
 * Lets the user set height in centimetres and weight in kilograms on two ruler widgets, each with
 * a text label that follows its ruler. initData reads the starting values and the onboarding
 * extras passed on from earlier steps. initViews fills in defaults and sets the ruler ranges. The
 * Next button either returns both values as strings or, when isInit is set, forwards everything to
 * SetMotionActivity.
 */
package app.onboarding;

import android.content.Intent;
import android.os.Bundle;

import com.torrono.com.databinding.ActivitySetheightBinding;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.BaseViewModel;
import com.torrono.commponent.Navigator;

import app.widget.RulerView;

import java.util.List;
import java.util.Locale;

/**
 * desc : 设置身高和体重
 */
public class SetHeightActivity extends BaseActivity<BaseViewModel, ActivitySetheightBinding> {

    private List<String> mList;
    private int height;
    private float weight;
    private String token;
    private int areaId;
    private int sex;
    private String birthday;
    private boolean isInit;

    @Override
    protected void initData() {

        //获取身高
        height = getIntent().getIntExtra("height", 1);
        //获取体重
        weight = getIntent().getFloatExtra("weight", -1f);
        if (height <= 1) {
            height = 170;
        }

        areaId = getIntent().getIntExtra("areaId", 0);
        token = getIntent().getStringExtra("token");
        isInit = getIntent().getBooleanExtra("isInit", false);
        sex = getIntent().getIntExtra("sex", 0);
        birthday = getIntent().getStringExtra("birthday");
    }


    @Override
    protected void initViews() {
        if (height == 1) {
            height = 165;
        }
        // Height runs from 80 to 250 in steps of 1; weight below runs from 30 to 120 in steps of
        // 0.1.
        mBinding.rulerHeight.setValue(height, 80, 250, 1);
        mBinding.tvHeight.setText(String.format(Locale.ENGLISH, "%s %s", height, "cm"));

        if (weight == -1f) {
            weight = 50;
        }
        mBinding.rulerWeight.setValue(weight, 30, 120, 0.1f);
        mBinding.tvWeight.setText(String.format(Locale.ENGLISH, "%s %s", weight, "kg"));

        initListener();
    }

    protected void initListener() {
        mBinding.titleBar.setCallBack(() -> finishAfterTransition());

        mBinding.rulerHeight.setOnValueChangeListener(value -> {
            // The ruler reports a float, and the cast truncates it to whole centimetres.
            height = (int) value;
            mBinding.tvHeight.setText(String.format(Locale.ENGLISH, "%s %s", height, "cm"));
        });

        mBinding.rulerWeight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                weight = value;
                mBinding.tvWeight.setText(String.format(Locale.ENGLISH, "%s %s", weight, "kg"));
            }
        });
        //下一步
        mBinding.btnNext.setOnClickListener(view -> {
            // Outside onboarding both values go back as strings; in onboarding they are forwarded
            // as int and float together with the earlier extras.
            if (!isInit) {
                Intent intent = new Intent();
                intent.putExtra("height", String.valueOf(height));
                intent.putExtra("weight", String.valueOf(weight));
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("areaId", areaId);
            bundle.putString("token", token);
            bundle.putBoolean("isInit", isInit);
            bundle.putInt("sex", sex);
            bundle.putString("birthday", birthday);
            bundle.putInt("height", height);
            bundle.putFloat("weight", weight);
            Navigator.start(context, SetMotionActivity.class, bundle);
        });
    }
}
