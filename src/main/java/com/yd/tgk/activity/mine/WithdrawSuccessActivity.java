/*
 * Shows the withdrawal-success screen. newInstance puts the amount string into the "price" extra
 * and starts the activity. initView sets the title and renders that amount in blue, followed by
 * grey text, in tvTxcg. Both the back icon and the done button simply finish the screen.
 */
package com.yd.tgk.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.tgk.R;

public class WithdrawSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_txcg)
    TextView tvTxcg;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("提现成功");
        // Returns null if the activity was started without newInstance; the concatenation below
        // would then display the text "null".
        String price = getIntent().getStringExtra("price");
        tvTxcg.setText(Html.fromHtml("<font color='#0D91FF'>"+price+"</font>"+"<font color='#333333'>元  提现成功</font>"));
    }

    /**
     * The amount is passed as a string and displayed exactly as given, with no formatting or
     * parsing.
     */
    public static void newInstance(Activity activity, String money) {
        Intent intent = new Intent(activity,WithdrawSuccessActivity.class);
        intent.putExtra("price",money);
        activity.startActivity(intent);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_withdraw_success;
    }

    @OnClick({R.id.iv_back, R.id.tv_wanc})
    public void onViewClicked(View view) {
        // Both handled ids lead to finish(); any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wanc:
                finish();

                break;
        }
    }
}
