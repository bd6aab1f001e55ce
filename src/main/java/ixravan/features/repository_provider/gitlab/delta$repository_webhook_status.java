/*
 * Looks up the hooks of each repository in parallel and keeps those whose url equals this host's
 * hook URL. It classifies them with webhook-status and returns a map from each repository to its
 * status.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$repository_webhook_status extends AFunction {
    public Object invoke(Object cfg, Object repos, Object concurrency) {
        Object client = delta$add_hook.client(cfg);
        String url = delta$add_hook.hookUrl(cfg);
        // A concurrency below 1 is raised to 1, because a fixed pool cannot have zero threads.
        java.util.concurrent.ExecutorService pool = java.util.concurrent.Executors.newFixedThreadPool(Math.max(1, RT.intCast(concurrency)));
        try {
            // Insertion order is kept, and results are then awaited in that order, each get
            // blocking until its job finishes.
            java.util.Map<Object, java.util.concurrent.Future<Object>> jobs = new java.util.LinkedHashMap<>();
            for (ISeq s = RT.seq(repos); s != null; s = s.next()) {
                Object repo = s.first();
                jobs.put(repo, pool.submit(() -> {
                    PersistentVector ours = PersistentVector.EMPTY;
                    for (ISeq h = RT.seq(fcall("ixravan.features.repository-provider.gitlab.api/get-hooks", client, get(repo, "external-id"))); h != null; h = h.next())
                        if (url.equals(get(h.first(), "url"))) ours = ours.cons(h.first());
                    return fcall("webhook-status", ours);
                }));
            }
            IPersistentMap out = PersistentHashMap.EMPTY;
            for (java.util.Map.Entry<Object, java.util.concurrent.Future<Object>> e : jobs.entrySet())
                try {
                    out = out.assoc(e.getKey(), e.getValue().get());
                } catch (Exception x) {
                    // A failed or interrupted lookup marks only that repository :error and does
                    // not abort the others.
                    out = out.assoc(e.getKey(), k("error"));
                }
            return out;
        } finally {
            // Shutdown lets running jobs finish while releasing the threads. On the normal path
            // every future has already been awaited.
            pool.shutdown();
        }
    }
}
