package com.torrono.commonui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.torrono.common.base.ViewBindingTypes;

/**
 * A dialog whose content is the binding VB: the binding exists once the constructor has run,
 * initViews runs when the dialog is first created (shown).
 */
public class BaseDialog<VB extends ViewBinding> extends Dialog {

    protected VB mBinding;
    protected Context mContext;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        mBinding = ViewBindingTypes.inflate(this, BaseDialog.class, 0, LayoutInflater.from(getContext()), null);
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initViews();
    }

    public void initData() {
    }

    public void initViews() {
    }

    public Context getMContext() {
        return mContext;
    }
}
