/*
 * Always throws: it ends a tool call with an ExceptionInfo whose message is the given text and
 * whose data holds the kind under :tool-error, so it never returns.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class deftool$tool_error_BANG_ extends AFunction {
    public Object invoke(Object kind, Object message) {
        throw new ExceptionInfo((String) message, RT.map(Keyword.intern("tool-error"), kind));
    }
}
