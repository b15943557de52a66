// Stand-in for NoHttp (com.yanzhenjie.nohttp.NoHttp): a small HTTP client over HttpURLConnection.
package com.yanzhenjie.nohttp;

import android.content.Context;

import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import org.json.JSONObject;

public class NoHttp {
    // Defaults hold until initialize() is called (the app makes its queue in a static initializer).
    private static Config sConfig = new Config();

    public static void initialize(Context context, Config config) {
        sConfig = config;
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue();
    }

    /** A request whose reply body is parsed as a JSONObject; timeouts come from the current Config. */
    public static Request<JSONObject> createJsonObjectRequest(String url, RequestMethod method) {
        return new Request<>(url, method, sConfig.connectTimeout, sConfig.readTimeout);
    }

    public static class Config {
        private int connectTimeout = 10 * 1000;
        private int readTimeout = 10 * 1000;

        public Config setConnectTimeout(int timeout) {
            connectTimeout = timeout;
            return this;
        }

        public Config setReadTimeout(int timeout) {
            readTimeout = timeout;
            return this;
        }
    }
}
