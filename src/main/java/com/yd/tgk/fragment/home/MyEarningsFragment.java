/*
 * Shows an earnings screen with two selectable tabs above a pull-to-refresh income list. initView
 * fills the list with six income rows that share one three-item detail list and binds them through
 * HomeIncomeAdapter. initEvent registers refresh and load-more listeners. A click on either tab
 * runs resetLeft to clear both tabs and then highlights the tapped one, so after any click exactly
 * one tab shows its indicator and a white background. The views and the two tab clicks are wired
 * in by MyEarningsFragment_ViewBinding.
 */
package com.yd.tgk.fragment.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.tgk.R;
import com.yd.tgk.adapter.HomeIncomeAdapter;
import com.yd.tgk.model.HomeIncomeModel;
import com.yd.tgk.model.IncomeDetailsModel;

import java.util.ArrayList;
import java.util.List;

// “我”-我的收益
public class MyEarningsFragment extends BaseLazyFragment {

    /**
     * Indicator made visible while the first tab, rl1, is selected; view2 plays the same part for
     * rl2.
     */
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private HomeIncomeAdapter adapter;
    /**
     * Rows for the adapter; initAdapter appends without clearing, so a second call would double
     * the six rows.
     */
    List<HomeIncomeModel> mList = new ArrayList<>();
    List<IncomeDetailsModel> incomeDetailsModels = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_my_earnings;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    void initAdapter() {
        incomeDetailsModels.add(new IncomeDetailsModel());
        incomeDetailsModels.add(new IncomeDetailsModel());
        incomeDetailsModels.add(new IncomeDetailsModel());

        mList.add(new HomeIncomeModel(incomeDetailsModels));
        mList.add(new HomeIncomeModel(incomeDetailsModels));
        mList.add(new HomeIncomeModel(incomeDetailsModels));
        mList.add(new HomeIncomeModel(incomeDetailsModels));
        mList.add(new HomeIncomeModel(incomeDetailsModels));
        mList.add(new HomeIncomeModel(incomeDetailsModels));


        adapter = new HomeIncomeAdapter(getContext(), mList, R.layout.item_income_date);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * Only "pos" is stored, as an int, under the arguments Bundle.
     */
    public static MyEarningsFragment newInstance(int pos) {
        MyEarningsFragment myEarningsFragment = new MyEarningsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        myEarningsFragment.setArguments(bundle);
        return myEarningsFragment;
    }

    /**
     * Returns both tabs to the unselected look, with both indicators gone and background_color
     * behind each, so the click handler only has to switch the chosen tab on.
     */
    void resetLeft() {
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        rl1.setBackgroundColor(getResources().getColor(R.color.background_color));
        rl2.setBackgroundColor(getResources().getColor(R.color.background_color));
    }

    @OnClick({R.id.rl_1, R.id.rl_2})
    public void onViewClicked(View view) {
        // Example: tapping rl_2 first hides view1 and view2 and paints both tabs background_color,
        // then shows view2 and paints rl2 white, leaving rl1 unselected. Any other id falls
        // through and changes nothing.
        switch (view.getId()) {
            case R.id.rl_1:
                resetLeft();
                view1.setVisibility(View.VISIBLE);
                rl1.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.rl_2:
                resetLeft();
                view2.setVisibility(View.VISIBLE);
                rl2.setBackgroundColor(getResources().getColor(R.color.white));
                break;
        }
    }
}
