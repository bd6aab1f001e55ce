/*
 * Rewrites a three-element entry [k opts spec] into [k opts [:or [:sequential spec] [:= :all]]],
 * so the value may be a sequence of spec values or the keyword :all.
 */
package ixravan.features.configurable_dashboards.widgets;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class definitions$fn__142112 extends AFunction {
    public Object invoke(Object entry) {
        return RT.vector(RT.nth(entry, 0), RT.nth(entry, 1), RT.vector(Keyword.intern("or"),
                RT.vector(Keyword.intern("sequential"), RT.nth(entry, 2)), RT.vector(Keyword.intern("="), Keyword.intern("all"))));
    }
}
