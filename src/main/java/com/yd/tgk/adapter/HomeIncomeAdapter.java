/*
 * Each outer row holds a nested vertical list of the row model's IncomeDetailsModel entries. Every
 * time a row binds, convert creates a new layout manager and a new inner adapter, replacing what a
 * recycled row held. The inner adapter's convert changes no views, so each inner row appears as
 * item_income_details defines it.
 */
package com.yd.tgk.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.tgk.R;
import com.yd.tgk.model.HomeIncomeModel;
import com.yd.tgk.model.IncomeDetailsModel;

import java.util.List;

public class HomeIncomeAdapter extends CommonAdapter<HomeIncomeModel> {
    public HomeIncomeAdapter(Context context, List<HomeIncomeModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, HomeIncomeModel homeIncomeModel) {
        RecyclerView rv_income_details = viewHolder.getView(R.id.rv_income_details);
        rv_income_details.setLayoutManager(new LinearLayoutManager(mContext));
        // The inner list uses the row model's getModels list as its data.
        IncomeDetailsAdapter incomeDetailsAdapter = new IncomeDetailsAdapter(mContext, homeIncomeModel.getModels(), R.layout.item_income_details);
        rv_income_details.setAdapter(incomeDetailsAdapter);
    }

    /**
     * A non-static inner class, so each instance keeps a reference to the outer adapter.
     */
    public class IncomeDetailsAdapter extends CommonAdapter<IncomeDetailsModel> {
        public IncomeDetailsAdapter(Context context, List<IncomeDetailsModel> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder viewHolder, IncomeDetailsModel detailsModel) {

        }
    }


}
