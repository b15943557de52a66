package com.yd.common.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Base for tab adapters whose pages are created by getItem. FragmentPagerAdapter keeps each
 * created fragment in the FragmentManager (it detaches rather than removes it), so a page keeps
 * its fragment when it scrolls away and comes back.
 */
public abstract class SaveFragmentPagerAdapter extends FragmentPagerAdapter {

    public SaveFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
