/*
 * True when e is an ExceptionInfo whose data :body text contains the resolved-thread-delete-error
 * message; any other throwable yields false.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$resolved_thread_delete_error_QMARK_ extends AFunction {
    /**
     * Dereferenced on each call, so the var's current value is what gets matched.
     */
    public static final Var message = RT.var(NS, "resolved-thread-delete-error");

    public Object invoke(Object e) {
        return e instanceof IExceptionInfo && String.valueOf(get(((IExceptionInfo) e).getData(), "body")).contains((String) message.deref());
    }
}
