/*
 * A plain screen that shows the activity_invite2 layout and calls hideState(true) at startup. It
 * has no data loading and no click handling.
 */
package com.yd.tgk.activity.generalize;

import android.os.Bundle;

import com.yd.common.ui.BaseActivity;
import com.yd.tgk.R;

public class InviteActivity2 extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        hideState(true);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_invite2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
