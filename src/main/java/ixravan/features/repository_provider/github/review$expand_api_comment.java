/*
 * Produces the set of forms a comment can be matched by: its location fields and body, with
 * markdown link targets blanked and surrounding whitespace trimmed.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$expand_api_comment extends AFunction {
    public static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Object KEYS = RT.vector(Keyword.intern("path"), Keyword.intern("line"), Keyword.intern("side"),
            Keyword.intern("startLine"), Keyword.intern("startSide"), Keyword.intern("subjectType"), Keyword.intern("body"));

    public Object invoke(Object comment) {
        Object c = selectKeys.invoke(comment, KEYS), body = RT.get(c, Keyword.intern("body"));
        // For example, "see [doc](a/b)" becomes "see [doc]()", so comments whose link targets
        // differ still match.
        if (body != null) c = RT.assoc(c, Keyword.intern("body"), body.toString().replaceAll("\\]\\([^)]*\\)", "]()").trim());
        Object line = RT.get(c, Keyword.intern("line"));
        // A single-line comment also yields a second form with startLine and startSide copied from
        // line and side, so it matches a copy that spells out its start.
        if (line == null || RT.get(c, Keyword.intern("startLine")) != null) return RT.set(c);
        return RT.set(c, RT.assoc(RT.assoc(c, Keyword.intern("startLine"), line), Keyword.intern("startSide"), RT.get(c, Keyword.intern("side"))));
    }
}
