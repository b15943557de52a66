/*
 * Connects CertificationActivity's annotated fields to views in its layout and routes clicks to
 * its onViewClicked. The constructor looks up each view by id, casts it to the field's type and
 * stores it. Four views also get a DebouncingOnClickListener that forwards to onViewClicked, and
 * each of those views is kept in a field so unbind can detach it. unbind may be called only once;
 * it clears the target's fields and removes the listeners.
 */
package com.yd.tgk.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.tgk.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  private View view2131230944;

  private View view2131230920;

  private View view2131230792;

  private View view2131230910;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etZsxm = Utils.findRequiredViewAsType(source, R.id.et_zsxm, "field 'etZsxm'", EditText.class);
    target.etSfzh = Utils.findRequiredViewAsType(source, R.id.et_sfzh, "field 'etSfzh'", EditText.class);
    // findRequiredView throws an exception whose message names the field and method if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_zheng, "field 'ivZheng' and method 'onViewClicked'");
    target.ivZheng = Utils.castView(view, R.id.iv_zheng, "field 'ivZheng'", ImageView.class);
    view2131230944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two camera icons and the two card boxes are bound as fields only and get no click
    // listener.
    target.ivCameraZheng = Utils.findRequiredViewAsType(source, R.id.iv_camera_zheng, "field 'ivCameraZheng'", ImageView.class);
    target.rlZheng = Utils.findRequiredViewAsType(source, R.id.rl_zheng, "field 'rlZheng'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fan, "field 'ivFan' and method 'onViewClicked'");
    target.ivFan = Utils.castView(view, R.id.iv_fan, "field 'ivFan'", ImageView.class);
    view2131230920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCameraFan = Utils.findRequiredViewAsType(source, R.id.iv_camera_fan, "field 'ivCameraFan'", ImageView.class);
    target.rlFan = Utils.findRequiredViewAsType(source, R.id.rl_fan, "field 'rlFan'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ljrz, "field 'btnLjrz' and method 'onViewClicked'");
    target.btnLjrz = Utils.castView(view, R.id.btn_ljrz, "field 'btnLjrz'", Button.class);
    view2131230792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etZsxm = null;
    target.etSfzh = null;
    target.ivZheng = null;
    target.ivCameraZheng = null;
    target.rlZheng = null;
    target.ivFan = null;
    target.ivCameraFan = null;
    target.rlFan = null;
    target.btnLjrz = null;

    // Each stored view has its listener removed before the reference is dropped, so the views no
    // longer point back to the activity.
    view2131230944.setOnClickListener(null);
    view2131230944 = null;
    view2131230920.setOnClickListener(null);
    view2131230920 = null;
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
  }
}
