// Stand-in for NoHttp's NetworkError (com.yanzhenjie.nohttp.error.NetworkError).
package com.yanzhenjie.nohttp.error;

public class NetworkError extends Exception {
    public NetworkError(String message) {
        super(message);
    }
}
