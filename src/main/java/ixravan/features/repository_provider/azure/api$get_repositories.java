/*
 * Lists repositories for one given account or, when account is null, for every account returned
 * for the client. Projects are first collected page by page along each cursor. Then each project's
 * repositories are fetched in parallel on a pool of at least one thread and flattened into one
 * vector.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$get_repositories extends AFunction {
    public Object invoke(Object client, Object account, Object privateProjects, Object maxConcurrency) {
        java.util.List<Object> accounts = new java.util.ArrayList<>();
        if (account != null) accounts.add(account);
        else for (ISeq s = RT.seq(cv("get-accounts", client, false)); s != null; s = s.next()) accounts.add(get(s.first(), "accountName"));
        java.util.List<Object> projects = new java.util.ArrayList<>();
        for (Object acc : accounts) {
            Object cursor = null;
            // The first request uses a null cursor, and the loop ends once a page returns no
            // cursor.
            do {
                Object page = cv("get-projects", client, privateProjects, RT.map(k("account"), acc, k("cursor"), cursor));
                for (ISeq s = RT.seq(get(page, "items")); s != null; s = s.next()) projects.add(s.first());
                cursor = get(page, "cursor");
            } while (cursor != null);
        }
        java.util.concurrent.ExecutorService pool = java.util.concurrent.Executors.newFixedThreadPool(Math.max(1, RT.intCast(maxConcurrency)));
        try {
            java.util.List<java.util.concurrent.Future<Object>> fs = new java.util.ArrayList<>();
            for (Object p : projects) fs.add(pool.submit(() -> get(cv("get-project-repositories", client, RT.map(k("project"), p)), "items")));
            ITransientCollection out = PersistentVector.EMPTY.asTransient();
            // Futures are read in submission order, so the output stays grouped by project in
            // listing order; each f.get blocks until its task finishes.
            for (java.util.concurrent.Future<Object> f : fs) for (ISeq s = RT.seq(f.get()); s != null; s = s.next()) out = out.conj(s.first());
            return out.persistent();
        } catch (Exception e) {
            throw Util.sneakyThrow(e instanceof java.util.concurrent.ExecutionException ? e.getCause() : e);
        } finally {
            pool.shutdown();
        }
    }
}
