/*
 * Attaches MineFragment's views from its inflated layout. Each id is looked up and the typed view
 * is stored in the fragment's matching field. Tappable entries also get a debounced listener that
 * forwards the tapped view to target.onViewClicked. The constructor runs once per view tree, and
 * unbind must then run once to clear both the fragment fields and the listeners. A listed id that
 * is absent from the layout, or a view of the wrong type, makes the constructor throw
 * IllegalStateException.
 */
package com.yd.tgk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.common.custom.CircleImageView;
import com.yd.tgk.R;

/**
 * Binds MineFragment's views and routes its tappable entries to onViewClicked(View).
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the fragment. It becomes null after unbind, which is how a
   * second unbind call is detected.
   */
  private MineFragment target;

  /**
   * Each clickable view gets its own field solely so unbind can remove the listener installed on
   * it. Display-only views need no such field.
   */
  private View viewIvTixian;
  private View viewTvPsdz;
  private View viewTvQysm;
  private View viewTvZskf;
  private View viewTvWtfk;
  private View viewTvDlsy;
  private View viewRlImg;
  private View viewTvKhgl;
  private View viewTvXx;
  private View viewTvTgzx;
  private View viewTvXyk;
  private View viewTvByj;
  private View viewTvPos;
  private View viewTvCjwt;
  private View viewTvSetting;
  private View viewTvYqhy;
  private View viewTvWthxm;

  /**
   * Runs on the main thread, with source as the root whose descendants carry the ids below.
   * Lookups happen in order, so if an id is absent the exception leaves the fields bound before it
   * already set on the fragment.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view. The view is found untyped, then cast into the
    // field, then kept for unbind and given a listener.
    View view;
    // Throws IllegalStateException, quoting this description string, when tv_setting is not under
    // source, rather than returning null.
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    // castView reports a wrong view type as IllegalStateException instead of letting a
    // ClassCastException escape.
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    viewTvSetting = view;
    // DebouncingOnClickListener ignores clicks until the main thread has handled the previous one,
    // so a fast double tap runs onViewClicked once. The listener captures target, which is why
    // unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All entries share this one handler and pass the tapped view, so onViewClicked can tell
        // them apart only by that view, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    // iv_tixian is cast to ImageView. The cast type must match the layout's element, or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.iv_tixian, "field 'ivTixian' and method 'onViewClicked'");
    target.ivTixian = Utils.castView(view, R.id.iv_tixian, "field 'ivTixian'", ImageView.class);
    viewIvTixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views are found and cast in one step with findRequiredViewAsType. They get no
    // listener and no saved View field.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYsm = Utils.findRequiredViewAsType(source, R.id.tv_ysm, "field 'tvYsm'", TextView.class);
    target.tvGrhk = Utils.findRequiredViewAsType(source, R.id.tv_grhk, "field 'tvGrhk'", TextView.class);
    target.tvTdzhk = Utils.findRequiredViewAsType(source, R.id.tv_tdzhk, "field 'tvTdzhk'", TextView.class);
    target.tvGrjd = Utils.findRequiredViewAsType(source, R.id.tv_grjd, "field 'tvGrjd'", TextView.class);
    target.tvTdzjd = Utils.findRequiredViewAsType(source, R.id.tv_tdzjd, "field 'tvTdzjd'", TextView.class);
    target.tvGrzj = Utils.findRequiredViewAsType(source, R.id.tv_grzj, "field 'tvGrzj'", TextView.class);
    target.tvTdzzj = Utils.findRequiredViewAsType(source, R.id.tv_tdzzj, "field 'tvTdzzj'", TextView.class);
    target.tvGrfkje = Utils.findRequiredViewAsType(source, R.id.tv_grfkje, "field 'tvGrfkje'", TextView.class);
    target.tvTdzfkje = Utils.findRequiredViewAsType(source, R.id.tv_tdzfkje, "field 'tvTdzfkje'", TextView.class);
    target.tvGrcgl = Utils.findRequiredViewAsType(source, R.id.tv_grcgl, "field 'tvGrcgl'", TextView.class);
    target.tvTdcgl = Utils.findRequiredViewAsType(source, R.id.tv_tdcgl, "field 'tvTdcgl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dlsy, "field 'tvDlsy' and method 'onViewClicked'");
    target.tvDlsy = Utils.castView(view, R.id.tv_dlsy, "field 'tvDlsy'", TextView.class);
    viewTvDlsy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDl = Utils.findRequiredViewAsType(source, R.id.tv_dl, "field 'tvDl'", TextView.class);
    target.tvSyzje = Utils.findRequiredViewAsType(source, R.id.tv_syzje, "field 'tvSyzje'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qysm, "field 'tvQysm' and method 'onViewClicked'");
    target.tvQysm = Utils.castView(view, R.id.tv_qysm, "field 'tvQysm'", TextView.class);
    viewTvQysm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    // This view is looked up by the id refreshLayout, not a snake_case id like its neighbours.
    // Renaming that id in the layout breaks this lookup.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTdm = Utils.findRequiredViewAsType(source, R.id.tv_tdm, "field 'tvTdm'", TextView.class);
    target.tvTjm = Utils.findRequiredViewAsType(source, R.id.tv_tjm, "field 'tvTjm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_khgl, "field 'tvKhgl' and method 'onViewClicked'");
    target.tvKhgl = Utils.castView(view, R.id.tv_khgl, "field 'tvKhgl'", TextView.class);
    viewTvKhgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zskf, "field 'tvZskf' and method 'onViewClicked'");
    target.tvZskf = Utils.castView(view, R.id.tv_zskf, "field 'tvZskf'", TextView.class);
    viewTvZskf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wtfk, "field 'tvWtfk' and method 'onViewClicked'");
    target.tvWtfk = Utils.castView(view, R.id.tv_wtfk, "field 'tvWtfk'", TextView.class);
    viewTvWtfk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvYtx = Utils.findRequiredViewAsType(source, R.id.tv_ytx, "field 'tvYtx'", TextView.class);
    target.tvWtx = Utils.findRequiredViewAsType(source, R.id.tv_wtx, "field 'tvWtx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xx, "field 'tvXx' and method 'onViewClicked'");
    target.tvXx = Utils.castView(view, R.id.tv_xx, "field 'tvXx'", TextView.class);
    viewTvXx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tgzx, "field 'tvTgzx' and method 'onViewClicked'");
    target.tvTgzx = Utils.castView(view, R.id.tv_tgzx, "field 'tvTgzx'", TextView.class);
    viewTvTgzx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xyk, "field 'tvXyk' and method 'onViewClicked'");
    target.tvXyk = Utils.castView(view, R.id.tv_xyk, "field 'tvXyk'", TextView.class);
    viewTvXyk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_byj, "field 'tvByj' and method 'onViewClicked'");
    target.tvByj = Utils.castView(view, R.id.tv_byj, "field 'tvByj'", TextView.class);
    viewTvByj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pos, "field 'tvPos' and method 'onViewClicked'");
    target.tvPos = Utils.castView(view, R.id.tv_pos, "field 'tvPos'", TextView.class);
    viewTvPos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cjwt, "field 'tvCjwt' and method 'onViewClicked'");
    target.tvCjwt = Utils.castView(view, R.id.tv_cjwt, "field 'tvCjwt'", TextView.class);
    viewTvCjwt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yqhy, "field 'tvYqhy' and method 'onViewClicked'");
    target.tvYqhy = Utils.castView(view, R.id.tv_yqhy, "field 'tvYqhy'", TextView.class);
    viewTvYqhy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rl_img is a RelativeLayout container. Taps inside it that its children do not consume reach
    // onViewClicked with rlImg as the view.
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    viewRlImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_psdz, "field 'tvPsdz' and method 'onViewClicked'");
    target.tvPsdz = Utils.castView(view, R.id.tv_psdz, "field 'tvPsdz'", TextView.class);
    viewTvPsdz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_wthxm is clickable but has no fragment field. Its description names only the method, and
    // the view is kept only in viewTvWthxm.
    view = Utils.findRequiredView(source, R.id.tv_wthxm, "method 'onViewClicked'");
    viewTvWthxm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Breaks the links between the fragment and its views in both directions. Call it once;
   * afterwards every field set above is null, and the fragment must not use them.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so from here on the binding no longer points at the fragment.
    this.target = null;

    // Nulls every view field the constructor assigned, display-only ones included. Fragment code
    // that reads these fields later sees null.
    target.tvSetting = null;
    target.ivTixian = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvYsm = null;
    target.tvGrhk = null;
    target.tvTdzhk = null;
    target.tvGrjd = null;
    target.tvTdzjd = null;
    target.tvGrzj = null;
    target.tvTdzzj = null;
    target.tvGrfkje = null;
    target.tvTdzfkje = null;
    target.tvGrcgl = null;
    target.tvTdcgl = null;
    target.tvDlsy = null;
    target.tvDl = null;
    target.tvSyzje = null;
    target.tvQysm = null;
    target.flAd = null;
    target.refreshLayout = null;
    target.tvTdm = null;
    target.tvTjm = null;
    target.tvKhgl = null;
    target.tvZskf = null;
    target.tvWtfk = null;
    target.tvTotalMoney = null;
    target.tvYtx = null;
    target.tvWtx = null;
    target.tvXx = null;
    target.tvTgzx = null;
    target.tvXyk = null;
    target.tvByj = null;
    target.tvPos = null;
    target.tvCjwt = null;
    target.tvYqhy = null;
    target.rlImg = null;
    target.tvPsdz = null;

    // Each listener is removed before its View reference is dropped. The anonymous listener holds
    // target and would otherwise keep the fragment reachable from a view that outlives it.
    viewIvTixian.setOnClickListener(null);
    viewIvTixian = null;
    viewTvPsdz.setOnClickListener(null);
    viewTvPsdz = null;
    viewTvQysm.setOnClickListener(null);
    viewTvQysm = null;
    viewTvZskf.setOnClickListener(null);
    viewTvZskf = null;
    viewTvWtfk.setOnClickListener(null);
    viewTvWtfk = null;
    viewTvDlsy.setOnClickListener(null);
    viewTvDlsy = null;
    viewRlImg.setOnClickListener(null);
    viewRlImg = null;
    viewTvKhgl.setOnClickListener(null);
    viewTvKhgl = null;
    viewTvXx.setOnClickListener(null);
    viewTvXx = null;
    viewTvTgzx.setOnClickListener(null);
    viewTvTgzx = null;
    viewTvXyk.setOnClickListener(null);
    viewTvXyk = null;
    viewTvByj.setOnClickListener(null);
    viewTvByj = null;
    viewTvPos.setOnClickListener(null);
    viewTvPos = null;
    viewTvCjwt.setOnClickListener(null);
    viewTvCjwt = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewTvYqhy.setOnClickListener(null);
    viewTvYqhy = null;
    // tv_wthxm has no fragment field, so this is the only place it is cleared.
    viewTvWthxm.setOnClickListener(null);
    viewTvWthxm = null;
  }
}
