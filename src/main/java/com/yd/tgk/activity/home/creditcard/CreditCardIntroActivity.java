package com.yd.tgk.activity.home.creditcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.yd.tgk.pop.ConfirmApplyPop;

import org.json.JSONObject;

/**
 * One credit-card product (getCashDetail). The apply button shows ConfirmApplyPop with the stored
 * name, ID number and phone; its confirm button calls ApplyCard, which applies with those stored
 * values and opens the returned url. ApplyPettyCashActivity shows the same detail and applies
 * with its own form instead (onSubmit).
 */
public class CreditCardIntroActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    protected TextView tvTitle;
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

    String id;
    /**
     * Page title for the application url; the product name once the detail has loaded.
     */
    protected String title = "信用卡申请";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_credit_card_intro;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("信用卡详情");
        id = getIntent().getStringExtra("id");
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
                ImageUtils.setImageUrlDefaultPlaceholder(CreditCardIntroActivity.this, ivLogo, model.getLogo());
                tvName.setText(model.getName());
                tvJsfs.setText("结算方式：" + model.getMethod());
                tvTd.setText(model.getCharacteristic());
                // Same unit rule as CreditCardAdapter: bonus_type 1 is yuan, anything else percent.
                tvBfb.setText("奖励：" + model.getBonus() + (model.getBonus_type() == 1 ? "元" : "%"));
                tvContent.setText(Html.fromHtml(model.getContent() == null ? "" : model.getContent()));
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Opens the confirmation popup at the bottom of the screen; ConfirmApplyPop fills in the
     * stored details and calls ApplyCard on confirm.
     */
    void showConfirmPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_confirm_apply, null);
        ConfirmApplyPop pop = new ConfirmApplyPop(view, this);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Called by ConfirmApplyPop's confirm button: applies with the stored name, phone and ID
     * number, then opens the returned url.
     */
    public void ApplyCard() {
        applyCash(PrefsUtil.getString(this, "name"), PrefsUtil.getString(this, "mobile"), PrefsUtil.getString(this, "id_number"));
    }

    /**
     * Applies for this product and opens the returned url (a toast when there is none).
     */
    protected void applyCash(String name, String mobile, String idNumber) {
        showBlackLoading();
        APIManager.getInstance().applyCash(this, id, name, mobile, idNumber, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String url) {
                hideProgressDialog();
                if (TextUtils.isEmpty(url)) {
                    MyToast.showToast(CreditCardIntroActivity.this, "申请成功");
                    return;
                }
                BannerWebViewActivity.newInstance(CreditCardIntroActivity.this, title, url);
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    public static void newInstance(Activity activity, String id) {
        Intent i = new Intent(activity, CreditCardIntroActivity.class);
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
                onSubmit();
                break;
        }
    }

    /**
     * The apply button: here the confirmation popup; ApplyPettyCashActivity checks its form instead.
     */
    protected void onSubmit() {
        showConfirmPop();
    }
}
