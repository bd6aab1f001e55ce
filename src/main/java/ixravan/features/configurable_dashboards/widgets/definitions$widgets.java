/*
 * Returns the widget-variants map as is or, given a scope, a new map of only the variants whose
 * :scopes contain the keywordized scope. The has helper, also used by the other definitions
 * functions, is a linear membership test by Clojure equality over any seqable collection.
 */
package ixravan.features.configurable_dashboards.widgets;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class definitions$widgets extends AFunction {
    public static final Var widgetVariants = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "widget-variants");
    public static final Var toKw = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "->kw");

    /**
     * A null coll has no elements, so the result is false; unlike contains?, this test matches
     * vector and list elements rather than indexes.
     */
    static boolean has(Object coll, Object x) {
        for (ISeq s = RT.seq(coll); s != null; s = s.next()) {
            if (Util.equiv(s.first(), x)) {
                return true;
            }
        }
        return false;
    }

    public Object invoke() {
        return widgetVariants.getRawRoot();
    }

    public Object invoke(Object scope) {
        Object kw = ((IFn) toKw.getRawRoot()).invoke(scope);
        IPersistentMap result = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(widgetVariants.getRawRoot()); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            if (has(RT.get(e.val(), Keyword.intern("scopes")), kw)) {
                result = result.assoc(e.key(), e.val());
            }
        }
        return result;
    }
}
