// Stand-in for NoHttp's URLError (com.yanzhenjie.nohttp.error.URLError).
package com.yanzhenjie.nohttp.error;

public class URLError extends Exception {
    public URLError(String message) {
        super(message);
    }
}
