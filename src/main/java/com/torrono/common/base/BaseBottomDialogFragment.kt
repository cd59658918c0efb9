/*
 * Generic bottom-sheet base that inflates VB from the subclass's second type argument in
 * onCreateView, then creates VM from the first in onViewCreated before calling initViews. Unlike
 * BaseActivity it does not observe defUI. mBinding is set in onCreateView and cleared in
 * onDestroyView, so it is non-null only between them. mDialogListener stays null until setListener
 * is called.
 */
package com.torrono.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet with a binding VB and a ViewModel VM; it reports its result through mDialogListener. */
abstract class BaseBottomDialogFragment<VM : BaseViewModel, VB : ViewBinding> : BottomSheetDialogFragment() {

    var mBinding: VB? = null
    lateinit var mViewModel: VM
    protected var mDialogListener: OnDialogListener? = null

    interface OnDialogListener {
        fun onConfirmClickListener(data: Any)
    }

    fun setListener(listener: OnDialogListener) {
        mDialogListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = ViewBindingTypes.inflate(this, BaseBottomDialogFragment::class.java, 1, inflater, container)
        return mBinding?.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vmClass = ViewBindingTypes.typeArgument(this, BaseBottomDialogFragment::class.java, 0) as Class<VM>
        // ViewModelProvider(this) scopes VM to this sheet, not to the host screen.
        mViewModel = ViewModelProvider(this)[vmClass]
        initViews(savedInstanceState)
    }

    protected open fun initViews(savedInstanceState: Bundle?) {}

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
