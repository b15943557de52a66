/*
 * Presents two tabs, a task hall and a report list, as the pages of a NoScrollViewPager that the
 * tab labels switch. initView fills fragmentList in a fixed order, task hall at index 0 and report
 * at index 1. onViewClicked depends on those indices when it moves the pager. Each tab click also
 * sets the selected state and background colour of both labels, so exactly one of them looks
 * active.
 */
package com.yd.tgk.activity.generalize;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.adapter.MainAdapter;
import com.yd.common.custom.NoScrollViewPager;
import com.yd.common.ui.BaseActivity;
import com.yd.tgk.R;
import com.yd.tgk.fragment.generalize.MyReportFragment;
import com.yd.tgk.fragment.generalize.TaskHallFragment;

import java.util.ArrayList;
import java.util.List;

public class GeneralizeCenterActivity extends BaseActivity {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.tv_appeal)
    TextView tvAppeal;
    @BindView(R.id.vp_generalize)
    NoScrollViewPager vpGeneralize;

    /**
     * The order of this list matters, because the tab clicks select pages 0 and 1 by position.
     */
    List<Fragment> fragmentList = new ArrayList();
    MyReportFragment myReportFragment;
    TaskHallFragment taskHallFragment;

    @Override
    protected void initView(Bundle savedInstanceState) {


        // Task starts selected to match page 0 below. Background colours are not set here, so at
        // first they come from the layout.
        tvTask.setSelected(true);
        tvAppeal.setSelected(false);

        taskHallFragment = taskHallFragment.newInstance();
        myReportFragment = new MyReportFragment();

        fragmentList.add(taskHallFragment);
        fragmentList.add(myReportFragment);

        vpGeneralize.setAdapter(new MainAdapter(getSupportFragmentManager(), fragmentList));
        // Passing false shows the first page without a scroll animation.
        vpGeneralize.setCurrentItem(0, false);
        // A limit of 2 keeps both fragments alive, so switching tabs never destroys and rebuilds
        // either page.
        vpGeneralize.setOffscreenPageLimit(2);


    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.layout_generalize_center;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_task, R.id.tv_appeal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:

                break;
            // The appeal tab moves to page 1, the MyReportFragment, and swaps the main_color and
            // white backgrounds between the two labels.
            case R.id.tv_appeal:
                tvTask.setSelected(false);
                tvAppeal.setSelected(true);

                tvTask.setBackgroundResource(R.color.white);
                tvAppeal.setBackgroundResource(R.color.main_color);
                vpGeneralize.setCurrentItem(1);

                break;
            // The task tab is the mirror case: it returns to page 0, the TaskHallFragment, and
            // gives main_color to itself.
            case R.id.tv_task:
                tvTask.setSelected(true);
                tvAppeal.setSelected(false);

                tvTask.setBackgroundResource(R.color.main_color);
                tvAppeal.setBackgroundResource(R.color.white);
                vpGeneralize.setCurrentItem(0);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


}
