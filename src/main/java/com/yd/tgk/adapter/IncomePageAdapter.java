/*
 * Pages HomeIncomeFragments, one for each title, all using the same type.
 */
package com.yd.tgk.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.yd.common.adapter.SaveFragmentPagerAdapter;
import com.yd.tgk.fragment.home.HomeIncomeFragment;

public class IncomePageAdapter extends SaveFragmentPagerAdapter {
    String[] titles;
    int type;

    public IncomePageAdapter(FragmentManager fm, String[] titles, int type) {
        super(fm);
        this.titles = titles;
        this.type = type;

    }

    @Override
    public Fragment getItem(int position) {
        // The position is passed unshifted, so page 0 gets 0. It is passed before type, the
        // reverse of CardOrderPageAdapter.
        return HomeIncomeFragment.newInstance(position,type);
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
