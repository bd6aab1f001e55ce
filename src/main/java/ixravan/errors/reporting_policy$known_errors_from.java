/*
 * Reads stored errors. If the destination names an existing regular file, its JSON is parsed with
 * keyword keys into a vector; otherwise the result is an empty vector. Read and parse errors
 * propagate.
 */
package ixravan.errors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class reporting_policy$known_errors_from extends AFunction {
    public static final Var parseString = RT.var("cheshire.core", "parse-string");
    public static final Var slurp = RT.var("clojure.core", "slurp");
    public static final Var vec = RT.var("clojure.core", "vec");

    public Object invoke(Object destination) {
        return new File(destination.toString()).isFile()
                ? ((IFn) vec.getRawRoot()).invoke(((IFn) parseString.getRawRoot()).invoke(((IFn) slurp.getRawRoot()).invoke(destination), true))
                : PersistentVector.EMPTY;
    }
}
