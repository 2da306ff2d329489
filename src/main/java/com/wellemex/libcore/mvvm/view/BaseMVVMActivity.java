/*
 * Base activity that injects route arguments and sets a data-binding content view. It then creates
 * and attaches the model named by its CreateViewModel annotation, and can register on the default
 * EventBus. initView runs last of all.
 */
package com.wellemex.libcore.mvvm.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMVVMActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity implements BaseView {
    protected VM mViewModel;
    protected B mBinding;

    public abstract int getLayoutId();

    public void initView() {
    }

    protected boolean isRegisterEvent() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // The binding exists before initView runs, so subclasses can use mBinding there.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mViewModel = BaseViewModel.create(this);
        // A subclass returning true must keep returning true, since onDestroy asks again to decide
        // whether to unregister.
        if (isRegisterEvent()) EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        if (isRegisterEvent()) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }
}
