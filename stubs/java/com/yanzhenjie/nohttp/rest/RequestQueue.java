// Stand-in for NoHttp's RequestQueue (com.yanzhenjie.nohttp.rest.RequestQueue): one worker thread runs the
// requests in order over HttpURLConnection; the listener is called on the main looper.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    private ExecutorService worker;

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        synchronized (this) {
            if (worker == null) {
                // In this stub a single thread runs every request of the queue in turn, so a slow
                // request holds back the ones after it, unlike NoHttp, whose newRequestQueue()
                // runs three at once by default.
                worker = Executors.newSingleThreadExecutor(r -> {
                    Thread thread = new Thread(r, "NoHttp-queue");
                    thread.setDaemon(true);
                    return thread;
                });
            }
        }
        worker.execute(() -> {
            post(() -> listener.onStart(what));
            final Response<T> response = execute(request);
            post(() -> {
                if (response.getException() == null) {
                    listener.onSucceed(what, response);
                } else {
                    listener.onFailed(what, response);
                }
                listener.onFinish(what);
            });
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Sends the request; the reply body is parsed as a JSONObject (the only request kind made). An HTTP
     * status of 400 or above is a NetworkError that still carries the body when it is JSON.
     */
    @SuppressWarnings("unchecked")
    private static <T> Response<T> execute(Request<T> request) {
        T body = null;
        Exception error = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(request.connectTimeout);
            connection.setReadTimeout(request.readTimeout);
            connection.setRequestMethod(request.method.name());
            if (request.method == RequestMethod.POST && request.body != null) {
                byte[] bytes = request.body.toString().getBytes("UTF-8");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int status = connection.getResponseCode();
            InputStream in;
            if (status >= 400) {
                error = new NetworkError("HTTP " + status);
                in = connection.getErrorStream();
            } else {
                in = connection.getInputStream();
            }
            if (in != null) {
                body = (T) new JSONObject(read(in));
            }
        } catch (Exception e) {
            if (error == null) {
                error = map(e);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return new Response<>(body, error);
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /** IOExceptions become NoHttp's error types; anything else (e.g. a body that is not JSON) is passed as is. */
    private static Exception map(Exception e) {
        if (e instanceof MalformedURLException) {
            return new URLError(e.getMessage());
        } else if (e instanceof UnknownHostException) {
            return new UnKnownHostError(e.getMessage());
        } else if (e instanceof SocketTimeoutException) {
            return new TimeoutError(e.getMessage());
        } else if (e instanceof IOException) {
            return new NetworkError(e.getMessage());
        }
        return e;
    }
}
