/*
 * Binds each StudyListModel to a tile showing its cover image, title and time. The tile is sized
 * to half the screen width, less a 46 dp allowance, with a 125:165 height-to-width ratio.
 */
package com.yd.tgk.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.tgk.R;
import com.yd.tgk.model.StudyListModel;

import java.util.List;

public class StudyAdapter extends CommonAdapter<StudyListModel> {
    public StudyAdapter(Context context, List<StudyListModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, StudyListModel my) {
        RelativeLayout rlVideo = holder.getView(R.id.rl_video);
        ImageView ivCover = holder.getView(R.id.iv_cover);

        ImageUtils.setImageUrlDefaultPlaceholder(mContext, ivCover, my.getImg());

        holder.setText(R.id.tv_title, my.getTitle());
        holder.setText(R.id.tv_time, my.getCreate_time());

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlVideo.getLayoutParams();
        // Only the first two positions get a 20 dp top margin. The else branch resets the margin
        // to zero because holders are recycled, and a holder that showed position 0 or 1 would
        // otherwise keep its margin.
        if(holder.getLayoutPosition()==0||holder.getLayoutPosition()==1){
            layoutParams.setMargins(0, DeviceUtil.dip2px(mContext, 20), 0, 0);
        }else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        layoutParams.width = (DeviceUtil.getScreenSize((Activity) mContext)[0] - DeviceUtil.dip2px(mContext, 46)) / 2;
        // On a 1080 px screen where 46 dp is 138 px, the width is (1080 - 138) / 2 = 471 px and
        // the height is 471 * 125 / 165 = 356 px.
        layoutParams.height = layoutParams.width * 125 / 165;
        rlVideo.setLayoutParams(layoutParams);
    }
}
