/*
 * Binds each HomeRecommendModel to a card that is a third of the screen width wide and 15/11 of
 * that tall. The card shows a star rating and three text labels built from the model. formatDuring
 * turns the gap between the model's end and new times, taken as seconds, into a minutes:seconds
 * label.
 */
package com.yd.tgk.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.custom.MyRatingBar;
import com.yd.common.utils.DeviceUtil;
import com.yd.tgk.R;
import com.yd.tgk.model.HomeRecommendModel;

import java.util.List;

public class RecommendEwmAdapter extends CommonAdapter<HomeRecommendModel> {

    public RecommendEwmAdapter(Context context, List<HomeRecommendModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, HomeRecommendModel my) {
        CardView cardView = holder.getView(R.id.cardview);
        TextView tvTime = holder.getView(R.id.tv_time);
        MyRatingBar rb = holder.getView(R.id.rb);
        rb.setStartTotalNumber(my.getStar());

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) cardView.getLayoutParams();
        layoutParams.width = (DeviceUtil.getScreenSize((Activity) mContext)[0] - DeviceUtil.dip2px(mContext, 46)) / 3;
        // Continuing the 314 px width example, the height is 314 * 15 / 11 = 428 px after integer
        // division.
        layoutParams.height = layoutParams.width * 15 / 11;//宽高比
        cardView.setLayoutParams(layoutParams);


        holder.setText(R.id.tv_time, formatDuring(my.getEnd_time() - my.getNew_time()));
        holder.setText(R.id.tv_jq, my.getCommission() + "元");
        holder.setText(R.id.tv_xyd, "信用度：" + my.getCredit());
    }

    /**
     * Whole hours are dropped and seconds are not zero-padded. For example, 3725 gives 3725 % 3600
     * = 125, which is 2 minutes and 5 seconds, returned as 时间：2:5.
     */
    public static String formatDuring(long totalSeconds) {
        long minutes = (totalSeconds % (60 * 60)) / 60;
        long seconds = (totalSeconds % 60);
        return "时间：" + minutes + ":" + seconds;
    }
}
