/*
 * Closes a provider's check with an error by calling its :error operation with the client fn, the
 * provider ref, the error and the result URL.
 */
package ixravan.features.repository_provider;

import clojure.lang.AFunction;
import clojure.lang.IExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.IPersistentSet;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class ci_provider$post_error extends AFunction {
    public static final Var operation = RT.var("ixravan.features.repository-provider.ci-provider", "operation");
    /**
     * Error :type values for which shown returns true whatever :public? holds.
     */
    static final IPersistentSet PUBLIC = (IPersistentSet) RT.set(Keyword.intern("delta-analysis", "license-expired"), Keyword.intern("delta-analysis", "result-not-found"),
            Keyword.intern("delta-analysis", "branch-excluded"));

    /**
     * True when the ex-data :type is one of the three listed types or :public? is truthy; a
     * throwable without ex-data gives false.
     */
    public static boolean shown(Object error) {
        Object data = error instanceof IExceptionInfo ? ((IExceptionInfo) error).getData() : null;
        return PUBLIC.contains(RT.get(data, Keyword.intern("type"))) || RT.booleanCast(RT.get(data, Keyword.intern("public?")));
    }

    public Object invoke(Object deltaProvider, Object error, Object resultUrl) {
        // A provider without an :error operation makes operation throw before anything is posted.
        IFn f = (IFn) operation.invoke(RT.get(deltaProvider, Keyword.intern("provider")), Keyword.intern("error"));
        return f.invoke(RT.get(deltaProvider, Keyword.intern("client-fn")), RT.get(deltaProvider, Keyword.intern("provider-ref")), error, resultUrl);
    }
}
