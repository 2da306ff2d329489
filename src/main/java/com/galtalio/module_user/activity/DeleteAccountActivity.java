/*
 * Deletes the user's account after a phone and verify-code check, then logs in again with the
 * app's unique id. userId and phone are ARouter extras, and phone pre-fills the input. getVerCode
 * checks the number and opens a PicVerifyCodeDialog whose confirm starts a 60-step countdown on
 * the code button. onDeleteAccount sends the logoff request. returnLogoff clears the login info,
 * the token and the saved password, then requests a new login. returnLogin stores the new token,
 * posts event 1008 and then LOGIN_OUT, and closes the screen. The countdown's Disposable is kept
 * so onDestroy can stop it.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityDeleteAccountBinding;
import com.galtalio.module_user.model.DeleteAccountModel;
import com.galtalio.module_user.view.DeleteAccountView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(DeleteAccountModel.class)
public class DeleteAccountActivity extends BaseMVVMActivity<DeleteAccountModel, ActivityDeleteAccountBinding> implements DeleteAccountView {

    /**
     * Injected by ARouter from the route extras; userId goes into the logoff request as given, not
     * from UserInfoUtils.
     */
    @Autowired
    String userId;
    @Autowired
    String phone;
    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_account;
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
        // A null phone extra leaves the input empty.
        mBinding.etInputPhone.setText(phone);
    }

    public void onDeleteAccount() {
        // The local phone shadows the field, so the check and request use whatever is in the
        // input, even if the user edited it.
        String phone = mBinding.etInputPhone.getText().toString().trim();
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Same shape rule as the bind screen: starts with "1" and is exactly 11 characters long.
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
        // The id comes from the route extra, not from the current user info.
        map.put("userId", userId);
        mViewModel.logoff(map);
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
        KeyboardUtils.hideSoftInput(DeleteAccountActivity.this);
        PicVerifyCodeDialog picVerifyCodeDialog = new PicVerifyCodeDialog();
        picVerifyCodeDialog.setmPhoneNum(phone);
        picVerifyCodeDialog.setDialogButtonListener(new DialogButtonListener() {
            @Override
            public void onConfirm() {
                startCountDownTime();
            }

            @Override
            public void onCancel() {
            }
        });
        picVerifyCodeDialog.show(getSupportFragmentManager());
    }

    @Override
    public void returnVCode(Object data) {
        startCountDownTime();
    }

    @Override
    public void returnLogoff(Object data) {
        // The local login state is cleared before the new login request is sent.
        UserInfoUtils.getInstance().clearLoginInfo();
        UserInfoUtils.getInstance().setToken("");
        MmkvUtils.save("user_pwd", "");
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_APP_ID");
        map.put("type", "2");
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        // unionInfo and unionId both carry AppConfigInfo.UNIQUE_ID.
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("channel", ChannelUtils.getLoginChannel());
        mViewModel.getUserLogin(map);
    }

    @Override
    public void returnLogin(String data) {
        // The new token is stored before either event goes out; 1008 is posted before LOGIN_OUT.
        UserInfoUtils.getInstance().setToken(data);
        EventBus.getDefault().post(new EventEntity(1008));
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
        finish();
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
