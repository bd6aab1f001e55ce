/*
 * Registers a :repository-webhook-status handler under :github that marks each given repository as
 * :installed or :missing for the app.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$fn__123601 extends AFunction {
    public static final Var installed = RT.var("ixravan.features.repository-provider.github.delta", "installed-app-repositories");
    public static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Object KEYS = RT.vector(Keyword.intern("repo-slug"), Keyword.intern("owner-login"), Keyword.intern("host"));

    public Object invoke() {
        return RT.var("ixravan.features.repository-provider.ci-provider", "register!").invoke(Keyword.intern("github"),
                RT.map(Keyword.intern("repository-webhook-status"), new AFunction() {
                    public Object invoke(Object cfg, Object repos) {
                        // The installed set holds maps of only repo-slug, owner-login and host, so
                        // each repository is cut down to those keys before the membership test.
                        java.util.Set<?> ok = (java.util.Set<?>) installed.invoke(cfg, repos);
                        IPersistentMap out = PersistentHashMap.EMPTY;
                        for (ISeq s = RT.seq(repos); s != null; s = s.next())
                            out = out.assoc(s.first(), Keyword.intern(ok.contains(selectKeys.invoke(s.first(), KEYS)) ? "installed" : "missing"));
                        return out;
                    }
                }));
    }
}
