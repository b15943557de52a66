// Stand-in for NoHttp's UnKnownHostError (com.yanzhenjie.nohttp.error.UnKnownHostError).
package com.yanzhenjie.nohttp.error;

public class UnKnownHostError extends Exception {
    public UnKnownHostError(String message) {
        super(message);
    }
}
