/*
 * Renders a Throwable's full printed stack trace, including causes, into a string; any other
 * argument fails the cast.
 */
package ixravan.errors;

import clojure.lang.AFunction;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class formatting$readable_stack_trace_for extends AFunction {
    public Object invoke(Object e) {
        StringWriter out = new StringWriter();
        ((Throwable) e).printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
