/*
 * Sends a GraphQL query to GitHub and returns the response's data, throwing ExceptionInfo when the
 * response carries errors. The endpoint is derived from the client's api-url, or from the
 * *api-url* var when that is absent. The request goes through api-request as a POST with the query
 * and variables in the body.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class api$graphql extends AFunction {
    public static final Var apiUrl = RT.var("ixravan.features.repository-provider.github.api", "*api-url*");
    public static final Var apiRequest = RT.var("ixravan.features.repository-provider.github.api", "api-request");

    public Object invoke(Object client, Object query) {
        // Two-argument calls send null variables.
        return invoke(client, query, null);
    }

    public Object invoke(Object client, Object query, Object variables) {
        Object base = RT.get(client, Keyword.intern("api-url"));
        if (base == null) base = apiUrl.deref();
        // A base ending in /api/v3 has v3 replaced by graphql, so "h/api/v3" gives
        // "h/api/graphql"; any other base gets "/graphql" appended.
        String url = base.toString().endsWith("/api/v3") ? base.toString().replaceAll("/v3$", "/graphql") : base + "/graphql";
        Object r = apiRequest.invoke(client, RT.map(Keyword.intern("method"), Keyword.intern("post"), Keyword.intern("url"), url,
                Keyword.intern("body"), RT.map(Keyword.intern("query"), query, Keyword.intern("variables"), variables)));
        Object errors = RT.get(r, Keyword.intern("errors"));
        // Only the first error's message goes into the exception text; the whole list is kept
        // under errors in its data.
        if (RT.seq(errors) != null) throw new ExceptionInfo("GitHub GraphQL error: " + RT.get(RT.first(errors), Keyword.intern("message")),
                RT.map(Keyword.intern("errors"), errors));
        // An empty or missing errors list counts as success.
        return RT.get(r, Keyword.intern("data"));
    }
}
