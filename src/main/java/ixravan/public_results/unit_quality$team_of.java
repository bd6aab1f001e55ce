/*
 * Reads a file map's :team; build groups the inventory by it.
 */
package ixravan.public_results;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class unit_quality$team_of extends AFunction {
    public Object invoke(Object file) {
        return RT.get(file, Keyword.intern("team"));
    }
}
