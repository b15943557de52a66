/*
 * Lets the user move their account to a new phone number: it shows the saved number, sends a
 * verification code to the typed new number, then submits the number and the code to the server.
 * sendCode checks the input before sendVerificationCode disables the code button and calls
 * getVericode. On success the button's timer starts; on failure the button is enabled again.
 * changePhone shows a loading overlay. On success it writes the new number to preferences under
 * "mobile", the key initView reads, and closes the screen. Clicks reach onViewClicked through the
 * @OnClick binding.
 */
package com.yd.tgk.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.PrefsUtil;
import com.yd.common.custom.ValidePhoneView;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MatchUtil;
import com.yd.common.utils.ToastUtil;
import com.yd.tgk.R;
import com.yd.tgk.api.APIManager;

import org.json.JSONObject;

public class ChangePhoneActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_old_phone)
    TextView tvOldPhone;
    /**
     * Despite its tv prefix this is an EditText. sendCode, sendVerificationCode and changePhone
     * each read its text at the moment they run, so an edit made after the code is sent changes
     * what gets submitted.
     */
    @BindView(R.id.tv_new_phone)
    EditText tvNewPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    /**
     * Custom code button. sendVerificationCode sets its enabled state and text, and on success
     * hands it over to its own startTimer.
     */
    @BindView(R.id.sendCode)
    ValidePhoneView sendCode;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initData(Bundle SavedInstanceState) {

    }

    @Override
    protected void initView(Bundle SavedInstanceState) {
        tvTitle.setText("修改手机号");
        // Html.fromHtml renders the two font spans in one TextView: a dark grey sentence followed
        // by a blue phrase.
        tvTips.setText(Html.fromHtml("<font color='#333333'>修改手机号不会影响身份认证、余额等账户信息；修改后请使用</font><font " +
                "color='#0D91FF'>新手机号登录</font>"));

        // changePhone overwrites this same "mobile" key on success, so the next time the screen
        // opens it shows the new number.
        tvOldPhone.setText(PrefsUtil.getString(this, "mobile"));

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.sendCode, R.id.iv_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.sendCode:
                sendCode();
                break;
            case R.id.btn_submit:
                changePhone();
                break;
        }
    }

    void sendCode() {
        String phone = tvNewPhone.getText().toString();
        // Empty input and input rejected by MatchUtil.isPhone each stop here with a toast, so no
        // request is sent for them.
        if (phone.isEmpty()) {
            ToastUtil.ToastInfo(this, "请输入手机号码!");
            return;
        }
        if (!MatchUtil.isPhone(phone)) {
            ToastUtil.ToastInfo(this, "请输入正确的手机号码!");
            return;
        }

        sendVerificationCode();
    }

    private void sendVerificationCode() {
        // The button is disabled before the request so repeat taps cannot send a second code while
        // one is pending. Only the failure path below enables it again.
        sendCode.setEnabled(false);
        sendCode.setText("发送中...");
        APIManager.getInstance().getVericode(this, tvNewPhone.getText().toString().trim(), 3, new APIManager
                .APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {

                // On success this code does not enable the button itself; what happens next is
                // left to the button's timer.
                sendCode.startTimer();

            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure the button's text changes to a resend label, so the user can ask
                // again at once.
                sendCode.setText("重新发送");
                sendCode.setEnabled(true);
            }
        });
    }

    private void changePhone() {
        // The overlay stays up until one of the two callbacks calls hideProgressDialog.
        showBlackLoading();
        // Both fields are read as typed when submit is pressed. Any check of the number or the
        // code is left to the server's response.
        APIManager.getInstance().changePhone(this, tvNewPhone.getText().toString(), etCode.getText().toString(), new
                APIManager
                .APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {

                hideProgressDialog();
                // The new number is saved before finish(), so screens that read "mobile"
                // afterwards see the new number.
                PrefsUtil.setString(context, "mobile", tvNewPhone.getText().toString());
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure the screen stays open and keeps the inputs, so the user can correct
                // them and submit again.
                hideProgressDialog();
            }
        });
    }
}
