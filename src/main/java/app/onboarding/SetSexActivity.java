/*
 * Lets the user choose boy or girl, keeping the two icons, the gender labels and the Next button's
 * look in line with the choice. The starting gender comes from the "gender" extra, where 0 shows
 * nothing selected. Each icon tap sets sex and restyles the screen. Next either returns the gender
 * to the caller or, when isInit is set, starts onboarding by passing areaId, token and sex to
 * SetBirthdayActivity.
 */
package app.onboarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.torrono.com.databinding.ActivitySetsexBinding;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.NoViewModel;
import com.torrono.commonui.R;
import com.torrono.commponent.Navigator;

/**
 * desc : 设置性别
 */
public class SetSexActivity extends BaseActivity<NoViewModel, ActivitySetsexBinding> {
    private String token;
    private boolean isInit;
    private int areaId;
    /**
     * Holds 1 or 2 once a choice is made; 0 means no choice yet.
     */
    private int sex; //1 boy 2 girl

    /**
     * This default is overwritten in initViews by the "gender" extra, whose own default is 0.
     */
    public SetSexActivity() {
        sex = 1;
    }


    @Override
    public void initViews() {

        areaId = getIntent().getIntExtra("areaId", 0);
        token = getIntent().getStringExtra("token");
        isInit = getIntent().getBooleanExtra("isInit", false);
        // The incoming key is "gender", while the key forwarded to the next step is "sex".
        sex = getIntent().getIntExtra("gender", 0);

        //返回
        mBinding.titleBar.setCallBack(() -> finishAfterTransition());
        // Only the values 0, 1 and 2 restyle the screen; any other value leaves the layout as it
        // was inflated.
        switch (sex) {
            case 0:
                mBinding.ivBoy.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.unselect_boy));
                mBinding.ivGirl.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.unselect_girl));
                mBinding.btnNext.setClickable(false);
                mBinding.btnNext.setBackground(AppCompatResources.getDrawable(context, R.drawable.shape_ffd9b9_r6));
                break;
            case 1:
                mBinding.ivBoy.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.select_boy));
                mBinding.ivGirl.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.unselect_girl));
                mBinding.btnNext.setClickable(true);
                mBinding.tvSex.setText(getString(R.string.Boy));
                mBinding.btnNext.setBackground(AppCompatResources.getDrawable(context, R.drawable.shape_r6));
                break;
            case 2:
                mBinding.ivBoy.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.unselect_boy));
                mBinding.ivGirl.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.select_girl));
                mBinding.btnNext.setClickable(false);
                mBinding.tvSex.setText(getString(R.string.Girl));
                mBinding.btnNext.setBackground(AppCompatResources.getDrawable(context, R.drawable.shape_r6));
                break;
        }


        //选择男孩性别
        mBinding.ivBoy.setOnClickListener(v -> {
            //点击图标
            mBinding.tvSex.setText(getString(R.string.Boy));
            // Besides the label, each tap restyles the button, swaps both icon drawables and swaps
            // the label colours, so the screen always shows only one gender as selected.
            mBinding.btnNext.setClickable(true);
            mBinding.tvBoy.setTextColor(ContextCompat.getColor(context, R.color.textColorOrange));
            mBinding.tvGirl.setTextColor(ContextCompat.getColor(context, R.color.textColorBlack60));

            //下一步
            mBinding.btnNext.setBackground(AppCompatResources.getDrawable(context, R.drawable.shape_r6));

            mBinding.ivBoy.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.select_boy));
            mBinding.ivGirl.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.unselect_girl));
            sex = 1;
        });
        //选择女孩性别
        mBinding.ivGirl.setOnClickListener(v -> {
            //点击图标
            mBinding.tvSex.setText(getString(R.string.Girl));
            mBinding.btnNext.setClickable(true);
            mBinding.tvGirl.setTextColor(ContextCompat.getColor(context, R.color.textColorOrange));
            mBinding.tvBoy.setTextColor(ContextCompat.getColor(context, R.color.textColorBlack60));

            //下一步
            mBinding.btnNext.setBackground(AppCompatResources.getDrawable(context, R.drawable.shape_r6));

            mBinding.ivGirl.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.select_girl));
            mBinding.ivBoy.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.unselect_boy));
            sex = 2;
        });
        //下一步
        mBinding.btnNext.setOnClickListener(view -> {
            // Attaching a click listener makes an Android view clickable again, so this check is
            // what stops Next from acting before a gender has been picked.
            if (sex == 0) {
                return;
            }
            // Outside onboarding the gender goes back under "gender"; in onboarding it is
            // forwarded as "sex" alongside areaId and token.
            if (!isInit) {
                Intent intent = new Intent();
                intent.putExtra("gender", sex);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("areaId", areaId);
            bundle.putString("token", token);
            bundle.putBoolean("isInit", isInit);
            bundle.putInt("sex", sex);
            Navigator.start(this, SetBirthdayActivity.class, bundle);
        });
    }
}
