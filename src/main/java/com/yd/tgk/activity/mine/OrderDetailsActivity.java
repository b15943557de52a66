package com.yd.tgk.activity.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.tgk.R;
import com.yd.tgk.fragment.mine.CardOderTypeFragment;

/**
 * The member's orders by kind. Tab i holds CardOderTypeFragment for order type i + 1 (1 task,
 * 2 loan, 3 credit card), which shows that type's status tabs, each a CardOrderFragment list.
 */
public class OrderDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;

    String[] titles = {"任务订单", "贷款订单", "信用卡订单"};

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("订单明细");
        vpOrder.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return CardOderTypeFragment.newInstance(position + 1);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Keeps all three kinds alive, so their status tabs and loaded lists survive switching.
        vpOrder.setOffscreenPageLimit(titles.length);
        tabOrder.setupWithViewPager(vpOrder);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
