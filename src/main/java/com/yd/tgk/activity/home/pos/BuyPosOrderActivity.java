/*
 * Runs a purchase order screen that shows a quantity and a total priced at 100 per item. It lets
 * the user switch between a delivery tab and a pickup tab, pick a payment row, and launch address
 * and warehouse pickers for a result. State lives in two fields, num for the quantity and payType
 * for the payment choice, plus the visibility of the bound views. initView sets the tab-0 layout
 * and the first total, initEvent keeps the views in step with later tab changes, and onViewClicked
 * handles every tap.
 */
package com.yd.tgk.activity.home.pos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.IntentUtil;
import com.yd.common.utils.MyToast;
import com.yd.tgk.R;
import com.yd.tgk.model.AddressModel;

public class BuyPosOrderActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_xzshdz)
    TextView tvXzshdz;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_xzck)
    TextView tvXzck;
    @BindView(R.id.iv_ck)
    ImageView ivCk;
    @BindView(R.id.tv_lxr)
    TextView tvLxr;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.rl_ck)
    RelativeLayout rlCk;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.tv_shlxr)
    TextView tvShlxr;
    @BindView(R.id.tv_shhm)
    TextView tvShhm;
    @BindView(R.id.tv_shdz)
    TextView tvShdz;
    @BindView(R.id.tv_ztlxr)
    TextView tvZtlxr;
    @BindView(R.id.tv_zthm)
    TextView tvZthm;
    @BindView(R.id.iv_yhk)
    ImageView cbYhk;
    @BindView(R.id.iv_zfb)
    ImageView cbZfb;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Request code for the address picker; the warehouse picker uses the literal 10 instead, and
     * both branches expect a result code of 10.
     */
    private static final int ADDRESS_CODE = 2412;
    /**
     * Stays 0 until a payment row is tapped; it becomes 1 after rl_yhk and 2 after rl_zfb.
     */
    int payType = 0;
    /**
     * Quantity shown in tvNum; the minus button never takes it below 1.
     */
    int num = 1;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_buy_pos_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("购买机具");
        tabs.addTab(tabs.newTab().setText("快递配送（运费到付）"));
        tabs.addTab(tabs.newTab().setText("上门自提"));
        tvXzshdz.setVisibility(View.VISIBLE);
        tvShdz.setVisibility(View.VISIBLE);
        tvShlxr.setVisibility(View.VISIBLE);
        tvShhm.setVisibility(View.VISIBLE);
        tvZthm.setVisibility(View.GONE);
        tvZtlxr.setVisibility(View.GONE);
        // The first total is built from tvNum's layout text, not from num, so that text must parse
        // as an integer or parseInt throws; text "3" gives 共3件 总计：¥300. Once plus or minus is
        // tapped, tvNum is rewritten from num and the two agree.
        tvPrice.setText(Html.fromHtml(
                "<font color='#555555'>共</font><font color='#0D91FF'>" + tvNum.getText().toString() + "</font><font color='#555555'>件 总计：</font><font color='#0D91FF'>\u00a5" + Integer.parseInt(tvNum.getText().toString()) * 100 + "</font>"
        ));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reads the selected position rather than the tab argument; position 0 shows the
                // delivery address views and hides the pickup contact views, and any other
                // position does the reverse.
                if (tabs.getSelectedTabPosition() == 0) {
                    tvXzshdz.setVisibility(View.VISIBLE);
                    tvShdz.setVisibility(View.VISIBLE);
                    tvShlxr.setVisibility(View.VISIBLE);
                    tvShhm.setVisibility(View.VISIBLE);
                    tvZthm.setVisibility(View.GONE);
                    tvZtlxr.setVisibility(View.GONE);
                } else {
                    tvXzshdz.setVisibility(View.GONE);
                    tvShdz.setVisibility(View.GONE);
                    tvShlxr.setVisibility(View.GONE);
                    tvShhm.setVisibility(View.GONE);
                    tvZthm.setVisibility(View.VISIBLE);
                    tvZtlxr.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the warehouse picker started from tv_xzck; this branch only makes rlCk visible
        // and sets no view text from the returned data.
        if(requestCode==10&&resultCode==10){
            rlCk.setVisibility(View.VISIBLE);
        }else if(requestCode==ADDRESS_CODE&&resultCode==10){
            AddressModel address=(AddressModel) data.getSerializableExtra("address");
            tvShlxr.setText(address.getReal_name());
            tvShhm.setText(address.getPhone());
            tvShdz.setText(address.getProvince()+address.getCity()+address.getDistrict()+address.getDetail());
            tvXzshdz.setVisibility(View.VISIBLE);
            tvShdz.setVisibility(View.VISIBLE);
            tvShlxr.setVisibility(View.VISIBLE);
            tvShhm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Launch helper; the given id travels as the "id" string extra.
     */
    public static void newInstance(Activity activity, String id) {
        Intent intent = new Intent(activity, BuyPosOrderActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.tv_to_pay, R.id.tv_xzshdz, R.id.tv_xzck, R.id.iv_jia, R.id.iv_jian, R.id.rl_yhk, R.id.rl_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_jia:
                // Example: num 2 becomes 3, tvNum shows 3 and the total reads ¥300.
                num++;
                tvNum.setText(num + "");
                tvPrice.setText(Html.fromHtml(
                        "<font color='#555555'>共</font><font color='#0D91FF'>" + tvNum.getText().toString() + "</font><font color='#555555'>件 总计：</font><font color='#0D91FF'>\u00a5" + Integer.parseInt(tvNum.getText().toString()) * 100 + "</font>"
                ));
                break;
            case R.id.iv_jian:
                // At 1 the count stays 1, but the text and total are still rewritten.
                if (num > 1) {
                    num--;
                }
                tvNum.setText(num + "");
                tvPrice.setText(Html.fromHtml(
                        "<font color='#555555'>共</font><font color='#0D91FF'>" + tvNum.getText().toString() + "</font><font color='#555555'>件 总计：</font><font color='#0D91FF'>\u00a5" + Integer.parseInt(tvNum.getText().toString()) * 100 + "</font>"
                ));
                break;
            case R.id.rl_yhk:
                cbYhk.setSelected(true);
                cbZfb.setSelected(false);
                payType=1;
                break;
            case R.id.rl_zfb:
                cbZfb.setSelected(true);
                cbYhk.setSelected(false);
                payType=2;
                break;
            case R.id.tv_xzshdz:
                Intent intent=new Intent(this,AddressManageActivity.class);
                // The type "1" goes to the address screen, and its result comes back through
                // onActivityResult under ADDRESS_CODE.
                intent.putExtra("type","1");
                startActivityForResult(intent,ADDRESS_CODE);
                break;
            case R.id.tv_xzck:
                IntentUtil.get().goActivityResult(this, SelectWarehouseActivity.class, 10);
                break;
            case R.id.tv_to_pay:
                // Any payType other than 1, including the untouched 0, shows the second message.
                MyToast.showToast(this,payType==1?"银行卡支付":"支付宝支付");
                break;
        }
    }
}
