/*
 * Builds one review comment per filtered finding, placed using the diff entry the locator returns
 * for that finding. The body is the category in bold, the function name in code when present, then
 * the description.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$new_code_health_comments extends AFunction {
    public static final Var location = RT.var("ixravan.features.repository-provider.github.review", "comment-location");

    public Object invoke(Object prPresentable, Object locator) {
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(RT.get(prPresentable, Keyword.intern("filtered-findings"))); s != null; s = s.next()) {
            Object f = s.first(), fn = RT.get(f, Keyword.intern("function"));
            // For example, category C and function f with no description give "**C** (`f`)" once
            // trimmed.
            String body = "**" + RT.get(f, Keyword.intern("category")) + "**" + (fn == null ? "" : " (`" + fn + "`)") + "\n\n"
                    + RT.get(f, Keyword.intern("description"), "");
            out = out.cons(RT.assoc(location.invoke(f, ((IFn) locator).invoke(f)), Keyword.intern("body"), body.trim()));
        }
        return out;
    }
}
