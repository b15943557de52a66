/*
 * Fills one card per recommended item with a logo, name, method, characteristic and commission.
 * Each card is sized so that three fit across the screen.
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
import com.yd.tgk.model.HomeRecommendModel;

import java.util.List;

public class HomeRecommendAdapter extends CommonAdapter<HomeRecommendModel> {

    public HomeRecommendAdapter(Context context, List<HomeRecommendModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    public void convert(ViewHolder viewHolder, HomeRecommendModel recommendModel) {
        CardView cardView = viewHolder.getView(R.id.cardview);
        ImageView iv_logo = viewHolder.getView(R.id.iv_logo);

        //cardView的宽度
        RecyclerView.LayoutParams linearParams = (RecyclerView.LayoutParams) cardView.getLayoutParams();
        // Takes the first value of getScreenSize, subtracts dip2px of 46, then divides by three.
        // Example: 1080 and 138 give (1080 - 138) / 3 = 314.
        linearParams.width = (DeviceUtil.getScreenSize((Activity) mContext)[0] - DeviceUtil.dip2px(mContext, 46)) / 3;
        cardView.setLayoutParams(linearParams);
        ImageUtils.setImageUrlDefaultPlaceholder(mContext, iv_logo, recommendModel.getLogo());
        viewHolder.setText(R.id.tv_mc, recommendModel.getName());
        viewHolder.setText(R.id.tv_jsfs, recommendModel.getMethod());
        viewHolder.setText(R.id.tv_td, recommendModel.getCharacteristic());
        // The commission always gets 元 appended, so 30 shows as "30元". There is no percent case
        // here.
        viewHolder.setText(R.id.tv_bfb, recommendModel.getCommission() + "元");

    }
}
