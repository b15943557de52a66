/*
 * Gives the CommonAdapter base its SelectWarehouseModel items and layout id. convert binds
 * nothing, so each row shows its layout exactly as inflated.
 */
package com.yd.tgk.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.tgk.model.SelectWarehouseModel;

import java.util.List;

public class SelectWarehouseAdapter extends CommonAdapter<SelectWarehouseModel> {

    public SelectWarehouseAdapter(Context context, List<SelectWarehouseModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SelectWarehouseModel selectWarehouseModel) {

    }
}
