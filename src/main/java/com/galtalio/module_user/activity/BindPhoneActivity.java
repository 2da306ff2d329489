/*
 * Lets a logged-in user bind a phone number with a verify code. getVerCode checks the number,
 * hides the keyboard and opens a PicVerifyCodeDialog whose confirm starts a 60-step countdown on
 * the code button. onBindPhone checks the number and code and sends them with the current user's
 * id. A successful bind triggers getUserInfo, and the returned user is stored in memory and
 * locally, LOGIN_SUCCESS is posted, and the screen closes. The countdown's Disposable is kept so
 * onDestroy can stop it.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityBindPhoneBinding;
import com.galtalio.module_user.model.BindPhoneModel;
import com.galtalio.module_user.view.BindPhoneView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(BindPhoneModel.class)
public class BindPhoneActivity extends BaseMVVMActivity<BindPhoneModel, ActivityBindPhoneBinding> implements BindPhoneView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)//黑色图标，非浅色
                .init();
        mBinding.setView(this);
    }


    public void onBindPhone() {
        String phone = mBinding.etInputPhone.getText().toString().trim();
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Only the shape is checked: the number must start with "1" and be exactly 11 characters,
        // so "12345678901" passes and "1234567890" fails; the characters are not checked to be
        // digits.
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verifyCode", verifyCode);
        map.put("appId", "YOUR_APP_ID");
        // getUserInfo() must return a user here, or this throws before the request is sent.
        map.put("userId", UserInfoUtils.getInstance().getUserInfo().id);
        mViewModel.bindPhone(map);
    }

    public void getVerCode() {
        String phone = mBinding.etInputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // The keyboard is hidden before the dialog shows.
        KeyboardUtils.hideSoftInput(BindPhoneActivity.this);
        PicVerifyCodeDialog picVerifyCodeDialog = new PicVerifyCodeDialog();
        picVerifyCodeDialog.setmPhoneNum(phone);
        picVerifyCodeDialog.setDialogButtonListener(new DialogButtonListener() {
            @Override
            public void onConfirm() {
                // The countdown starts only when the dialog confirms; cancelling leaves the button
                // enabled.
                startCountDownTime();
            }

            @Override
            public void onCancel() {
            }
        });
        picVerifyCodeDialog.show(getSupportFragmentManager());
    }

    @Override
    public void returnUserInfo(UserInfoBean data) {
        // The in-memory and saved copies are both updated before LOGIN_SUCCESS goes out.
        UserInfoUtils.getInstance().setUserInfo(data);
        UserInfoUtils.getInstance().saveUserInfoToLocal(data);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();
    }

    @Override
    public void returnVCode(Object data) {
        // Also starts the countdown when the view model reports a code was sent.
        startCountDownTime();
    }

    @Override
    public void returnBindPhone(Object data) {
        // A successful bind does not close the screen; the user is fetched again first, and
        // returnUserInfo finishes the flow.
        mViewModel.getUserInfo();
    }

    /**
     * Holds only the latest countdown subscription; starting another overwrites it, so onDestroy
     * disposes only the newest.
     */
    private Disposable countDown;

    @Override
    protected void onDestroy() {
        // Stops a running countdown, so it no longer updates this screen's views.
        if (countDown != null) countDown.dispose();
        super.onDestroy();
    }

    private void startCountDownTime() {
        // The button is disabled on subscribe, shows each emitted value as its text, and on
        // completion is re-enabled with "获取验证码".
        TimerUtils.countdown(60).subscribe(new CommonObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                countDown = d;
                mBinding.tvVerifyCode.setEnabled(false);
            }

            @Override
            public void onNext(Integer value) {
                super.onNext(value);
                mBinding.tvVerifyCode.setText(String.valueOf(value));
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mBinding.tvVerifyCode.setEnabled(true);
                mBinding.tvVerifyCode.setText("获取验证码");
            }
        });
    }

}
