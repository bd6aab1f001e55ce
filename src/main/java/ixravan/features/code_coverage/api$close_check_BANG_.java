/*
 * Reports a closing coverage check to its CI provider and then stores its new state. The
 * provider's config is read from the reference held by the providers var. The operation function
 * for that provider and op receives the config, repo id, result and metadata, and its reply is
 * returned.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class api$close_check_BANG_ extends AFunction {
    static final Map<String, String> STATES = Map.of("post-cov-result", "completed", "post-cov-timeout", "timed-out", "post-cov-cancel", "cancelled");

    public Object invoke(Object db, Object check, Object op, Object result) {
        Object provider = RT.get(check, Keyword.intern("provider"));
        Object config = RT.get(((IDeref) RT.var("ixravan.features.repository-provider.ci-provider", "providers").deref()).deref(), provider);
        Object out = ((IFn) RT.var("ixravan.features.repository-provider.ci-provider", "operation").invoke(provider, op))
                .invoke(config, RT.get(check, Keyword.intern("repo_id")), result, RT.get(check, Keyword.intern("metadata")));
        // The op's name maps to completed, timed-out or cancelled, and an op outside those three
        // stores a null state. The state is written only after the provider call returns, so a
        // throwing provider leaves it untouched.
        RT.var("ixravan.features.code-coverage.pr-check", "update-state!").invoke(db, RT.get(check, Keyword.intern("id")), STATES.get(((Named) op).getName()));
        return out;
    }
}
