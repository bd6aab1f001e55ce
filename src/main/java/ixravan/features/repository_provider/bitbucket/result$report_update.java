/*
 * Builds report update maps and holds the helpers shared by the result classes. :result and :link
 * are always present, while :details, :data and :annotations are added only when non-nil.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

public final class result$report_update extends AFunction {
    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    static Object get(Object m, String key) {
        return RT.get(m, Keyword.intern(key));
    }

    /**
     * Turns a throwable into its message, a keyword or symbol into its name with hyphens replaced
     * by spaces (:no-changes becomes 'no changes'), and anything else into its string form.
     */
    static String reason(Object x) {
        return x instanceof Throwable ? ((Throwable) x).getMessage() : x instanceof Named ? ((Named) x).getName().replace('-', ' ') : String.valueOf(x);
    }

    public Object invoke(Object state, Object url) {
        return invoke(state, url, null, null, null);
    }

    public Object invoke(Object state, Object url, Object details) {
        return invoke(state, url, details, null, null);
    }

    public Object invoke(Object state, Object url, Object details, Object data, Object annotations) {
        IPersistentMap m = RT.map(k("result"), state, k("link"), url);
        if (details != null) m = m.assoc(k("details"), details);
        if (data != null) m = m.assoc(k("data"), data);
        return annotations == null ? m : m.assoc(k("annotations"), annotations);
    }
}
