/*
 * Gives BaseLazyFragment the layout to inflate and leaves the data, view and event hooks empty, so
 * the screen shows only what that layout declares.
 */
package com.yd.tgk.fragment.generalize;

import com.yd.common.ui.BaseLazyFragment;
import com.yd.tgk.R;

public class MyReportFragment extends BaseLazyFragment {

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_generalize_my_report;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {

    }

}
