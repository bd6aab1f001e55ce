/*
 * Removes HTML comments and tags from a message. This class also hosts the helpers k, get and
 * fcall and the namespace constants that every delta function imports statically.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

public final class delta$strip_html extends AFunction {
    static final String NS = "ixravan.features.repository-provider.gerrit.delta", API = "ixravan.features.repository-provider.gerrit.api/";

    static Keyword k(String s) {
        return Keyword.intern(s);
    }

    static Object get(Object m, String key) {
        return RT.get(m, k(key));
    }

    /**
     * A name with a slash is read as namespace/var; any other name resolves in the delta
     * namespace. For example, "strip-html" calls delta/strip-html, and API + "get-webhooks" calls
     * api/get-webhooks. The var's raw root is applied to the arguments.
     */
    static Object fcall(String name, Object... args) {
        return ((IFn) RT.var(name.contains("/") ? name.substring(0, name.indexOf('/')) : NS, name.substring(name.indexOf('/') + 1)).getRawRoot()).applyTo(RT.seq(args));
    }

    public Object invoke(Object s) {
        // Comments are removed first, across lines and non-greedily, so tags inside them go too.
        // Tags must begin with a letter, so text like "a < b" is kept. A nil message stays nil.
        return s == null ? null : s.toString().replaceAll("(?s)<!--.*?-->", "").replaceAll("</?[a-zA-Z][^>]*>", "");
    }
}
