/*
 * Generic base Activity that builds its view and ViewModel from the type arguments a subclass
 * gives it. ViewBindingTypes finds VB at index 1 and calls its static inflate, and finds VM at
 * index 0 for ViewModelProvider, so a subclass must name both concretely. onCreate wires the
 * ViewModel's defUI events to LoadingDialog, then runs the hooks, which subclasses override as
 * needed.
 */
package com.torrono.common.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.torrono.commonui.dialog.LoadingDialog;

/**
 * Base of the app's screens: inflates the binding VB, creates the ViewModel VM, shows the loading
 * dialog when the ViewModel asks, then runs initData, initViews, addObserve and loadData.
 */
public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewBinding> extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();
    protected VB mBinding;
    protected VM mViewModel;
    protected Context context;
    protected FragmentManager mFragmentManager;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mFragmentManager = getSupportFragmentManager();
        // The parent is null because the root becomes the content view; ViewBindingTypes.inflate
        // passes false for attach.
        mBinding = ViewBindingTypes.inflate(this, BaseActivity.class, 1, getLayoutInflater(), null);
        setContentView(mBinding.getRoot());
        Class<VM> vmClass = (Class<VM>) ViewBindingTypes.typeArgument(this, BaseActivity.class, 0);
        // ViewModelProvider(this) scopes VM to this activity, so after a configuration change
        // onCreate gets the same instance back and observes it again.
        mViewModel = new ViewModelProvider(this).get(vmClass);
        // defUI's events are SingleLiveEvents, so observing them again after a rotation does not
        // redeliver an earlier show or dismiss.
        mViewModel.getDefUI().getShowDialog().observe(this, message -> showLoading());
        mViewModel.getDefUI().getDismissDialog().observe(this, v -> dismissLoading());
        // initData first: screens read their intent and stored models there, and initViews uses them
        initData();
        initViews(savedInstanceState);
        addObserve();
        loadData();
    }

    /**
     * onCreate calls this form, and by default it forwards to the no-argument one, so a subclass
     * overrides whichever it needs.
     */
    protected void initViews(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void addObserve() {
    }

    protected void loadData() {
    }

    public void showLoading() {
        LoadingDialog.showLoading(this);
    }

    public void dismissLoading() {
        LoadingDialog.dismissLoading();
    }

    public FragmentManager getMFragmentManager() {
        return mFragmentManager;
    }

    public Context getContext() {
        return context;
    }
}
