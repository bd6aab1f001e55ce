/*
 * Closes a provider's check as skipped by calling its :skipped operation with the raw reason; text
 * renders such a reason as a message.
 */
package ixravan.features.repository_provider;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;

public final class ci_provider$post_skipped extends AFunction {
    public static final Var operation = RT.var("ixravan.features.repository-provider.ci-provider", "operation");

    /**
     * A throwable gives its own message, which can be null; a keyword gives its name with hyphens
     * turned into spaces, so :branch-excluded becomes "The delta analysis was skipped: branch
     * excluded."
     */
    public static String text(Object reason) {
        return reason instanceof Throwable ? ((Throwable) reason).getMessage()
                : "The delta analysis was skipped: " + (reason instanceof Named ? ((Named) reason).getName() : String.valueOf(reason)).replace('-', ' ') + ".";
    }

    public Object invoke(Object deltaProvider, Object reason, Object resultUrl) {
        IFn f = (IFn) operation.invoke(RT.get(deltaProvider, Keyword.intern("provider")), Keyword.intern("skipped"));
        return f.invoke(RT.get(deltaProvider, Keyword.intern("client-fn")), RT.get(deltaProvider, Keyword.intern("provider-ref")), reason, resultUrl);
    }
}
