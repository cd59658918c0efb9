/*
 * Lets a quick adapter show several row kinds through view bindings: a subclass registers one
 * inflate function per itemType with addViewBinding, each row's view type is its item's itemType,
 * and a holder is inflated from the matching function without attaching it to the parent.
 */
package com.torrono.commonui.viewHolder

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A list of several row kinds: each item's itemType picks the binding registered for it with
 * addViewBinding.
 */
abstract class BaseMultiAdapter<T : MultiItemEntity>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder<ViewBinding>>(0, data) {

    protected val bindings = SparseArray<(LayoutInflater, ViewGroup, Boolean) -> ViewBinding>()

    fun addViewBinding(type: Int, inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding) {
        bindings.put(type, inflate)
    }

    override fun getDefItemViewType(position: Int): Int = data[position].itemType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
        // A type with no registered binding throws here rather than showing a wrong row.
        val inflate = bindings[viewType] ?: throw IllegalArgumentException("no binding for view type $viewType")
        return BaseViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
