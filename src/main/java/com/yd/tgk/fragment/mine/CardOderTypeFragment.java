/*
 * Shows a tab strip over a ViewPager of order pages, with tab titles chosen by the "type" argument
 * set in newInstance. initView reads the type, picks three titles, passes them with the type to
 * CardOrderPageAdapter, and links the tabs to the pager.
 */
package com.yd.tgk.fragment.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.yd.common.ui.BaseLazyFragment;
import com.yd.tgk.R;
import com.yd.tgk.adapter.CardOrderPageAdapter;

public class CardOderTypeFragment extends BaseLazyFragment {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private String[] titles;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_tab;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // getArguments is null unless the fragment was given arguments, as newInstance does. A
        // type other than 1, 2 or 3 leaves titles null when it reaches the adapter.
        int type = getArguments().getInt("type");
        if (type == 1) {
            titles = new String[]{"待确认", "已完成", "未通过"};
        } else if (type == 2) {
            titles = new String[]{"待确认", "已放款", "未通过"};
        } else if (type == 3) {
            titles = new String[]{"待确认", "核卡成功", "核卡失败"};
        }
        CardOrderPageAdapter adapter = new CardOrderPageAdapter(getChildFragmentManager(), titles, type);
        viewpager.setAdapter(adapter);
        // A limit of 4 is more than the three pages, so each page stays alive once created and is
        // not rebuilt on swipes.
        viewpager.setOffscreenPageLimit(4);
        tabs.setupWithViewPager(viewpager);
    }

    @Override
    protected void initEvent() {

    }

    public static CardOderTypeFragment newInstance(int type) {
        CardOderTypeFragment fragment = new CardOderTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


}
