/*
 * Pages CardOrderFragments, one for each title, all using the same type.
 */
package com.yd.tgk.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.yd.common.adapter.SaveFragmentPagerAdapter;
import com.yd.tgk.fragment.mine.CardOrderFragment;

public class CardOrderPageAdapter extends SaveFragmentPagerAdapter {
    String[] titles;
    int type;

    public CardOrderPageAdapter(FragmentManager fm, String[] titles, int type) {
        super(fm);
        this.titles = titles;
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        // The index is shifted by two, so page 0 gets 2 and page 1 gets 3.
        return CardOrderFragment.newInstance(type, position + 2);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
