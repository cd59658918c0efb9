/*
 * Picks a daily step goal from a wheel whose entries come from an integer array resource. In
 * onboarding it finishes setup by saving the profile. initData works out the starting wheel index
 * from an incoming goal, collects the values gathered by the earlier steps, and subscribes to the
 * view model's update result. Next publishes the chosen goal globally, then either returns it to
 * the caller or writes the full profile. The profile update emits a result, and the observer
 * reacts to it by calling next().
 */
package app.onboarding;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.torrono.com.R;
import com.torrono.com.databinding.ActivitySetmotionBinding;
import com.torrono.com.viewmodel.UserInfoViewModel;
import com.torrono.common.GlobalLiveDataManager;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.config.UserDao;
import com.torrono.common.config.model.UserModel;
import com.torrono.common.net.entity.user.UpdateUserResult;
import com.torrono.common.utils.DateUtil;
import com.torrono.commonui.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * desc : 设置运动目标
 */
public class SetMotionActivity extends BaseActivity<UserInfoViewModel, ActivitySetmotionBinding> {
    private final List<Integer> mList = new ArrayList<>();
    private int position;
    private int areaId;
    private boolean isInit;
    private int sex;
    private String birthday;
    private int height;
    private float weight;
    @Override
    public void initData() {
        //获取运动目标
        if (getIntent().hasExtra("goalNum")) {
            // The goal is mapped to a wheel index at 1000 steps per position, e.g. 5000 / 1000 - 1
            // = 4; with no extra the index is also 4.
            position = getIntent().getIntExtra("goalNum", 1000) / 1000 - 1;
        } else {
            position = 4;
        }
        LogUtils.e(TAG, "initData: position = " + position);

        areaId = getIntent().getIntExtra("areaId", 0);
        isInit = getIntent().getBooleanExtra("isInit", false);
        sex = getIntent().getIntExtra("sex", 1);
        birthday = getIntent().getStringExtra("birthday");
        height = getIntent().getIntExtra("height", 0);
        weight = getIntent().getFloatExtra("weight", 0);
        // Any emitted update result triggers next(); its content is not checked.
        mViewModel.getUserAllInfoUpdateResult().observe(this, new Observer<UpdateUserResult>() {
            @Override
            public void onChanged(UpdateUserResult updateUserResult) {
                next();
            }
        });
    }

    @Override
    public void initViews() {
        // mList supplies the goal value that is saved, while the label text is worked out from the
        // index alone as (position + 1) * 1000.
        int[] motionArr = getResources().getIntArray(R.array.motionArr);
        for (int value : motionArr) {
            mList.add(value);
        }


        mBinding.mWheelView.setItemsVisibleCount(5);
        mBinding.mWheelView.setTextColorCenter(getResources().getColor(com.torrono.commonui.R.color.ThemeColor));
        mBinding.mWheelView.setTextColorOut(getResources().getColor(R.color.textColorBlack80));
        mBinding.mWheelView.setTextSize(26);
        mBinding.mWheelView.setCurrentItem(position);
        mBinding.mWheelView.setDividerColor(getResources().getColor(R.color.motionSelect));
        mBinding.mWheelView.setAdapter(new ArrayWheelAdapter<>(mList));


        mBinding.tvMotion.setText(String.format(Locale.ENGLISH, "%s %s %s", getString(com.torrono.commonui.R.string.EvenyDay),
                (position + 1) * 1000, getString(com.torrono.commonui.R.string.Steps)));

        initListener();
    }


    private void initListener() {
        mBinding.mWheelView.setOnItemSelectedListener(position -> {
            this.position = position;
            mBinding.tvMotion.setText(String.format(Locale.ENGLISH, "%s %s %s", getString(com.torrono.commonui.R.string.EvenyDay),
                    (SetMotionActivity.this.position + 1) * 1000, getString(com.torrono.commonui.R.string.Steps)));

        });

        mBinding.btnNext.setOnClickListener(view -> {
            int goalNum = mList.get(position);

            // Posted before the isInit branch, so both the return path and the save path publish
            // the chosen goal.
            GlobalLiveDataManager.Companion.getInstance().getGoalNumLivedata().postValue(goalNum);

            if (!isInit) {
                Intent intent = new Intent();
                intent.putExtra("result", String.valueOf(goalNum));
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            saveUserInfo(goalNum);
        });
        mBinding.topBar.setCallBack(() -> finish());


    }

    /**
     * Copies every value gathered during onboarding onto the stored user and sends the whole
     * profile in one update call.
     */
    private void saveUserInfo(int goalNum) {
        UserModel user = UserDao.getUser();
        user.setAreaId(areaId);
        // The yyyy-MM-dd birthday text is parsed back to milliseconds and divided by 1000,
        // restoring the seconds form that SetBirthdayActivity reads.
        user.setBirthday(DateUtil.String2Data(birthday, "yyyy-MM-dd").getTime() / 1000);
        user.setGender(sex);
        user.setGoalNum(goalNum);
        user.setHeight(height);
        user.setWeight(weight);
        user.setUnit(1);
        user.setHealthType(1);
        user.setListType(2);
        mViewModel.userAllInfoUpdate(user, 1);
    }

    public void next() {
        Intent intent = new Intent();
        intent.setClassName(context, "j.Z");
        // These flags start the target in a new task and clear the existing one, so none of the
        // onboarding screens stay on the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
