/*
 * Finds the newest :lastModified date among file maps and returns it as a yyyy-MM-dd string, or
 * null when no file has a parseable date.
 */
package ixravan.public_results;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.LocalDate;

public final class shared$last_modified extends AFunction {
    public static final Var parseDate = RT.var("ixravan.public-results.shared", "parse-date");
    /**
     * Parses only the first ten characters, so a date-time string reads as its date part; a
     * shorter string is parsed whole.
     */
    static final IFn LOCAL_DATE = new AFunction() {
        public Object invoke(Object s) {
            return LocalDate.parse(((String) s).substring(0, Math.min(10, ((String) s).length())));
        }
    };

    public Object invoke(Object files) {
        LocalDate newest = null;
        for (ISeq s = RT.seq(files); s != null; s = s.next()) {
            LocalDate d = (LocalDate) ((IFn) parseDate.getRawRoot()).invoke(LOCAL_DATE, RT.get(s.first(), Keyword.intern("lastModified")));
            // Null results from parse-date are skipped, and an equal date keeps the earlier one.
            newest = d != null && (newest == null || d.isAfter(newest)) ? d : newest;
        }
        return newest == null ? null : newest.toString();
    }
}
