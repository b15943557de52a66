/*
 * Connects WithdrawSuccessActivity's two text fields to its layout. It also sends clicks from the
 * back icon and the done button to onViewClicked(View), which tells them apart by id. Both
 * clickable views are kept here so unbind() can detach their listeners. unbind() clears the
 * activity's fields and listeners and may run only once.
 */
package com.yd.tgk.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.tgk.R;

public class WithdrawSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind(); a second unbind() checks this and throws.
     */
    private WithdrawSuccessActivity target;

    private View view2131230910;
    private View view2131231420;

    @UiThread
    public WithdrawSuccessActivity_ViewBinding(WithdrawSuccessActivity target) {
        // Searches the window's decor view, so the layout must be set before this constructor
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawSuccessActivity_ViewBinding(final WithdrawSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Fails at bind time if either id is missing or the view is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTxcg = Utils.findRequiredViewAsType(source, R.id.tv_txcg, "field 'tvTxcg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131230910 = view;
        // Debounced, so repeated taps before dispatch produce one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wanc, "method 'onViewClicked'");
        view2131231420 = view;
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
        WithdrawSuccessActivity target = this.target;
        // Guards against a second unbind(), since the view fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTxcg = null;

        // Detaching the listeners releases their captured reference to the activity.
        view2131230910.setOnClickListener(null);
        view2131230910 = null;
        view2131231420.setOnClickListener(null);
        view2131231420 = null;
    }
}
