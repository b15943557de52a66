/*
 * Looks up CardOderTypeFragment's TabLayout and ViewPager by the ids tabs and viewpager and stores
 * them in its fields. unbind nulls both and rejects a second call.
 */
package com.yd.tgk.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yd.tgk.R;

/**
 * Binds CardOderTypeFragment's tabs and pager.
 */
public class CardOderTypeFragment_ViewBinding implements Unbinder {
  private CardOderTypeFragment target;

  @UiThread
  public CardOderTypeFragment_ViewBinding(final CardOderTypeFragment target, View source) {
    this.target = target;

    // The cast uses the support-library TabLayout type, so the layout element must be that class
    // or a subclass, or castView throws.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardOderTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled once the fragment's view is gone, so they must not be read afterwards.
    target.tabs = null;
    target.viewpager = null;
  }
}
