/*
 * Renders the pull-request comment by handing the presentable, the provider id and an options map
 * to the comment namespace's render. The options are gate-names plus a print-cause function built
 * from the presentable's finding URL function and a page-path resolver built from the file results
 * under :result.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presentable$pr_comment extends AFunction {
    public static final Var render = RT.var("ixravan.features.delta.result.reborn.comment", "render");
    public static final Var gateNames = RT.var("ixravan.features.delta.result.reborn.presentable", "gate-names");
    public static final Var printCause = RT.var("ixravan.features.delta.result.reborn.presentable", "print-cause");
    public static final Var pagePath = RT.var("ixravan.features.delta.result.reborn.presentable", "page-path");

    public Object invoke(Object presentable, Object providerId) {
        Object fileResults = RT.get(RT.get(presentable, Keyword.intern("result")), Keyword.intern("file-results"));
        // gate-names must hold a persistent map, because the options are assoc'ed onto it. Any
        // print-cause or page-path keys it already has are replaced.
        IPersistentMap opts = ((IPersistentMap) gateNames.getRawRoot())
                .assoc(Keyword.intern("print-cause"), ((IFn) printCause.getRawRoot()).invoke(RT.get(presentable, Keyword.intern("finding-url-fn"))))
                .assoc(Keyword.intern("page-path"), ((IFn) pagePath.getRawRoot()).invoke(fileResults));
        return ((IFn) render.getRawRoot()).invoke(presentable, providerId, opts);
    }
}
