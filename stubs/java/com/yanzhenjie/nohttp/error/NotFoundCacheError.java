// Stand-in for NoHttp's NotFoundCacheError (com.yanzhenjie.nohttp.error.NotFoundCacheError); this client has no cache, so it is never raised.
package com.yanzhenjie.nohttp.error;

public class NotFoundCacheError extends Exception {
}
