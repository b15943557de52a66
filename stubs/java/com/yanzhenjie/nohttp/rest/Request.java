// Stand-in for NoHttp's Request (com.yanzhenjie.nohttp.rest.Request): URL, method, timeouts and JSON body.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONObject;

public class Request<T> {
    final String url;
    final RequestMethod method;
    final int connectTimeout;
    final int readTimeout;
    JSONObject body;

    /** Made by NoHttp.createJsonObjectRequest. */
    public Request(String url, RequestMethod method, int connectTimeout, int readTimeout) {
        this.url = url;
        this.method = method;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    /** Sent as the application/json body of a POST. */
    public void setDefineRequestBodyForJson(JSONObject body) {
        this.body = body;
    }
}
