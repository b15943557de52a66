/*
 * Draws a grid of square image tiles from a list of strings. The marker "DEFAULT_ADD" draws an
 * add-photo icon with no close button. Any other string is loaded as an image URL, and its close
 * button is shown. Tapping close only posts a CloseImageEvent with the tile's position; whoever
 * receives the event does the removal and refresh.
 */
package com.yd.tgk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.common.utils.EventBusUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.tgk.R;
import com.yd.tgk.event.CloseImageEvent;

import java.util.List;

public class AddImgAdapter extends CommonAdapter<String> {
    public AddImgAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void convert(ViewHolder viewHolder, String s) {
        ImageView image = viewHolder.getView(R.id.image);
        ImageView iv_close = viewHolder.getView(R.id.iv_close);

        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) image.getLayoutParams(); //取控件当前的布局参数
        linearParams.setMargins(5, 0, 5, 0);

        // Takes the first value of getScreenSize, subtracts dip2px of 42 and the 30 px of side
        // margins (5 + 5 per tile times three), then divides by three. Example: 1080 and 126 give
        // (1080 - 126 - 30) / 3 = 308.
        linearParams.width = (DeviceUtil.getScreenSize((Activity) mContext)[0] - DeviceUtil.dip2px(mContext, 42) - 30) / 3;// 每行三张图

        // Using the width as the height keeps each tile square.
        linearParams.height = linearParams.width;

        image.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        // The list must not hold null, or equals throws here.
        if (s.equals("DEFAULT_ADD")) {
            image.setImageResource(R.mipmap.add_photos);
            iv_close.setVisibility(View.GONE);
        } else {
            ImageUtils.setImageUrlDefaultPlaceholder(mContext, image, s);
            iv_close.setVisibility(View.VISIBLE);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so it stays correct after rows above
                // are removed.
                EventBusUtil.post(new CloseImageEvent(viewHolder.getLayoutPosition()));
            }
        });

    }
}
