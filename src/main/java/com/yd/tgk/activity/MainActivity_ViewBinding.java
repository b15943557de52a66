/*
 * Connects MainActivity's views to its fields and sends clicks on its five radio buttons to the
 * activity's onViewClicked method. The constructor looks up each view under a root view and
 * assigns it to the matching field. Each radio button is also kept in a private field and given a
 * debouncing listener. unbind later reverses all of this. The binding has to be created after the
 * layout is in place, because a missing id throws, and unbind may run only once.
 */
package com.yd.tgk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.common.custom.NoScrollViewPager;
import com.yd.tgk.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; once it is null, the binding counts as cleared.
   */
  private MainActivity target;

  private View homeView;
  private View generalizeView;
  private View messageView;
  private View mineView;
  private View studyView;


  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a NoScrollViewPager; the quoted text only
    // names the field in that error.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
    View view;
    // Each radio button is found once, cast for the activity's field, kept for unbind, then given
    // a listener that passes the clicked view to onViewClicked, which tells the buttons apart by
    // id.
    view = Utils.findRequiredView(source, R.id.rb_home, "field 'rbHome' and method 'onViewClicked'");
    target.rbHome = Utils.castView(view, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    homeView = view;
    // ButterKnife's debouncing listener drops a click that arrives before its reset after an
    // accepted click, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_generalize, "field 'rbGeneralize' and method 'onViewClicked'");
    target.rbGeneralize = Utils.castView(view, R.id.rb_generalize, "field 'rbGeneralize'", RadioButton.class);
    generalizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_message, "field 'rbMessage' and method 'onViewClicked'");
    target.rbMessage = Utils.castView(view, R.id.rb_message, "field 'rbMessage'", RadioButton.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rbMine' and method 'onViewClicked'");
    target.rbMine = Utils.castView(view, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_study, "field 'rbStudy' and method 'onViewClicked'");
    target.rbStudy = Utils.castView(view, R.id.rb_study, "field 'rbStudy'", RadioButton.class);
    studyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Reading target and then nulling it makes a second unbind throw instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain = null;
    target.rbHome = null;
    target.rbGeneralize = null;
    target.rbMessage = null;
    target.rbMine = null;
    target.rbStudy = null;
    target.view = null;

    // Each listener captures target, so detaching them stops the views from holding the activity
    // after unbind.
    homeView.setOnClickListener(null);
    homeView = null;
    generalizeView.setOnClickListener(null);
    generalizeView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    mineView.setOnClickListener(null);
    mineView = null;
    studyView.setOnClickListener(null);
    studyView = null;
  }
}
