/*
 * Binds each SystemNotifyModel to a card with its title, content and time, and styles the card by
 * its read state.
 */
package com.yd.tgk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.tgk.R;
import com.yd.tgk.model.SystemNotifyModel;

import java.util.List;

public class SystemNotifyAdapter extends CommonAdapter<SystemNotifyModel> {
    public SystemNotifyAdapter(Context context, List<SystemNotifyModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SystemNotifyModel my) {
        TextView tvContent = holder.getView(R.id.tv_content);
        CardView cardView = holder.getView(R.id.cardview);

        holder.setText(R.id.tv_title, my.getTitle());
        holder.setText(R.id.tv_content, my.getContent());
        holder.setText(R.id.tv_time, my.getCreate_time());
        // An is_read of 0 gets a two-line limit and a grey background; any other value shows the
        // full content on white. Both branches set both properties, so a recycled card never keeps
        // the previous item's style.
        if (my.getIs_read() == 0) {
            tvContent.setMaxLines(2);
            cardView.setCardBackgroundColor(Color.parseColor("#efeff4"));
        } else {
            tvContent.setMaxLines(Integer.MAX_VALUE);
            cardView.setCardBackgroundColor(Color.parseColor("#ffffff"));
        }
    }
}
