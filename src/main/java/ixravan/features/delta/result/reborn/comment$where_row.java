/*
 * Builds one failing-file row for a gate. It uses the context's print-cause function to extract
 * the file name, the categories and a suppress URL from a cause, then links the file to its goal
 * page when a result URL exists.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class comment$where_row extends AFunction {
    public static final Var goalUrl = RT.var("ixravan.features.delta.result.reborn.comment", "goal-url");
    public static final Var why = RT.var("ixravan.features.delta.result.reborn.comment", "why");
    public static final Var mdLink = RT.var("ixravan.features.delta.result.reborn.comment", "md-link");
    public static final Var codeSpan = RT.var("ixravan.features.delta.result.reborn.text", "code-span");

    public Object invoke(Object ctx, Object gate, Object cause) {
        Object gateId = RT.get(gate, Keyword.intern("gate"));
        // print-cause comes from the context map and must be callable with (cause, gate id). Its
        // result supplies :file-name, :categories and :suppress-url.
        Object printed = ((IFn) RT.get(ctx, Keyword.intern("print-cause"))).invoke(cause, gateId);
        Object name = RT.get(printed, Keyword.intern("file-name"));
        // The file name is first mapped by page-path (identity by default) and then appended as
        // the goal. A null result URL makes goalUrl return null.
        Object url = ((IFn) goalUrl.getRawRoot()).invoke(RT.get(ctx, Keyword.intern("result-url")),
                ((IFn) RT.get(ctx, Keyword.intern("page-path"))).invoke(name));
        Object file = ((IFn) codeSpan.getRawRoot()).invoke(name, RT.get(ctx, Keyword.intern("table?")));
        Object suppress = RT.get(printed, Keyword.intern("suppress-url"));
        IFn link = (IFn) mdLink.getRawRoot();
        // Without a URL, the row shows the bare code span instead of a link.
        return RT.map(Keyword.intern("file"), url == null ? file : link.invoke(file, url),
                Keyword.intern("gate"), RT.get(gate, Keyword.intern("name")),
                Keyword.intern("why"), ((IFn) why.getRawRoot()).invoke(gateId, RT.get(printed, Keyword.intern("categories"))),
                Keyword.intern("suppress"), suppress == null ? null : link.invoke("suppress", suppress));
    }
}
