/*
 * Looks up the capability map for a provider id after turning the id into a keyword, so "x" and :x
 * find the same entry. Ids without an entry get the plain capabilities.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class markdown_tier$capabilities_for extends AFunction {
    public static final Var capabilities = RT.var("ixravan.features.delta.result.reborn.markdown-tier", "capabilities");
    public static final Var plain = RT.var("ixravan.features.delta.result.reborn.markdown-tier", "plain");
    public static final Var keyword = RT.var("clojure.core", "keyword");

    public Object invoke(Object providerId) {
        return RT.get(capabilities.getRawRoot(), ((IFn) keyword.getRawRoot()).invoke(providerId), plain.getRawRoot());
    }
}
