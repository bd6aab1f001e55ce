/*
 * Builds the set of allowed https origins from every value in link-values plus the extra origins
 * passed in.
 */
package ixravan.features.components;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.IPersistentSet;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

public final class outreach_templates$allowed_origins extends AFunction {
    public static final Var linkValues = RT.var("ixravan.features.components.outreach-templates", "link-values");
    public static final Var concat = RT.var("clojure.core", "concat");
    public static final Var httpsOrigin = RT.var("ixravan.features.components.outreach-templates", "https-origin");

    public Object invoke(Object origins) {
        IPersistentSet result = PersistentHashSet.EMPTY;
        for (ISeq s = RT.seq(concat.invoke(RT.vals(linkValues.deref()), origins)); s != null; s = s.next()) {
            Object origin = httpsOrigin.invoke(s.first());
            if (origin != null) {
                result = (IPersistentSet) result.cons(origin);
            }
        }
        return result;
    }
}
