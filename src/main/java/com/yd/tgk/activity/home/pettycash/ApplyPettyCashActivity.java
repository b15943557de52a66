package com.yd.tgk.activity.home.pettycash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ImageUtils;
import com.yd.common.utils.MyToast;
import com.yd.tgk.R;
import com.yd.tgk.activity.web.BannerWebViewActivity;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.CashDetailModel;

import org.json.JSONObject;

/**
 * One small-loan product (getCashDetail) with an application form: name, phone and ID number,
 * prefilled from the stored profile. Submitting calls applyCash and opens the returned url.
 */
public class ApplyPettyCashActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jsfs)
    TextView tvJsfs;
    @BindView(R.id.tv_td)
    TextView tvTd;
    @BindView(R.id.tv_bfb)
    TextView tvBfb;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_id_number)
    EditText etIdNumber;

    String id;
    /**
     * Page title for the application url; the product name once the detail has loaded.
     */
    String title = "申请备用金";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_apply_petty_cash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("申请备用金");
        id = getIntent().getStringExtra("id");
        // PrefsUtil.getString returns "" for a missing key, so unset fields stay empty.
        etName.setText(PrefsUtil.getString(this, "name"));
        etPhone.setText(PrefsUtil.getString(this, "mobile"));
        etIdNumber.setText(PrefsUtil.getString(this, "id_number"));
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getCashDetail();
    }

    void getCashDetail() {
        showBlackLoading();
        APIManager.getInstance().getCashDetail(this, id, new APIManager.APIManagerInterface.common_object<CashDetailModel>() {
            @Override
            public void Success(Context context, CashDetailModel model) {
                hideProgressDialog();
                title = model.getName();
                ImageUtils.setImageUrlDefaultPlaceholder(ApplyPettyCashActivity.this, ivLogo, model.getLogo());
                tvName.setText(model.getName());
                tvJsfs.setText("结算方式：" + model.getMethod());
                tvTd.setText(model.getCharacteristic());
                // Same unit rule as PettyCashAdapter: bonus_type 1 is yuan, anything else percent.
                tvBfb.setText("奖励：" + model.getBonus() + (model.getBonus_type() == 1 ? "元" : "%"));
                tvContent.setText(Html.fromHtml(model.getContent() == null ? "" : model.getContent()));
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    void applyCash() {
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
        showBlackLoading();
        APIManager.getInstance().applyCash(this, id, name, mobile, idNumber, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String url) {
                hideProgressDialog();
                if (TextUtils.isEmpty(url)) {
                    MyToast.showToast(ApplyPettyCashActivity.this, "申请成功");
                    return;
                }
                BannerWebViewActivity.newInstance(ApplyPettyCashActivity.this, title, url);
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    public static void newInstance(Activity activity, String id) {
        Intent i = new Intent(activity, ApplyPettyCashActivity.class);
        i.putExtra("id", id);
        activity.startActivity(i);
    }

    @OnClick({R.id.iv_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                applyCash();
                break;
        }
    }
}
