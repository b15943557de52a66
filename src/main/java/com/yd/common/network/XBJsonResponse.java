/*
 * Base listener for the queued JSON requests; it reads the server's "code" field from each
 * successful reply and routes on it. Code 401 shows the message, clears the saved user, closes
 * activities and opens the login screen. Code 403 shows a VIP dialog and then runs the failure
 * path. Other codes go to onMySuccess. Transport failures show a toast chosen by exception type
 * and then call onMyFailure with -10.
 */
package com.yd.common.network;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.NotFoundCacheError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;
import com.yd.common.PrefsUtil;
import com.yd.common.utils.ActivityManager;
import com.yd.common.utils.IntentUtil;
import com.yd.common.utils.MyToast;
import com.yd.tgk.R;
import com.yd.tgk.activity.account.LoginActivity;
import com.yd.tgk.activity.mine.OpenVipActivity;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class XBJsonResponse<T> implements OnResponseListener{
    /**
     * Used for toasts, stored preferences, navigation and the dialog, so the dialog needs an
     * Activity context.
     */
    Context context;
    public XBJsonResponse(Context context) {
        this.context = context;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(int what, Response response) {
        // The cast relies on the request having been built with createJsonObjectRequest.
        JSONObject jsonObject = (JSONObject) response.get();
        try{
            Log.e("TAG", "onSucceed: "+jsonObject );
            // A missing or non-numeric "code" throws; the catch then toasts the message, and
            // neither subclass callback runs.
            int code = jsonObject.getInt("code");
            if(code==401){
                MyToast.showToast(context,jsonObject.getString("msg"));
                // The user is removed before activities close and login opens, so the login screen
                // starts without stored credentials.
                PrefsUtil.removeUser(context);
                ActivityManager.getInstance().exit();
                IntentUtil.get().goActivity(context, LoginActivity.class);
            }else if(code==403){
                setDialog();
                // The exception checks in onFailed toast only for the listed error types, and the
                // subclass then gets the 403 body through onMyFailure with code -10, not 403.
                onFailed(what,response);
            }else {
                onMySuccess(jsonObject,code);
            }
        }catch (JSONException e){
            MyToast.showToast(context,e.getMessage());
        }
    }

    @Override
    public void onFailed(int what, Response response) {
        JSONObject jsonObject = (JSONObject) response.get();//请求成功时返回的数据
        Exception exception = response.getException();  //请求异常时返回的异常对象
        if (exception instanceof URLError) {//原因：错误的URL地址
            MyToast.showToast(context,"URL有误");
        } else if (exception instanceof NetworkError) {//原因：网络异常
            MyToast.showToast(context,"网络异常,请检查您的网络是否通畅");
        } else if (exception instanceof TimeoutError) {//原因：请求超时
            MyToast.showToast(context,"请求超时,请检查您的网络是否通畅");
        } else if (exception instanceof UnKnownHostError) {//原因：找不到服务器
            MyToast.showToast(context,"找不到服务器");
        } else if (exception instanceof NotFoundCacheError) {//原因：没有找到缓存
            MyToast.showToast(context,"没有找到缓存");
        }
        // The same -10 is passed for every failure, so a subclass cannot tell a 403 from a network
        // error by the code alone. Whatever response.get() returned is passed on unchanged.
        onMyFailure(jsonObject,-10);

    }

    @Override
    public void onFinish(int what) {

    }

    public abstract void onMySuccess(JSONObject result,int code);
    public abstract void onMyFailure(JSONObject result,int code);

    /**
     * 默认显示msg
     */
    public static void showMsg(Context context,JSONObject result){
        // A null result shows nothing; a missing "msg" key shows the exception message instead.
        if(result!=null){
            try {
                MyToast.showToast(context,result.getString("msg"));
            }catch (Exception e){
                MyToast.showToast(context,e.getMessage());
            }

        }
    }
    void setDialog(){
        final AlertDialog alertDialog=new AlertDialog.Builder(context).create();
        // Shown first so the window exists before its background and content are replaced with the
        // custom layout.
        alertDialog.show();
        Window window=alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog_open_vip);
        RelativeLayout rlOpenVip = window.findViewById(R.id.rl_open_vip);
        ImageView openVip=window.findViewById(R.id.iv_open_vip);
        ImageView ivClose = window.findViewById(R.id.iv_close);
        // The empty listener takes clicks on the container, so tapping it neither closes the
        // dialog nor passes the tap through.
        rlOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        openVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before navigating so the dialog does not stay attached to the screen
                // it came from.
                alertDialog.dismiss();
                IntentUtil.get().goActivity(context,OpenVipActivity.class);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }
}
