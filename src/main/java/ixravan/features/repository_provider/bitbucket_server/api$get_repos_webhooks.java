/*
 * Fetches the webhooks of many repositories in parallel and returns {repo [matching hooks]},
 * keeping only the hooks that pass ourHook.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

import java.util.concurrent.*;

public final class api$get_repos_webhooks extends AFunction {
    public Object invoke(Object client, Object repoInfos, Object ourHook, Object concurrency) {
        // concurrency must be a positive number, because a fixed thread pool rejects zero or less.
        ExecutorService pool = Executors.newFixedThreadPool(((Number) concurrency).intValue());
        try {
            // Insertion order lets the results be awaited in submission order; a repo given twice
            // keeps only the result of its later task.
            java.util.Map<Object, Future<Object>> futures = new java.util.LinkedHashMap<>();
            for (ISeq s = RT.seq(repoInfos); s != null; s = s.next()) {
                Object repo = s.first();
                futures.put(repo, pool.submit(() -> vcall("clojure.core", "filterv", ourHook, vcall(NS, "get-paged-data", client, repoUrl(repo) + "/webhooks", null))));
            }
            IPersistentMap out = PersistentHashMap.EMPTY;
            for (java.util.Map.Entry<Object, Future<Object>> e : futures.entrySet()) out = out.assoc(e.getKey(), e.getValue().get());
            return out;
        } catch (InterruptedException | ExecutionException e) {
            // A failed task's own exception is rethrown unwrapped; shutdown lets submitted tasks
            // finish but accepts no new ones.
            throw Util.sneakyThrow(e instanceof ExecutionException ? e.getCause() : e);
        } finally {
            pool.shutdown();
        }
    }
}
