/*
 * Shows a paged list of system notifications and lets a tap mark an unread one as read. initView
 * subscribes to the event bus, builds the adapter over the models list and loads the first page.
 * Pull-to-refresh restarts at page 1 and load-more advances the inherited pageIndex, both through
 * getNewsList. A ReadMessageEvent received while subscribed reloads page 1. The subscription is
 * dropped when the fragment leaves view and taken again when it returns. After a page loads or a
 * message is marked read, the hosting MainActivity is asked to recount its unread messages.
 */
package com.yd.tgk.fragment.message;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.EventBusUtil;
import com.yd.tgk.R;
import com.yd.tgk.activity.MainActivity;
import com.yd.tgk.adapter.SystemNotifyAdapter;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.event.ReadMessageEvent;
import com.yd.tgk.model.SystemNotifyModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 系统通知
 */
public class SystemNotifyFragment extends BaseLazyFragment {
    /**
     * Built in initAdapter over models; the load and mark-read callbacks redraw it after changing
     * that list or its items.
     */
    private SystemNotifyAdapter informAdapter;
    /**
     * Shared by the adapter, the click listener and setRead, which all index into it by row
     * position.
     */
    List<SystemNotifyModel> models = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;

    @Override
    protected void initView() {
        // Subscribes before the first load so that a ReadMessageEvent arriving in the meantime
        // still triggers a reload.
        EventBusUtil.register(this);
        initAdapter();
        // The first page is loaded here, which is why initData has nothing to do.
        getNewsList();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Checking first avoids registering twice when the fragment was already subscribed from
        // initView.
        if (!EventBusUtil.isRegistered(this)) {
            EventBusUtil.register(this);
        }
    }

    /**
     * On first becoming visible the subscription is kept, as on later visits (onUserVisible).
     */
    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        if (!EventBusUtil.isRegistered(this)) {
            EventBusUtil.register(this);
        }
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        // Stops ReadMessageEvent reloads while the fragment is out of view; onUserVisible
        // subscribes again.
        if (EventBusUtil.isRegistered(this)) {
            EventBusUtil.unregister(this);
        }

    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so the success callback replaces the list rather
                // than appending.
                pageIndex = 1;
                getNewsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; a failure lowers it again so the next load-more asks
                // for the same page.
                pageIndex++;
                getNewsList();
            }
        });
    }

    void getNewsList() {
        showBlackLoading();
        APIManager.getInstance().getNewsList(getContext(), pageIndex + ""
                , new APIManager.APIManagerInterface.common_list<SystemNotifyModel>() {
                    @Override
                    public void Success(Context context, List<SystemNotifyModel> list) {
                        hideProgressDialog();
                        if (null != refreshLayout) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        // Page 1 replaces the rows and later pages append; for example 10 shown
                        // plus a page 2 of 5 gives 15.
                        if (pageIndex == 1) {
                            models.clear();
                        }
                        models.addAll(list);
                        informAdapter.notifyDataSetChanged();
                        // After the fragment has left its activity there is no dot to update.
                        if (getActivity() != null) {
                            ((MainActivity) getActivity()).getNewsCount();
                        }
                    }

                    @Override
                    public void Failure(Context context, JSONObject responseObject) {
                        hideProgressDialog();
                        if (null != refreshLayout) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        // A failed load-more goes back a page, so the next one asks for it again.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                    }
                });
    }

    void initAdapter() {
        informAdapter = new SystemNotifyAdapter(getContext(), models, R.layout.item_system_notify);
        rvInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        rvInfo.setAdapter(informAdapter);
        // A tap sends a request only for an unread row; tapping a row already read does nothing.
        informAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // An is_read value of 0 marks an unread message, and setRead changes it to 1 on
                // success.
                if (models.get(position).getIs_read() == 0) {
                    setRead(position);
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

    }

    /**
     * The model at pos is captured when the request starts, and the success callback marks that
     * model, so a reload while the request is in flight cannot shift it to another row.
     */
    void setRead(final int pos) {
        showBlackLoading();
        final SystemNotifyModel model = models.get(pos);
        APIManager.getInstance().setRead(getContext(), model.getId()
                , new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object object) {
                        hideProgressDialog();
                        // Changes only the local copy and redraws it, rather than reloading the
                        // whole list from the server.
                        model.setIs_read(1);
                        informAdapter.notifyDataSetChanged();
                        if (getActivity() != null) {
                            ((MainActivity) getActivity()).getNewsCount();
                        }
                    }

                    @Override
                    public void Failure(Context context, JSONObject responseObject) {
                        hideProgressDialog();
                    }
                });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.listview;
    }

    /**
     * Delivered on the main thread, so the reload can update the list and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadEvent(ReadMessageEvent event) {
        // Any read event starts again at page 1, replacing every loaded page with fresh data.
        pageIndex = 1;
        getNewsList();
    }
}
