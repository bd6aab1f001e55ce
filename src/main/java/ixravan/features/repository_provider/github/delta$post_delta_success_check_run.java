/*
 * Updates the code health check run with the data that result->checkrun-data derives from the
 * provider reference, the presentable pull request and any review error, and returns
 * update-check-run's result.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$post_delta_success_check_run extends AFunction {
    public static final Var update = RT.var("ixravan.features.repository-provider.github.delta", "update-check-run");
    public static final Var data = RT.var("ixravan.features.repository-provider.github.delta", "result->checkrun-data");

    public Object invoke(Object clientFn, Object providerRef, Object pr, Object reviewError) {
        return update.invoke(clientFn, providerRef, data.invoke(providerRef, pr, reviewError));
    }
}
