package com.yd.tgk.activity.home.pettycash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;

import com.yd.common.PrefsUtil;
import com.yd.common.utils.MyToast;
import com.yd.tgk.R;
import com.yd.tgk.activity.home.creditcard.CreditCardIntroActivity;

/**
 * One small-loan product: the CreditCardIntroActivity detail (getCashDetail) with an application
 * form: name, phone and ID number, prefilled from the stored profile. Submitting calls applyCash
 * and opens the returned url.
 */
public class ApplyPettyCashActivity extends CreditCardIntroActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_id_number)
    EditText etIdNumber;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_apply_petty_cash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("申请备用金");
        title = "申请备用金";
        // PrefsUtil.getString returns "" for a missing key, so unset fields stay empty.
        etName.setText(PrefsUtil.getString(this, "name"));
        etPhone.setText(PrefsUtil.getString(this, "mobile"));
        etIdNumber.setText(PrefsUtil.getString(this, "id_number"));
    }

    /**
     * The submit button applies with the form's values once none of them is empty.
     */
    @Override
    protected void onSubmit() {
        String name = etName.getText().toString().trim();
        String mobile = etPhone.getText().toString().trim();
        String idNumber = etIdNumber.getText().toString().trim();
        if (name.isEmpty()) {
            MyToast.showToast(this, "请输入姓名");
            return;
        }
        if (mobile.isEmpty()) {
            MyToast.showToast(this, "请输入手机号码");
            return;
        }
        if (idNumber.isEmpty()) {
            MyToast.showToast(this, "请输入身份证号");
            return;
        }
        applyCash(name, mobile, idNumber);
    }

    public static void newInstance(Activity activity, String id) {
        Intent i = new Intent(activity, ApplyPettyCashActivity.class);
        i.putExtra("id", id);
        activity.startActivity(i);
    }
}
