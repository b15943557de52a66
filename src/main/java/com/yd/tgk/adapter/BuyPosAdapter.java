/*
 * Colors each row's ll_pos container from the model's selection flag: lan when selected and white
 * otherwise. Both branches set a color, so a recycled row never keeps the previous item's
 * background.
 */
package com.yd.tgk.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.tgk.R;
import com.yd.tgk.model.BuyPosModel;

import java.util.List;

public class BuyPosAdapter extends CommonAdapter<BuyPosModel> {

    public BuyPosAdapter(Context context, List<BuyPosModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    public void convert(ViewHolder viewHolder, BuyPosModel buyPosModel) {
        LinearLayout ll_pos = viewHolder.getView(R.id.ll_pos);

        if(buyPosModel.isSel()){
            ll_pos.setBackgroundResource(R.color.lan);
        }else{
            ll_pos.setBackgroundResource(R.color.white);
        }
    }

}
