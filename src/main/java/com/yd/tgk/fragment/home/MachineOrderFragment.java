/*
 * Shows a list of machine orders inside a pull-to-refresh layout. newInstance stores a string
 * position in the arguments. initView reads it back and passes it to MachineOrderAdapter together
 * with eight default order models. initEvent attaches refresh and load-more listeners. The
 * position must be read before the adapter is created, because the adapter takes it in its
 * constructor.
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
import com.yd.tgk.adapter.MachineOrderAdapter;
import com.yd.tgk.model.MachineOrderModel;

import java.util.ArrayList;
import java.util.List;

// “机器”-收益/订单
public class MachineOrderFragment extends BaseLazyFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    List<MachineOrderModel> machineOrderModelList = new ArrayList<>();
    /**
     * Starts empty and is replaced in initView by the "pos" argument; it becomes null if the
     * arguments have no such key, since Bundle.getString returns null then.
     */
    private String pos = "";

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // getArguments() returns null for a fragment created without arguments, so this line
        // relies on the fragment being built through newInstance.
        pos = getArguments().getString("pos");
        intAdapter();
    }

    void intAdapter() {
        machineOrderModelList.add(new MachineOrderModel());
        machineOrderModelList.add(new MachineOrderModel());
        machineOrderModelList.add(new MachineOrderModel());
        machineOrderModelList.add(new MachineOrderModel());
        machineOrderModelList.add(new MachineOrderModel());
        machineOrderModelList.add(new MachineOrderModel());
        machineOrderModelList.add(new MachineOrderModel());
        machineOrderModelList.add(new MachineOrderModel());

        // Eight rows laid out with item_machine_order; pos is the value read from the arguments in
        // initView.
        MachineOrderAdapter machineOrderAdapter = new MachineOrderAdapter(getContext(), machineOrderModelList, R.layout.item_machine_order,pos);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(machineOrderAdapter);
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

    public static MachineOrderFragment newInstance(String pos) {
        MachineOrderFragment machineOrderFragment = new MachineOrderFragment();
        Bundle bundle = new Bundle();
        // Stored with putString so that getString in initView finds it; if it were stored as an
        // int, that typed read would return null instead.
        bundle.putString("pos", pos);
        machineOrderFragment.setArguments(bundle);
        return machineOrderFragment;
    }
}
