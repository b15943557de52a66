/*
 * Shows a paged, pull-to-refresh list of card orders, filtered by the type and status arguments
 * set in newInstance. initView builds the adapter over the models list and loads a page at the
 * current pageIndex. Refresh resets pageIndex to 1, load-more increases it, and both reload
 * through getOrderList. A page-1 result replaces models, later pages are appended, and the adapter
 * is notified in both cases.
 */
package com.yd.tgk.fragment.mine;

import android.content.Context;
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
import com.yd.tgk.adapter.CardOrderAdapter;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.CardOrderModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CardOrderFragment extends BaseLazyFragment {
    @BindView(R.id.rv_info)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CardOrderAdapter cardOrderAdapter;

    /**
     * The adapter is given this same list instance, so changes show after notifyDataSetChanged; it
     * has to be changed in place, not reassigned.
     */
    List<CardOrderModel> models = new ArrayList<>();

    private int type;
    private int status;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_card_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        type = getArguments().getInt("type");
        status = getArguments().getInt("status");
        // initAdapter must run before getOrderList, because the success callback calls
        // notifyDataSetChanged on cardOrderAdapter.
        initAdapter();
        getOrderList();
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback clear models before adding, so a
                // refresh replaces the list.
                pageIndex = 1;
                getOrderList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increased before the request; a failed load is undone, so the next load-more
                // asks for that page again.
                pageIndex++;
                getOrderList();
            }
        });
    }

    void getOrderList() {
        showBlackLoading();
        // type, status and pageIndex are sent as strings; for example, type 2, status 1 and page 3
        // are sent as "2", "1" and "3".
        APIManager.getInstance().getOrderList(getContext(), type + "", status + "", pageIndex + "",
                new APIManager.APIManagerInterface.common_list<CardOrderModel>() {
                    @Override
                    public void Success(Context context, List<CardOrderModel> modelList) {
                        // The views may already be unbound when the response arrives, which leaves
                        // refreshLayout null. Both states are finished because either one may have
                        // started the request.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        hideProgressDialog();
                        // Page 1 replaces the list and later pages add to it; for example, 10
                        // items on page 1 and then 10 on page 2 leave 20.
                        if (pageIndex == 1) {
                            models.clear();
                        }
                        models.addAll(modelList);
                        cardOrderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void Failure(Context context, JSONObject jsonObject) {
                        // The loading dialog is hidden and the refresh and load-more states are
                        // stopped.
                        hideProgressDialog();
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        // Only pages past 1 are rolled back, so a failed refresh keeps pageIndex
                        // where it is and leaves models unchanged.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                    }
                });
    }

    void initAdapter() {
        cardOrderAdapter = new CardOrderAdapter(getContext(), models, R.layout.item_card_order, type);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(cardOrderAdapter);
    }

    /**
     * The arguments Bundle survives re-creation of the fragment, and initView reads it back.
     */
    public static CardOrderFragment newInstance(int type, int status) {
        CardOrderFragment fragment = new CardOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }
}
