package com.yd.tgk.fragment.mine;

import android.content.Context;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.MyToast;
import com.yd.tgk.R;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.BindBankInfoModel;

import org.json.JSONObject;

public class BindAliFragment extends BaseLazyFragment {


    @BindView(R.id.et_zsxm)
    EditText etZsxm;
    @BindView(R.id.et_zhb)
    EditText etZhb;

    String id;

    private BindBankInfoModel infoModel;
    @Override
    protected void initView() {
        getBankInfo();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * "2" is the same account kind that getBankInfo asks for. The id of the loaded infoModel is
     * sent with the request; before it has loaded, 0, the id of no binding.
     */
    void toBind(){
        showBlackLoading();
        // Account number and real name are trimmed; the remaining fields are sent as empty
        // strings.
        APIManager.getInstance().toBind(getContext(), (infoModel == null ? "0" : infoModel.getId() + ""), "2", etZhb.getText().toString().trim()
        , etZsxm.getText().toString().trim(), "", "", "","","",
                new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object object) {
                        hideProgressDialog();
                        MyToast.showToast(context, "绑定支付宝成功");
                        // The hosting activity is closed once binding succeeds, unless the user
                        // has left it already.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void Failure(Context context, JSONObject responseObject) {
                        hideProgressDialog();
                    }
                });
    }

    void getBankInfo(){
        showBlackLoading();
        // Loads any existing binding of kind "2" so the form starts out filled in.
        APIManager.getInstance().getBankInfo(getContext(), "2",
                new APIManager.APIManagerInterface.common_object<BindBankInfoModel>() {
                    @Override
                    public void Success(Context context, BindBankInfoModel object) {
                        hideProgressDialog();
                        infoModel = object;
                        // Once the user has left, the form is gone and there is nothing to fill.
                        if (etZhb != null) {
                            initInfo();
                        }
                    }

                    @Override
                    public void Failure(Context context, JSONObject responseObject) {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Fills the two fields from the server record and overwrites anything the user has already
     * typed.
     */
    private void initInfo() {
        etZhb.setText(infoModel.getCard_number());
        etZsxm.setText(infoModel.getName());
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_bind_ali;
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        toBind();
    }
}
