/*
 * Invitation screen with an auto-playing banner of two images and an invite button that shares a
 * link to WeChat. initView fills bannerModels from the host URL and the "number" preference, then
 * sets up the banner. initData then calls getShare, which fills infoModel and web when it
 * succeeds. Before that, or after a failure, tapping invite does nothing.
 */
package com.yd.tgk.activity.generalize;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.tgk.R;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.ShareInfoModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class InviteActivity3 extends BaseActivity {
    @BindView(R.id.banner)
    BGABanner mGbannerBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Image URLs for the banner. They are filled in initView before initBannerBga1 passes them to
     * setData.
     */
    List<String> bannerModels = new ArrayList<>();

    private ShareInfoModel infoModel;
    private UMWeb web;
    private UMImage umImage;

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(InviteActivity3.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected int getContentLayout() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("邀请好友");
        // For number "42", the two entries are host + "/home/recommend/code/number/42.html" and
        // host + "/home/recommend/code/type/2/number/42.html".
        bannerModels.add(Global.getHostUrl() + "/home/recommend/code/number/" + PrefsUtil.getString(this, "number") + ".html");
        bannerModels.add(Global.getHostUrl() + "/home/recommend/code/type/2/number/" + PrefsUtil.getString(this, "number") + ".html");
        // 设置数据源
        initBannerBga1();

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getShare();
    }


    private void initBannerBga1() {
        // 设置切换动画
        mGbannerBg.setTransitionEffect(TransitionEffect.Default);
        // Each page change animates over 1000 ms.
        mGbannerBg.setPageChangeDuration(1000);
        mGbannerBg.startAutoPlay();
        // The tips argument is null, so the pages have no captions. The adapter below decides how
        // each URL turns into an image.
        mGbannerBg.setData(bannerModels, null);
        mGbannerBg.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                // Glide loads each URL with default_image as both the placeholder and the error
                // image. dontAnimate skips the crossfade.
                Glide.with(InviteActivity3.this).load(model).dontAnimate().error(R.drawable.default_image).placeholder(R.drawable.default_image).into(itemView);
            }
        });

    }

    void getShare() {
        showBlackLoading();
        APIManager.getInstance().getShare(InviteActivity3.this, new APIManager.APIManagerInterface.common_object<ShareInfoModel>() {
            @Override
            public void Success(Context context, ShareInfoModel data) {
                // Both callbacks hide the loading indicator. Only success fills infoModel and
                // builds the share link from the fx fields.
                hideProgressDialog();
                infoModel = data;
                web = new UMWeb(infoModel.getFx_url());
                web.setTitle(infoModel.getFx_title());//标题
                web.setThumb(new UMImage(InviteActivity3.this, infoModel.getFx_icon()));  //缩略图
                web.setDescription(infoModel.getFx_content());//描述
            }

            @Override
            public void Failure(Context context, JSONObject error) {
                hideProgressDialog();

            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_invite:
                // A null infoModel means the share info has not arrived, so the tap is ignored
                // instead of sharing with an unbuilt web.
                if (infoModel != null) {
                    new ShareAction(this).withMedia(web).setDisplayList(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN, com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).open();
                }
                break;
        }
    }
}
