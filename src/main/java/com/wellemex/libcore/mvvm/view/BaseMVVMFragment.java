/*
 * Base fragment that inflates its binding, injects route arguments and creates its model in
 * onCreateView. Once the view exists, it registers on EventBus and runs initView, initData and
 * initEvent in that order. Event registration lasts only as long as the view, so onDestroyView
 * undoes it.
 */
package com.wellemex.libcore.mvvm.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMVVMFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment implements BaseView {
    protected VM mViewModel;
    protected B mBinding;
    protected FragmentActivity mActivity;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();

    protected boolean isRegisterEvent() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = requireActivity();
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        ARouter.getInstance().inject(this);
        mViewModel = BaseViewModel.create(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isRegisterEvent()) EventBus.getDefault().register(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void onDestroyView() {
        if (isRegisterEvent()) EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // The view's lifecycle owner exists only between onCreateView and onDestroyView; asking
        // for it outside that span throws.
        return getViewLifecycleOwner();
    }
}
