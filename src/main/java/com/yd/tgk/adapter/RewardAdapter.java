/*
 * Each string in the list becomes the text of the tv_content view in the row layout passed in, so
 * that layout must contain a view with that id.
 */
package com.yd.tgk.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.tgk.R;

import java.util.List;

/**
 * 邀请奖励列表，每行一条文字
 */
public class RewardAdapter extends CommonAdapter<String> {
    public RewardAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, String s) {
        holder.setText(R.id.tv_content, s);
    }
}
