package com.yd.tgk.activity.mine;

import android.content.Context;
import android.os.Bundle;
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
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.ShareInfoModel;

import org.json.JSONObject;

/**
 * 开通会员: shows the membership price and the pay QR code of the chosen method (Alipay type 1,
 * WeChat type 2), both from getShare. The pay button reports the payment with openVip; the server
 * message is shown and, on success, the screen closes.
 */
public class OpenVipActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.iv_code)
    ImageView ivCode;

    /**
     * Pay method sent as its string form: 1 Alipay (the start), 2 WeChat.
     */
    int type = 1;
    /**
     * Null until getShare has answered; paying is refused before that.
     */
    ShareInfoModel shareInfoModel;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_open_vip;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("开通会员");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getShare();
    }

    void getShare() {
        showBlackLoading();
        APIManager.getInstance().getShare(this, new APIManager.APIManagerInterface.common_object<ShareInfoModel>() {
            @Override
            public void Success(Context context, ShareInfoModel data) {
                hideProgressDialog();
                shareInfoModel = data;
                tvPrice.setText("会员费用：" + data.getLevel_money() + "元");
                showCode();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Marks the chosen method and shows its pay QR code (once the price info has loaded).
     */
    void showCode() {
        tvZfb.setBackgroundResource(type == 1 ? R.mipmap.cashwithdrawal_selection : R.drawable.bg_select_type);
        tvWx.setBackgroundResource(type == 2 ? R.mipmap.cashwithdrawal_selection : R.drawable.bg_select_type);
        if (shareInfoModel != null) {
            ImageUtils.setImageUrlDefaultPlaceholder(this, ivCode,
                    type == 1 ? shareInfoModel.getLevel_alipay_code() : shareInfoModel.getLevel_wx_code());
        }
    }

    /**
     * The order number is made here from the time and the user id. The server answers with a
     * message (the stand-in leaves the member at 会员充值中 until the payment is confirmed).
     */
    void openVip() {
        if (shareInfoModel == null) {
            MyToast.showToast(this, "正在获取会员信息，请稍候");
            return;
        }
        String payOrder = System.currentTimeMillis() + PrefsUtil.getUserId(this);
        showBlackLoading();
        APIManager.getInstance().openVip(this, payOrder, type + "", shareInfoModel.getLevel_money(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                // openVip hands over the whole reply; its msg is what the server said.
                MyToast.showToast(OpenVipActivity.this, ((JSONObject) data).optString("msg"));
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                // APIManager has already shown the server msg for a non-200 reply.
                hideProgressDialog();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_zfb, R.id.tv_wx, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_zfb:
                type = 1;
                showCode();
                break;
            case R.id.tv_wx:
                type = 2;
                showCode();
                break;
            case R.id.btn_submit:
                openVip();
                break;
        }
    }
}
