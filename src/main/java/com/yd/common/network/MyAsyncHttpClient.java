/*
 * Sends JSON requests through one shared NoHttp queue and hands each reply to an XBJsonResponse
 * listener. POST calls add the stored user id and token to the caller's JSON body before queueing.
 * GET calls turn a parameter map into a query string through StringUtils and add no credentials.
 * The overloads without a request id pick a random one and pass it to the overloads that take an
 * id. Replies arrive later through the listener's callbacks.
 */
package com.yd.common.network;

import android.content.Context;
import android.util.Log;

import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yd.common.PrefsUtil;
import com.yd.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAsyncHttpClient {
    private static final String TAG = MyAsyncHttpClient.class.getSimpleName();
    /**
     * Created once when the class loads and shared by every request sent from here.
     */
    static RequestQueue queue = NoHttp.newRequestQueue();

    /**
     * Each constant carries an integer code from 0 to 2; setVal changes that code on the single
     * shared constant, so every holder of it sees the new value.
     */
    public enum TokenType {
        /**
         * 随机
         */
        TokenTypeRandom(0),
        /**
         * 公开token
         */

        TokenTypePublic(1),
        /**
         * 私有token
         */
        TokenTypePrivate(2);
        public int getVal() {
            return val;
        }

        public void setVal(int val) {
            this.val = val;
        }

        private int val;
        TokenType(int val){
            this.val = val;
        }

    }

    public static void post(Context context, String url, JSONObject jsonObject, final XBJsonResponse jsonResponse) {
        // Math.random() gives [0,1), scaled to [0,1000), truncated by the cast and shifted, so ids
        // run 1000 to 1999; for example 0.4567 becomes 456 and then 1456. Two calls can get the
        // same id.
        post((int) (Math.random() * 1000) + 1000, context, url, jsonObject, jsonResponse);
    }

    public static void get(Context context, String url, Map params, final XBJsonResponse jsonResponse) {
        get((int) (Math.random() * 1000) + 1000, context, url, params, jsonResponse);
    }


    public static void post(int what, Context context, String url, JSONObject jsonObject, final XBJsonResponse jsonResponse) {
        Request<JSONObject> jsonObjectRequest = null;
        jsonObjectRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        try {
            // Writes into the caller's own object and replaces any existing uid or token keys; on
            // JSONException the trace is printed and the request is still sent.
            jsonObject.put("uid", PrefsUtil.getUserId(context));
            jsonObject.put("token", PrefsUtil.getToken(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d(jsonObject);
        // Set only after the credentials are added so the body includes them.
        jsonObjectRequest.setDefineRequestBodyForJson(jsonObject);
        queue.add(what, jsonObjectRequest, jsonResponse);
    }

    public static void get(int what, Context context, String url, Map params, final XBJsonResponse jsonResponse) {
        // An empty map stands in for null so StringUtils always receives a map.
        if (params == null) {
            params = new HashMap<>();
        }
        String path = StringUtils.getUrlPath(url + "?", params);
        Log.e("TAG", "get: "+path );
        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest(path,RequestMethod.GET);
        queue.add(what, jsonObjectRequest, jsonResponse);
    }
}
