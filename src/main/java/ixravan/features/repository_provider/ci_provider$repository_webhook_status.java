/*
 * Dispatches repository-webhook-status: fetches the provider's operation of that name and returns
 * the result of calling it with config and repos.
 */
package ixravan.features.repository_provider;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class ci_provider$repository_webhook_status extends AFunction {
    public static final Var operation = RT.var("ixravan.features.repository-provider.ci-provider", "operation");

    public Object invoke(Object provider, Object config, Object repos) {
        return ((IFn) operation.invoke(provider, Keyword.intern("repository-webhook-status"))).invoke(config, repos);
    }
}
