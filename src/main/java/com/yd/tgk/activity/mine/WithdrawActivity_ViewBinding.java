/*
 * Connects WithdrawActivity to its layout. It finds seven views and stores them in the activity's
 * fields, then attaches click listeners to five views, and every listener forwards to
 * target.onViewClicked(View). The clickable views are also kept in this object's own fields, so
 * unbind() can detach their listeners later. The order of use is to construct once after the
 * activity's content exists and call unbind() exactly once.
 */
package com.yd.tgk.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.tgk.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), and that null is how a second unbind() is detected.
     */
    private WithdrawActivity target;

    /**
     * Each of these holds one clickable view only so unbind() can remove its listener; they are
     * not read anywhere else.
     */
    private View view2131231439;
    private View view2131231445;
    private View view2131230910;
    private View view2131231362;
    private View view2131230797;

    @UiThread
    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups below will fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time if the id is absent from the layout or the view
        // is not of the stated class; the quoted text names the field in that failure message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvYang = Utils.findRequiredViewAsType(source, R.id.tv_yang, "field 'tvYang'", TextView.class);
        target.etTxje = Utils.findRequiredViewAsType(source, R.id.et_txje, "field 'etTxje'", EditText.class);
        target.tvKtx = Utils.findRequiredViewAsType(source, R.id.tv_ktx, "field 'tvKtx'", TextView.class);
        target.tvHit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tvHit'", TextView.class);
        // tv_yhk is both a field and a click source, so it is found once as a plain View, cast for
        // the field, and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_yhk, "field 'tvYhk' and method 'onViewClicked'");
        target.tvYhk = Utils.castView(view, R.id.tv_yhk, "field 'tvYhk'", TextView.class);
        view2131231439 = view;
        // The debouncing listener drops further clicks until the pending one has been dispatched,
        // so a quick double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so the single handler can tell the five sources
                // apart by id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zfb, "field 'tvZfb' and method 'onViewClicked'");
        target.tvZfb = Utils.castView(view, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
        view2131231445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_back, tv_qbtx and btn_submit only need listeners, so no activity field is assigned
        // for them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131230910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qbtx, "method 'onViewClicked'");
        view2131231362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        view2131230797 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated call throws at the check above instead of nulling fields
        // twice.
        this.target = null;

        target.tvTitle = null;
        target.tvYang = null;
        target.etTxje = null;
        target.tvKtx = null;
        target.tvHit = null;
        target.tvYhk = null;
        target.tvZfb = null;

        // Removing each listener drops the anonymous class that captured the activity, so the view
        // no longer references it.
        view2131231439.setOnClickListener(null);
        view2131231439 = null;
        view2131231445.setOnClickListener(null);
        view2131231445 = null;
        view2131230910.setOnClickListener(null);
        view2131230910 = null;
        view2131231362.setOnClickListener(null);
        view2131231362 = null;
        view2131230797.setOnClickListener(null);
        view2131230797 = null;
    }
}
