/*
 * Collects a consignee, phone, region and street address and sends them with addAddress. The id is
 * empty for a new address and the edited address's id otherwise. initView fills the form from the
 * AddressModel extra when there is one, and starts a worker thread that parses province.json into
 * province and city name lists. Those lists are handed to the UI thread together with isLoaded,
 * and the region view opens the picker only after that. Choosing a province and city clears
 * district and then asks for one of the city's areas. save checks the fields in order and closes
 * the screen once the server accepts.
 */
package com.yd.tgk.activity.home.pos;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.GetJsonDataUtil;
import com.yd.common.utils.MyToast;
import com.yd.tgk.R;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.AddressBean;
import com.yd.tgk.model.AddressModel;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a shipping address, or edits one when opened with its model and id (AddressAdapter's
 * tv_edit). The region is province and city from the two-level options picker over the asset
 * province.json, then the district from a list of that city's areas. Save sends addAddress.
 */
public class AddAddressActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.switch_default)
    Switch switchDefault;

    /**
     * Empty for a new address; the edited address's id otherwise.
     */
    String id;
    /**
     * The region parts sent to addAddress. They are kept non-null so the isEmpty checks and the
     * concatenation never see null; an empty province means no region has been chosen yet.
     */
    private String province = "", city = "", district = "";

    /**
     * Built on a worker thread from province.json; the picker opens only once isLoaded is set.
     */
    private List<AddressBean> options1Items = new ArrayList<>();
    /**
     * Province names for the picker's first column; index i matches options1Items.get(i).
     */
    private List<String> options1ItemsName = new ArrayList<>();
    /**
     * City names for each province, in the same order as each bean's city list, so the picker's
     * (options1, options2) pair indexes straight into the beans.
     */
    private List<List<String>> options2ItemsName = new ArrayList<>();
    /**
     * Written only on the UI thread, after the three lists have been replaced, so a click never
     * sees half-built lists.
     */
    private boolean isLoaded = false;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        // getStringExtra gives null when no id was put, and an empty id is what gets sent for a
        // new address.
        if (id == null) {
            id = "";
        }
        // A missing extra gives null, which means add mode.
        AddressModel model = (AddressModel) getIntent().getSerializableExtra("model");
        if (model == null) {
            tvTitle.setText("新增收货地址");
        } else {
            tvTitle.setText("编辑收货地址");
            etName.setText(model.getReal_name());
            etPhone.setText(model.getPhone());
            etDetail.setText(model.getDetail());
            // Null parts become empty strings, so tvRegion never shows the word null and save's
            // province check still works.
            province = model.getProvince() == null ? "" : model.getProvince();
            city = model.getCity() == null ? "" : model.getCity();
            district = model.getDistrict() == null ? "" : model.getDistrict();
            tvRegion.setText(province + city + district);
            // An is_default of 1 turns the switch on; any other value leaves it off.
            switchDefault.setChecked(model.getIs_default() == 1);
        }
        // Reading and parsing the asset happens on a worker thread, so initView does not wait on
        // it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        }).start();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Starts the screen; a null model and an empty id make a new address.
     */
    public static void newInstance(Activity activity, AddressModel model, String id) {
        Intent intent = new Intent(activity, AddAddressActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * 加载省市区数据
     */
    private void initJsonData() {
        String resultStr = new GetJsonDataUtil().getJson(this, "province.json");
        final List<AddressBean> provinceList = com.alibaba.fastjson.JSONObject.parseArray(resultStr, AddressBean.class);
        // If parsing yields null, isLoaded stays false and tapping the region does nothing.
        if (provinceList == null) {
            return;
        }
        final List<String> names1 = new ArrayList<>();
        final List<List<String>> names2 = new ArrayList<>();
        // Every province adds one name list, empty when it has no cities, which keeps names2
        // aligned with names1 by index.
        for (AddressBean bean : provinceList) {
            names1.add(bean.getName());
            List<String> cityNames = new ArrayList<>();
            if (bean.getCityList() != null) {
                for (AddressBean.CityListBean cityBean : bean.getCityList()) {
                    cityNames.add(cityBean.getName());
                }
            }
            names2.add(cityNames);
        }
        // The fields are swapped in on the UI thread, where the click handlers read them.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                options1Items = provinceList;
                options1ItemsName = names1;
                options2ItemsName = names2;
                isLoaded = true;
            }
        });
    }

    /**
     * 选择地区弹框: province and city, then the district.
     */
    private void showPickerView() {
        OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 and options2 index the two name lists, which were built from these same
                // beans in the same order.
                AddressBean provinceBean = options1Items.get(options1);
                List<AddressBean.CityListBean> cities = provinceBean.getCityList();
                // A province without cities leaves the previous region unchanged.
                if (cities == null || cities.isEmpty()) {
                    return;
                }
                AddressBean.CityListBean cityBean = cities.get(options2);
                province = provinceBean.getName();
                city = cityBean.getName();
                // District is cleared so an area from an earlier city cannot remain. For example,
                // province A with city B shows "AB" until an area is picked.
                district = "";
                tvRegion.setText(province + city);
                showAreaList(cityBean.getAreaList());
            }
        }).setContentTextSize(14).build();
        // Only two columns; the third level comes from showAreaList.
        pvOptions.setPicker(options1ItemsName, options2ItemsName);//二级选择器
        pvOptions.show();
    }

    /**
     * The city's areas as a plain list; one must be chosen when the city has any.
     */
    private void showAreaList(List<AddressBean.CityListBean.AreaListBean> areas) {
        // When the city has no areas, district stays empty and province plus city is the whole
        // region.
        if (areas == null || areas.isEmpty()) {
            return;
        }
        final String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setTitle("选择区县")
                .setCancelable(false)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes names, which was built in the same order as areas.
                        district = names[which];
                        tvRegion.setText(province + city + district);
                    }
                })
                .show();
    }

    /**
     * Every field is required; the first empty one is named in a toast and nothing is sent.
     */
    void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String detail = etDetail.getText().toString().trim();
        if (name.isEmpty()) {
            MyToast.showToast(this, "请输入收货人姓名");
            return;
        }
        if (phone.isEmpty()) {
            MyToast.showToast(this, "请输入手机号");
            return;
        }
        // Only province is checked for the region. It is set together with city in the picker,
        // while district may stay empty for a city without areas.
        if (province.isEmpty()) {
            MyToast.showToast(this, "请选择所在地区");
            return;
        }
        if (detail.isEmpty()) {
            MyToast.showToast(this, "请输入详细地址");
            return;
        }
        showBlackLoading();
        // id is empty for a new address and the edited address's id otherwise; the default flag is
        // sent as "1" or "0".
        APIManager.getInstance().addAddress(this, id, province, city, district, name, phone, detail,
                switchDefault.isChecked() ? "1" : "0", new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object data) {
                        hideProgressDialog();
                        MyToast.showToast(AddAddressActivity.this, "保存成功");
                        // The screen closes only on success; a failure keeps the form so it can be
                        // sent again.
                        finish();
                    }

                    @Override
                    public void Failure(Context context, JSONObject json) {
                        hideProgressDialog();
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_region, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_region:
                // Taps that come before the worker thread has finished are ignored.
                if (isLoaded) {
                    showPickerView();
                }
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }
}
