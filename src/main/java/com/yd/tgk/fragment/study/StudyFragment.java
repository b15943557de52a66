/*
 * Shows study videos from APIManager.getVideoList in a two-column grid with pull-to-refresh and
 * load-more. Refresh resets the inherited pageIndex to 1, so the next successful response replaces
 * models; load-more increments it and appends. A tap maps the row position back into models and
 * opens StudyDetailsActivity for that video's id.
 */
package com.yd.tgk.fragment.study;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.yd.tgk.R;
import com.yd.tgk.activity.study.StudyDetailsActivity;
import com.yd.tgk.adapter.StudyAdapter;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.StudyListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 学习: the study videos, two per row; a tap opens the video's details.
 */
public class StudyFragment extends BaseLazyFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;

    private StudyAdapter studyAdapter;
    /**
     * The click handler reads rows from this list by position, so its order must match what the
     * adapter shows. This class changes it only in Success, followed by notifyDataSetChanged.
     */
    List<StudyListModel> models = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.listview;
    }

    @Override
    protected void initView() {
        // Created here because initEvent attaches its click listener, so initView must have run
        // first.
        studyAdapter = new StudyAdapter(getActivity(), models, R.layout.item_study);
        rvInfo.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvInfo.setAdapter(studyAdapter);
    }

    @Override
    protected void initEvent() {
        studyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                StudyDetailsActivity.start(getContext(), models.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Example: after pages 1 to 3 have loaded, a pull sets pageIndex to 1, and Success
                // then clears those three pages before adding the fresh first page.
                pageIndex = 1;
                getVideoList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getVideoList();
            }
        });
    }

    @Override
    protected void initData() {
        getVideoList();
    }

    /**
     * Sends pageIndex as a string, so 2 becomes "2". Both outcomes stop the refresh and load-more
     * indicators. The null check covers a response arriving after unbind has nulled refreshLayout.
     */
    private void getVideoList() {
        APIManager.getInstance().getVideoList(getContext(), pageIndex + "", new APIManager.APIManagerInterface.common_list<StudyListModel>() {
            @Override
            public void Success(Context context, List<StudyListModel> list) {
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (pageIndex == 1) {
                    models.clear();
                }
                models.addAll(list);
                studyAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject result) {
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
}
