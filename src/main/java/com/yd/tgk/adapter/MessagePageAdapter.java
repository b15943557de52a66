/*
 * Supplies a two-page pager. Position 0 is a ReturnsInformFragment created with argument 0, and
 * any other position is a new SystemNotifyFragment. Tab titles are read from the array given to
 * the constructor.
 */
package com.yd.tgk.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.yd.common.adapter.SaveFragmentPagerAdapter;
import com.yd.tgk.fragment.message.ReturnsInformFragment;
import com.yd.tgk.fragment.message.SystemNotifyFragment;

/**
 * Message tabs: 0 income notices, 1 system notices.
 */
public class MessagePageAdapter extends SaveFragmentPagerAdapter {
    /**
     * getPageTitle indexes this array at positions 0 and 1, so it needs at least two entries or it
     * throws ArrayIndexOutOfBoundsException.
     */
    String[] titles;

    public MessagePageAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // Type 0 loads the user's own income (getIncome).
            return ReturnsInformFragment.newInstance(0);
        }
        return new SystemNotifyFragment();
    }

    @Override
    public int getCount() {
        // The count is fixed at two however many titles were passed.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
