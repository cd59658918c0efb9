/*
 * Fills the about screen with a version label made of a localized prefix plus a fixed version
 * string, a footer ending in the current calendar year, a back action that closes the screen, and
 * a hidden email view.
 */
package app.onboarding;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.torrono.com.databinding.ActivityAboutBinding;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.BaseViewModel;
import com.torrono.commonui.R;

import java.util.Calendar;

public class AboutActivity extends BaseActivity<BaseViewModel, ActivityAboutBinding> {
    private int count = 0;

    @Override
    protected void initViews() {
        mBinding.tvName.setText(getString(R.string.VersionNo) + "1.1.4");
        mBinding.tvTip.setText("Powered by Example Labs ©" + TimeUtils.getValueByCalendarField(Calendar.YEAR));
        mBinding.topBar.setCallBack(this::finish);
        mBinding.tvName.setOnClickListener(view -> {
        });
        mBinding.tvEmail.setVisibility(View.GONE);
    }
}
