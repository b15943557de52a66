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
import com.yd.tgk.fragment.mine.BindAliFragment;
import com.yd.tgk.fragment.mine.BindBankCardFragment;

/**
 * Binds a payout account: tab "银行卡" holds BindBankCardFragment (type 1) and tab "支付宝" holds
 * BindAliFragment (type 2), the two withdrawal types. Each fragment closes this screen once its
 * binding succeeds.
 */
public class BindBankCardActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    String[] titles = {"银行卡", "支付宝"};

    @Override
    protected int getContentLayout() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("绑定账户");
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Neither fragment has a newInstance, so both are made with their constructors.
                return position == 0 ? new BindBankCardFragment() : new BindAliFragment();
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
        tabs.setupWithViewPager(viewpager);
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
