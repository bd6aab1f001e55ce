/*
 * Re-posts a stored delta result to its CI provider. The result is marked reborn, the job's
 * provider name becomes a keyword, and that provider's client-fn operation builds a client for the
 * provider-ref. The presentable form of the marked result is then posted with a context map of
 * provider, client-fn and provider-ref.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta$replay_results extends AFunction {
    public static final Var operation = RT.var("ixravan.features.repository-provider.ci-provider", "operation");
    public static final Var postResults = RT.var("ixravan.features.repository-provider.ci-provider", "post-results");

    public Object invoke(Object db, Object deltaResult) {
        Object dr = delta$analysis_for.call("mark-reborn", deltaResult), pr = delta$analysis_for.get(dr, "provider-ref");
        // keyword turns the job's provider string into the keyword used as the provider key, so
        // "azure" becomes :azure.
        Object provider = RT.var("clojure.core", "keyword").invoke(delta$analysis_for.get(delta$analysis_for.get(dr, "job"), "provider"));
        // operation gives the provider's client-fn, which is then applied to the provider-ref to
        // get the client function passed on to post-results.
        Object clientFn = ((IFn) operation.invoke(provider, delta$analysis_for.k("client-fn"))).invoke(pr);
        return postResults.invoke(RT.map(delta$analysis_for.k("provider"), provider, delta$analysis_for.k("client-fn"), clientFn,
                delta$analysis_for.k("provider-ref"), pr), delta$analysis_for.call("->presentable", db, dr));
    }
}
