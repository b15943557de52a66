/*
 * Lets the user fill in and submit a bank card binding form. initView posts MSG_LOAD_DATA to
 * mHandler, which starts a background thread that parses province.json into aligned province, city
 * and district lists, and it also requests the bank list; initData requests any existing binding
 * and fills the form from it. Taps on the region and bank views open pickers whose choices set
 * province, city and selectBankModel. Submit sends the form through toBind, which finishes the
 * host activity on success. The region picker opens only after the parsing thread reports
 * MSG_LOAD_SUCCESS, which sets isLoaded.
 */
package com.yd.tgk.fragment.mine;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.common.custom.picker.lib.BankPickerView;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.GetJsonDataUtil;
import com.yd.common.utils.MyToast;
import com.yd.tgk.R;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.AddressBean;
import com.yd.tgk.model.BindBankInfoModel;
import com.yd.tgk.model.SelectBankModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BindBankCardFragment extends BaseLazyFragment {
    @BindView(R.id.ed_khm)
    EditText edKhm;
    @BindView(R.id.et_yhk)
    EditText etYhk;
    @BindView(R.id.tv_ssdq)
    TextView tvSsdq;
    @BindView(R.id.tv_ssyh)
    TextView tvSsyh;
    @BindView(R.id.et_khh)
    EditText etKhh;
    @BindView(R.id.tv_ylsjh)
    EditText tvYlsjh;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    String id;
    private String province, city, area;
    private String addressId;//地址id
    /**
     * Holds the existing binding returned by getBankInfo; it is null until that request succeeds.
     */
    private BindBankInfoModel infoModel;

    /**
     * Bank chosen in the bank picker; it is null until one is picked, and toBind reads its id.
     */
    private SelectBankModel selectBankModel;
    /**
     * getBankList fills this list in place, so a picker built later in showBankList sees the
     * latest data; it is empty until that request succeeds.
     */
    List<SelectBankModel> selectBankModels = new ArrayList<>();

    /**
     * The parsed address tree is kept as three parallel levels: options2Items.get(i) holds the
     * cities of province i, and options3Items.get(i).get(j) holds the districts of city j in
     * province i.
     */
    private List<AddressBean> options1Items = new ArrayList<>();
    private List<ArrayList<AddressBean.CityListBean>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<AddressBean.CityListBean.AreaListBean>>> options3Items = new ArrayList<>();

    /**
     * These hold the names of the same tree at the same indices, which is the form the options
     * picker takes; the selection listener maps picked indices back through the bean lists.
     */
    private List<String> options1ItemsName = new ArrayList<>();
    private List<List<String>> options2ItemsName = new ArrayList<>();
    private List<List<List<String>>> options3ItemsName = new ArrayList<>();

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * The parsing thread, created at most once, on the first MSG_LOAD_DATA.
     */
    private Thread thread;
    /**
     * Set by the handler on MSG_LOAD_SUCCESS; the region picker stays closed while it is false.
     */
    private boolean isLoaded = false;

    /**
     * Built without a Looper argument, so it runs on the looper of the thread that creates the
     * fragment. initJsonData posts MSG_LOAD_SUCCESS here, so isLoaded is written on that thread
     * and not on the parsing thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
            }
        }
    };


    @Override
    protected int getContentLayout() {
        return R.layout.fragment_bind_bank_card;
    }


    @Override
    protected void initView() {
        // Queued rather than run now; the handler then starts the parsing thread.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        // Html.fromHtml turns the two font tags into two differently colored spans in the tips
        // text.
        tvTips.setText(Html.fromHtml("<font color='#333333'>请绑定持卡人本人的</font><font color='#0D91FF'>储蓄卡</font>"));
        getBankList();
    }

    @Override
    protected void initData() {
        getBankInfo();
    }

    @Override
    protected void initEvent() {

    }




    /**
     * 选择银行弹框
     */
    void showBankList() {
        // Built from selectBankModels as it stands at tap time, so it is empty if getBankList has
        // not succeeded yet.
        BankPickerView pickerView = new BankPickerView(getActivity(), selectBankModels);
        pickerView.setCyclic(false);
        pickerView.setTitle("选择所属银行");
        //银行选择后回调
        pickerView.setOnTextSelectListener(new BankPickerView.OnTextSelectListener() {
            // This callback receives the chosen bank, which is kept for toBind and shown in
            // tvSsyh.
            @Override
            public void onTimeSelect(SelectBankModel model) {
                selectBankModel = model;
                tvSsyh.setText(selectBankModel.getName());
            }
        });
        pickerView.show();
    }



    /**
     * 获取收款详情
     */
    void getBankInfo() {
        // The loading dialog is hidden on both success and failure; a failure leaves the form
        // empty.
        showBlackLoading();
        APIManager.getInstance().getBankInfo(getContext(), "1", new APIManager.APIManagerInterface.common_object<BindBankInfoModel>() {
            @Override
            public void Success(Context context, BindBankInfoModel model) {
                hideProgressDialog();
                infoModel = model;
                // Once the user has left, the form is gone and there is nothing to fill.
                if (etKhh != null) {
                    initInfo();
                }
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    /**
     * 显示绑定银行信息
     */
    private void initInfo() {
        // Needs a non-null infoModel; it is called only from getBankInfo's success callback, after
        // infoModel is set.
        etKhh.setText(infoModel.getSub_branch());
        etYhk.setText(infoModel.getCard_number());
        edKhm.setText(infoModel.getName());
        tvSsyh.setText(infoModel.getBank_name());
        // The region text is the province directly followed by the city, so province "A" and city
        // "B" show as "AB". The region picker writes it the same way.
        tvSsdq.setText(infoModel.getProvince()+infoModel.getCity());
        tvYlsjh.setText(infoModel.getMobile());
        // Copied into fields so that submitting without reopening the region picker resends the
        // stored region.
        province = infoModel.getProvince();
        city = infoModel.getCity();
    }

    /**
     * 获取银行卡列表
     */
    void getBankList() {
        APIManager.getInstance().getSelBankList(getContext(), new APIManager.APIManagerInterface.common_list<SelectBankModel>() {
            @Override
            public void Success(Context context, List<SelectBankModel> list) {
                // Cleared before adding, so a repeated request replaces the list instead of
                // appending to it. On failure the list is left unchanged.
                selectBankModels.clear();
                selectBankModels.addAll(list);
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }


    /**
     * 绑定银行卡
     */
    void toBind(){
        // selectBankModel must be set before this is called, since its id is read while the
        // request is built; onViewClicked checks this first.
        showBlackLoading();
        // The card number, name, branch and phone come from what is on screen at submit time,
        // trimmed, not from infoModel; its id is 0, no binding, while it has not loaded.
        APIManager.getInstance().toBind(getContext(), (infoModel == null ? "0" : infoModel.getId() + ""), "1", etYhk.getText().toString().trim(),
                edKhm.getText().toString().trim(), selectBankModel.getId()+"", tvYlsjh.getText().toString().trim(), province,
                city, etKhh.getText().toString().trim(), new APIManager.APIManagerInterface.common_object(){
                    @Override
                    public void Success(Context context, Object modelList) {
                        hideProgressDialog();
                        MyToast.showToast(context,"绑定银行卡成功");
                        // The fragment may be detached while the request runs; getActivity then
                        // returns null and nothing is finished.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void Failure(Context context, JSONObject jsonObject) {
                        hideProgressDialog();
                    }
                });
    }


    /**
     * 加载省市区数据
     */
    private void initJsonData() {
        // Runs on the parsing thread: it reads province.json through GetJsonDataUtil and parses it
        // with fastjson into AddressBean objects.
        String resultStr = new GetJsonDataUtil().getJson(getActivity(), "province.json");
        List<AddressBean> provinceList = com.alibaba.fastjson.JSONObject.parseArray(resultStr, AddressBean.class);
        options1Items = provinceList;
        // For each province i, this builds its city beans and names, and for each city j its
        // district beans and names, then appends them at index i so all six lists stay aligned.
        for (int i = 0; i < provinceList.size(); i++) {
            options1ItemsName.add(provinceList.get(i).getName());
            ArrayList<AddressBean.CityListBean> options2_area_temp = new ArrayList<>();
            ArrayList<ArrayList<AddressBean.CityListBean.AreaListBean>> options3_area_temp = new ArrayList<>();
            List<String> option2_name_temp = new ArrayList<>();
            List<List<String>> option3_name_temp = new ArrayList<>();
            for (int j = 0; j < provinceList.get(i).getCityList().size(); j++) {
                ArrayList<AddressBean.CityListBean.AreaListBean> option3_name_temp_s = new ArrayList<>();
                List<String> titles = new ArrayList<String>();
                options2_area_temp.add(provinceList.get(i).getCityList().get(j));
                option2_name_temp.add(provinceList.get(i).getCityList().get(j).getName());
                for (int k = 0; k < provinceList.get(i).getCityList().get(j).getAreaList().size(); k++) {
                    option3_name_temp_s.add(provinceList.get(i).getCityList().get(j).getAreaList().get(k));
                    titles.add(provinceList.get(i).getCityList().get(j).getAreaList().get(k).getName());
                }//遍历该城市对应的所有区县数据
                options3_area_temp.add(option3_name_temp_s);
                option3_name_temp.add(titles);
            }
            options2Items.add(options2_area_temp);
            options2ItemsName.add(option2_name_temp);
            options3Items.add(options3_area_temp);
            options3ItemsName.add(option3_name_temp);
        }
        // Reached only when parsing and the loops complete; an exception on this thread ends it
        // without posting, and isLoaded stays false.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }


    /**
     * 选择地区弹框
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Picked indices map back into the bean lists at the same positions; for example,
                // options1 = 2 and options2 = 0 give the first city of the third province. The
                // district index options3 is not read.
                province = options1Items.get(options1).getName();
                city = options2Items.get(options1).get(options2).getName();
                tvSsdq.setText(province + city);
            }
        }).setContentTextSize(14).build();
        // Only two levels are passed, so the picker shows province and city only.
        pvOptions.setPicker(options1ItemsName, options2ItemsName);//二级选择器
        pvOptions.show();
    }

    /**
     * One click entry point for the three views wired up in BindBankCardFragment_ViewBinding.
     */
    @OnClick({R.id.tv_ssdq, R.id.tv_ssyh, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ssdq:
                // Taps made before parsing finishes are ignored, not queued.
                if (isLoaded) {
                    showPickerView();
                }
                break;
            case R.id.tv_ssyh:
                if (selectBankModels !=null){
                    showBankList();
                }
                break;
            case R.id.btn_submit:
                // Submit is blocked while no bank is chosen.
                if (selectBankModel==null){
                    MyToast.showToast(getContext(),"请选择银行所在地区");
                    return;
                }
                toBind();
                break;
        }
    }
}
