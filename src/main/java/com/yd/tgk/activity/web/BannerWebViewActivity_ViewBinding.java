/*
 * Connects BannerWebViewActivity to its layout. The constructor finds the title text, the WebView
 * and the back icon in the given root view. It assigns the first two to the activity's fields and
 * sends back-icon clicks to onViewClicked. unbind undoes all of this and may run only once; a
 * second call throws IllegalStateException.
 */
package com.yd.tgk.activity.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.tgk.R;

public class BannerWebViewActivity_ViewBinding implements Unbinder {
  private BannerWebViewActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back icon.
   */
  private View view2131230910;

  @UiThread
  public BannerWebViewActivity_ViewBinding(BannerWebViewActivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerWebViewActivity_ViewBinding(final BannerWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230910 = view;
    // DebouncingOnClickListener drops a click that comes right after one it has just handled, so a
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeat call fails on the null check above.
    this.target = null;

    target.tvTitle = null;
    target.webview = null;

    view2131230910.setOnClickListener(null);
    view2131230910 = null;
  }
}
