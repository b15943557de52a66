/*
 * Invitation screen with a reward list, a button that shares a link to WeChat, and a dialog that
 * shows an image. initView starts everything in order: getShare fetches share info and builds the
 * UMWeb link, initAdapter attaches an adapter over mList, getRewardList fills mList, and the
 * video-ad call reads its key from the "adConfig" preferences. The WeChat button does something
 * only after getShare succeeds and sets infoModel. The image dialog builds its URL from the stored
 * "number" preference.
 */
package com.yd.tgk.activity.generalize;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ImageUtils;
import com.yd.tgk.R;
import com.yd.tgk.adapter.RewardAdapter;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.ShareInfoModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class InviteActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Holds the reward rows shown by mAdapter. It is changed in place by getRewardList and never
     * replaced.
     */
    List<String> mList = new ArrayList<>();

    private RewardAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        hideState(true);
        getShare();
        // The adapter must exist before the reward request answers, because the Success callback
        // calls mAdapter.notifyDataSetChanged.
        initAdapter();
        getRewardList();
        SharedPreferences pref = getSharedPreferences("adConfig",
                MODE_PRIVATE);
        // Reads "yqhy_video_ad" from the private "adConfig" preferences and uses "100" when the
        // key is absent. That string goes to adShowVideo along with a title string.
        adShowVideo(pref.getString("yqhy_video_ad", "100"), "邀请好友", null);

    }


    @Override
    protected void initEvent() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_invite2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    void initAdapter() {
        mAdapter = new RewardAdapter(this, mList, R.layout.item_reward);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
    }

    void getRewardList() {
        APIManager.getInstance().getRewardList(this, new APIManager.APIManagerInterface.common_list<String>() {
            @Override
            public void Success(Context context, List<String> models) {
                // The old rows are cleared before the new ones are added, so repeated calls
                // replace the list instead of appending duplicates. On failure, the list stays as
                // it was.
                mList.clear();
                mList.addAll(models);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject error) {
            }
        });
    }

    /**
     * infoModel also works as a readiness flag: it stays null until getShare succeeds, and the
     * share click checks it before using web.
     */
    private ShareInfoModel infoModel;
    private UMWeb web;
    private UMImage umImage;

    /**
     * Only errors give feedback, as a long toast of a prefix plus the exception message. Start,
     * result and cancel are silent.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(InviteActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    void getShare() {
        // Each callback path hides the loading indicator, so a failed request does not leave it on
        // screen.
        showBlackLoading();
        APIManager.getInstance().getShare(InviteActivity.this, new APIManager.APIManagerInterface.common_object<ShareInfoModel>() {
            @Override
            public void Success(Context context, ShareInfoModel data) {
                hideProgressDialog();
                infoModel = data;
                // The share link takes its url, title, thumbnail icon and description from the fx
                // fields of the returned model.
                web = new UMWeb(infoModel.getFx_url());
                web.setTitle(infoModel.getFx_title());//标题
                web.setThumb(new UMImage(InviteActivity.this, infoModel.getFx_icon()));  //缩略图
                web.setDescription(infoModel.getFx_content());//描述
            }

            @Override
            public void Failure(Context context, JSONObject error) {
                hideProgressDialog();

            }
        });
    }

    /**
     * Shows dialog_share and loads into iv_share the page at the host URL plus a fixed path, the
     * "number" preference and ".html". For example, number "123" gives host +
     * "/home/recommend/code/type/2/number/123.html".
     */
    void setDialog() {
        final AlertDialog dialog;
        dialog = new android.support.v7.app.AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog_share);
        ImageView iv_share = window.findViewById(R.id.iv_share);
        ImageView iv_close = window.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageUtils.setImageUrlDefaultPlaceholder(this, iv_share, Global.getHostUrl() + "/home/recommend/code/type/2/number/" + PrefsUtil.getString(this, "number") + ".html");
    }

    @OnClick({R.id.iv_wx, R.id.iv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_wx:
                if (infoModel != null) {
                    // The share panel is limited to WeChat and WeChat Moments and uses the UMWeb
                    // built in getShare.
                    new ShareAction(this).withMedia(web).setDisplayList(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN, com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).open();
                }
                break;
            case R.id.iv_code:
                setDialog();
                break;

        }
    }
}
