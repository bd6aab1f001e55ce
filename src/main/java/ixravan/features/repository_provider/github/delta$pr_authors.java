/*
 * Returns the pull request's author logins as a set by fetching the full pull request and reading
 * user.login; it returns an empty set when no login is present.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$pr_authors extends AFunction {
    public static final Var full = RT.var("ixravan.features.repository-provider.github.delta", "full-pull-request");

    public Object invoke(Object client, Object pr) {
        Object login = RT.get(RT.get(full.invoke(client, pr), Keyword.intern("user")), Keyword.intern("login"));
        return login == null ? PersistentHashSet.EMPTY : PersistentHashSet.create(login);
    }
}
