/*
 * Builds a shareable card for one sport record over a chosen background image, and shares a
 * snapshot of that card. sportData must be set before initViews runs, because it fills the
 * duration, calories, distance, pace or speed, type/date and user fields from that record.
 * loadData asks the view model for background images. The observer appends them to the adapter
 * after the camera entry and shows the first one flagged as selected. Tapping a grid item swaps
 * the background and moves the single selection flag; tapping the camera entry opens the gallery
 * picker instead.
 */
package com.torrono.feature.sport.framgent

import androidx.recyclerview.widget.GridLayoutManager
import app.share.Shareable
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torrono.common.base.BaseFragment
import com.torrono.common.config.UserDao
import com.torrono.common.net.entity.health.StepShareBean.StepShareDetailBean
import com.torrono.common.utils.NumberUtils
import com.torrono.common.utils.ShareUtils
import com.torrono.commonui.R
import com.torrono.commonui.utils.ImageUtil
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commonui.utils.pictureselector.PictureSelectorUtil
import com.torrono.commponent.module.data.SportData
import com.torrono.commponent.module.health.StepShareAdapter
import com.torrono.commponent.module.sport.SportTypeHelp
import com.torrono.feature.sport.databinding.FragmentSportShareCardBinding
import com.torrono.feature.sport.utils.SportUtils
import com.torrono.feature.sport.viewmodel.SportShareViewModel
import java.text.SimpleDateFormat

class SportShareCardFragment : BaseFragment<SportShareViewModel, FragmentSportShareCardBinding>(),
    Shareable {

    private val mAdapter = StepShareAdapter()
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so callers
     * assign it before the view is initialised.
     */
    lateinit var sportData: SportData
    override fun initViews() {
        super.initViews()
        // A unit value of 1 picks the first label of each pair below and is also passed to the
        // speed and pace conversions.
        val isGonglixiaoshi: Boolean = UnitConvertUtils.getUnit() == 1
        mBinding.tvTimeValue.text = SportUtils.formatDate(sportData.getDuration())
        mBinding.tvCalorieValue.text = NumberUtils.formatNumberToInt(sportData.kcal).toString()
        // Distance is divided by 1000 before conversion, so a stored 5000 reaches Km2Mile as 5.0
        // and is shown with two decimals.
        mBinding.tvDistanceValue.text =
            NumberUtils.formatNumberToStr(UnitConvertUtils.Km2Mile(sportData.distance / 1000f), 2)
        // Records in category 1003 show average speed with a per-hour unit; all others keep the
        // pace title and show formatted pace.
        if (SportTypeHelp.getSportCategoryID(sportData.type) == 1003) {
            mBinding.tvPaceTitle.text = getString(R.string.sport_speed)
            mBinding.tvPaceValue.text = NumberUtils.formatNumberToStr(
                SportUtils.speedConversion(sportData.otherEntity.averageSpeed, isGonglixiaoshi, true), 2)
            mBinding.tvPaceUnit.text =
                getString(if (isGonglixiaoshi) R.string.sport_gonglixiaoshi else R.string.sport_yinglixiaoshi)
        } else {
            mBinding.tvPaceValue.text = SportUtils.formatPace(
                SportUtils.paceConversion(
                    sportData.otherEntity.averagePace,
                    isGonglixiaoshi,
                    false
                )
            )
            mBinding.tvPaceUnit.text =
                getString(if (isGonglixiaoshi) R.string.sport_km else R.string.sport_yingli)

        }
        val name = mContext.getString(SportTypeHelp.getSportIdName(sportData.getType()))

        val simpleDateFormat = SimpleDateFormat("MM/dd")
        // startTime is multiplied by 1000 because SimpleDateFormat.format takes milliseconds, so
        // the stored value is treated as seconds.
        val dateStr = simpleDateFormat.format(sportData.startTime * 1000L)
        mBinding.tvTypeTime.text = "$name $dateStr"

        mBinding.tvDistanceUnit.text =
            getString(if (isGonglixiaoshi) R.string.KM else R.string.mile)
        initUser()
        // Two rows laid out horizontally, so items fill column by column and the list scrolls
        // sideways.
        mBinding.recyclerview.layoutManager = GridLayoutManager(
            mContext, 2, GridLayoutManager.HORIZONTAL, false
        )
        mBinding.recyclerview.adapter = mAdapter
        // The first item is the camera entry; the rest are the loaded background images
        mAdapter.addData(R.drawable.ic_step_camera)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == 0) {
                selectImg()
                return@setOnItemClickListener
            }
            // Adapter position 0 is the camera drawable, so adapter position p maps to imagesData
            // index p - 1.
            val str = mViewModel.imagesData.value!![position - 1].img
            ImageUtil.load(mBinding.ivBg, str)
            var lastSelect: StepShareDetailBean? = null
            // At most one bean should carry select, so the first match found is the previous
            // choice.
            for (shareDetailBean in mAdapter.data) {
                if (shareDetailBean is StepShareDetailBean && shareDetailBean.select) {
                    lastSelect = shareDetailBean
                    break
                }
            }
            if (lastSelect != null) {
                lastSelect.select = false
                val index = mAdapter.data.indexOf(lastSelect)
                // Passing a payload lets the adapter rebind only the changed part of that item.
                mAdapter.notifyItemChanged(index,index)
            }
            (mAdapter.data[position] as StepShareDetailBean).select = true
            mAdapter.notifyItemChanged(position,position)
        }
    }

    private fun selectImg() {
        PictureSelectorUtil.selectPicSingle(getActivity(), null,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first picked item is used; a null result gives a null path to the
                    // loader.
                    val path = result?.get(0)?.realPath
                    ImageUtil.load(mBinding.ivBg, path)
                }

                override fun onCancel() {

                }
            })
    }

    private fun initUser() {
        val user = UserDao.getUser()
        // With no stored user, the avatar and name keep their layout defaults.
        if (user != null) {
            ImageUtil.loadImageWithCircleCrop(mBinding.ivUserAvatar, user.avatar)
            mBinding.tvUserName.text = user.nickname
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getImages()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.imagesData.observe(this) {
            // Images are appended after the camera entry, which keeps the p - 1 mapping in the
            // click handler valid.
            mAdapter.addData(it)
            val selects = arrayListOf<StepShareDetailBean>()
            // Every selected bean is collected, but only the first one sets the initial
            // background.
            it.map {
                if (it.select) {
                    selects.add(it)
                }
            }
            if (selects.isNotEmpty()) {
                ImageUtil.load(mBinding.ivBg, selects[0].img)
            }
        }
    }

    override fun share() {
        // The rendered shareLayout is captured as a bitmap and saved under a timestamp-based .jpg
        // name, and that saved image is what gets shared.
        ShareUtils.shareImage(
            context,
            ImageUtils.saveBitMap(
                ImageUtils.getBitmapFromView(mBinding.shareLayout),
                System.currentTimeMillis().toString() + ".jpg"
            )
        )
    }

}
