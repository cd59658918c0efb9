/*
 * Shows the sleep explanation rows through one of two row bindings chosen by view type; each
 * binding puts the model's content text into its single text view.
 */
package com.torrono.com.adapter

import androidx.viewbinding.ViewBinding
import com.torrono.com.databinding.AdapterSleepInfoContentItemBinding
import com.torrono.com.databinding.AdapterSleepInfoTitleItemBinding
import com.torrono.common.config.model.SleepInfoModel
import com.torrono.commonui.viewHolder.BaseMultiAdapter
import com.torrono.commonui.viewHolder.BaseViewHolder

/** The sleep explanation list: type 0 rows are headings, type 1 rows body text. */
class SleepInfoAdapter : BaseMultiAdapter<SleepInfoModel>() {
    /**
     * Both bindings are registered at construction, before any row is created.
     */
    init {
        addViewBinding(0, AdapterSleepInfoTitleItemBinding::inflate)
        addViewBinding(1, AdapterSleepInfoContentItemBinding::inflate)
    }

    override fun convert(holder: BaseViewHolder<ViewBinding>, item: SleepInfoModel) {
        // The row kind is told apart by the binding's class; a binding of any other class is left
        // untouched.
        when (val binding = holder.binding) {
            is AdapterSleepInfoTitleItemBinding -> binding.title.text = item.content
            is AdapterSleepInfoContentItemBinding -> binding.content.text = item.content
        }
    }
}
