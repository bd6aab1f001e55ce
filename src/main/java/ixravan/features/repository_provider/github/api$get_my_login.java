/*
 * Returns the login the client acts as, read from a GraphQL viewer query.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class api$get_my_login extends AFunction {
    public static final Var graphql = RT.var("ixravan.features.repository-provider.github.api", "graphql");

    public Object invoke(Object client) {
        return RT.get(RT.get(graphql.invoke(client, "query { viewer { login } }"), Keyword.intern("viewer")), Keyword.intern("login"));
    }
}
