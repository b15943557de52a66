/*
 * Binds BuyPosActivity's views and click handlers. The two-argument constructor looks up the
 * required RecyclerView and LinearLayout and assigns them to the activity's fields. It then
 * attaches debounced click listeners to four views, all of which forward the clicked view to
 * onViewClicked. The one-argument constructor searches the window's decor view. unbind reverses
 * the binding exactly once: it clears the activity fields and detaches every listener, and a
 * second call throws.
 */
package com.yd.tgk.activity.home.pos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.tgk.R;

public class BuyPosActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind nulls it first, so a second unbind hits the null check and
   * throws.
   */
  private BuyPosActivity target;

  /**
   * Each clickable view is kept only so unbind can detach its listener; the activity has no field
   * for any of these four.
   */
  private View viewIvBack;

  private View viewTvRight;

  private View viewTvKtsh;

  private View viewTvGmjj;

  @UiThread
  public BuyPosActivity_ViewBinding(BuyPosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyPosActivity_ViewBinding(final BuyPosActivity target, View source) {
    this.target = target;

    View view;
    target.rvPos = Utils.findRequiredViewAsType(source, R.id.rv_pos, "field 'rvPos'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Looked up without a cast because only its click listener is needed; a missing id makes the
    // lookup throw with this description in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so the activity can switch on its id, since all four views
        // share one handler.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ktsh, "method 'onViewClicked'");
    viewTvKtsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gmjj, "method 'onViewClicked'");
    viewTvGmjj = view;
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
    BuyPosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPos = null;
    target.llBottom = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvKtsh.setOnClickListener(null);
    viewTvKtsh = null;
    viewTvGmjj.setOnClickListener(null);
    viewTvGmjj = null;
  }
}
