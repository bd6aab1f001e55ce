/*
 * Fetches branches for several repositories in parallel on a fixed pool of at least one thread. It
 * returns each repo info with a :branches entry that holds its first page of items, and the output
 * keeps the input order because futures are read in submission order.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$get_repos_branches extends AFunction {
    public Object invoke(Object client, Object ris, Object maxConcurrency, Object maxBranches) {
        java.util.concurrent.ExecutorService pool = java.util.concurrent.Executors.newFixedThreadPool(Math.max(1, RT.intCast(maxConcurrency)));
        try {
            java.util.List<java.util.concurrent.Future<Object>> fs = new java.util.ArrayList<>();
            for (ISeq s = RT.seq(ris); s != null; s = s.next()) {
                Object ri = s.first();
                fs.add(pool.submit(() -> RT.assoc(ri, k("branches"), get(cv("get-repo-branches", client, maxBranches, RT.map(k("repo-info"), ri)), "items"))));
            }
            ITransientCollection out = PersistentVector.EMPTY.asTransient();
            for (java.util.concurrent.Future<Object> f : fs) out = out.conj(f.get());
            return out.persistent();
        } catch (Exception e) {
            // A failed task surfaces as its original cause rather than as the ExecutionException
            // wrapper.
            throw Util.sneakyThrow(e instanceof java.util.concurrent.ExecutionException ? e.getCause() : e);
        } finally {
            pool.shutdown();
        }
    }
}
