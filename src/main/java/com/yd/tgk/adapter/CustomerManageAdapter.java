/*
 * Draws team members with an avatar, name, registration time and five totals. A row can expand to
 * show ll_bottom and a divider. The open flag is stored in each TeamBean, so a row keeps its state
 * when views are recycled. Both the arrow and tv_tdxq toggle that flag and then call
 * notifyDataSetChanged, which rebinds every row, not only the tapped one.
 */
package com.yd.tgk.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.ImageUtils;
import com.yd.tgk.R;
import com.yd.tgk.model.CustomerManageModel;

import java.util.List;

public class CustomerManageAdapter extends CommonAdapter<CustomerManageModel.TeamBean> {
    public CustomerManageAdapter(Context context, List<CustomerManageModel.TeamBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, final CustomerManageModel.TeamBean customerManageModel) {
        TextView tvTdxq = viewHolder.getView(R.id.tv_tdxq);
        View view = viewHolder.getView(R.id.view);
        ImageView ivJt = viewHolder.getView(R.id.iv_jt);
        LinearLayout llBottom = viewHolder.getView(R.id.ll_bottom);
        ImageView iv_header = viewHolder.getView(R.id.iv_header);

        ImageUtils.setHeaderImage(mContext, iv_header, customerManageModel.getAvatar());
        viewHolder.setText(R.id.tv_name, customerManageModel.getName());
        viewHolder.setText(R.id.tv_time, customerManageModel.getReg_time());
        // Each total is followed by a newline and its label. For example, 12 shows as "12" with
        // "总人数" on the line below.
        viewHolder.setText(R.id.tv_zrs, customerManageModel.getPersonal_count()+"\n总人数");
        viewHolder.setText(R.id.tv_khzs, customerManageModel.getTeam_receipt()+"\n总接单");
        viewHolder.setText(R.id.tv_bydl, customerManageModel.getTeam_nuclear_card()+"\n总核卡");
        viewHolder.setText(R.id.tv_byyj, customerManageModel.getTeam_install_equipment()+"\n总装机");
        viewHolder.setText(R.id.tv_zyj, customerManageModel.getTeam_loan()+"\n放款金额");
        // Both branches set the arrow icon and both visibilities, so a recycled row never keeps
        // another row's expanded state.
        if (customerManageModel.isOpen()) {
            ivJt.setImageResource(R.mipmap.customermanagement_pageturning_s);
            llBottom.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        } else {
            ivJt.setImageResource(R.mipmap.customermanagement_pageturning_x);
            llBottom.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }

        ivJt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag. The rebind that follows redraws this row from the new
                // value.
                customerManageModel.setOpen(!customerManageModel.isOpen());
                notifyDataSetChanged();
            }
        });

        tvTdxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works the same as the arrow, so tapping either one expands or collapses the row.
                customerManageModel.setOpen(!customerManageModel.isOpen());
                notifyDataSetChanged();
            }
        });
    }
}
