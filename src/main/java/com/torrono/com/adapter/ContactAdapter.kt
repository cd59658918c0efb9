/*
 * Binds contact rows showing a name, a phone number and an SOS icon that reflects isSos. It
 * registers the delete and SOS icons for child clicks, and DraggableModule lets rows be dragged.
 */
package com.torrono.com.adapter

import com.chad.library.adapter.base.module.DraggableModule
import com.torrono.com.R
import com.torrono.com.databinding.ItemContactBinding
import com.torrono.common.other.model.ContactModel
import com.torrono.commonui.viewHolder.BaseAdapter
import com.torrono.commonui.viewHolder.BaseViewHolder

class ContactAdapter :
    BaseAdapter<ContactModel, ItemContactBinding>(ItemContactBinding::inflate),
    DraggableModule {

    init {
        addChildClickViewIds(R.id.iv_del)
        addChildClickViewIds(R.id.iv_sos)
    }

    override fun convert(holder: BaseViewHolder<ItemContactBinding>, item: ContactModel) {
        val binding: ItemContactBinding = holder.binding
        binding.tvName.text = item.name
        var phone = item.phone
        // Only a leading "+86" is dropped for display, so "+86123" shows as "123"; other numbers
        // are shown unchanged.
        if (phone.startsWith("+86")){
            phone = phone.substring(3)
        }
        binding.tvPhone.text = phone
        binding.ivSos.setImageResource(if (item.isSos) com.torrono.commonui.R.drawable.ic_sos_show else com.torrono.commonui.R.drawable.ic_sos_hide)
    }
}
