/*
 * Shows a paged grid of tasks filtered by a category (style 1 to 4, picked with four text buttons)
 * and a credit level (3, 2 or 1, picked with three tabs), and takes a task when an item is tapped.
 * Every filter change, pull-to-refresh, load-more and TaskEvent ends in getTaskOrder, which fills
 * the one recommendModels list behind both grid adapters; the code grid is shown for style 1 and
 * the other grid for the rest. For style 1 a Handler runnable ticks each second and drops items
 * whose time has run out. Tapping an item calls getTask, which opens a submit screen chosen by the
 * current style.
 */
package com.yd.tgk.fragment.generalize;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.EventBusUtil;
import com.yd.common.utils.MyToast;
import com.yd.tgk.R;
import com.yd.tgk.activity.generalize.AppTaskSubmitActivity;
import com.yd.tgk.activity.generalize.TaskSubmitActivity;
import com.yd.tgk.adapter.HomeRecommendAdapter;
import com.yd.tgk.adapter.RecommendEwmAdapter;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.event.TaskEvent;
import com.yd.tgk.model.HomeRecommendModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TaskHallFragment extends BaseLazyFragment {

    @BindView(R.id.tv_ewm)
    TextView tvEwm;
    @BindView(R.id.tv_app)
    TextView tvApp;
    @BindView(R.id.tv_gzh)
    TextView tvGzh;
    @BindView(R.id.tv_gf)
    TextView tvGf;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.re_app_recommend)
    RecyclerView reAppRecommend;
    @BindView(R.id.re_ewm_recommend)
    RecyclerView reEwmRecommend;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Shared by both adapters and by the countdown; as a CopyOnWriteArrayList it lets the runnable
     * remove items mid-loop, because the loop walks a snapshot and cannot throw
     * ConcurrentModificationException.
     */
    List<HomeRecommendModel> recommendModels = new CopyOnWriteArrayList<>();

    private HomeRecommendAdapter mAppAdapter;
    private RecommendEwmAdapter mEwmAdapter;

    /**
     * Credit level sent with each request: tab 0 gives 3, tab 1 gives 2, tab 2 gives 1; the
     * default 3 matches the first tab.
     */
    int credit = 3;
    /**
     * Category sent with each request, 1 to 4 for tv_ewm, tv_app, tv_gzh and tv_gf; the default 2
     * matches the tvApp highlight set in initView.
     */
    int style = 2;
    /**
     * Built without a Looper argument, so it posts to the thread that constructed the fragment.
     */
    Handler mHandler = new Handler();
    /**
     * Countdown tick: advances every item by one, removes those whose new_time has reached
     * end_time, and reschedules itself while any item remains. An item at new_time 58 with
     * end_time 60 becomes 59 and stays, then 60 and is removed on the next tick.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            for (HomeRecommendModel homeRecommendModel : recommendModels) {
                homeRecommendModel.setNew_time(homeRecommendModel.getNew_time() + 1);
                if (homeRecommendModel.getNew_time() >= homeRecommendModel.getEnd_time()) {
                    recommendModels.remove(homeRecommendModel);
                }
            }
            if (style == 1) {
                if (mEwmAdapter != null) {
                    mEwmAdapter.notifyDataSetChanged();
                }
            }
            // An empty list ends the loop; a later style 1 reply to getTaskOrder starts it again.
            if (recommendModels.size() != 0) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public static TaskHallFragment newInstance() {
        return new TaskHallFragment();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_generalize_task_hall;

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tabs.addTab(tabs.newTab().setText("高信用度"));
        tabs.addTab(tabs.newTab().setText("中信用度"));
        tabs.addTab(tabs.newTab().setText("低信用度"));
        selText(tvApp);
        // Both adapters must exist before the first request, because its Failure callback notifies
        // both and Success notifies one of them.
        initEwnAdapter();
        initAppAdapter();
        getTaskOrder();
        //注册该监听Task提交成功，刷新任务大厅
        EventBusUtil.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskEvent(TaskEvent event) {
        // Resetting to page 1 makes the reply replace the list instead of appending to it.
        pageIndex = 1;
        this.getTaskOrder();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();

    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        // Stops the countdown while the fragment is not visible; the next style 1 reply to
        // getTaskOrder restarts it.
        mHandler.removeCallbacks(runnable);
    }

    @Override
    public void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        mHandler.removeCallbacks(runnable);
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getTaskOrder();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request, and a failed request lowers it
                // again.
                pageIndex++;
                getTaskOrder();
            }
        });
        tabs.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0, 1 and 2 map to credit 3, 2 and 1; any other position keeps the
                // previous credit.
                if (tab.getPosition() == 0) {
                    credit = 3;
                } else if (tab.getPosition() == 1) {
                    credit = 2;
                } else if (tab.getPosition() == 2) {
                    credit = 1;
                }
                // Emptying the list and restarting at page 1 makes the new credit's reply start a
                // fresh list; a late reply for the old credit is dropped by the check in
                // getTaskOrder.
                recommendModels.clear();
                pageIndex = 1;
                getTaskOrder();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Fetches one page for the current style, credit and pageIndex. Page 1 replaces the list and
     * later pages append. A reply for a style or credit that has changed since the request was
     * sent is dropped; pageIndex is read when the callback runs.
     */
    public void getTaskOrder() {
        showBlackLoading();
        // Filters captured at send time and compared in Success against the current fields, to
        // spot a change made while the request was in flight.
        final int sentStyle = style;
        final int sentCredit = credit;
        // The API takes strings, so style, credit and pageIndex are sent as decimal text; with the
        // defaults style and credit go out as "2" and "3".
        APIManager.getInstance().getTaskOrder(getContext(), style + "", credit + "", pageIndex + "", new APIManager.APIManagerInterface.common_list<HomeRecommendModel>() {
            @Override
            public void Success(Context context, List<HomeRecommendModel> list) {
                hideProgressDialog();
                // unbind nulls refreshLayout, so a reply arriving after that skips these calls;
                // finishing both refresh and load-more covers whichever gesture started the
                // request.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (sentStyle != style || sentCredit != credit) {
                    return;
                }
                if (pageIndex == 1) {
                    recommendModels.clear();
                }
                recommendModels.addAll(list);
                // Removing any pending tick before posting keeps a single countdown loop even when
                // several style 1 replies arrive.
                if (style == 1) {
                    mHandler.removeCallbacks(runnable);
                    mEwmAdapter.notifyDataSetChanged();
                    mHandler.postDelayed(runnable, 1000);
                } else {
                    // The countdown is only for style 1; one left running from there would
                    // drop these items without telling their adapter.
                    mHandler.removeCallbacks(runnable);
                    mAppAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void Failure(Context context, JSONObject jo) {
                hideProgressDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Undoing the increment from onLoadMore lets the next load-more retry the same
                // page; page 1 is never lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                mAppAdapter.notifyDataSetChanged();
                mEwmAdapter.notifyDataSetChanged();
            }
        });
    }

    void initAppAdapter() {
        // Gets the same list instance as the code grid, so each reply or countdown removal is seen
        // by whichever grid is shown once its adapter is notified.
        mAppAdapter = new HomeRecommendAdapter(getContext(), recommendModels, R.layout.item_credit_card_bank);
        reAppRecommend.setLayoutManager(new GridLayoutManager(getContext(), 3));
        reAppRecommend.setAdapter(mAppAdapter);
        mAppAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The position indexes recommendModels directly, so it relies on the list still
                // matching what the adapter last drew.
                getTask(recommendModels.get(position).getId() + "");
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    void initEwnAdapter() {
        mEwmAdapter = new RecommendEwmAdapter(getContext(), recommendModels, R.layout.item_home_recommend_code);
        reEwmRecommend.setLayoutManager(new GridLayoutManager(getContext(), 3));
        reEwmRecommend.setAdapter(mEwmAdapter);
        mEwmAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                getTask(recommendModels.get(position).getId() + "");
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    /**
     * 接任务
     */
    void getTask(String id) {
        showBlackLoading();
        APIManager.getInstance().getTask(getContext(), id, new APIManager.APIManagerInterface.common_object<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void Success(Context context, com.alibaba.fastjson.JSONObject object) {
                hideProgressDialog();
                // Once the user has left there is no screen to open the task from.
                if (getActivity() == null) {
                    return;
                }
                // Style is read when the reply arrives: style 1 opens TaskSubmitActivity, any
                // other style AppTaskSubmitActivity, each with the item id and the reply's
                // task_id.
                if (style == 1) {
                    TaskSubmitActivity.newInstance(getActivity(), id, object.getString("task_id"));

                } else {
                    AppTaskSubmitActivity.newInstance(getActivity(), id, object.getString("task_id"));
                }
            }

            @Override
            public void Failure(Context context, JSONObject jo) {
                hideProgressDialog();
                try {
                    // A 403 code shows no toast; any other code shows the reply's msg, and a
                    // missing code or msg throws a JSONException that is caught and logged.
                    if (jo.getInt("code") != 403) {
                        MyToast.showToast(context, jo.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 分类
     */
    void selText(View view) {
        // Resets all four buttons before marking the given one, so only that view keeps the
        // selected state and background.
        tvEwm.setSelected(false);
        tvApp.setSelected(false);
        tvGzh.setSelected(false);
        tvGf.setSelected(false);
        tvEwm.setBackgroundResource(R.drawable.bg_task_nor);
        tvApp.setBackgroundResource(R.drawable.bg_task_nor);
        tvGzh.setBackgroundResource(R.drawable.bg_task_nor);
        tvGf.setBackgroundResource(R.drawable.bg_task_nor);
        view.setSelected(true);
        view.setBackgroundResource(R.drawable.bg_task_sel);
    }

    @OnClick({R.id.tv_ewm, R.id.tv_app, R.id.tv_gzh, R.id.tv_gf})
    public void onViewClicked(View view) {
        // Each case shows the matching grid, highlights its button, empties the list and loads
        // page 1 of its style; only tv_ewm shows the code grid.
        switch (view.getId()) {
            case R.id.tv_ewm:
                reEwmRecommend.setVisibility(View.VISIBLE);
                reAppRecommend.setVisibility(View.GONE);
                selText(tvEwm);
                recommendModels.clear();
                style = 1;
                pageIndex = 1;
                getTaskOrder();
                break;
            case R.id.tv_app:
                reAppRecommend.setVisibility(View.VISIBLE);
                reEwmRecommend.setVisibility(View.GONE);
                selText(tvApp);
                recommendModels.clear();
                style = 2;
                pageIndex = 1;
                getTaskOrder();
                break;
            case R.id.tv_gzh:
                reAppRecommend.setVisibility(View.VISIBLE);
                reEwmRecommend.setVisibility(View.GONE);
                selText(tvGzh);
                recommendModels.clear();
                style = 3;
                pageIndex = 1;
                getTaskOrder();
                break;
            case R.id.tv_gf:
                reAppRecommend.setVisibility(View.VISIBLE);
                reEwmRecommend.setVisibility(View.GONE);
                selText(tvGf);
                recommendModels.clear();
                style = 4;
                pageIndex = 1;
                getTaskOrder();
                break;
        }
    }
}
