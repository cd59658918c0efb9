/*
 * Binds one ranking entry per row: rank number, circular avatar, member badge, nickname, step
 * count, like count and like state, plus an optional area image. The like area is registered for
 * child clicks so the owner can handle praise taps.
 */
package com.torrono.com.adapter

import android.text.TextUtils
import android.view.View
import com.torrono.com.R
import com.torrono.com.databinding.ItemRankBinding
import com.torrono.common.net.entity.RankingModel
import com.torrono.commonui.utils.ImageUtil
import com.torrono.commonui.viewHolder.BaseAdapter
import com.torrono.commonui.viewHolder.BaseViewHolder

class RankAdapter :
    BaseAdapter<RankingModel.ListBean, ItemRankBinding>({ inflater, parent, attachToParent ->
        ItemRankBinding.inflate(inflater, parent, attachToParent)
    }) {
    init {
        addChildClickViewIds(R.id.ll_like)
    }

    override fun convert(
        holder: BaseViewHolder<ItemRankBinding>,
        item: RankingModel.ListBean,
    ) {
        holder.binding.tvRank.text = item.rankingNumber.toString()
        ImageUtil.loadImageWithCircleCrop(holder.binding.ivAvatar, item.avatar)
        // isMember and isPraise are compared with 1, and any other value counts as false.
        // INVISIBLE keeps the badge's space so names stay aligned.
        holder.binding.ivVip.visibility = if (item.isMember==1) View.VISIBLE else View.INVISIBLE
        holder.binding.tvName.text = item.nickName
        holder.binding.tvStepCount.text = item.stepCount.toString()
        holder.binding.tvLike.text = item.praiseCount.toString()
        holder.binding.ivLike.setImageResource(if (item.isPraise==1) R.drawable.like else R.drawable.like_not)
        // An empty or null area hides ivCountry with GONE. Otherwise the area value is passed to
        // ImageUtil.load as the image source.
        if(!TextUtils.isEmpty(item.area)){
            holder.binding.ivCountry.visibility=View.VISIBLE
            ImageUtil.load(holder.binding.ivCountry, item.area)
        }else{
            holder.binding.ivCountry.visibility=View.GONE
        }

    }
}
