package com.yd.tgk.activity.home.pos;

import android.content.Context;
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
import com.yd.common.utils.EventBusUtil;
import com.yd.common.utils.MyToast;
import com.yd.tgk.R;
import com.yd.tgk.adapter.AddressAdapter;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.event.AddDefaultAddressEvent;
import com.yd.tgk.event.DeleteAddressEvent;
import com.yd.tgk.model.AddressModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's shipping addresses (getAddressList). A row's default box, edit and delete come from
 * AddressAdapter: default and delete arrive here as events and reload the list after the call;
 * edit and tv_add open AddAddressActivity, and the list reloads on return (onResume). Opened with
 * extra "type" = "1" (BuyPosOrderActivity), a row tap returns that address: result 10 with the
 * AddressModel under "address".
 */
public class AddressManageActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;

    private AddressAdapter adapter;
    List<AddressModel> models = new ArrayList<>();
    /**
     * "1" means pick mode; null or anything else only manages the list.
     */
    String type;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_address_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        tvTitle.setText("1".equals(type) ? "选择收货地址" : "收货地址");
        adapter = new AddressAdapter(this, models, R.layout.item_address);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.setAdapter(adapter);
        EventBusUtil.register(this);
    }

    @Override
    protected void initEvent() {
        if ("1".equals(type)) {
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view, Object item, int position) {
                    Intent intent = new Intent();
                    intent.putExtra("address", models.get(position));
                    setResult(10, intent);
                    finish();
                }

                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
                    return false;
                }
            });
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Loads on first show and again after returning from AddAddressActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getAddressList();
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    void getAddressList() {
        showBlackLoading();
        APIManager.getInstance().getAddressList(this, new APIManager.APIManagerInterface.common_list<AddressModel>() {
            @Override
            public void Success(Context context, List<AddressModel> list) {
                hideProgressDialog();
                models.clear();
                if (list != null) {
                    models.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Posted by AddressAdapter when a non-default row's box is tapped; nowPos is that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddDefaultAddressEvent(AddDefaultAddressEvent event) {
        if (event.nowPos < 0 || event.nowPos >= models.size()) {
            return;
        }
        showBlackLoading();
        APIManager.getInstance().setDefaultAddress(this, models.get(event.nowPos).getId() + "", new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                getAddressList();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
                // The tapped box shows checked; redraw the rows as the list still has them.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Posted by AddressAdapter's tv_delete; pos is the row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteAddressEvent(DeleteAddressEvent event) {
        if (event.pos < 0 || event.pos >= models.size()) {
            return;
        }
        showBlackLoading();
        APIManager.getInstance().delAddress(this, models.get(event.pos).getId() + "", new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                MyToast.showToast(AddressManageActivity.this, "删除成功");
                getAddressList();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                // A null model and an empty id make a new address.
                AddAddressActivity.newInstance(this, null, "");
                break;
        }
    }
}
