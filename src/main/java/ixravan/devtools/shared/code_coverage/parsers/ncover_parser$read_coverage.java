/*
 * Opens the given source as an input stream, passes it to read-coverage*, and closes it when
 * parsing ends or throws.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;

public final class ncover_parser$read_coverage extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.ncover-parser";
    public static final Var open = RT.var("clojure.java.io", "input-stream");
    public static final Var readCoverageStar = RT.var(NS, "read-coverage*");

    public Object invoke(Object f, Object parseOptions) {
        try (java.io.InputStream in = (java.io.InputStream) open.invoke(f)) {
            return readCoverageStar.invoke(in, parseOptions);
        } catch (IOException e) {
            // An IOException, such as one raised when the stream is closed, is rethrown as it is,
            // without a checked declaration.
            throw Util.sneakyThrow(e);
        }
    }
}
