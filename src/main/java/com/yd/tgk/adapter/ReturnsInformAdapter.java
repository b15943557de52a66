/*
 * Fills one row per ReturnsInformModel with its type text, the balances before and after the
 * change, a signed amount and the creation time.
 */
package com.yd.tgk.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.tgk.R;
import com.yd.tgk.model.ReturnsInformModel;

import java.math.BigDecimal;
import java.util.List;

public class ReturnsInformAdapter extends CommonAdapter<ReturnsInformModel> {
    public ReturnsInformAdapter(Context context, List<ReturnsInformModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, ReturnsInformModel my) {
        holder.setText(R.id.tv_name, my.getType_text());
        holder.setText(R.id.tv_ye, my.getAfter_operation());
        holder.setText(R.id.tv_bd, "变动前：¥" + my.getBefore_operation() + "      变动后：¥" + my.getAfter_operation());
        // The sign follows the change: "-" where the balance fell, "+" otherwise.
        boolean fell = new BigDecimal(my.getAfter_operation()).compareTo(new BigDecimal(my.getBefore_operation())) < 0;
        // compareTo ignores scale, so equal balances such as 10.0 and 10.00 count as not fallen
        // and get +. The amount itself is shown unchanged after the sign.
        holder.setText(R.id.tv_bdjg, (fell ? "-" : "+") + my.getMoney());
        holder.setText(R.id.tv_time, my.getCreate_time());
    }
}
