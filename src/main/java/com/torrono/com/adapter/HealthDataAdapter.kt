/*
 * Binds the rows of a multi-type health list: each row layout type is paired with its view-binding
 * inflater, and onCreateDefViewHolder inflates whichever one the view type selects. convert then
 * branches on the concrete binding class and, for most layouts, on the item's dataType, passing
 * filled cards to a shared ShowCardHelper. Cards with no data are filled here instead. Small ones
 * go through initEmpty and setNoneData, or formatTwoValues for the two-value sleep line, and show
 * a dash placeholder. Large ones go through initBigCardEmpty and setBigNoneData, which show a
 * description, a background image and a coloured start button.
 */
package com.torrono.com.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.torrono.com.R
import com.torrono.com.common.ShowCardHelper
import com.torrono.com.databinding.ItemBigNoneLayoutBinding
import com.torrono.com.databinding.ItemHolderColumnarBinding
import com.torrono.com.databinding.ItemHolderMenstrualBinding
import com.torrono.com.databinding.ItemHolderNormalBinding
import com.torrono.com.databinding.ItemHolderSleepBinding
import com.torrono.com.databinding.ItemHolderValidBinding
import com.torrono.com.databinding.LayoutNoneBinding
import com.torrono.com.entity.HealthMultiItemEntity
import com.torrono.common.log.LogUtils
import com.torrono.common.utils.DateUtil
import com.torrono.common.utils.StringUtils
import com.torrono.commonui.viewHolder.BaseMultiAdapter
import com.torrono.commonui.viewHolder.BaseViewHolder

import java.util.Locale

import kotlin.jvm.functions.Function3

class HealthDataAdapter : BaseMultiAdapter<HealthMultiItemEntity>() {

    /**
     * A single helper serves every holder this adapter binds, so all data cards go through the
     * same instance.
     */
    private val showCardHelp: ShowCardHelper = ShowCardHelper()
    init {
        // Each layout constant is paired with its binding's static inflate reference, which
        // onCreateDefViewHolder later looks up by view type, so every view type an item can report
        // must be registered here.
        addViewBinding(HealthMultiItemEntity.NORMAL_LAYOUT,ItemHolderNormalBinding::inflate)
        addViewBinding(HealthMultiItemEntity.SLEEP_LAYOUT,ItemHolderSleepBinding::inflate)
        addViewBinding(HealthMultiItemEntity.NONE_LAYOUT,LayoutNoneBinding::inflate)
        addViewBinding(HealthMultiItemEntity.BIG_NONE_LAYOUT,ItemBigNoneLayoutBinding::inflate)
        addViewBinding(HealthMultiItemEntity.VALID_LAYOUT,ItemHolderValidBinding::inflate)
        addViewBinding(HealthMultiItemEntity.COLUMNAR_LAYOUT,ItemHolderColumnarBinding::inflate)
        addViewBinding(HealthMultiItemEntity.MENSTRUAL_LAYOUT,ItemHolderMenstrualBinding::inflate)
        // tv_holder_start is the big empty card's start button, registered so its taps are
        // reported as child clicks rather than row clicks.
        addChildClickViewIds(R.id.tv_holder_start)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
        // The stored inflater is cast without a check to the (inflater, parent, attachToRoot)
        // shape that every generated inflate reference registered in init has.
        val binding = bindings[viewType] as Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding>
        // attachToRoot is false because the RecyclerView attaches the holder's view itself.
        val  mBinding = binding.invoke(LayoutInflater.from(parent.context),parent,false)
        return BaseViewHolder(mBinding)
    }

    /**
     * Dispatch is by binding class rather than by view type, so the order of these branches only
     * matters if two layouts ever share a binding class.
     */
    override fun convert(holder: BaseViewHolder<ViewBinding>, item: HealthMultiItemEntity) {
        LogUtils.i("HealthDataAdapter", "data = ${item.entity.size} ; dataType = ${item.dataType} ; type = ${item.type}")
        val binding = holder.binding
        if (binding is LayoutNoneBinding) {
            // The divider under a row is hidden only for the last item in the list. With 4 items,
            // the item at position 3 gets GONE and positions 0 to 2 get VISIBLE. Because holders
            // are recycled, both states must be set each time.
            if (getItemPosition(item) == data.size - 1) {
                binding.viewLine.visibility = View.GONE
            } else {
                binding.viewLine.visibility = View.VISIBLE
            }
            initEmpty(binding,item.dataType)
        }else if(binding is ItemBigNoneLayoutBinding){
            initBigCardEmpty(binding,item.dataType)
        } else if (binding is ItemHolderNormalBinding) {
            if (getItemPosition(item) == data.size - 1) {
                binding.viewLine.visibility = View.GONE
            } else {
                binding.viewLine.visibility = View.VISIBLE
            }
            // These codes mean 0 sport, 2 heart, 3 weight, 9 breath and 4 blood pressure. Any
            // other dataType leaves the holder's views untouched, so a recycled holder keeps
            // whatever it showed before.
            when (item.dataType) {
                0 -> {
                    showCardHelp.showSport(binding, item)
                }
                2 -> {
                    showCardHelp.showHeart(binding, item)
                }
                3 -> {
                    showCardHelp.showWeight(binding, item)
                }
                9 -> {
                    showCardHelp.showBreath(binding, item)
                }
                4 -> {
                    showCardHelp.showBloodPressure(binding, item)
                }
            }
        } else if (binding is ItemHolderSleepBinding) {
            if (getItemPosition(item) == data.size - 1) {
                binding.viewLine.visibility = View.GONE
            } else {
                binding.viewLine.visibility = View.VISIBLE
            }
            showCardHelp.showSleep(binding, item)
        } else if (binding is ItemHolderValidBinding) {
            // The valid card has no divider handling, so its layout is bound the same way wherever
            // it sits in the list.
            showCardHelp.showValid(binding, item)
        } else if (binding is ItemHolderColumnarBinding) {
            if (getItemPosition(item) == data.size - 1) {
                binding.viewLine.visibility = View.GONE
            } else {
                binding.viewLine.visibility = View.VISIBLE
            }
            // Only fatigue (7) and blood oxygen (5) use the columnar layout. Other codes bind
            // nothing.
            when (item.dataType) {
                7 -> {
                    showCardHelp.showPressure(binding, item)
                }
                5 -> {
                    showCardHelp.showBloodOxygen(binding, item)
                }
            }
        }else if (binding is ItemHolderMenstrualBinding) {
            if (getItemPosition(item) == data.size - 1) {
                binding.viewLine.visibility = View.GONE
            } else {
                binding.viewLine.visibility = View.VISIBLE
            }
            // The menstrual card is filled without the item, so every menstrual row renders the
            // same way whatever the entity holds.
            showCardHelp.showMenstrual(binding)
        }

    }


    /**
     * 小卡片
     */
    private fun initEmpty(mBinding: LayoutNoneBinding, type: Int) {
        // Putting the title into the selected state lets a marquee ellipsize scroll it, if the
        // layout declares one.
        mBinding.tvHolderTitle.isSelected = true
        // The type codes match convert's dataType values. Sleep (1), fatigue (7), valid (11),
        // blood oxygen (5) and menstrual (12) also appear here. A code not listed, such as 0,
        // leaves the title, date and value text from the holder's last binding.
        when (type) {
            1 -> {
                // The Arabic locale takes the single-value path of setNoneData with sleep_format.
                // Other locales pass colorText1, which switches to the formatTwoValues path.
                if (StringUtils.isAr()) {
                    val holderTitle = context.getString(com.torrono.commonui.R.string.Sleep)
                    val date = DateUtil.getCurrentTime()
                    val holderDesc = context.getString(com.torrono.commonui.R.string.sleep_format)
                    val colorText = "—"
                    setNoneData(mBinding, holderTitle, date, colorText, holderDesc)
                } else {
                    val holderTitle = context.getString(com.torrono.commonui.R.string.Sleep)
                    val date = DateUtil.getCurrentTime()
                    val holderDesc = context.getString(com.torrono.commonui.R.string.sleep_format)
                    val colorText = "—"
                    val colorText1 = "—"
                    setNoneData(mBinding, holderTitle, date, colorText, holderDesc, colorText1)
                }
            }
            2 -> {
                val holderTitle = context.getString(com.torrono.commonui.R.string.HeartHealthy)
                val date = DateUtil.getCurrentTime()
                val holderDesc = context.resources.getString(com.torrono.commonui.R.string.FormatMinute)
                val colorText = "—"
                setNoneData(mBinding, holderTitle, date, colorText, holderDesc)
            }
            3 -> {
                val holderTitle = context.getString(com.torrono.commonui.R.string.WeightManagement)
                val date = DateUtil.getCurrentTime()
                val holderDesc = context.resources.getString(com.torrono.commonui.R.string.KG_format)
                val colorText = "—"
                setNoneData(mBinding, holderTitle, date, colorText, holderDesc)
            }
            9 -> {
                val holderTitle = context.getString(com.torrono.commonui.R.string.RespiratoryRate)
                val date = DateUtil.getCurrentTime()
                val holderDesc =  context.getString(com.torrono.commonui.R.string.ci_format)
                val colorText = "—"
                setNoneData(mBinding, holderTitle, date, colorText, holderDesc)
            }
            4 -> {
                val holderTitle = context.getString(com.torrono.commonui.R.string.BloodPressure)
                val date = DateUtil.getCurrentTime()
                val holderDesc = context.resources.getString(com.torrono.commonui.R.string.mms_format)
                val colorText = "—"
                setNoneData(mBinding, holderTitle, date, colorText, holderDesc)
            }
            7 -> {
                val holderTitle = context.getString(com.torrono.commonui.R.string.Fatigue)
                val date = DateUtil.getCurrentTime()
                val holderDesc = context.getString(com.torrono.commonui.R.string.none_format)
                val colorText = "—"
                setNoneData(mBinding, holderTitle, date, colorText, holderDesc)
            }
            11 -> {
                val holderTitle = context.getString(com.torrono.commonui.R.string.Valid)
                // The valid card shows a seven-day label where the other cards show the current
                // time.
                val date =  context.getString(com.torrono.commonui.R.string.SevenDay)
                val holderDesc = context.getString(com.torrono.commonui.R.string.meituo_format)
                val colorText = "—"
                setNoneData(mBinding, holderTitle, date, colorText, holderDesc)
            }
            5 -> {
                val holderTitle = context.getString(com.torrono.commonui.R.string.BloodOxygen)
                val date = DateUtil.getCurrentTime()
                val holderDesc = context.getString(com.torrono.commonui.R.string.s_format)
                val colorText = "—"
                setNoneData(mBinding, holderTitle, date, colorText, holderDesc)
            }
            12 -> {
                val holderTitle = context.getString(com.torrono.commonui.R.string.menstrual)
                val date = DateUtil.getCurrentTime()
                val holderDesc = context.getString(com.torrono.commonui.R.string.day_format)
                val colorText = "—"
                setNoneData(mBinding, holderTitle, date, colorText, holderDesc)
            }
        }
    }


    /**
     * Fills the small empty card. Passing any trailing argument switches to the two-value layout,
     * where only the presence of colorText1 counts: both placeholders are hard-coded dashes, so
     * the passed values and colorText are not used there.
     */
    private fun setNoneData(
        mBinding: LayoutNoneBinding,
        holderTitle: String,
        date: String,
        colorText: String,
        holderDesc: String,
        vararg colorText1: String
    ) {
        mBinding.tvHolderTitle.text = holderTitle
        mBinding.tvHolderDate.text = date
        if (colorText1.isNotEmpty()) {
            // This path returns early, so the single-value spans built below are never applied to
            // the two-value text.
            val valueSpan2 = formatTwoValues(holderDesc, "—", "—")
            mBinding.tvHolderTime.text = valueSpan2
            return
        }
        val valueSpan = SpannableStringBuilder()
        // The pattern is formatted with Locale.ENGLISH so the result does not depend on device
        // locale conventions. holderDesc is expected to hold one placeholder. For a pattern like
        // "%s kg" the result is "— kg", and the size and colour spans below cover 0..1, found
        // through the first occurrence of colorText.
        val content2 = String.format(Locale.ENGLISH, holderDesc, colorText)
        valueSpan.append(content2)
        //设置字体大小
        valueSpan.setSpan(
            AbsoluteSizeSpan(26, true),
            content2.indexOf(colorText),
            content2.indexOf(colorText) + colorText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        //设置字体颜色
        valueSpan.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#282828")
            ),
            content2.indexOf(colorText),
            content2.indexOf(colorText) + colorText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The spanned value replaces any earlier text, including a two-value string left on a
        // recycled holder.
        mBinding.tvHolderTime.text = valueSpan
    }

    /**
     * 大卡片
     *
     */
    private fun initBigCardEmpty(binding: ItemBigNoneLayoutBinding, type: Int){
        // Only sport (0), sleep (1), heart (2) and weight (3) have big empty cards. Other codes
        // leave the card's previous text, image and button unchanged.
        when (type) {
            0 -> {
                val holderTitle = context.getString(com.torrono.commonui.R.string.SportRecord)
                val holderDesc = context.getString(com.torrono.commonui.R.string.SportRecordDesc)
                val holderBtn = context.getString(com.torrono.commonui.R.string.SportGo)
                // The sport button colour comes from this module's resources, while the other
                // three colours come from the common UI module.
                setBigNoneData(binding, holderTitle, holderDesc, R.mipmap.ic_sport_srecord_bg, holderBtn,ContextCompat.getColor(context, R.color.Color_1E85F2))
            }
            1 -> {
                val holderTitle = context.getString(com.torrono.commonui.R.string.Sleep)
                val holderDesc = context.getString(com.torrono.commonui.R.string.SleepDesc)
                val holderBtn = context.getString(com.torrono.commonui.R.string.SleepTip)
                setBigNoneData(binding, holderTitle, holderDesc, R.mipmap.ic_sleep_none_bg, holderBtn,ContextCompat.getColor(context, com.torrono.commonui.R.color.Color_7872E0))
            }
            2 -> {
                val holderTitle = context.getString(com.torrono.commonui.R.string.HeartHealthy)
                val holderDesc = context.getString(com.torrono.commonui.R.string.HeartDesc)
                val holderBtn = context.getString(com.torrono.commonui.R.string.HeartTip)
                setBigNoneData(binding, holderTitle, holderDesc, R.mipmap.ic_heart_none_bg, holderBtn,ContextCompat.getColor(context, com.torrono.commonui.R.color.Color_FF576E))
            }
            3 -> {
                val holderTitle = context.getString(com.torrono.commonui.R.string.WeightManagement)
                val holderDesc = context.getString(com.torrono.commonui.R.string.WeightDesc)
                val holderBtn = context.getString(com.torrono.commonui.R.string.WeightTip)
                setBigNoneData(binding, holderTitle, holderDesc, R.mipmap.ic_weight_none_bg, holderBtn,ContextCompat.getColor(context, com.torrono.commonui.R.color.Color_41D2C7))
            }
        }
    }


    private fun setBigNoneData(binding: ItemBigNoneLayoutBinding, holderTitle: String,
                               holderDesc: String, bgRes: Int, holderBtn: String, btnColor: Int){
        // The title is selected here too so a marquee can run on the big card's title.
        binding.tvHolderTitle.isSelected = true
        binding.tvHolderTitle.text = holderTitle
        binding.tvHolderDesc.text = holderDesc
        // The background drawable is loaded through Glide with a 12-pixel rounded-corner
        // transform, so decoding happens off the layout pass and the image is bound to the
        // context's lifecycle.
        Glide.with(context)
                .load(bgRes)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(12)))
                .centerCrop()
                .into(binding.ivHolderIcon)
        binding.tvHolderStart.text = holderBtn
        // The button text is coloured per card type while its id stays the one registered for
        // child clicks in init.
        binding.tvHolderStart.setTextColor(btnColor)
    }

    /**
     * Builds a two-value string with both values enlarged and darkened. content must not be null,
     * because the !! throws on null. The first span assumes value1 starts the formatted text,
     * while value2 is located with lastIndexOf, so it is found even when both values are equal.
     * For a pattern like "%1$s h %2$s min" with two dashes the result is "— h — min", with spans
     * at 0..1 and 4..5.
     */
    fun formatTwoValues(content: String?, value1: String,value2:String) :SpannableStringBuilder{
        // Both values are substituted in order, so the pattern needs two placeholders.
        // Locale.ENGLISH keeps the formatting of the substituted values independent of device
        // locale conventions.
        val content1 = String.format(Locale.ENGLISH, content!!, value1,value2)
        val builder1 = SpannableStringBuilder(content1)
        //设置颜色
        builder1.setSpan(ForegroundColorSpan(context.getColor(com.torrono.commonui.R.color.Color_282828)
            ), 0, value1.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        builder1.setSpan(ForegroundColorSpan(context.getColor(com.torrono.commonui.R.color.Color_282828)
            ), content1.lastIndexOf(value2), content1.lastIndexOf(value2) + value2.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        //设置字体大小
        builder1.setSpan(AbsoluteSizeSpan(26, true), 0, value1.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        builder1.setSpan(AbsoluteSizeSpan(26, true), content1.lastIndexOf(value2),
            content1.lastIndexOf(value2) + value2.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder1
    }



}
