/*
 * Turns a presentable pull request's :filtered-findings into check-run annotation maps, locating
 * each finding's lines through the supplied locator function and keeping the findings' order.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$annotations extends AFunction {
    public Object invoke(Object prPresentable, Object locator) {
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(RT.get(prPresentable, Keyword.intern("filtered-findings"))); s != null; s = s.next()) {
            Object f = s.first(), diff = ((IFn) locator).invoke(f), loc = RT.get(f, Keyword.intern("location"));
            // The start line is taken from the locator's :start-line, then the locator's :line,
            // then the finding's :start-line, then 1; a nil locator result falls through to the
            // finding's own location.
            Object start = RT.get(diff, Keyword.intern("start-line"), RT.get(diff, Keyword.intern("line"), RT.get(loc, Keyword.intern("start-line"), 1)));
            // The end line prefers the locator's :line, so a located finding covers a single line;
            // e.g. a locator :line of 14 gives start 14 and end 14.
            Object end = RT.get(diff, Keyword.intern("line"), RT.get(loc, Keyword.intern("end-line"), start));
            out = out.cons(RT.mapUniqueKeys(Keyword.intern("path"), RT.get(f, Keyword.intern("file-name")), Keyword.intern("start_line"), start,
                    Keyword.intern("end_line"), end, Keyword.intern("annotation_level"),
                    "improvement".equals(String.valueOf(RT.get(f, Keyword.intern("change-level")))) ? "notice" : "warning",
                    Keyword.intern("title"), RT.get(f, Keyword.intern("title-prefix"), "") + String.valueOf(RT.get(f, Keyword.intern("category"))),
                    Keyword.intern("message"), String.valueOf(RT.get(f, Keyword.intern("description"), RT.get(f, Keyword.intern("category"))))));
        }
        return out;
    }
}
