package com.yd.tgk.activity.home.pos;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MyToast;
import com.yd.tgk.R;
import com.yd.tgk.adapter.BuyPosAdapter;
import com.yd.tgk.model.BuyPosModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Choose a POS machine. There is no POS API, so the rows are local placeholder models, as on the
 * other POS screens. A tapped row becomes the only selected one; tv_gmjj (购买机具) opens
 * BuyPosOrderActivity for it.
 */
public class BuyPosActivity extends BaseActivity {

    @BindView(R.id.rv_pos)
    RecyclerView rvPos;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    List<BuyPosModel> models = new ArrayList<>();
    private BuyPosAdapter adapter;
    /**
     * Position of the selected row, -1 while none is selected. The models carry no id, so this
     * position is what is handed on as the id.
     */
    int selPos = -1;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_buy_pos;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        models.add(new BuyPosModel());
        models.add(new BuyPosModel());
        models.add(new BuyPosModel());

        adapter = new BuyPosAdapter(this, models, R.layout.item_buy_pos);
        rvPos.setLayoutManager(new LinearLayoutManager(this));
        rvPos.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object item, int position) {
                for (int i = 0; i < models.size(); i++) {
                    models.get(i).setSel(i == position);
                }
                selPos = position;
                adapter.notifyDataSetChanged();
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

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_ktsh, R.id.tv_gmjj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // No target for this entry can be told from the code.
                break;
            case R.id.tv_ktsh:
                // No target for this entry can be told from the code.
                break;
            case R.id.tv_gmjj:
                if (selPos < 0) {
                    MyToast.showToast(this, "请选择机具");
                    return;
                }
                BuyPosOrderActivity.newInstance(this, String.valueOf(selPos));
                break;
        }
    }
}
