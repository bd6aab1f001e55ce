/*
 * Asks an authorization wrapper what it would do with a request by wrapping a handler that always
 * answers :allowed. Any other answer is the wrapper's own rejection response.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;

public final class tool_support$decision extends AFunction {
    static final Keyword ALLOWED = Keyword.intern("allowed");

    public Object invoke(Object wrapAuthorization, Object request) {
        return ((IFn) ((IFn) wrapAuthorization).invoke(new AFunction() {
            public Object invoke(Object r) {
                return ALLOWED;
            }
        })).invoke(request);
    }
}
