/*
 * Drives the profile screen: it shows the user's name, avatar, personal and team figures, earnings
 * and level, and routes taps to other screens. setInfo() takes every figure from PrefsUtil, not
 * straight from the server reply. initView() fills the views from whatever is cached. Then
 * onResume() and pull-to-refresh call getMyInfo(), whose reply is saved with PrefsUtil.setUser
 * before setInfo() reads the preferences again. onViewClicked() dispatches on the tapped view's
 * id, opening an activity or a web page, or asking MainActivity to act.
 */
package com.yd.tgk.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.custom.CircleImageView;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.ImageUtils;
import com.yd.common.utils.IntentUtil;
import com.yd.tgk.R;
import com.yd.tgk.activity.MainActivity;
import com.yd.tgk.activity.generalize.InviteActivity;
import com.yd.tgk.activity.home.creditcard.CreditCardActivity;
import com.yd.tgk.activity.home.pettycash.PettyCashActivity;
import com.yd.tgk.activity.home.pos.PosActivity;
import com.yd.tgk.activity.mine.AgentBenefitActivity;
import com.yd.tgk.activity.mine.CustomerManageActivity;
import com.yd.tgk.activity.mine.CustomerServiceActivity;
import com.yd.tgk.activity.mine.FeedBackActivity;
import com.yd.tgk.activity.mine.HaveProjectActivity;
import com.yd.tgk.activity.mine.OpenVipActivity;
import com.yd.tgk.activity.mine.OrderDetailsActivity;
import com.yd.tgk.activity.mine.SettingActivity;
import com.yd.tgk.activity.mine.WithdrawActivity;
import com.yd.tgk.activity.web.BannerWebViewActivity;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.UserBean;

import org.json.JSONObject;

/**
 * >>我的
 */
public class MineFragment extends BaseLazyFragment {

    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.iv_tixian)
    ImageView ivTixian;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_ysm)
    TextView tvYsm;
    @BindView(R.id.tv_grhk)
    TextView tvGrhk;
    @BindView(R.id.tv_tdzhk)
    TextView tvTdzhk;
    @BindView(R.id.tv_grjd)
    TextView tvGrjd;
    @BindView(R.id.tv_tdzjd)
    TextView tvTdzjd;
    @BindView(R.id.tv_grzj)
    TextView tvGrzj;
    @BindView(R.id.tv_tdzzj)
    TextView tvTdzzj;
    @BindView(R.id.tv_grfkje)
    TextView tvGrfkje;
    @BindView(R.id.tv_tdzfkje)
    TextView tvTdzfkje;
    @BindView(R.id.tv_grcgl)
    TextView tvGrcgl;
    @BindView(R.id.tv_tdcgl)
    TextView tvTdcgl;
    @BindView(R.id.tv_dlsy)
    TextView tvDlsy;
    @BindView(R.id.tv_dl)
    TextView tvDl;
    @BindView(R.id.tv_syzje)
    TextView tvSyzje;

    @BindView(R.id.tv_qysm)
    TextView tvQysm;

    /**
     * Container passed to adShowBanner in initView() to hold the banner ad.
     */
    @BindView(R.id.fl_ad)
    FrameLayout flAd;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @BindView(R.id.tv_tdm)
    TextView tvTdm;
    @BindView(R.id.tv_tjm)
    TextView tvTjm;
    @BindView(R.id.tv_khgl)
    TextView tvKhgl;
    @BindView(R.id.tv_zskf)
    TextView tvZskf;
    @BindView(R.id.tv_wtfk)
    TextView tvWtfk;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_ytx)
    TextView tvYtx;
    @BindView(R.id.tv_wtx)
    TextView tvWtx;
    @BindView(R.id.tv_xx)
    TextView tvXx;
    @BindView(R.id.tv_tgzx)
    TextView tvTgzx;
    @BindView(R.id.tv_xyk)
    TextView tvXyk;
    @BindView(R.id.tv_byj)
    TextView tvByj;
    @BindView(R.id.tv_pos)
    TextView tvPos;
    @BindView(R.id.tv_cjwt)
    TextView tvCjwt;
    @BindView(R.id.tv_yqhy)
    TextView tvYqhy;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.tv_psdz)
    TextView tvPsdz;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // Fills the views from cached preferences before any request returns, so the last saved
        // values show at once.
        setInfo();
        // Read from the "adConfig" preferences file; "100" is used when the key was never stored,
        // and the value is handed unchanged to adShowBanner with the ad container.
        String ad = getContext().getSharedPreferences("adConfig", Context.MODE_PRIVATE).getString("user_banner_ad", "100");
        adShowBanner(ad, flAd);
    }


    /**
     * Nothing is loaded here; the request runs from onResume() instead, so it repeats on every
     * return to the screen.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // A pull reruns the same request as onResume(); both callbacks end the refresh indicator,
        // so it stops once a reply arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getMyInfo();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetched on every resume, so returning from screens such as withdrawal or settings
        // shows current figures.
        getMyInfo();
    }

    /**
     * Every listed id routes here, including tv_wthxm, which has no bound field; the switch below
     * decides the action.
     */
    @OnClick({R.id.iv_tixian, R.id.tv_psdz, R.id.tv_qysm, R.id.tv_zskf, R.id.tv_wtfk, R.id.tv_dlsy, R.id.rl_img, R.id.tv_khgl, R.id.tv_xx, R.id.tv_tgzx, R.id.tv_xyk, R.id.tv_byj, R.id.tv_pos, R.id.tv_cjwt, R.id.tv_setting, R.id.tv_yqhy, R.id.tv_wthxm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dlsy:
                IntentUtil.get().goActivity(getContext(), AgentBenefitActivity.class);
                break;
            // The casts here and for tv_xx assume the host is MainActivity, which is asked to act
            // instead of an activity being started.
            case R.id.tv_tgzx:
                ((MainActivity) getActivity()).setTg();
                break;
            case R.id.tv_xyk:
                IntentUtil.get().goActivity(getContext(), CreditCardActivity.class);
                break;
            case R.id.tv_byj:
                IntentUtil.get().goActivity(getContext(), PettyCashActivity.class);
                break;
            case R.id.tv_pos:
                IntentUtil.get().goActivity(getContext(), PosActivity.class);
                break;
            case R.id.tv_qysm:
                // Web pages are built from Global.HeaderHOST plus a fixed path and opened in
                // BannerWebViewActivity with the given title.
                BannerWebViewActivity.newInstance(getActivity(), "权益说明", Global.HeaderHOST + "/home/Article/index/id/2.html");
                break;

            case R.id.tv_cjwt:
                BannerWebViewActivity.newInstance(getActivity(), "常见问题", Global.HeaderHOST + "/home/Article/problem/type/1.html");
                break;
            case R.id.iv_tixian:
                IntentUtil.get().goActivity(getContext(), WithdrawActivity.class);
                break;
            case R.id.tv_setting:
                IntentUtil.get().goActivity(getContext(), SettingActivity.class);
                break;
            case R.id.tv_xx:
                ((MainActivity) getActivity()).setXx();
                break;
            case R.id.tv_khgl:
                IntentUtil.get().goActivity(getContext(), CustomerManageActivity.class);
                break;
            case R.id.rl_img:
                // A stored level of 0 opens OpenVipActivity; any other stored level, for example 1
                // or 3, opens InviteActivity instead.
                if (PrefsUtil.getInt(getContext(), "is_level") == 0) {
                    IntentUtil.get().goActivity(getContext(), OpenVipActivity.class);
                } else {
                    //开通会员后方显示邀请
                    IntentUtil.get().goActivity(getContext(), InviteActivity.class);
                }
                break;
            case R.id.tv_zskf:
                IntentUtil.get().goActivity(getContext(), CustomerServiceActivity.class);
                break;
            case R.id.tv_wtfk:
                IntentUtil.get().goActivity(getContext(), FeedBackActivity.class);
                break;
            case R.id.tv_psdz:
                IntentUtil.get().goActivity(getContext(), OrderDetailsActivity.class);
                break;
            case R.id.tv_yqhy:
                IntentUtil.get().goActivity(getActivity(), InviteActivity.class);
                break;
            case R.id.tv_wthxm:
                IntentUtil.get().goActivity(getActivity(), HaveProjectActivity.class);
                break;

        }
    }

    /**
     * The reply can arrive after the view is gone, so refreshLayout is checked before use, and
     * setInfo(), which touches the other views, runs only while it is there.
     */
    private void getMyInfo() {
        APIManager.getInstance().getMyInfo(getContext(), new APIManager.APIManagerInterface.common_object<UserBean>() {
            @Override
            public void Success(Context context, UserBean data) {
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                }
                // The user is stored even when the view is gone, so the next setInfo() after the
                // view returns shows it.
                PrefsUtil.setUser(context, data);
                if (null != refreshLayout) {
                    setInfo();
                }
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure only the indicator stops; the views keep the cached values already
                // shown.
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Reads every value from PrefsUtil rather than from a UserBean, so it reflects a reply only
     * after PrefsUtil.setUser has stored it; each labelled line is a fixed prefix plus the stored
     * string.
     */
    void setInfo() {
        // Name and avatar come from the "username" and "avatar" keys; ImageUtils loads the avatar
        // into the circular header view.
        tvName.setText(PrefsUtil.getString(getContext(), "username"));
        ImageUtils.setHeaderImage(getContext(), ivHeader, PrefsUtil.getString(getContext(), "avatar"));

        tvGrjd.setText("个人接单：" + PrefsUtil.getString(getContext(), "personal_receipt"));
        tvGrhk.setText("个人核卡：" + PrefsUtil.getString(getContext(), "personal_nuclear_card"));
        tvGrzj.setText("个人装机：" + PrefsUtil.getString(getContext(), "personal_install_equipment"));
        tvGrfkje.setText("个人放款金额：" + PrefsUtil.getString(getContext(), "personal_loan"));
        // The stored rate is shown with a percent sign appended, so a stored "85" becomes the
        // prefix followed by "85%".
        tvGrcgl.setText("个人成功率：" + PrefsUtil.getString(getContext(), "personal_success_rate") + "%");

        tvTdm.setText("团队名：" + PrefsUtil.getString(getContext(), "team_name"));
        tvTdzhk.setText("团队总核卡：" + PrefsUtil.getString(getContext(), "team_nuclear_card"));
        tvTdzjd.setText("团队总接单：" + PrefsUtil.getString(getContext(), "team_receipt"));
        tvTdzzj.setText("团队总装机：" + PrefsUtil.getString(getContext(), "team_install_equipment"));
        tvTdzfkje.setText("团队总放款金额：" + PrefsUtil.getString(getContext(), "team_loan"));
        tvTdcgl.setText("团队成功率：" + PrefsUtil.getString(getContext(), "team_success_rate") + "%");

        tvTjm.setText("推荐码：" + PrefsUtil.getString(getContext(), "number"));

        // These three show the raw stored strings with no prefix.
        tvTotalMoney.setText(PrefsUtil.getString(getContext(), "personal_rofit"));
        tvYtx.setText(PrefsUtil.getString(getContext(), "personal_cash"));
        tvWtx.setText(PrefsUtil.getString(getContext(), "money"));
        // Levels 0 to 3 each map to a label; any other value leaves tvDl with its previous text.
        if (PrefsUtil.getInt(getContext(), "is_level") == 0) {
            tvDl.setText("用户");
        } else if (PrefsUtil.getInt(getContext(), "is_level") == 1) {
            tvDl.setText("会员");
        } else if (PrefsUtil.getInt(getContext(), "is_level") == 2) {
            tvDl.setText("会员充值中");
        } else if (PrefsUtil.getInt(getContext(), "is_level") == 3) {
            tvDl.setText("总代理");
        }
        // An empty stored name hides tvYsm; any other name shows it.
        if (PrefsUtil.getString(getContext(), "name").equals("")) {
            tvYsm.setVisibility(View.GONE);
        } else {
            tvYsm.setVisibility(View.VISIBLE);
        }
        // Reset on every call, so rlImg shows this background whatever the level.
        rlImg.setBackgroundResource(R.mipmap.main_img2);
    }


}
