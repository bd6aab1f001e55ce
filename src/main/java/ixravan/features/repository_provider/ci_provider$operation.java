/*
 * Looks up a provider's registered operation in the providers atom, throwing ExceptionInfo with
 * {:provider :operation} when either the provider or the operation is absent.
 */
package ixravan.features.repository_provider;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.RT;
import clojure.lang.Var;

public final class ci_provider$operation extends AFunction {
    public static final Var providers = RT.var("ixravan.features.repository-provider.ci-provider", "providers");

    public Object invoke(Object provider, Object op) {
        // Dereferenced twice: the var gives the atom, and the atom gives its current map.
        Object f = RT.get(RT.get(((clojure.lang.IDeref) providers.deref()).deref(), provider), op);
        if (f == null) throw new ExceptionInfo("No CI provider operation " + op + " for " + provider,
                RT.map(RT.keyword(null, "provider"), provider, RT.keyword(null, "operation"), op));
        return f;
    }
}
