/*
 * Wraps installed-app-repositories* so that a suspended app yields an empty set instead of an
 * error.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$installed_app_repositories extends AFunction {
    public static final Var star = RT.var("ixravan.features.repository-provider.github.delta", "installed-app-repositories*");
    public static final Var suspended = RT.var("ixravan.features.repository-provider.github.delta", "suspended-app?");

    public Object invoke(Object cfg, Object sameOwnerRepos) {
        try {
            return star.invoke(cfg, sameOwnerRepos);
        } catch (ExceptionInfo e) {
            // Only an ExceptionInfo is inspected: suspended-app? receives the :message from the
            // :body in the error data, and the error is rethrown unless that test is truthy; other
            // exception types propagate untouched.
            if (RT.booleanCast(suspended.invoke(RT.get(RT.get(e.getData(), Keyword.intern("body")), Keyword.intern("message"))))) return PersistentHashSet.EMPTY;
            throw e;
        }
    }
}
