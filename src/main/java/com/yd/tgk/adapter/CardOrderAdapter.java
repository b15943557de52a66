/*
 * Fills an order row with type, style, commission, order time, applicant and phone text. It then
 * shows or hides fields based on the mType given at construction. Type 1 shows commission and
 * phone but hides the applicant. Types 2 and 3 hide commission and show the applicant and phone.
 */
package com.yd.tgk.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.tgk.R;
import com.yd.tgk.model.CardOrderModel;

import java.util.List;

public class CardOrderAdapter extends CommonAdapter<CardOrderModel> {

    /**
     * Set once for the whole list, so every row uses the same set of visible fields.
     */
    int mType;

    public CardOrderAdapter(Context context, List<CardOrderModel> datas, int layoutId, int mType) {
        super(context, datas, layoutId);
        this.mType = mType;
    }


    @Override
    public void convert(ViewHolder viewHolder, final CardOrderModel cardOrderModel) {
        viewHolder.setText(R.id.tv_type, cardOrderModel.getType_text());
        viewHolder.setText(R.id.tv_ewm, cardOrderModel.getStyle_text());
        viewHolder.setText(R.id.tv_yj, "佣金：" + cardOrderModel.getMoney());
        viewHolder.setText(R.id.tv_ddsj, "订单时间：" + cardOrderModel.getCreate_time());
        viewHolder.setText(R.id.tv_sqr, "申请人：" + cardOrderModel.getName());
        viewHolder.setText(R.id.tv_sj, "手机号：" + cardOrderModel.getMobile());
        // Any other mType changes no visibility, so rows keep whatever the layout or a recycled
        // row left behind.
        if (mType == 1) {
            viewHolder.setVisible(R.id.tv_yj, true);
            viewHolder.setVisible(R.id.tv_sqr, false);
            viewHolder.setVisible(R.id.tv_sj, true);
        } else if (mType == 2) {
            viewHolder.setVisible(R.id.tv_yj, false);
            viewHolder.setVisible(R.id.tv_sqr, true);
            viewHolder.setVisible(R.id.tv_sj, true);
        } else if (mType == 3) {
            viewHolder.setVisible(R.id.tv_yj, false);
            viewHolder.setVisible(R.id.tv_sqr, true);
            viewHolder.setVisible(R.id.tv_sj, true);
        }

    }

}
