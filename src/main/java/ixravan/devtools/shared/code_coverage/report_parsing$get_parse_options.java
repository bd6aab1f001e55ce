/*
 * Narrows report metadata to the options parsers read.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class report_parsing$get_parse_options extends AFunction {
    public Object invoke(Object metadata) {
        // Only :cli-command and :cli? are copied. Absent keys map to nil.
        return RT.map(Keyword.intern("cli-command"), RT.get(metadata, Keyword.intern("cli-command")),
                Keyword.intern("cli?"), RT.get(metadata, Keyword.intern("cli?")));
    }
}
