/*
 * Generic base Fragment that, like BaseActivity, takes VB (type argument 1) and VM (type argument
 * 0) through ViewBindingTypes. The binding is inflated in onCreateView with the container as
 * parent but not attached. The ViewModel is made in onViewCreated, which then runs initData,
 * initViews, addObserve and loadData, so loadData runs each time the view is created.
 * Loading-dialog observers use getViewLifecycleOwner, so they are removed when the view is
 * destroyed.
 */
package com.torrono.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.torrono.commonui.dialog.LoadingDialog;

/**
 * Base of the app's fragments: the same hooks as BaseActivity, plus lazyLoadData, which runs the
 * first time the fragment is resumed.
 */
public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewBinding> extends Fragment {

    protected final String TAG = getClass().getSimpleName();
    protected VB mBinding;
    protected VM mViewModel;
    public Context mContext;
    private boolean lazyLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ViewBindingTypes.inflate(this, BaseFragment.class, 1, inflater, container);
        return mBinding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Class<VM> vmClass = (Class<VM>) ViewBindingTypes.typeArgument(this, BaseFragment.class, 0);
        // Scoped to the fragment rather than its view, so a recreated view gets the same VM and
        // loadData runs again on it.
        mViewModel = new ViewModelProvider(this).get(vmClass);
        mViewModel.getDefUI().getShowDialog().observe(getViewLifecycleOwner(), message -> LoadingDialog.showLoading(mContext));
        mViewModel.getDefUI().getDismissDialog().observe(getViewLifecycleOwner(), v -> LoadingDialog.dismissLoading());
        // initData first: fragments read their arguments there, and initViews uses them
        initData();
        initViews();
        addObserve();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag belongs to the instance, so lazyLoadData runs once, on the first onResume,
        // after onViewCreated. A fragment that returns from the back stack with a new view does
        // not lazy-load again.
        if (!lazyLoaded) {
            lazyLoaded = true;
            lazyLoadData();
        }
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void addObserve() {
    }

    protected void loadData() {
    }

    protected void lazyLoadData() {
    }

    public VB getMBinding() {
        return mBinding;
    }

    public Context getMContext() {
        return mContext;
    }

    public String getTAG() {
        return TAG;
    }
}
