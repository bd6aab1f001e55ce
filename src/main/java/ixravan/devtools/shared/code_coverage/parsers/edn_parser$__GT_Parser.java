/*
 * Builds a parser map whose read-coverage function opens the given file as a reader, reads
 * internal-format records and then closes the reader. parseOptions is accepted but not used. An
 * IOException is rethrown unchecked.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.io.Reader;

public final class edn_parser$__GT_Parser extends AFunction {
    public static final Var reader = RT.var("clojure.java.io", "reader");
    public static final Var readRecords = RT.var("ixravan.devtools.shared.code-coverage.internal-format", "read-records");

    public Object invoke() {
        return RT.map(RT.keyword(null, "read-coverage"), new AFunction() {
            public Object invoke(Object f, Object parseOptions) {
                try (Reader r = (Reader) reader.invoke(f)) {
                    return readRecords.invoke(r);
                } catch (IOException e) {
                    throw Util.sneakyThrow(e);
                }
            }
        });
    }
}
