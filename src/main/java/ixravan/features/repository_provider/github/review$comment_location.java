/*
 * Turns a finding's file context and an optional diff entry into GraphQL review-thread location
 * fields. Without a diff, the comment targets the whole file. With a diff, it gets a side and
 * line, a start line taken from the diff or else the same line, and the old file name when it sits
 * on the LEFT side and an old name is known.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$comment_location extends AFunction {
    public static final Var changeSideLine = RT.var("ixravan.features.repository-provider.github.review", "change-side-line");
    public static final Var fix = RT.var("ixravan.features.repository-provider.github.review", "fix-single-line-comment");

    public Object invoke(Object ctx, Object diff) {
        Object file = RT.get(ctx, Keyword.intern("file-name")), old = RT.get(ctx, Keyword.intern("old-file-name"));
        if (diff == null) return RT.map(Keyword.intern("path"), file, Keyword.intern("subjectType"), "FILE");
        Object sideLine = changeSideLine.invoke(diff), side = RT.nth(sideLine, 0), line = RT.nth(sideLine, 1);
        return fix.invoke(RT.map(Keyword.intern("path"), "LEFT".equals(side) && old != null ? old : file, Keyword.intern("line"), line,
                Keyword.intern("side"), side, Keyword.intern("startLine"), RT.get(diff, Keyword.intern("start-line"), line), Keyword.intern("startSide"), side));
    }
}
