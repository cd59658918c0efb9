/*
 * Collects a birth date on a year/month/day wheel and shows the matching age next to it. initViews
 * reads the incoming extras, including a birthday in seconds. It then styles the wheel and chooses
 * the starting date, either the received one or a fixed default. The wheel listener keeps
 * birthdayStr and the age label in step. The Next button either returns birthdayStr to the caller
 * or, when isInit is set, forwards it with the earlier onboarding values to SetHeightActivity.
 */
package app.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.content.res.AppCompatResources;

import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.NoViewModel;
import com.torrono.common.config.UserDao;
import com.torrono.common.log.LogUtils;
import com.torrono.common.utils.DateUtil;
import com.torrono.commonui.R;
import com.torrono.commonui.databinding.ActivitySetbirthdayBinding;
import com.torrono.commonui.utils.UIHelper;
import com.torrono.commponent.Navigator;

import java.util.Calendar;
import java.util.Locale;

/**
 * desc : 设置生日和年龄
 */
public class SetBirthdayActivity extends BaseActivity<NoViewModel, ActivitySetbirthdayBinding> {
    private boolean isInit;
    private String token;
    /**
     * Holds the date as text in DATE_FORMAT; it is the only date this screen returns or forwards,
     * and every wheel change rewrites it.
     */
    private String birthdayStr;//比如：2007-01-01
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private int areaId;
    private int sex;

    @Override
    public void initViews() {

        //获取收到的数据，有的有就是：2007-01-01
        long value = getIntent().getLongExtra("birthday", -1);
        if (value != -1) {
            birthdayStr = DateUtil.toString(value * 1000, DATE_FORMAT);
        }
        areaId = getIntent().getIntExtra("areaId", 0);
        token = getIntent().getStringExtra("token");
        isInit = getIntent().getBooleanExtra("isInit", false);
        sex = getIntent().getIntExtra("sex", 0);
        // A non-zero sex from the intent overrides the stored user gender; 1 shows the boy
        // drawable and any other value shows the girl drawable.
        int sexCache = UserDao.getUser().getGender();
        if (sex != 0) {
            sexCache = sex;
        }

        mBinding.titleBar.setCallBack(() -> finishAfterTransition());
        mBinding.ivUserSex.setBackgroundDrawable(AppCompatResources.getDrawable(context, sexCache == 1 ? R.drawable.select_boy : R.drawable.select_girl));

        //标题文字颜色 标题高亮背景
        mBinding.mWheelDatePicker.setSelectedItemTextColor(getResources().getColor(R.color.textColorOrange));
        //标题非高亮背景
        mBinding.mWheelDatePicker.setItemTextColor(getResources().getColor(R.color.textColorBlack80));
        //字号
        mBinding.mWheelDatePicker.setItemTextSize(UIHelper.dp2px(26));
        mBinding.btnNext.setBackground(getResources().getDrawable(R.drawable.shape_r6));
        //不是弧形
        mBinding.mWheelDatePicker.setCurved(false);
        //显示多少条
        mBinding.mWheelDatePicker.setVisibleItemCount(3);
        //从1900开始
        mBinding.mWheelDatePicker.setYearStart(1900);
        //当前年结束
        int yearEnd = Calendar.getInstance().get(Calendar.YEAR);
        mBinding.mWheelDatePicker.setYearEnd(yearEnd);
        int year;
        int month;
        int day;
        // With no incoming date the wheel starts at year 1995, month 1, day 1, and birthdayStr
        // gets the same date so the age label has something to parse.
        if (TextUtils.isEmpty(birthdayStr)) {
            year = 1995;
            month = 1;
            day = 1;
            LogUtils.e(TAG, "initViews: year = " + year + ",month = " + month + ", day = " + day);
            //设置默认日期
            birthdayStr = String.format(Locale.ENGLISH, "%s-%s-%s", year, month, day);
        } else {
            //String转Calendar
            Calendar birthdayCal = DateUtil.String2Calendar(birthdayStr, DATE_FORMAT);
            year = birthdayCal.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so one is added to match the 1-based month used for
            // the default and passed to the wheel.
            month = birthdayCal.get(Calendar.MONTH) + 1;
            day = birthdayCal.get(Calendar.DAY_OF_MONTH);

        }
        LogUtils.i(TAG, "initViews: year = " + year + ",month = " + month + ", day = " + day);
        LogUtils.i(TAG, "birthdayStr = " + birthdayStr);

        //显示年龄
        mBinding.tvAge.setText(getBirthdayToAge(birthdayStr) + getString(R.string.Age));

        // Copies into effectively final locals so the delayed lambdas below can capture them.
        int finalYear = year;
        int finalMonth = month;
        int finalDay = day;
        mBinding.mWheelDatePicker.getTextViewYear().setText(getString(R.string.Year));
        mBinding.mWheelDatePicker.getTextViewYear().setTextColor(getResources().getColor(R.color.textColorOrange));

        mBinding.mWheelDatePicker.getTextViewMonth().setText(getString(R.string.Month));
        mBinding.mWheelDatePicker.getTextViewMonth().setTextColor(getResources().getColor(R.color.textColorOrange));

        mBinding.mWheelDatePicker.getTextViewDay().setText(getString(R.string.Day));
        mBinding.mWheelDatePicker.getTextViewDay().setTextColor(getResources().getColor(R.color.textColorOrange));

        //设置循环滚动
        mBinding.mWheelDatePicker.getWheelDayPicker().setCyclic(true);

        // The 50 ms post sets year and month and the 100 ms post selects the day, so the day is
        // always applied after its month is in place.
        new Handler().postDelayed(() -> {
            mBinding.mWheelDatePicker.setYearAndMonth(finalYear, finalMonth);
        }, 50);
        new Handler().postDelayed(() -> {
            mBinding.mWheelDatePicker.setSelectedDay(finalDay);
        }, 100);
        initListener();
    }


    private void initListener() {

        // Fires on each settled wheel change, keeping birthdayStr and the age label in step with
        // what the user sees.
        mBinding.mWheelDatePicker.setOnDateSelectedListener((picker1, date) -> {
            birthdayStr = DateUtil.toString(date, DATE_FORMAT);
            mBinding.tvAge.setText(getBirthdayToAge(birthdayStr) + getString(R.string.Age));
        });


        mBinding.btnNext.setOnClickListener(view -> {
            // Outside onboarding the date string goes back as "result" to the caller; otherwise it
            // joins areaId, token and sex in the bundle for the height step.
            if (!isInit) {
                Intent intent = new Intent();
                intent.putExtra("result", birthdayStr);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("areaId", areaId);
            bundle.putString("token", token);
            bundle.putBoolean("isInit", isInit);
            bundle.putInt("sex", sex);
            bundle.putString("birthday", birthdayStr);
            Navigator.start(context, SetHeightActivity.class, bundle);
        });
    }


    /**
     * Computes whole years from the year difference, minus one when this year's birthday has not
     * yet come, comparing month first and then day of month.
     */
    private String getBirthdayToAge(String birthday) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        //String转Calendar
        Calendar birthdayCal = DateUtil.String2Calendar(birthday, DATE_FORMAT);
        int nowYear = now.get(Calendar.YEAR);
        int birthdayYear = birthdayCal.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int birthdayMonth = birthdayCal.get(Calendar.MONTH);
        String age;
        // Example: born on the 20th of the current month, today the 10th, year difference 30, so
        // the day test fails and the age is 29.
        if (nowMonth > birthdayMonth) {
            age = String.valueOf(nowYear - birthdayYear);
        } else if (nowMonth == birthdayMonth) {
            int nowDay = now.get(Calendar.DAY_OF_MONTH);
            int birthdayDay = birthdayCal.get(Calendar.DAY_OF_MONTH);
            if (nowDay >= birthdayDay) {
                age = String.valueOf(nowYear - birthdayYear);
            } else {
                age = String.valueOf(nowYear - birthdayYear - 1);
            }
        } else {
            age = String.valueOf(nowYear - birthdayYear - 1);
        }
        return age;
    }

}
