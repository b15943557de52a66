/*
 * Shows a two-page pager holding the task hall and the report list, switched only by tapping the
 * tv_task and tv_appeal headers, while tv_right opens the invite screen. initView builds both page
 * fragments once, gives them to the pager through the child fragment manager and fills the ad
 * slot. onViewClicked keeps header selection, header backgrounds and the pager page in step. Each
 * time the fragment becomes visible to the user it posts a TaskEvent.
 */
package com.yd.tgk.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.adapter.MainAdapter;
import com.yd.common.custom.NoScrollViewPager;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.EventBusUtil;
import com.yd.common.utils.IntentUtil;
import com.yd.tgk.R;
import com.yd.tgk.activity.generalize.InviteActivity;
import com.yd.tgk.event.TaskEvent;
import com.yd.tgk.fragment.generalize.MyReportFragment;
import com.yd.tgk.fragment.generalize.TaskHallFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the task hall and report pages in a non-swiping pager, with tv_task and tv_appeal as
 * their tab headers and tv_right opening the invite screen.
 */
public class GeneralizeFragment extends BaseLazyFragment {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.tv_appeal)
    TextView tvAppeal;
    @BindView(R.id.vp_generalize)
    NoScrollViewPager vpGeneralize;
    @BindView(R.id.fl_ad)
    FrameLayout flAd;

    /**
     * Page 0 of the pager and myReportFragment is page 1; the indices used in onViewClicked depend
     * on the order both are added to fragmentList.
     */
    TaskHallFragment taskHallFragment;//任务大厅
    MyReportFragment myReportFragment;
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.layout_generalize_center;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        tvTask.setSelected(true);
        tvAppeal.setSelected(false);
        ivBack.setVisibility(View.GONE);
        taskHallFragment = TaskHallFragment.newInstance();
        myReportFragment = new MyReportFragment();
        fragmentList.add(taskHallFragment);
        fragmentList.add(myReportFragment);
        // The child fragment manager is used because the pages are nested inside this fragment.
        vpGeneralize.setAdapter(new MainAdapter(getChildFragmentManager(), fragmentList));
        vpGeneralize.setCurrentItem(0, false);
        // A limit equal to the page count keeps both pages alive while switching, so neither is
        // torn down and rebuilt.
        vpGeneralize.setOffscreenPageLimit(fragmentList.size());

        // Reads the "tuiguang_banner_ad" entry from the private "adConfig" preferences, with "100"
        // when absent, and hands it with flAd to adShowBanner.
        SharedPreferences preferences = getContext().getSharedPreferences("adConfig", Context.MODE_PRIVATE);
        String percentage = preferences.getString("tuiguang_banner_ad",  "100");
        adShowBanner(percentage,flAd);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Posted on every return to visibility, not only the first.
        EventBusUtil.post(new TaskEvent());
    }

    @OnClick({R.id.tv_right, R.id.tv_task, R.id.tv_appeal})
    public void onViewClicked(View view) {
        // The two header branches mirror each other so one header is selected and coloured at a
        // time; setCurrentItem here animates, unlike the non-animated call in initView.
        switch (view.getId()) {
            case R.id.tv_right:
                IntentUtil.get().goActivity(getActivity(), InviteActivity.class);
                break;
            case R.id.tv_task:
                tvTask.setSelected(true);
                tvAppeal.setSelected(false);
                tvTask.setBackgroundResource(R.color.main_color);
                tvAppeal.setBackgroundResource(R.color.white);
                vpGeneralize.setCurrentItem(0);
                break;
            case R.id.tv_appeal:
                tvTask.setSelected(false);
                tvAppeal.setSelected(true);
                tvTask.setBackgroundResource(R.color.white);
                tvAppeal.setBackgroundResource(R.color.main_color);
                vpGeneralize.setCurrentItem(1);
                break;
        }
    }
}
