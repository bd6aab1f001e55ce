/*
 * Checks the webhooks of many repositories in parallel on a fixed pool sized by concurrency. Each
 * task lists one repository's hooks, reduces each hook to url, events and enabled flag, and
 * classifies them with webhook-status. The results are collected into a map from repository to
 * status by waiting on each future in submission order.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.delta$pr_app_id.*;

import java.util.concurrent.*;

public final class delta$repository_webhook_status extends AFunction {
    public Object invoke(Object prIntegration, Object repositories, Object concurrency) {
        // concurrency must be a positive Number, or the pool cannot be created.
        ExecutorService pool = Executors.newFixedThreadPool(((Number) concurrency).intValue());
        try {
            java.util.Map<Object, Future<Object>> futures = new java.util.LinkedHashMap<>();
            for (ISeq s = RT.seq(repositories); s != null; s = s.next()) {
                Object repo = s.first();
                futures.put(repo, pool.submit(() -> {
                    PersistentVector hooks = PersistentVector.EMPTY;
                    for (ISeq h = RT.seq(vcall(API, "get-paged", prIntegration, repoUrl(repo) + "/hooks")); h != null; h = h.next())
                        hooks = hooks.cons(RT.map(k("url"), get(h.first(), "url"), k("events"), get(h.first(), "events"), k("enabled?"), get(h.first(), "active")));
                    return vcall(NS, "webhook-status", prIntegration, hooks);
                }));
            }
            IPersistentMap out = PersistentHashMap.EMPTY;
            for (java.util.Map.Entry<Object, Future<Object>> e : futures.entrySet()) out = out.assoc(e.getKey(), e.getValue().get());
            return out;
        } catch (InterruptedException | ExecutionException e) {
            // A failing task's cause is rethrown unwrapped. shutdown in finally refuses new tasks
            // but lets the ones already queued finish.
            throw Util.sneakyThrow(e instanceof ExecutionException ? e.getCause() : e);
        } finally {
            pool.shutdown();
        }
    }
}
