/*
 * Shows a vertically scrolling list of income rows inside a pull-to-refresh layout. initView
 * builds the row data and attaches a HomeIncomeAdapter with a LinearLayoutManager. initEvent
 * registers refresh and load-more listeners on the same layout. newInstance packs a type and a
 * position into the fragment arguments. Both bound views must already be filled in when initView
 * runs, because initAdapter uses recyclerView directly.
 */
package com.yd.tgk.fragment.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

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

//首页-我的收益
public class HomeIncomeFragment extends BaseLazyFragment {

    private HomeIncomeAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list handed to the adapter; initAdapter only appends to it, so each call adds six
     * more rows to whatever is already there.
     */
    List<HomeIncomeModel> mList = new ArrayList<>();
    /**
     * A single list of three detail models; the same list object is passed to every
     * HomeIncomeModel built in initAdapter.
     */
    List<IncomeDetailsModel> incomeDetailsModels = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_list;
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

        // Six row models, each built around incomeDetailsModels, give the adapter six entries laid
        // out with item_income_date.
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
     * The values go into a Bundle set as the fragment's arguments; "type" and "pos" are both
     * stored as ints.
     */
    public static HomeIncomeFragment newInstance(int type, int pos) {
        HomeIncomeFragment homeIncomeFragment = new HomeIncomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("pos", pos);
        homeIncomeFragment.setArguments(bundle);
        return homeIncomeFragment;
    }
}
