/*
 * Resets a password by phone number. The user enters a number, requests a verification code, then
 * submits the code with a new password typed twice. onViewClicked sends the request to sendCode,
 * which checks the number and calls getVericode. Submission goes to isForgetPassword, which checks
 * every field before toForgetPassword calls forgetPassword. Success stores the returned user,
 * calls exit on ActivityManager and opens MainActivity; failure only hides the loading dialog.
 */
package com.yd.tgk.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.PrefsUtil;
import com.yd.common.custom.ValidePhoneView;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ActivityManager;
import com.yd.common.utils.IntentUtil;
import com.yd.common.utils.MatchUtil;
import com.yd.common.utils.MyToast;
import com.yd.common.utils.ToastUtil;
import com.yd.tgk.R;
import com.yd.tgk.activity.MainActivity;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.UserBean;

import org.json.JSONObject;

public class ForgetPasswordActivity extends BaseActivity {
    /**
     * These fields are set by ForgetPasswordActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.et_my_phone)
    EditText etMyPhone;
    @BindView(R.id.sendCode)
    ValidePhoneView sendCode;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_re_password)
    EditText etRePassword;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        hideState(true, true);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @OnClick({R.id.btn_register, R.id.iv_back, R.id.sendCode})
    public void onViewClicked(View view) {
        // Only the three ids bound to this method arrive here; any other id matches no case and
        // does nothing.
        switch (view.getId()) {
            case R.id.btn_register:
                isForgetPassword();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.sendCode:
                sendCode();
                break;
        }
    }

    /**
     * Stops at the first failing check with a single toast, so a number that fails
     * MatchUtil.isPhone never reaches the server.
     */
    void sendCode() {
        String mobile = etMyPhone.getText().toString();
        if (mobile.isEmpty()) {
            ToastUtil.ToastInfo(this, "请输入手机号码!");
            return;
        } else if (!MatchUtil.isPhone(mobile)) {
            ToastUtil.ToastInfo(this, "请输入正确的手机号码!");
            return;
        }
        sendVerificationCode();
    }

    private void sendVerificationCode() {
        // The button is disabled before the request so taps cannot start a second one while it is
        // pending; Success hands the button to startTimer, and Failure re-enables it with a retry
        // label.
        sendCode.setEnabled(false);
        sendCode.setText("发送中...");
        new APIManager().getVericode(this, etMyPhone.getText().toString().trim(), 2, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                sendCode.startTimer();
            }

            @Override
            public void Failure(Context context, JSONObject errod) {
                sendCode.setText("重新发送");
                sendCode.setEnabled(true);
            }
        });
    }

    /*
     * 验证找回密码信息
     */
    private void isForgetPassword() {
        // Checks run in a fixed order: phone present, phone format, code present, password
        // present, confirmation present, then equality. The first failure shows its toast and
        // returns.
        String mobile = etMyPhone.getText().toString();
        if (mobile.isEmpty()) {
            ToastUtil.ToastInfo(this, "请输入手机号码!");
            return;
        } else if (!MatchUtil.isPhone(mobile)) {
            ToastUtil.ToastInfo(this, "请输入正确的手机号码!");
            return;
        }

        if (etVerificationCode.getText().toString().isEmpty()) {
            ToastUtil.ToastInfo(this, "请输入验证码!");
            return;
        }

        String password = etPassword.getText().toString();
        if (password.isEmpty()) {
            ToastUtil.ToastInfo(this, "请输入密码!");
            return;
        }
        if (etRePassword.getText().toString().isEmpty()) {
            ToastUtil.ToastInfo(this, "请再次输入密码!");
            return;
        }
        // Compares the untrimmed texts, so "abc" and "abc " differ here even though both are
        // trimmed to "abc" when sent.
        if (!password.equals(etRePassword.getText().toString())) {
            ToastUtil.ToastInfo(this, "两次密码输入不一致!");
            return;
        }
        toForgetPassword();
    }

    /*
     * 找回密码
     */
    private void toForgetPassword() {
        // Both callbacks hide this dialog, so each outcome has to call hideProgressDialog.
        showDialogLoading();

        new APIManager().forgetPassword(this, etMyPhone.getText().toString().trim(), etPassword.getText()
                .toString().trim(), etVerificationCode.getText().toString().trim(), etRePassword.getText().toString().trim(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                // The callback is raw-typed, so data arrives as Object and is cast here; any other
                // type would throw ClassCastException.
                UserBean user = (UserBean) data;
                hideProgressDialog();
                MyToast.showToast(ForgetPasswordActivity.this, "找回密码成功");
                // The user is saved before exit and before MainActivity is launched.
                PrefsUtil.setUser(context, user);
                ActivityManager.getInstance().exit();
                IntentUtil.get().goActivity(context, MainActivity.class);

            }

            @Override
            public void Failure(Context context, JSONObject errod) {
                hideProgressDialog();
            }
        });
    }
}
