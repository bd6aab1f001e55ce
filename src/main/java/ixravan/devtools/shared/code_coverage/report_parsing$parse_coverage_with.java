/*
 * Hands a report stream to validate-and-parse after making it transparently decompressible.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class report_parsing$parse_coverage_with extends AFunction {
    public static final Var validateAndParse = RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "validate-and-parse");
    public static final Var mayBeGzipInputStream = RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "may-be-gzip-input-stream");

    public Object invoke(Object p, Object metadata, Object data) {
        // data must be an InputStream, because may-be-gzip-input-stream casts it. Gzip detection
        // therefore happens before the parser reads any bytes.
        return validateAndParse.invoke(p, metadata, mayBeGzipInputStream.invoke(data));
    }
}
