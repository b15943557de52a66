/*
 * Connects MyEarningsFragment to its inflated layout. The constructor finds each required view in
 * source, stores it in the fragment's fields and forwards clicks on both tabs to onViewClicked.
 * unbind later releases all of these. The two tab views are also held here, so their listeners can
 * still be removed after the fragment's fields are cleared.
 */
package com.yd.tgk.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.tgk.R;

public class MyEarningsFragment_ViewBinding implements Unbinder {
    private MyEarningsFragment target;

    /**
     * Held apart from target.rl1 because unbind nulls the fragment field before it detaches this
     * view's listener.
     */
    private View rl1View;
    private View rl2View;

    @UiThread
    public MyEarningsFragment_ViewBinding(final MyEarningsFragment target, View source) {
        this.target = target;

        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        // findRequiredView throws if the id is absent from source; the message text names the
        // field and the method that need the view.
        View viewrl1 = Utils.findRequiredView(source, R.id.rl_1, "field 'rl1' and method 'onViewClicked'");
        target.rl1 = Utils.castView(viewrl1, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
        rl1View = viewrl1;
        // DebouncingOnClickListener suppresses rapid repeated taps before they reach
        // onViewClicked.
        viewrl1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        View viewrl2 = Utils.findRequiredView(source, R.id.rl_2, "field 'rl2' and method 'onViewClicked'");
        target.rl2 = Utils.castView(viewrl2, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
        rl2View = viewrl2;
        viewrl2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper

    public void unbind() {
        MyEarningsFragment target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.view1 = null;
        target.rl1 = null;
        target.view2 = null;
        target.rl2 = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Removing the listeners stops the tab views from keeping a reference back to the fragment
        // through the click callbacks.
        rl1View.setOnClickListener(null);
        rl1View = null;
        rl2View.setOnClickListener(null);
        rl2View = null;
    }
}
