/*
 * Sets the submit button on every row from the pos string given at construction. "0" shows 去绑定,
 * "1" shows 去激活, and "2" hides the button. Any other value changes nothing.
 */
package com.yd.tgk.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.tgk.R;
import com.yd.tgk.model.MachineOrderModel;

import java.util.List;

public class MachineOrderAdapter extends CommonAdapter<MachineOrderModel> {
    /**
     * Applies to the whole list, so every row gets the same button state. A null value throws at
     * the first equals.
     */
    String pos;

    public MachineOrderAdapter(Context context, List<MachineOrderModel> datas, int layoutId, String pos) {
        super(context, datas, layoutId);
        this.pos = pos;
    }

    @Override
    public void convert(ViewHolder viewHolder, MachineOrderModel machineOrderModel) {
        if (pos.equals("0")) {//未绑定
            viewHolder.setVisible(R.id.tv_submit, true);
            viewHolder.setText(R.id.tv_submit, "去绑定");
        } else if (pos.equals("1")) {//未激活
            viewHolder.setVisible(R.id.tv_submit, true);
            viewHolder.setText(R.id.tv_submit, "去激活");
        } else if (pos.equals("2")) {//已激活
            viewHolder.setVisible(R.id.tv_submit, false);
        }
    }
}
