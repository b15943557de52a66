/*
 * Binds each CreditCardBankModel to one row through the CommonAdapter base, which calls convert
 * with the row's holder and item. convert sizes the card to a third of the screen width, less a 46
 * dp allowance, then loads the logo URL into the image view and fills four text views from the
 * model.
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

/**
 * 零用钱适配器
 */

public class PettyCashAdapter extends CommonAdapter<CreditCardBankModel> {

    public PettyCashAdapter(Context context, List<CreditCardBankModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, CreditCardBankModel my) {
        CardView cardView = holder.getView(R.id.cardview);
        ImageView ivLogo = holder.getView(R.id.iv_logo);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) cardView.getLayoutParams();
        // Needs mContext to be an Activity, or the cast fails. Example: on a 1080 px wide screen
        // where 46 dp is 138 px, the width is (1080 - 138) / 3 = 314 px, with integer division
        // dropping any remainder.
        layoutParams.width = (DeviceUtil.getScreenSize((Activity) mContext)[0] - DeviceUtil.dip2px(mContext, 46)) / 3;
        cardView.setLayoutParams(layoutParams);

        ImageUtils.setImageUrlDefaultPlaceholder(mContext, ivLogo, my.getLogo());

        holder.setText(R.id.tv_mc, my.getName());
        holder.setText(R.id.tv_jsfs, my.getMethod());
        holder.setText(R.id.tv_td, my.getCharacteristic());
        // A bonus type of 1 appends 元; any other value appends %.
        holder.setText(R.id.tv_bfb, my.getBonus() + (my.getBonus_type() == 1 ? "元" : "%"));

    }
}
