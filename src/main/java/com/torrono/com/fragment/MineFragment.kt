/*
 * Shows the profile tab, where each row opens its screen through Navigator. The header shows the
 * stored user's avatar, name and ID, or a login prompt when there is no user. The header is filled
 * either on demand from UserDao through loadUserInfo or from the shared userInfoLiveData, and both
 * paths follow the same rules. headImgLiveData updates only the avatar. Both observers use this
 * fragment as lifecycle owner, so they stop delivering once it is destroyed.
 */
package com.torrono.com.fragment

import android.text.TextUtils
import android.util.Log
import android.view.View
import app.onboarding.AboutActivity
import app.onboarding.HelpActivity
import app.onboarding.MyDataActivity
import app.onboarding.SettingActivity
import app.onboarding.UserInfoActivity
import com.torrono.com.R
import com.torrono.com.databinding.FragmentMineBinding
import com.torrono.common.GlobalLiveDataManager
import com.torrono.common.base.BaseFragment
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.UserDao
import com.torrono.commonui.utils.ImageUtil
import com.torrono.commponent.Navigator
import rank.RankActivity

class MineFragment : BaseFragment<BaseViewModel, FragmentMineBinding>() {

    override fun initViews() {

        mBinding.tvName.setOnClickListener {
        }
        //排行榜
        mBinding.rlPaihangbang.setOnClickListener {
            Navigator.start(mContext, RankActivity::class.java)
        }

        //我的数据
        mBinding.rlMydata.setOnClickListener {
            Navigator.start(mContext, MyDataActivity::class.java)
        }

        //个人信息
        mBinding.rlPersonData.setOnClickListener {
            //个人资料
            Navigator.start(mContext, UserInfoActivity::class.java)
        }
        mBinding.rlSetting.setOnClickListener {
            Navigator.start(mContext, SettingActivity::class.java)
        }
        mBinding.rlFeedtype.setOnClickListener {
            Navigator.start(mContext, HelpActivity::class.java)
        }

        mBinding.rlAbout.setOnClickListener {
            Navigator.start(mContext, AboutActivity::class.java)
        }
    }
    /**
     * Reads the cached user synchronously and writes straight into mBinding views, so it needs the
     * fragment's view to exist when called.
     */
    fun loadUserInfo(){
        UserDao.getUser()?.let {
            // A resource id used as the fallback when the user has no avatar URL.
            val picUrl=R.mipmap.image_default_avatar
            it.avatar?.let {  url ->
                ImageUtil.load(activity, url, mBinding.ivImg)
            }?: let {
                ImageUtil.load(activity, picUrl, mBinding.ivImg)
            }
            // Shows the email when present, otherwise the nickname; an email that is null or empty
            // counts as missing for TextUtils.isEmpty.
            mBinding.tvName.text = if (TextUtils.isEmpty(it.email)) it.nickname else it.email
            mBinding.tvId.visibility = View.VISIBLE
            mBinding.tvId.text = "ID:" + it.uid
        }?:let {
            ImageUtil.load(activity, R.mipmap.image_default_avatar, mBinding.ivImg)
            mBinding.tvName.text = getString(com.torrono.commonui.R.string.ClickLogin)
            mBinding.tvId.visibility = View.GONE
        }
    }
    override fun addObserve() {
        // Loads whatever value is posted as the new avatar; the name and ID are left untouched.
        GlobalLiveDataManager.getInstance().headImgLiveData.observe(
            this
        ) {
            Log.i("info", "监听到更改头像回调")
            ImageUtil.load(activity, it, mBinding.ivImg)

        }
        // Fills the header exactly as loadUserInfo does, but from posted user objects; posting
        // null resets it to the logged-out state.
        GlobalLiveDataManager.getInstance().userInfoLiveData.observe(this) {
            it?.let {
                val picUrl=R.mipmap.image_default_avatar
                it.avatar?.let {  url ->
                    ImageUtil.load(activity, url, mBinding.ivImg)
                }?: let {
                    ImageUtil.load(activity, picUrl, mBinding.ivImg)
                }
                mBinding.tvName.text = if (TextUtils.isEmpty(it.email)) it.nickname else it.email
                mBinding.tvId.visibility = View.VISIBLE
                mBinding.tvId.text = "ID:" + it.uid
            }?:let {
                ImageUtil.load(activity, R.mipmap.image_default_avatar, mBinding.ivImg)
                mBinding.tvName.text = getString(com.torrono.commonui.R.string.ClickLogin)
                mBinding.tvId.visibility = View.GONE
            }
        }
    }
}
