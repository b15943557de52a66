package com.yd.common.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * URL building.
 */
public class StringUtils {
    /**
     * Appends the params to url (which ends with "?") as URL-encoded k=v pairs joined by "&",
     * e.g. ("http://h/a?", {page=1}) gives "http://h/a?page=1".
     */
    public static String getUrlPath(String url, Map params) {
        StringBuilder builder = new StringBuilder(url);
        boolean first = true;
        for (Object o : params.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (!first) {
                builder.append('&');
            }
            first = false;
            builder.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return builder.toString();
    }

    private static String encode(Object value) {
        try {
            return URLEncoder.encode(value == null ? "" : String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }
}
