/*
 * Identity function that returns the given page unchanged.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;

public final class tool_support$fn__96429 extends AFunction {
    public Object invoke(Object page) {
        return page;
    }
}
