/*
 * Runs the withdrawal screen. It shows the stored withdrawable balance, loads an HTML notice from
 * the share endpoint, and lets the user choose tv_yhk (type 1) or tv_zfb (type 2) and enter an
 * amount. getWithdraw then submits the request. On success it opens WithdrawSuccessActivity with
 * the entered amount and closes this screen. On failure it shows the server message, and for code
 * 300 it opens BindBankCardActivity.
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
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.IntentUtil;
import com.yd.common.utils.MyToast;
import com.yd.tgk.R;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.ShareInfoModel;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_yang)
    TextView tvYang;
    @BindView(R.id.tv_ktx)
    TextView tvKtx;
    @BindView(R.id.tv_yhk)
    TextView tvYhk;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.et_txje)
    EditText etTxje;
    @BindView(R.id.tv_hit)
    TextView tvHit;
    /**
     * Payout method sent with the request as its string form. It starts at 1, becomes 2 after
     * tv_zfb is picked, and returns to 1 after tv_yhk.
     */
    int type = 1;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("提现");
        // The balance comes from the money preference, not from a new request. It is placed in a
        // blue run between two grey runs.
        tvKtx.setText(Html.fromHtml("<font color='#BBB1B1'>可提现余额</font><font color='#0D91FF'>" + PrefsUtil.getString(this, "money") + "</font><font color='#BBB1B1'>元</font>"));
        getShare();
    }

    /**
     * Shows a loading dialog and, on success, renders the returned HTML into tvHit. A failure only
     * closes the dialog, leaving tvHit as the layout set it.
     */
    void getShare() {
        showBlackLoading();
        APIManager.getInstance().getShare(this, new APIManager.APIManagerInterface.common_object<ShareInfoModel>() {
            @Override
            public void Success(Context context, ShareInfoModel data) {
                hideProgressDialog();
                tvHit.setText(Html.fromHtml(data.getHtml()));
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back, R.id.tv_yhk, R.id.btn_submit, R.id.tv_qbtx, R.id.tv_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zfb:
                // The chosen option gets the selection image and the other gets the plain
                // background, so only one looks selected.
                tvZfb.setBackgroundResource(R.mipmap.cashwithdrawal_selection);
                tvYhk.setBackgroundResource(R.drawable.bg_select_type);
                type = 2;
                break;
            case R.id.tv_qbtx:
                // Fills the amount with the full stored balance string, as saved.
                etTxje.setText(PrefsUtil.getString(this, "money"));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_yhk:
                tvYhk.setBackgroundResource(R.mipmap.cashwithdrawal_selection);
                tvZfb.setBackgroundResource(R.drawable.bg_select_type);
                type = 1;
                break;
            case R.id.btn_submit:
                getWithdraw();
                break;
        }
    }

    /**
     * Only an empty amount is rejected here. Any other text, such as "0" or "12.5", is sent
     * unchanged to the server along with type.
     */
    void getWithdraw() {
        if (etTxje.getText().toString().isEmpty()) {
            MyToast.showToast(this, "请输入提现金额");
            return;
        }
        showBlackLoading();
        APIManager.getInstance().getWithdraw(this, type + "", etTxje.getText().toString(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                // The amount is read from the field again when the reply arrives, so it shows
                // whatever the field holds at that time.
                WithdrawSuccessActivity.newInstance(WithdrawActivity.this, etTxje.getText().toString());
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
                try {
                MyToast.showToast(WithdrawActivity.this,json.getString("msg"));
                    // After the message is shown, code 300 sends the user to bind a bank card.
                    // Other failure codes stay on this screen.
                    if (json.getInt("code")==300){
                        IntentUtil.get().goActivity(WithdrawActivity.this,BindBankCardActivity.class);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

}
