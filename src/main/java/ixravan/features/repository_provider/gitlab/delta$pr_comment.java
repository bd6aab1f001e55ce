/*
 * Builds the comment map for a merge request and holds the helpers that the other gitlab delta
 * functions import statically. The helpers cover keyword lookup, calling a var by qualified or
 * local name, taking the last item of a collection, and calling an operation from the map that
 * *notes-api* holds.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

public final class delta$pr_comment extends AFunction {
    static final String NS = "ixravan.features.repository-provider.gitlab.delta";
    public static final Var runTag = RT.var(NS, "->run-tag");
    public static final Var notesApi = RT.var(NS, "*notes-api*");

    static Keyword k(String s) {
        return Keyword.intern(s);
    }

    static Object get(Object m, String key) {
        return RT.get(m, k(key));
    }

    static Object fcall(String name, Object... args) {
        // A name that contains a slash is split into namespace and var name. A name without one is
        // looked up in NS, so "pr-comment" resolves to this namespace's var.
        return ((IFn) RT.var(name.contains("/") ? name.substring(0, name.indexOf('/')) : NS, name.substring(name.indexOf('/') + 1)).getRawRoot()).applyTo(RT.seq(args));
    }

    static Object last(Object coll) {
        // An empty or nil collection gives null. Otherwise the result is the item at count minus
        // one.
        return RT.count(coll) == 0 ? null : RT.nth(coll, RT.count(coll) - 1);
    }

    static Object notes(String op, Object... args) {
        return ((IFn) RT.get(notesApi.deref(), k(op))).applyTo(RT.seq(args));
    }

    static boolean reborn(Object providerRef) {
        return RT.booleanCast(fcall("ixravan.features.delta.result.reborn.core/enabled?", providerRef));
    }

    public Object invoke(Object providerRef, Object comment, Object status) {
        // resolved is true only for :passed or :skipped, compared by identity on interned
        // keywords. The body is the comment, a blank line, then the run tag built from the
        // pr-app-id.
        return RT.map(k("external-id"), get(get(providerRef, "commit-info"), "external-id"), k("pr-id"), get(providerRef, "pr-id"),
                k("resolved"), status == k("passed") || status == k("skipped"), k("body"), comment + "\n\n" + runTag.invoke(get(providerRef, "pr-app-id")));
    }
}
