/*
 * Hosts the POS menu and the two income views. initView sets the title, adds the earnings fragment
 * once, and wires the income pager to its tabs. onViewClicked sends each menu tap to its screen by
 * view id.
 */
package com.yd.tgk.activity.home.pos;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.IntentUtil;
import com.yd.tgk.R;
import com.yd.tgk.adapter.IncomePageAdapter;
import com.yd.tgk.fragment.home.MyEarningsFragment;

/**
 * POS entry. The menu opens BuyPosActivity (购买机具), MachineOrderActivity (机具订单) and
 * MachineCutActivity (机具提成). Below it the screen holds the two income parts:
 * MyEarningsFragment in fl_earnings, and HomeIncomeFragment pages through IncomePageAdapter.
 */
public class PosActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_income)
    TabLayout tabIncome;
    @BindView(R.id.vp_income)
    ViewPager vpIncome;

    /**
     * Passed to IncomePageAdapter, and its length also sets the pager's off-screen page limit.
     */
    String[] titles = {"今日收益", "本月收益"};

    @Override
    protected int getContentLayout() {
        return R.layout.activity_pos;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("POS机具");
        // A recreated activity gets the fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_earnings, MyEarningsFragment.newInstance(0))
                    .commit();
        }
        // The adapter uses the same fragment manager as the earnings fragment, so all these
        // fragments live under this activity.
        vpIncome.setAdapter(new IncomePageAdapter(getSupportFragmentManager(), titles, 0));
        // A limit of 2 with two pages keeps both pages' fragments alive, so switching between the
        // tabs does not rebuild them.
        vpIncome.setOffscreenPageLimit(titles.length);
        // Links the tabs to the pager, so tapping a tab turns the page and a swipe moves the tab
        // highlight.
        tabIncome.setupWithViewPager(vpIncome);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.iv_back, R.id.tv_buy_pos, R.id.tv_machine_order, R.id.tv_machine_cut})
    public void onViewClicked(View view) {
        // Each case matches one id from the OnClick list; a view with any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_buy_pos:
                IntentUtil.get().goActivity(this, BuyPosActivity.class);
                break;
            case R.id.tv_machine_order:
                IntentUtil.get().goActivity(this, MachineOrderActivity.class);
                break;
            case R.id.tv_machine_cut:
                IntentUtil.get().goActivity(this, MachineCutActivity.class);
                break;
        }
    }
}
