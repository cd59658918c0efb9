package com.torrono.commonui.viewHolder

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder as QuickViewHolder

/**
 * A list row that holds its view binding. The getter has its own JVM name (Java calls
 * getViewBinding()), since the library's holder already has a getBinding() for data binding.
 */
open class BaseViewHolder<VB : ViewBinding>(@get:JvmName("getViewBinding") val binding: VB) : QuickViewHolder(binding.root)
