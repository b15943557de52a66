/*
 * Shows a two-column grid titled 机具提成, built from seven default MachineCutModel objects held in
 * the activity's models list. initView builds the adapter before it sets the title. initEvent
 * registers refresh and load-more listeners on refreshLayout.
 */
package com.yd.tgk.activity.home.pos;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.ui.BaseActivity;
import com.yd.tgk.R;
import com.yd.tgk.adapter.MachineCutAdapter;
import com.yd.tgk.model.MachineCutModel;

import java.util.ArrayList;
import java.util.List;

public class MachineCutActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Starts empty and is filled only by initAdapter, so calling that method a second time would
     * append seven more entries.
     */
    List<MachineCutModel> models=new ArrayList<>();
    @Override
    protected int getContentLayout() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initAdapter();
        tvTitle.setText("机具提成");
    }
    /**
     * Seven items in two columns fill four rows, with the last row holding one cell; the layout
     * manager is set before the adapter.
     */
    void initAdapter(){
        models.add(new MachineCutModel());
        models.add(new MachineCutModel());
        models.add(new MachineCutModel());
        models.add(new MachineCutModel());
        models.add(new MachineCutModel());
        models.add(new MachineCutModel());
        models.add(new MachineCutModel());

        MachineCutAdapter adapter=new MachineCutAdapter(this,models,R.layout.item_machine_cut);
        rvList.setLayoutManager(new GridLayoutManager(MachineCutActivity.this,2));
        rvList.setAdapter(adapter);
    }
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
