/*
 * Connects HomeFragment to its inflated layout. The constructor finds each required view in source
 * by id and stores it in the matching fragment field. For six clickable views it also keeps the
 * view here and attaches a debouncing listener that forwards the click to target.onViewClicked(v).
 * unbind() reverses these steps: it clears every fragment field, removes each listener and drops
 * the kept views. The constructor must run before the fragment touches any bound field, and
 * unbind() succeeds only once, because target is nulled on the first call.
 */
package com.yd.tgk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.common.custom.UpView;
import com.yd.tgk.R;

/**
 * >>>>>>首页
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; it is null after unbind(), which is how a repeated
     * unbind() is detected.
     */
    private HomeFragment target;

    /**
     * Views that carry a click listener are also held here, so unbind() can detach each listener
     * without a second lookup; the other bound views need no such reference.
     */
    private View viewTvTgzx;
    private View viewTvXyk;
    private View viewTvByj;
    private View viewTvPos;
    private View viewIvAdvertising1;
    private View viewIvAdvertising2;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field when the id is absent from
        // source or the view has another type, so a layout missing any of these ids cannot be
        // bound at all.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mGbannerBg = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'mGbannerBg'", BGABanner.class);
        target.vfAdvertising = Utils.findRequiredViewAsType(source, R.id.vf_advertising, "field 'vfAdvertising'", UpView.class);
        // Fetched first as a plain View and then cast, so the same instance fills the TextView
        // field and is kept for the listener removal in unbind().
        viewTvTgzx = Utils.findRequiredView(source, R.id.tv_tgzx, "field 'tvTgzx' and method 'onViewClicked'");
        target.tvTgzx = Utils.castView(viewTvTgzx, R.id.tv_tgzx, "field 'tvTgzx'", TextView.class);
        // The debouncing listener drops rapid repeat clicks; all six clickable views call the
        // single onViewClicked(View), which must tell them apart by the view's id.
        viewTvTgzx.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewTvXyk = Utils.findRequiredView(source, R.id.tv_xyk, "field 'tvXyk' and method 'onViewClicked'");
        target.tvXyk = Utils.castView(viewTvXyk, R.id.tv_xyk, "field 'tvXyk'", TextView.class);
        viewTvXyk.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewTvByj = Utils.findRequiredView(source, R.id.tv_byj, "field 'tvByj' and method 'onViewClicked'");
        target.tvByj = Utils.castView(viewTvByj, R.id.tv_byj, "field 'tvByj'", TextView.class);
        viewTvByj.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewTvPos = Utils.findRequiredView(source, R.id.tv_pos, "field 'tvPos' and method 'onViewClicked'");
        target.tvPos = Utils.castView(viewTvPos, R.id.tv_pos, "field 'tvPos'", TextView.class);
        viewTvPos.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewIvAdvertising1 = Utils.findRequiredView(source, R.id.iv_advertising1, "field 'ivAdvertising1' and method 'onViewClicked'");
        target.ivAdvertising1 = Utils.castView(viewIvAdvertising1, R.id.iv_advertising1, "field 'ivAdvertising1'", ImageView.class);
        viewIvAdvertising1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewIvAdvertising2 = Utils.findRequiredView(source, R.id.iv_advertising2, "field 'ivAdvertising2' and method 'onViewClicked'");
        target.ivAdvertising2 = Utils.castView(viewIvAdvertising2, R.id.iv_advertising2, "field 'ivAdvertising2'", ImageView.class);
        viewIvAdvertising2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views get no click handler, so only the fragment field is set and no view
        // is kept here.
        target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", BGABanner.class);
        target.reRecommend = Utils.findRequiredViewAsType(source, R.id.re_recommend, "field 'reRecommend'", RecyclerView.class);
        target.cardview1 = Utils.findRequiredViewAsType(source, R.id.cardview1, "field 'cardview1'", CardView.class);
        target.cardview2 = Utils.findRequiredViewAsType(source, R.id.cardview2, "field 'cardview2'", CardView.class);
        target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local and nulling the field before clearing means a second unbind() hits
        // the null check and throws instead of touching released views.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment outlive its view hierarchy without holding on to
        // the views.
        target.refreshLayout = null;
        target.mGbannerBg = null;
        target.vfAdvertising = null;
        target.tvTgzx = null;
        target.tvXyk = null;
        target.tvByj = null;
        target.tvPos = null;
        target.ivAdvertising1 = null;
        target.ivAdvertising2 = null;
        target.banner2 = null;
        target.reRecommend = null;
        target.cardview1 = null;
        target.cardview2 = null;
        target.flAd = null;

        // Removing each listener detaches from the view the anonymous listener, which captures
        // target.
        viewTvTgzx.setOnClickListener(null);
        viewTvTgzx = null;
        viewTvXyk.setOnClickListener(null);
        viewTvXyk = null;
        viewTvByj.setOnClickListener(null);
        viewTvByj = null;
        viewTvPos.setOnClickListener(null);
        viewTvPos = null;
        viewIvAdvertising1.setOnClickListener(null);
        viewIvAdvertising1 = null;
        viewIvAdvertising2.setOnClickListener(null);
        viewIvAdvertising2 = null;
    }
}
