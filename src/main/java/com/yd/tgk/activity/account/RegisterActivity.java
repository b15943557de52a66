/*
 * Sign-up screen that checks a phone number, requests a verification code and creates an account.
 * onViewClicked sends the request to sendCode for the code and to isRegister for submission. It
 * also opens a web page for the user agreement, and handles navigation with LoginActivity or
 * finish. isRegister checks the phone, the password and the agreement checkbox before toRegister
 * calls register. Success stores the returned UserBean, calls exit on ActivityManager and opens
 * MainActivity.
 */
package com.yd.tgk.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.Global;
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
import com.yd.tgk.activity.web.BannerWebViewActivity;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.UserBean;

import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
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
    /**
     * Agreement checkbox; isRegister blocks submission until it is checked.
     */
    @BindView(R.id.cb_xieyi)
    CheckBox cbXieyi;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_register;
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

    @OnClick({R.id.btn_register, R.id.iv_back, R.id.sendCode, R.id.tv_xieyi, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                isRegister();
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.sendCode:
                sendCode();
                break;
            case R.id.tv_xieyi:          //用户协议
                // The page address is Global.HeaderHOST with a fixed article path appended, passed
                // along with a title.
                BannerWebViewActivity.newInstance(this, "用户协议", Global.HeaderHOST + "/home/Article/index/id/1.html");
                break;

            case R.id.tv_login:
                IntentUtil.get().goActivity(this, LoginActivity.class);
                break;
        }
    }

    /**
     * Same two phone checks as at the start of isRegister, run on the untrimmed text; a failure
     * shows a toast and sends nothing.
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
        // Disabling the button first prevents a second request during the call; Failure restores
        // it with a retry label, and Success hands it to startTimer.
        sendCode.setEnabled(false);
        sendCode.setText("发送中...");
        // The third argument is 1 here, where ForgetPasswordActivity passes 2 for the same call.
        new APIManager().getVericode(this, etMyPhone.getText().toString().trim(), 1, new APIManager.APIManagerInterface.common_object() {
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
     * 验证注册信息
     */
    private void isRegister() {
        String mobile = etMyPhone.getText().toString();
        if (mobile.isEmpty()) {
            ToastUtil.ToastInfo(this, "请输入手机号码!");
            return;
        } else if (!MatchUtil.isPhone(mobile)) {
            ToastUtil.ToastInfo(this, "请输入正确的手机号码!");
            return;
        }
        // Only the phone, password and checkbox are checked; the code and confirmation fields are
        // read only in toRegister and passed as typed.
        if (etPassword.getText().toString().isEmpty()) {
            ToastUtil.ToastInfo(this, "请输入密码!");
            return;
        }
        if (!cbXieyi.isChecked()) {
            ToastUtil.ToastInfo(this, "请阅读并同意用户协议!");
            return;
        }
        toRegister();
    }

    /*
     * 注册账号
     */
    private void toRegister() {
        showDialogLoading();

        // Phone, password and code are trimmed, while the confirmation text is passed untrimmed.
        new APIManager().register(this, etMyPhone.getText().toString().trim(),
                etPassword.getText()
                        .toString().trim(), etVerificationCode.getText().toString().trim(), etRePassword.getText().toString(), new APIManager.APIManagerInterface.common_object<UserBean>() {
            @Override
            public void Success(Context context, UserBean data) {
                // The loading dialog is closed in both callbacks before anything else runs.
                hideProgressDialog();
                MyToast.showToast(RegisterActivity.this, "注册成功");
                // The user is stored before exit and before MainActivity is launched.
                PrefsUtil.setUser(context, data);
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
