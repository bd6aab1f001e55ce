/*
 * Tells a provider the analysis is running by looking up its :pending operation and calling it
 * with the client fn, the provider ref and the result URL; an unregistered operation throws.
 */
package ixravan.features.repository_provider;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class ci_provider$post_pending extends AFunction {
    public static final Var operation = RT.var("ixravan.features.repository-provider.ci-provider", "operation");

    public Object invoke(Object deltaProvider, Object resultUrl) {
        IFn f = (IFn) operation.invoke(RT.get(deltaProvider, Keyword.intern("provider")), Keyword.intern("pending"));
        return f.invoke(RT.get(deltaProvider, Keyword.intern("client-fn")), RT.get(deltaProvider, Keyword.intern("provider-ref")), resultUrl);
    }
}
