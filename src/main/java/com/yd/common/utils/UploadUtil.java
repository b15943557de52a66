/*
 * Sends one file plus optional text fields as a hand-built multipart/form-data POST and returns
 * the response body as a string. The body is written in a fixed order: the file part, then one
 * text part per param, then the closing delimiter. After that, the status code decides which
 * stream readAll decodes. Every IOException, including a missing file or a timeout, ends in ""
 * rather than an exception.
 */
package com.yd.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

/**
 * Uploads a file as multipart/form-data. Blocks the calling thread, so call it from a worker
 * thread.
 */
public class UploadUtil {
    private static final String LINE_END = "\r\n";

    /**
     * Posts the file as part "file" followed by each param as a text part, and returns the
     * response body (read from the error stream for HTTP errors). Returns "" when the request
     * fails.
     */
    public static String uploadFile(File file, String requestUrl, Map<String, String> params) {
        // A fresh random boundary for each request. The same value goes into the Content-Type
        // header and every "--" delimiter below, and it must not occur inside any part's content.
        String boundary = UUID.randomUUID().toString();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(requestUrl).openConnection();
            // Both timeouts are 60 s. Hitting either throws SocketTimeoutException, an
            // IOException, so the method returns "".
            conn.setConnectTimeout(60 * 1000);
            conn.setReadTimeout(60 * 1000);
            // Output must be enabled before getOutputStream, or the body cannot be written.
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", "UTF-8");
            // The server splits the body on this boundary, so it must match the delimiters written
            // below exactly.
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

            // All request properties have to be set before this call, because the request starts
            // once the output stream is opened.
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            // A part opens with "--boundary", then its headers, then an empty line (two CRLFs)
            // before the raw content.
            out.write(("--" + boundary + LINE_END
                    + "Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"" + LINE_END
                    + "Content-Type: application/octet-stream" + LINE_END + LINE_END).getBytes("UTF-8"));
            // The file is copied in 8192-byte chunks. The finally block closes the file even when
            // a write to the connection fails.
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            // This CRLF ends the file content so the next delimiter starts on its own line.
            out.write(LINE_END.getBytes("UTF-8"));
            // With null params, only the file part is sent.
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // A null value is sent as an empty text part, not the string "null".
                    out.write(("--" + boundary + LINE_END
                            + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END
                            + "Content-Type: text/plain; charset=UTF-8" + LINE_END + LINE_END
                            + (entry.getValue() == null ? "" : entry.getValue()) + LINE_END).getBytes("UTF-8"));
                }
            }
            // The trailing "--" marks the end of the whole body.
            out.write(("--" + boundary + "--" + LINE_END).getBytes("UTF-8"));
            out.flush();
            out.close();

            // This sends the request and waits for the status. For codes 400 and up,
            // getInputStream would throw, so the error stream is read instead.
            int status = conn.getResponseCode();
            InputStream body = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            // getErrorStream can return null, for example when the error response has no body;
            // that case gives "".
            return body == null ? "" : readAll(body);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            // The connection is disconnected on every path, including the failure path.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Reads the stream to the end into memory, decodes it as UTF-8 and closes it even if a read
     * fails.
     */
    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
