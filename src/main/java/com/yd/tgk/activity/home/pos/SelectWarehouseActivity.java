/*
 * Shows a list of warehouse rows and returns the tapped one to the screen that started it.
 * initView builds three local models and the adapter, and initEvent attaches the tap handler. Back
 * finishes without setting a result.
 */
package com.yd.tgk.activity.home.pos;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseActivity;
import com.yd.tgk.R;
import com.yd.tgk.adapter.SelectWarehouseAdapter;
import com.yd.tgk.model.SelectWarehouseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Warehouse picker for BuyPosOrderActivity. There is no warehouse API, so the rows are local
 * placeholder models; a tapped row is returned as result 10 with the model under "Warehouse".
 */
public class SelectWarehouseActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_warehouse)
    RecyclerView rvWarehouse;

    List<SelectWarehouseModel> models = new ArrayList<>();
    private SelectWarehouseAdapter adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_select_warehouse;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择仓库");
        // Three models from the no-argument constructor give three rows; the list is filled before
        // the adapter is built, so the first layout already shows them.
        models.add(new SelectWarehouseModel());
        models.add(new SelectWarehouseModel());
        models.add(new SelectWarehouseModel());

        adapter = new SelectWarehouseAdapter(this, models, R.layout.item_select_warehouse);
        rvWarehouse.setLayoutManager(new LinearLayoutManager(this));
        rvWarehouse.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        // Relies on initView having run first, since adapter is null until then.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object item, int position) {
                // Rows map one to one to models, so position indexes models directly. The caller
                // must check for result code 10 and read the key "Warehouse" with this exact case.
                setResult(10, new Intent().putExtra("Warehouse", models.get(position)));
                finish();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // setResult is not called here, so the caller gets the default RESULT_CANCELED with no
        // data.
        finish();
    }
}
