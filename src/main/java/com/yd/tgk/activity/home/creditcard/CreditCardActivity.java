/*
 * Shows a paged grid of products from getPettyCash for the style returned by getStyle, with
 * pull-to-refresh and load-more. initView sets the title, builds the adapter over the shared
 * models list and loads page 1. The refresh listener resets pageIndex to 1 and the load-more
 * listener increments it, each before its request. getPettyCash replaces models on page 1 and
 * appends to it otherwise, then notifies the adapter, so the adapter and the click handler read
 * the same list. Subclasses change the title, style, adapter and tap target through the four
 * protected hooks.
 */
package com.yd.tgk.activity.home.creditcard;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.ui.BaseActivity;
import com.yd.tgk.R;
import com.yd.tgk.adapter.CreditCardAdapter;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.CreditCardBankModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 信用卡列表: the credit-card products (getPettyCash style "1"), page by page in a three-column grid;
 * a tap opens the product's CreditCardIntroActivity. PettyCashActivity is the same list for the
 * small-loan products and overrides getListTitle, getStyle, createAdapter and openItem.
 */
public class CreditCardActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created by createAdapter in initAdapter and handed the same models list, so
     * notifyDataSetChanged alone is enough to show new rows.
     */
    private CommonAdapter<CreditCardBankModel> cardAdapter;
    /**
     * Shared by the adapter and the click listener; a tapped row's position indexes straight into
     * it. It is protected so a subclass's createAdapter can pass it to its own adapter.
     */
    protected List<CreditCardBankModel> models = new ArrayList<>();
    /**
     * The page getPettyCash requests next, counted from 1. Refresh sets it to 1 and load more adds
     * 1 first: after the first load and two load-mores, the request is for page 3.
     */
    int pageIndex = 1;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_credit_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getListTitle is a hook, so a subclass's title shows without overriding initView.
        tvTitle.setText(getListTitle());
        // Must run before getPettyCash, because its Success callback calls notifyDataSetChanged on
        // cardAdapter.
        initAdapter();
        getPettyCash();
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getPettyCash();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getPettyCash();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    protected String getListTitle() {
        return "信用卡";
    }

    /**
     * Style "1" is the credit-card list (getPettyCash doc: 0 small loan, 1 credit card).
     */
    protected String getStyle() {
        return "1";
    }

    protected CommonAdapter<CreditCardBankModel> createAdapter() {
        return new CreditCardAdapter(this, models, R.layout.item_credit_card_bank);
    }

    protected void openItem(String id) {
        CreditCardIntroActivity.newInstance(this, id);
    }

    void initAdapter() {
        cardAdapter = createAdapter();
        // The adapter sizes each tile to a third of the screen width.
        rvList.setLayoutManager(new GridLayoutManager(this, 3));
        rvList.setAdapter(cardAdapter);
        cardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object item, int position) {
                // position is the tapped row in models; concatenating the id with an empty string
                // turns it into the String that openItem takes.
                openItem(models.get(position).getId() + "");
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
                return false;
            }
        });
    }

    /**
     * Loads one page of the getStyle() products. Page 1 replaces the rows, later pages are appended.
     */
    void getPettyCash() {
        showBlackLoading();
        APIManager.getInstance().getPettyCash(this, getStyle(), pageIndex + "", new APIManager.APIManagerInterface.common_list<CreditCardBankModel>() {
            @Override
            public void Success(Context context, List<CreditCardBankModel> list) {
                hideProgressDialog();
                // unbind sets refreshLayout to null, so a reply arriving after the views are
                // unbound must not touch it.
                if (refreshLayout != null) {
                    // Both finish calls are made because this one callback serves both a refresh
                    // and a load more.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Page 1 (the first load or a pull to refresh) replaces the list, and any later
                // page appends to it. For example, 20 rows plus a page of 20 gives 40.
                if (pageIndex == 1) {
                    models.clear();
                }
                models.addAll(list);
                cardAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure only the spinners stop, and the list keeps its rows.
                hideProgressDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
