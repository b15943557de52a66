/*
 * Builds the home screen: two auto-playing image banners, two navigation images, a scrolling
 * notice list, a three-column recommendation grid and shortcut buttons. initView first sizes the
 * cards and banners from the screen width, then starts each request through APIManager. Each
 * success callback replaces its backing list and refreshes the matching view, and the click
 * handlers later index into those same lists. Pull-to-refresh reloads the recommendations and both
 * banners, and each return to visibility reloads the recommendations. The host activity must be a
 * MainActivity for the two tab shortcuts.
 */
package com.yd.tgk.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

import com.bumptech.glide.Glide;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.custom.UpView;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.DeviceUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.common.utils.IntentUtil;
import com.yd.common.utils.MyToast;
import com.yd.tgk.R;
import com.yd.tgk.activity.MainActivity;
import com.yd.tgk.activity.generalize.AppTaskSubmitActivity;
import com.yd.tgk.activity.home.creditcard.CreditCardActivity;
import com.yd.tgk.activity.home.creditcard.CreditCardIntroActivity;
import com.yd.tgk.activity.home.pettycash.ApplyPettyCashActivity;
import com.yd.tgk.activity.home.pettycash.PettyCashActivity;
import com.yd.tgk.activity.web.BannerWebViewActivity;
import com.yd.tgk.adapter.CreditCardAdapter;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.BannerModel;
import com.yd.tgk.model.CreditCardBankModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseLazyFragment {

    @BindView(R.id.iv_advertising1)
    ImageView ivAdvertising1;
    @BindView(R.id.iv_advertising2)
    ImageView ivAdvertising2;
    @BindView(R.id.tv_xyk)
    TextView tvXyk;
    @BindView(R.id.tv_tgzx)
    TextView tvTgzx;
    @BindView(R.id.tv_byj)
    TextView tvByj;
    @BindView(R.id.tv_pos)
    TextView tvPos;
    @BindView(R.id.vf_advertising)
    UpView vfAdvertising;
    @BindView(R.id.re_recommend)
    RecyclerView reRecommend;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner1)
    BGABanner mGbannerBg;
    @BindView(R.id.banner2)
    BGABanner banner2;
    @BindView(R.id.cardview1)
    CardView cardview1;
    @BindView(R.id.cardview2)
    CardView cardview2;
    @BindView(R.id.fl_ad)
    FrameLayout flAd;

    /**
     * Backs cardAdapter; getTaskOrder fills it and the grid click handler reads the tapped entry
     * from it by position.
     */
    List<CreditCardBankModel> recommendModels = new ArrayList<>();

    /**
     * Each banner list is both the data given to its banner and what its click delegate indexes by
     * position, so the two must stay in step.
     */
    List<BannerModel> bannerModels1 = new ArrayList<>();
    List<BannerModel> bannerModels2 = new ArrayList<>();

    List<String> noticeList = new ArrayList<>();
    /**
     * Entries 0 and 1 supply the image and link for ivAdvertising1 and ivAdvertising2
     * respectively.
     */
    List<BannerModel> navigationList = new ArrayList<>();
    private CreditCardAdapter cardAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initEvent() {
        // Navigation images and notices are not reloaded here; they keep what the first load gave.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getTaskOrder();
                getBanner1();
                getBanner2();
            }
        });
    }

    @Override
    protected void initView() {
        // Sizes are set before the requests start, so the views already have their final height
        // when images arrive.
        initCardHigh();
        initBannerHeight1();
        getBanner1();//获取首页第一个滚动图
        initBannerHeight2();
        getBanner2();//获取首页第二个滚动图

        initCardAdapter();
        getNavigation();
        getIndexNotice();
        getTaskOrder();

        // Reads "index_banner_ad" from "adConfig", with "100" when absent, and hands it with flAd
        // to adShowBanner.
        SharedPreferences preferences = getContext().getSharedPreferences("adConfig", Context.MODE_PRIVATE);
        String percentage = preferences.getString("index_banner_ad",  "100");
        adShowBanner(percentage,flAd);
    }

    private void initCardHigh() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardview1.getLayoutParams();
        // The cast requires the fragment's context to be an Activity.
        int width = DeviceUtil.getScreenSize((Activity) getContext())[0];

        // Each card gets half of the screen width less 40dp at a 168:86 width-to-height ratio; on
        // a 1080px screen where 40dp is 120px, (1080 - 120) / 2 = 480 and 480 * 86 / 168 = 245
        // after integer division.
        layoutParams.height = ((width - DeviceUtil.dip2px(getContext(), 40)) / 2) * 86 / 168;
        cardview1.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) cardview2.getLayoutParams();
        layoutParams1.height= ((width - DeviceUtil.dip2px(getContext(), 40)) / 2) * 86 / 168;
        cardview2.setLayoutParams(layoutParams1);
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Runs on every visibility, so the grid reloads each time the user comes back to this
        // page.
        getTaskOrder();
    }

    void initCardAdapter() {
        cardAdapter = new CreditCardAdapter(getContext(), recommendModels, R.layout.item_credit_card_bank);
        // Three cards per row.
        reRecommend.setLayoutManager(new GridLayoutManager(getContext(), 3));
        reRecommend.setAdapter(cardAdapter);
        cardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object item, int position) {
                // Type 1 fetches a task and opens its submission screen, 2 opens the petty-cash
                // application and 3 the credit-card intro, each with the item id as a string; any
                // other type does nothing.
                if (recommendModels.get(position).getType() == 1) {
                    getTask(recommendModels.get(position).getId() + "");
                } else if (recommendModels.get(position).getType() == 2) {
                    ApplyPettyCashActivity.newInstance(getActivity(), recommendModels.get(position).getId() + "");
                } else if (recommendModels.get(position).getType() == 3) {
                    CreditCardIntroActivity.newInstance(getActivity(), recommendModels.get(position).getId() + "");
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
                return false;
            }
        });
    }

    void getTaskOrder() {
        APIManager.getInstance().getHomeRecommend(getContext(), new APIManager.APIManagerInterface.common_list<CreditCardBankModel>() {
            @Override
            public void Success(Context context, List<CreditCardBankModel> list) {
                // The null check covers a response arriving after the views are gone; both
                // indicators are stopped on success and on failure so the header does not keep
                // spinning.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // With pageIndex at 1 the new results replace the old ones; otherwise they are
                // appended.
                if (pageIndex == 1) {
                    recommendModels.clear();
                }

                recommendModels.addAll(list);
                cardAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    void getTask(final String id) {
        // The loading dialog is hidden in both callbacks before anything else happens.
        showBlackLoading();
        APIManager.getInstance().getTask(getContext(), id, new APIManager.APIManagerInterface.common_object<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void Success(Context context, com.alibaba.fastjson.JSONObject jsonobject) {
                hideProgressDialog();
                // The response's "task_id" is passed on together with the id of the tapped item.
                AppTaskSubmitActivity.newInstance(getActivity(), id, jsonobject.getString("task_id"));
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
                try {
                    // If the error JSON has no "msg" key the JSONException is printed and no toast
                    // appears.
                    MyToast.showToast(context, jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    void getNavigation() {
        APIManager.getInstance().getNavigation(getContext(), new APIManager.APIManagerInterface.common_list<BannerModel>() {
            @Override
            public void Success(Context context, List<BannerModel> list) {
                navigationList.clear();
                navigationList.addAll(list);
                // With fewer than two entries the index error is caught: a one-entry list sets
                // only the first image and an empty list sets neither.
                try {
                    ImageUtils.setImageUrlDefaultPlaceholder(getContext(), ivAdvertising1, list.get(0).getPic());
                    ImageUtils.setImageUrlDefaultPlaceholder(getContext(), ivAdvertising2, list.get(1).getPic());
                } catch (Exception e) {

                }
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
            }
        });
    }

    void getBanner1() {
        APIManager.getInstance().getBanner(getContext(), new APIManager.APIManagerInterface.common_list<BannerModel>() {
            @Override
            public void Success(Context context, List<BannerModel> list) {
                // Each success replaces the list and reconfigures the banner, including a new
                // adapter and delegate.
                bannerModels1.clear();
                bannerModels1.addAll(list);
                initBannerBga1();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();

            }
        });
    }

    void getBanner2() {
        APIManager.getInstance().getBanner2(getContext(), new APIManager.APIManagerInterface.common_list<BannerModel>() {
            @Override
            public void Success(Context context, List<BannerModel> list) {
                bannerModels2.clear();
                bannerModels2.addAll(list);
                initBannerBga2();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
            }
        });
    }


    void getIndexNotice() {
        APIManager.getInstance().getIndexNotice(getContext(), new APIManager.APIManagerInterface.common_list<String>() {
            @Override
            public void Success(Context context, List<String> list) {
                noticeList.clear();
                noticeList.addAll(list);
                // An empty result leaves the flipper showing whatever views it already had.
                if (noticeList.size()!=0){
                    setViewFlipperData();
                }

            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
            }
        });
    }

    //动态设置顶部滚动图的高度
    void initBannerHeight1() {
        // The cast requires the banner's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mGbannerBg.getLayoutParams();
        // Height keeps a 375:195 width-to-height ratio; a 1080px screen gives 1080*195/375 =
        // 561px.
        layoutParams.height = DeviceUtil.getScreenSize(getActivity())[0] * 195 / 375;
        mGbannerBg.setLayoutParams(layoutParams);
    }


    private void initBannerBga1() {
        mGbannerBg.setTransitionEffect(TransitionEffect.Default);//设置动画
        mGbannerBg.setPageChangeDuration(1000);//设置速度
        mGbannerBg.startAutoPlay();

        mGbannerBg.setData(bannerModels1, null);
        mGbannerBg.setAdapter(new BGABanner.Adapter<ImageView, BannerModel>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, BannerModel model, int position) {
                // Glide is tied to the activity; default_image shows while loading and on failure,
                // and centerCrop fills the page.
                Glide.with(getActivity()).load(model.getPic()).centerCrop().dontAnimate().error(R.drawable.default_image).placeholder(R.drawable.default_image).into(itemView);
            }

        });

        mGbannerBg.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                // An empty url makes the tap do nothing; otherwise the entry's title and url open
                // in BannerWebViewActivity.
                if (!bannerModels1.get(position).getUrl().equals("")) {
                    BannerWebViewActivity.newInstance(getActivity(), bannerModels1.get(position).getTitle(), bannerModels1.get(position).getUrl());
                }
            }
        });
    }


    private void initBannerBga2() {
        banner2.setTransitionEffect(TransitionEffect.Default);//设置动画
        banner2.setPageChangeDuration(1000);//设置速度
        banner2.startAutoPlay();

        banner2.setData(bannerModels2, null);
        banner2.setAdapter(new BGABanner.Adapter<ImageView, BannerModel>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, BannerModel model, int position) {
                Glide.with(getActivity()).load(model.getPic()).centerCrop().dontAnimate().error(R.drawable.default_image).placeholder(R.drawable.default_image).into(itemView);
            }
        });

        banner2.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                if (!bannerModels2.get(position).getUrl().equals("")) {
                    BannerWebViewActivity.newInstance(getActivity(), bannerModels2.get(position).getTitle(), bannerModels2.get(position).getUrl());
                }
            }
        });
    }

    //动态设置底部下方滚动图的高度
    void initBannerHeight2() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner2.getLayoutParams();
        // Width times 0.38, truncated to int; a 1080px screen gives 410.4, so 410px.
        layoutParams.height = (int) (DeviceUtil.getScreenSize(getActivity())[0] * 0.38);
        banner2.setLayoutParams(layoutParams);
    }

    /**
     * 填充ImageView地址
     **/
    private View getPageView(String url) {
        // Loads from a URL and stretches it with FIT_XY; the int overload below shows a drawable
        // resource with CENTER_CROP instead.
        ImageView imageView = new ImageView(getContext());
        ImageUtils.setImageUrlDefaultPlaceholder(getContext(), imageView, url);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    /**
     * 填充ImageView 本地图片
     **/
    private View getPageView(int url) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(url);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    private void setViewFlipperData() {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < noticeList.size(); i++) {
            // One item_viewflipper view per notice, in list order, with the notice text placed in
            // tv1.
            View inflate1 = View.inflate(getContext(), R.layout.item_viewflipper, null);
            TextView textView1 = inflate1.findViewById(R.id.tv1);
            textView1.setText(noticeList.get(i));
            views.add(inflate1);
        }
        // The whole set of views is rebuilt and passed each time notices load.
        vfAdvertising.setViews(views);
        vfAdvertising.setOnItemClickListener(new UpView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
            }
        });
    }

    @OnClick({R.id.iv_advertising1, R.id.iv_advertising2, R.id.tv_xyk, R.id.tv_tgzx, R.id.tv_byj,R.id.tv_pos})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_advertising1:
                // The size checks skip taps made before navigation data has arrived or when fewer
                // entries came back.
                if (navigationList.size() > 0) {
                    BannerWebViewActivity.newInstance(getActivity(), navigationList.get(0).getTitle(), navigationList.get(0).getUrl());
                }
                break;
            case R.id.iv_advertising2:
                if (navigationList.size() > 1) {
                    BannerWebViewActivity.newInstance(getActivity(), navigationList.get(1).getTitle(), navigationList.get(1).getUrl());
                }
                break;
            case R.id.tv_xyk:
                IntentUtil.get().goActivity(getActivity(), CreditCardActivity.class);
                break;

            case R.id.tv_byj:
                IntentUtil.get().goActivity(getActivity(), PettyCashActivity.class);
                break;
            // Calls MainActivity's setTg first, then reads "tgjs_chaping_ad" from "adConfig", with
            // "100" when absent, and passes it to adShowScreen.
            case R.id.tv_tgzx:
                ((MainActivity) getActivity()).setTg();
                SharedPreferences preferences = getContext().getSharedPreferences("adConfig", Context.MODE_PRIVATE);
                String percentage = preferences.getString("tgjs_chaping_ad",  "100");
                adShowScreen(percentage);
                break;
            // Here the "xuexi_chaping_ad" value goes to adShowScreen before MainActivity's
            // setXuexi runs, the reverse of the tv_tgzx order.
            case R.id.tv_pos:
                SharedPreferences preferencesPos = getContext().getSharedPreferences("adConfig", Context.MODE_PRIVATE);
                String percentagePos = preferencesPos.getString("xuexi_chaping_ad",  "100");
                adShowScreen(percentagePos);
                ((MainActivity) getActivity()).setXuexi();
                break;
        }
    }

}
