/*
 * Completes a code health check run, taking the conclusion from m's :status and the output from
 * m's :output.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$close_delta extends AFunction {
    public static final Var update = RT.var("ixravan.features.repository-provider.github.delta", "update-check-run");

    public Object invoke(Object clientFn, Object providerRef, Object m) {
        IPersistentMap body = RT.map(Keyword.intern("status"), "completed", Keyword.intern("conclusion"), RT.get(m, Keyword.intern("status")),
                Keyword.intern("output"), RT.get(m, Keyword.intern("output")));
        Object url = RT.get(m, Keyword.intern("result-url"));
        // details_url is added only when a :result-url is supplied; otherwise the key is absent
        // from the body.
        return update.invoke(clientFn, providerRef, url == null ? body : body.assoc(Keyword.intern("details_url"), url));
    }
}
