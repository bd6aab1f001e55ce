/*
 * Hides each review with a GraphQL minimizeComment mutation that classifies it OUTDATED, using the
 * review's node_id. One call is made per review and nil is returned; a call that throws stops the
 * loop.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class api$minimize_reviews extends AFunction {
    public static final Var graphql = RT.var("ixravan.features.repository-provider.github.api", "graphql");

    public Object invoke(Object client, Object reviews) {
        for (Object s = RT.seq(reviews); s != null; s = RT.next(s))
            graphql.invoke(client, "mutation($id: ID!) { minimizeComment(input: {subjectId: $id, classifier: OUTDATED}) { minimizedComment { isMinimized } } }",
                    RT.map(Keyword.intern("id"), RT.get(RT.first(s), Keyword.intern("node_id"))));
        return null;
    }
}
