/*
 * Shows the message screen: a title bar whose right-hand action marks everything read through the
 * host activity, and a tab strip paired with a pager of two pages built from titles.
 */
package com.yd.tgk.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseLazyFragment;
import com.yd.tgk.R;
import com.yd.tgk.activity.MainActivity;
import com.yd.tgk.adapter.MessagePageAdapter;

/**
 * >>消息
 */

public class MessageFragment extends BaseLazyFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Order matters: entries 0 and 1 become the tabs that initView() gives icons, so the array
     * needs at least two entries or getTabAt returns null there.
     */
    String[] titles = {"收益通知", "系统通知"};

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {
        tvTitle.setText("消息");
        tvRight.setText("全部已读");
        // Built with the child fragment manager, so the pages belong to this fragment.
        MessagePageAdapter adapter = new MessagePageAdapter(getChildFragmentManager(), titles);
        viewpager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive, so with two titles neither
        // page is torn down when switching tabs.
        viewpager.setOffscreenPageLimit(2);//多少个
        tabs.setupWithViewPager(viewpager);
        tabs.getTabAt(0).setIcon(R.mipmap.news_profit);
        tabs.getTabAt(1).setIcon(R.mipmap.news_system);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * The cast assumes the host is MainActivity; any other host throws ClassCastException.
     */
    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        ((MainActivity) getActivity()).setRead();
    }
}
