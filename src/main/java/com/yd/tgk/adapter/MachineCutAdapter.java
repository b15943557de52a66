/*
 * Binds MachineCutModel rows, but convert sets no views, so each row appears as its layout defines
 * it.
 */
package com.yd.tgk.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.tgk.model.MachineCutModel;

import java.util.List;

public class MachineCutAdapter extends CommonAdapter<MachineCutModel> {

    public MachineCutAdapter(Context context, List<MachineCutModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    public void convert(ViewHolder viewHolder, MachineCutModel machineCutModel) {

    }

}
