/*
 * Edits the nickname, starting from the one passed in the intent. The menu action returns the text
 * as "result" unless the field is empty, in which case it shows a toast and stays open.
 */
package app.onboarding;

import app.share.TopBar;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.torrono.com.databinding.ActivitySetnicknameBinding;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.NoViewModel;
import com.torrono.commonui.R;

/**
 * desc : 设置昵称
 */
public class SetNicknameActivity extends BaseActivity<NoViewModel, ActivitySetnicknameBinding> {

    private String nickName;

    @Override
    public void initViews() {

        //获取数据
        nickName = getIntent().getStringExtra("nickName");
        mBinding.etName.setText(nickName);


        mBinding.topBar.setCallBack(new TopBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {
                // TextUtils.isEmpty checks only for zero length, so a name made only of spaces
                // still passes.
                if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
                    ToastUtils.showShort(getString(R.string.ContentNoEmpty));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("result", mBinding.etName.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


}
