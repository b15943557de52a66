/*
 * Fills one card per bank with a logo, name, method, characteristic and bonus. Each card is sized
 * so that three fit across the screen.
 */
package com.yd.tgk.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.tgk.R;
import com.yd.tgk.model.CreditCardBankModel;

import java.util.List;

public class CreditCardAdapter extends CommonAdapter<CreditCardBankModel> {

    public CreditCardAdapter(Context context, List<CreditCardBankModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    public void convert(ViewHolder viewHolder, CreditCardBankModel BankModel) {
        CardView cardView = viewHolder.getView(R.id.cardview);
        ImageView iv_logo = viewHolder.getView(R.id.iv_logo);

        //cardView的宽度
        RecyclerView.LayoutParams linearParams = (RecyclerView.LayoutParams) cardView.getLayoutParams();
        // Takes the first value of getScreenSize, subtracts dip2px of 46, then divides by three.
        // Example: 1080 and 138 give (1080 - 138) / 3 = 314.
        linearParams.width = (DeviceUtil.getScreenSize((Activity) mContext)[0] - DeviceUtil.dip2px(mContext, 46)) / 3;
        cardView.setLayoutParams(linearParams);
        ImageUtils.setImageUrlDefaultPlaceholder(mContext, iv_logo, BankModel.getLogo());
        viewHolder.setText(R.id.tv_mc, BankModel.getName());
        viewHolder.setText(R.id.tv_jsfs, BankModel.getMethod());
        viewHolder.setText(R.id.tv_td, BankModel.getCharacteristic());
        // Bonus type 1 adds 元 and any other type adds %. For example, a bonus of 50 with type 1
        // shows "50元", and with type 2 it shows "50%".
        viewHolder.setText(R.id.tv_bfb, BankModel.getBonus() + (BankModel.getBonus_type() == 1 ? "元" : "%"));

    }

}
