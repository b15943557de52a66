/*
 * Shows a three-tab order screen titled 机具订单 whose pages come from MachineOrderPageAdapter. The
 * tab labels are fixed strings in titles, each with a count of 0. Tapping back closes the screen.
 */
package com.yd.tgk.activity.home.pos;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.tgk.R;
import com.yd.tgk.adapter.MachineOrderPageAdapter;

public class MachineOrderActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    String[] titles = {"待绑定(0)", "未激活(0)", "已激活(0)"};

    @Override
    protected int getContentLayout() {
        return R.layout.activity_tab;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("机具订单");
        MachineOrderPageAdapter adapter = new MachineOrderPageAdapter(getSupportFragmentManager(), titles);
        viewpager.setAdapter(adapter);
        // With three pages, a limit of 3 covers both other pages, so every page stays alive once
        // created instead of being rebuilt on tab switches.
        viewpager.setOffscreenPageLimit(3);
        // Called after setAdapter so the tabs are built from the pager's adapter.
        tabs.setupWithViewPager(viewpager);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
