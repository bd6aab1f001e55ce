/*
 * Registers the bitbucket handlers with ci-provider's register! under the keys :pending, :results,
 * :skipped and :error. Each handler builds an update map through the result namespace and passes
 * it to post-delta, together with the same clientFn and provider ref.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.delta$pr_app_id.*;

public final class delta$fn__112087 extends AFunction {
    static final String RESULT = "ixravan.features.repository-provider.bitbucket.result";
    public static final Var postDelta = RT.var(NS, "post-delta");

    public Object invoke() {
        return RT.var("ixravan.features.repository-provider.ci-provider", "register!").invoke(k("bitbucket"), RT.map(
                k("pending"), new AFunction() {
                    public Object invoke(Object clientFn, Object pr, Object url) {
                        // The pending update carries :pending? true, which keep-comment? reads to
                        // decide whether to leave the comment alone.
                        return postDelta.invoke(clientFn, pr, vcall(RESULT, "pending-update", url));
                    }
                },
                k("results"), new AFunction() {
                    public Object invoke(Object clientFn, Object pr, Object presentable) {
                        // Passes the root value of the annotation var, so any thread-local binding
                        // of that var is ignored. The result options come from the provider ref.
                        return postDelta.invoke(clientFn, pr, vcall(RESULT, "result-update", presentable, RT.var(RESULT, "change-item->annotation").getRawRoot(), get(pr, "result-options")));
                    }
                },
                k("skipped"), new AFunction() {
                    public Object invoke(Object clientFn, Object pr, Object reason, Object url) {
                        return postDelta.invoke(clientFn, pr, vcall(RESULT, "skipped-update", pr, reason, url));
                    }
                },
                k("error"), new AFunction() {
                    public Object invoke(Object clientFn, Object pr, Object error, Object url) {
                        return postDelta.invoke(clientFn, pr, vcall(RESULT, "error-update", pr, error, url));
                    }
                }));
    }
}
