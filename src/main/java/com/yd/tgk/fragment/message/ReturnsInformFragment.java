/*
 * Shows a paged list of income notifications in a pull-to-refresh RecyclerView. It picks between
 * two endpoints by the integer "type" passed in through newInstance's arguments: zero loads plain
 * income, and any other value loads agency income with that type sent along. initData makes the
 * first request, pull-to-refresh restarts at page 1, and load-more advances the inherited
 * pageIndex; all three go through the same two loaders. Each success appends the returned page to
 * the models list that the adapter was built over in initView, then redraws it.
 */
package com.yd.tgk.fragment.message;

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
import com.yd.tgk.adapter.ReturnsInformAdapter;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.ReturnsInformModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 收益通知
 */
public class ReturnsInformFragment extends BaseLazyFragment {

    /**
     * Built in initAdapter over the models list below, so it must exist before any request
     * succeeds and calls notifyDataSetChanged on it.
     */
    private ReturnsInformAdapter informAdapter;
    /**
     * The list the adapter displays, changed in place; replacing it with a new list would leave
     * the adapter showing the old one.
     */
    List<ReturnsInformModel> models = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;

    /**
     * Zero selects getIncome; any other value selects getAgencyIncome and is sent to the server as
     * the agency type.
     */
    private int type;

    @Override
    protected void initView() {
        initAdapter();
    }

    @Override
    protected void initData() {
        // Reads the value stored by newInstance; a fragment created without that Bundle has null
        // arguments here.
        type = getArguments().getInt("type");
        if (type != 0) {
            getAgencyIncome();
        } else {
            getIncome();
        }
    }

    //代理收益通知
    private void getAgencyIncome() {
        showBlackLoading();
        // Both numbers travel as strings; for example type 2 on the third page sends "2" and "3".
        APIManager.getInstance().getAgencyIncome(getContext(), type + "", pageIndex + ""
                , new APIManager.APIManagerInterface.common_list<ReturnsInformModel>() {
                    @Override
                    public void Success(Context context, List<ReturnsInformModel> list) {
                        hideProgressDialog();
                        if (null != refreshLayout) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        // Page 1 replaces the list and later pages append to it; for example a
                        // refresh with 10 rows shown and 4 returned leaves 4, while load-more on
                        // page 2 leaves 14.
                        if (pageIndex == 1) {
                            models.clear();
                        }
                        models.addAll(list);
                        informAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void Failure(Context context, JSONObject responseObject) {
                        // Failure stops both refresh and load-more spinners too, otherwise the
                        // list would stay stuck in its loading state; a failed load-more goes
                        // back a page, so the next one asks for that page again.
                        if (null != refreshLayout) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Same flow as getAgencyIncome but without a type, for the plain income list used when type is
     * 0.
     */
    private void getIncome() {
        showBlackLoading();
        APIManager.getInstance().getIncome(getContext(), pageIndex + ""
                , new APIManager.APIManagerInterface.common_list<ReturnsInformModel>() {
                    @Override
                    public void Success(Context context, List<ReturnsInformModel> list) {
                        hideProgressDialog();
                        if (null != refreshLayout) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        // As in getAgencyIncome, only page 1 discards what was shown before.
                        if (pageIndex == 1) {
                            models.clear();
                        }
                        models.addAll(list);
                        informAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void Failure(Context context, JSONObject responseObject) {
                        if (null != refreshLayout) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        hideProgressDialog();
                    }
                });
    }

    @Override
    protected void initEvent() {
        // A refresh always restarts from page 1, so the success callback clears the list before
        // adding.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                if (type != 0) {
                    getAgencyIncome();
                } else {
                    getIncome();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if it fails, the Failure callback lowers
                // it again, so for example page 3 returns to 2.
                pageIndex++;
                if (type != 0) {
                    getAgencyIncome();
                } else {
                    getIncome();
                }
            }
        });
    }

    void initAdapter() {
        // The adapter gets the same models list the callbacks fill, along with the row layout for
        // each notification.
        informAdapter = new ReturnsInformAdapter(getContext(), models, R.layout.item_returns_infor);
        rvInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        rvInfo.setAdapter(informAdapter);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.listview;
    }

    /**
     * Creates the fragment with type stored under "type" in its arguments, which initData reads
     * back.
     */
    public static ReturnsInformFragment newInstance(int type) {
        ReturnsInformFragment fragment = new ReturnsInformFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
