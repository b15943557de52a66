/*
 * Popup that shows the name, ID number and mobile number saved in preferences and lets the user
 * confirm or cancel. The constructor stores the context before calling init, because init reads
 * preferences through it. The confirm handler casts that context to CreditCardIntroActivity, so
 * the popup must be built with that activity as its context. Otherwise confirming throws
 * ClassCastException.
 */
package com.yd.tgk.pop;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yd.common.PrefsUtil;
import com.yd.tgk.R;
import com.yd.tgk.activity.home.creditcard.CreditCardIntroActivity;

/*
* 确认提供信息
* */
public class ConfirmApplyPop extends PopupWindow {
    Context mContext;

    public ConfirmApplyPop(View contentView, Context context) {
        super(contentView);
        mContext = context;
        init();
    }


    /**
     * Ignores the argument and always uses WRAP_CONTENT, so callers cannot change the height.
     */
    @Override
    public void setHeight(int height) {
        super.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Ignores the argument and always uses MATCH_PARENT, so the popup spans the full width.
     */
    @Override
    public void setWidth(int width) {
        super.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    }

    private void init() {
        setAnimationStyle(android.R.style.Animation_InputMethod);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); //解决弹出框弹出时 遮住输入框
        View view = getContentView();
        // The content view must contain all five ids. If one is missing, findViewById returns null
        // and the setText or setOnClickListener call below throws.
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_id = view.findViewById(R.id.tv_id);
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);

        // Each saved value is appended to its label unchanged.
        tv_name.setText("姓名："+PrefsUtil.getString(mContext,"name"));
        tv_id.setText("身份证号："+PrefsUtil.getString(mContext,"id_number"));
        tv_phone.setText("手机号："+PrefsUtil.getString(mContext,"mobile"));
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed before ApplyCard runs.
                dismiss();
                ((CreditCardIntroActivity)mContext).ApplyCard();
            }
        });
    }
}
