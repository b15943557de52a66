/*
 * Connects StudyDetailsActivity's seven views, including the video player, to its layout. It also
 * attaches a debounced click listener to the back icon, which calls the no-argument
 * onViewClicked(). The back icon is kept in a field only so unbind() can remove its listener.
 * unbind() nulls every bound field of the activity, so none of them may be used afterward. A
 * second unbind() throws.
 */
package com.yd.tgk.activity.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.yd.tgk.R;

public class StudyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(); this is what the "already cleared" check tests.
     */
    private StudyDetailsActivity target;

    private View view2131230910;

    @UiThread
    public StudyDetailsActivity_ViewBinding(StudyDetailsActivity target) {
        // Searches from the decor view, so setContentView must have run first, as it does in
        // onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudyDetailsActivity_ViewBinding(final StudyDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at bind time if the id is missing or its view has a different class
        // than stated.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'tvCs'", TextView.class);
        target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
        target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
        // The player field is bound here, so the activity's layout-parameter change and API
        // callback rely on this having run.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131230910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is not passed on because the target method takes no arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyDetailsActivity target = this.target;
        // A repeated call throws here before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlTitle = null;
        target.tvName = null;
        target.tvCs = null;
        target.tvSc = null;
        target.tvJs = null;
        target.videoPlayer = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view2131230910.setOnClickListener(null);
        view2131230910 = null;
    }
}
