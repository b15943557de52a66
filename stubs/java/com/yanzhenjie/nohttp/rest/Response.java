// Stand-in for NoHttp's Response (com.yanzhenjie.nohttp.rest.Response): the parsed body and/or the error.
package com.yanzhenjie.nohttp.rest;

public class Response<T> {
    private final T result;
    private final Exception exception;

    Response(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** The parsed body, or null when none was read. */
    public T get() {
        return result;
    }

    /** The error of a failed request, null on success. */
    public Exception getException() {
        return exception;
    }
}
