/*
 * Reads a single EDN form from the reader, wrapped in the PushbackReader that clojure.edn/read
 * requires; only the first form is read, and the reader is not closed here.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.PushbackReader;
import java.io.Reader;

public final class internal_format$read_records extends AFunction {
    public static final Var read = RT.var("clojure.edn", "read");

    public Object invoke(Object reader) {
        return read.invoke(new PushbackReader((Reader) reader));
    }
}
