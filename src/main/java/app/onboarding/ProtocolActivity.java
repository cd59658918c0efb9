/*
 * Shows the legal screen. Back closes it, and the user agreement row and the privacy policy row
 * each open a fixed English web page through the H5 service. Each page is titled with the matching
 * localized string, and a new WebConfig is built on every tap.
 */
package app.onboarding;

import app.web.WebConfig;

import com.torrono.com.databinding.ActivityProtocolBinding;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.NoViewModel;
import com.torrono.commonui.R;
import com.torrono.commponent.ServiceManager;

/**
 * 协议声明
 */
public class ProtocolActivity extends BaseActivity<NoViewModel, ActivityProtocolBinding> {
    @Override
    public void initViews() {
        mBinding.topBar.setCallBack(this::finish);
        mBinding.tvUser.setOnClickListener(view -> ServiceManager.getH5Service().open(context, new WebConfig.Builder().setTitle(getString(R.string.UserProtocol)).setUrl("https://legal.example/user_agreement_en.html").build()));
        mBinding.tvPrivacy.setOnClickListener(view -> ServiceManager.getH5Service().open(context, new WebConfig.Builder().setTitle(getString(R.string.PrivacyProtocol)).setUrl("https://legal.example/privacy_policy_en.html").build()));
    }
}
