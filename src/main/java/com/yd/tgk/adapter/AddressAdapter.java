/*
 * Lists addresses, each with a default checkbox, an edit action and a delete action. As rows bind,
 * the adapter records the position of the default row in nowPos. Tapping the checkbox of a
 * non-default row posts AddDefaultAddressEvent with the old and new default positions. Tapping the
 * current default's checkbox checks it again, so the default cannot be unset. Edit opens
 * AddAddressActivity with the model, and delete posts DeleteAddressEvent. The receiver of each
 * event updates the data.
 */
package com.yd.tgk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.EventBusUtil;
import com.yd.tgk.R;
import com.yd.tgk.activity.home.pos.AddAddressActivity;
import com.yd.tgk.event.AddDefaultAddressEvent;
import com.yd.tgk.event.DeleteAddressEvent;
import com.yd.tgk.model.AddressModel;

import java.util.List;

public class AddressAdapter extends CommonAdapter<AddressModel> {

/**
 * The previous default's position, filled in just before the event is posted.
 */
private int lastPos;
    /**
     * The position of the last bound row marked default, also updated on a checkbox tap. It is
     * only accurate when exactly one address is the default.
     */
    private int nowPos;
    /**
     * Overwritten on every bind, so it points to the checkbox of the row most recently bound. It
     * is used only inside convert.
     */
    private CheckBox cb_default;

    public AddressAdapter(Context context, List<AddressModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder viewHolder, final AddressModel addressModel) {
        viewHolder.setChecked(R.id.cb_default, addressModel.getIs_default() == 1);
        cb_default =  viewHolder.getView(R.id.cb_default);

        viewHolder.setText(R.id.tv_name, addressModel.getReal_name());
        // The parts are joined with no separators, for example province, city, district and then
        // the detail.
        viewHolder.setText(R.id.tv_address, addressModel.getProvince() + addressModel.getCity() + addressModel.getDistrict() + addressModel.getDetail());
        viewHolder.setText(R.id.tv_tel, addressModel.getPhone());
        viewHolder.setText(R.id.tv_name, addressModel.getReal_name());
        // Both branches set the text color because recycled rows would otherwise keep the previous
        // row's color.
        if(addressModel.getIs_default()==1){
           nowPos = viewHolder.getLayoutPosition();
           cb_default.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else{
            cb_default.setTextColor(mContext.getResources().getColor(R.color.text_hei));
        }

        cb_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: the default is at row 0 and row 2 is tapped. lastPos becomes 0, nowPos
                // becomes 2, and the event carries (0, 2).
                if(addressModel.getIs_default()==0){
                    lastPos =nowPos;
                    nowPos = viewHolder.getLayoutPosition();
                    EventBusUtil.post(new AddDefaultAddressEvent(lastPos,nowPos));
                }else{
                    ((CheckBox) v).setChecked(true);
                }
            }
        });
        viewHolder.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is appended to an empty string to turn it into a String for newInstance.
                AddAddressActivity.newInstance((Activity) mContext,addressModel,addressModel.getId()+"");
            }
        });
        viewHolder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row was bound.
                EventBusUtil.post(new DeleteAddressEvent(viewHolder.getLayoutPosition()));
            }
        });
    }
}
