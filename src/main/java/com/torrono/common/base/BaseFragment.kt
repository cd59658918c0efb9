package com.torrono.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.torrono.commonui.dialog.LoadingDialog

/**
 * Base of the app's fragments: the same hooks as BaseActivity, plus lazyLoadData, which runs the
 * first time the fragment is resumed.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    @JvmField
    val TAG: String = javaClass.simpleName
    lateinit var mBinding: VB
    lateinit var mViewModel: VM
    lateinit var mContext: Context
    private var lazyLoaded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ViewBindingTypes.inflate(this, BaseFragment::class.java, 1, inflater, container)
        return mBinding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vmClass = ViewBindingTypes.typeArgument(this, BaseFragment::class.java, 0) as Class<VM>
        mViewModel = ViewModelProvider(this)[vmClass]
        mViewModel.defUI.showDialog.observe(viewLifecycleOwner) { LoadingDialog.showLoading(mContext) }
        mViewModel.defUI.dismissDialog.observe(viewLifecycleOwner) { LoadingDialog.dismissLoading() }
        initViews()
        initData()
        addObserve()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            lazyLoadData()
        }
    }

    protected open fun initViews() {}

    protected open fun initData() {}

    protected open fun addObserve() {}

    protected open fun loadData() {}

    protected open fun lazyLoadData() {}
}
