/*
 * Tells whether an exception's data has a :status of 502, 503 or 504, compared by long value. An
 * exception without ExceptionInfo data, or a non-numeric status, gives false.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.IExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class github_api_v4$gateway_error_QMARK_ extends AFunction {
    public Object invoke(Object e) {
        Object status = e instanceof IExceptionInfo ? RT.get(((IExceptionInfo) e).getData(), Keyword.intern("status")) : null;
        return status instanceof Number && java.util.Set.of(502L, 503L, 504L).contains(((Number) status).longValue());
    }
}
