/*
 * Login screen. onViewClicked sends the register and forgot-password links to their activities and
 * the login button to isLogin. isLogin needs a non-empty phone and password before toLogin posts
 * them through APIManager.getInstance(). On success the returned UserBean is stored, exit is
 * called on ActivityManager and MainActivity opens.
 */
package com.yd.tgk.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ActivityManager;
import com.yd.common.utils.IntentUtil;
import com.yd.common.utils.ToastUtil;
import com.yd.tgk.R;
import com.yd.tgk.activity.MainActivity;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.UserBean;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_login_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        hideState(true, false);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @OnClick({R.id.tv_register, R.id.btn_login, R.id.tv_wjmm, R.id.iv_wechat, R.id.iv_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register:      //注册
                IntentUtil.get().goActivity(this, RegisterActivity.class);
                break;
            case R.id.btn_login:        //登录
                isLogin();
                break;
            case R.id.tv_wjmm:          //重置密码
                IntentUtil.get().goActivity(this, ForgetPasswordActivity.class);
                break;
            case R.id.iv_wechat:
                break;
            case R.id.iv_qq:
                break;
        }
    }

    /*
     * 验证登录
     */
    public void isLogin() {
        // Only emptiness is checked here, so any non-empty phone text is sent exactly as typed,
        // without trimming or a format check.
        if (etPhone.getText().toString().isEmpty()) {
            ToastUtil.ToastInfo(this, "请输入手机号码!");
            return;
        }
        if (etPassword.getText().toString().isEmpty()) {
            ToastUtil.ToastInfo(this, "请输入密码!");
            return;
        }
        toLogin();
    }

    private void toLogin() {
        showDialogLoading();
        // The typed callback delivers a UserBean to Success, so no cast is needed.
        APIManager.getInstance().toLogin(this, etPhone.getText().toString(), etPassword.getText().toString(), new APIManager.APIManagerInterface.common_object<UserBean>() {
            @Override
            public void Success(Context context, UserBean data) {
                // hideProgressDialog comes first in both callbacks, matching the showDialogLoading
                // call above.
                hideProgressDialog();
                PrefsUtil.setUser(context, data);
                ActivityManager.getInstance().exit();
                IntentUtil.get().goActivity(context, MainActivity.class);
            }

            @Override
            public void Failure(Context context, JSONObject data) {
                hideProgressDialog();
            }
        });
    }
}
