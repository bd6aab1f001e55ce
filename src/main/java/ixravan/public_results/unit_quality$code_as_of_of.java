/*
 * Gives a unit's newest file modification date by delegating to the shared last-modified function,
 * null when no date parses.
 */
package ixravan.public_results;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class unit_quality$code_as_of_of extends AFunction {
    public static final Var lastModified = RT.var("ixravan.public-results.shared", "last-modified");

    public Object invoke(Object files) {
        return ((IFn) lastModified.getRawRoot()).invoke(files);
    }
}
