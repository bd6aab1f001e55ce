/*
 * Answers whether any coverage entry has a :path that the file utility's is-absolute-path?
 * accepts, and stops at the first match.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class report_parsing$has_absolute_paths_QMARK_ extends AFunction {
    public static final Var isAbsolutePath = RT.var("ixravan.devtools.shared.util.file", "is-absolute-path?");

    public Object invoke(Object coverageData) {
        for (ISeq s = RT.seq(coverageData); s != null; s = s.next()) {
            // An entry without :path passes nil to the predicate. A nil or empty input skips the
            // loop and returns false.
            if (RT.booleanCast(isAbsolutePath.invoke(RT.get(s.first(), Keyword.intern("path"))))) {
                return true;
            }
        }
        return false;
    }
}
