/*
 * Supplies one MachineOrderFragment per entry of the titles array and takes the tab labels from
 * that same array.
 */
package com.yd.tgk.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.yd.common.adapter.SaveFragmentPagerAdapter;
import com.yd.tgk.fragment.home.MachineOrderFragment;

/**
 * Machine order tabs, one per title.
 */
public class MachineOrderPageAdapter extends SaveFragmentPagerAdapter {
    /**
     * Sets both the page count and the labels; getPageTitle indexes it directly with the position.
     */
    String[] titles;

    public MachineOrderPageAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The page position is passed as a string: "0", "1" or "2".
        return MachineOrderFragment.newInstance(String.valueOf(position));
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
