/*
 * Turns a delta report into an insights report payload and posts it through create-report; a
 * PENDING result posts nothing and returns nil.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class delta$post_report extends AFunction {
    public Object invoke(Object clientFn, Object pr, Object report) {
        Object result = get(report, "result"), ci = get(pr, "commit-info");
        if ("PENDING".equals(result)) return null;
        // PASSED maps to PASS and any other result maps to FAIL; :data defaults to an empty
        // vector.
        IPersistentMap payload = RT.map(k("key"), delta$post_build.key(pr), k("title"), "IxraVan Code Health Review (" + get(pr, "target-branch") + ")",
                k("reporter"), "IxraVan", k("result"), "PASSED".equals(result) ? "PASS" : "FAIL", k("link"), get(report, "link"), k("details"), get(report, "details"),
                k("data"), RT.get(report, k("data"), PersistentVector.EMPTY), k("annotations"), get(report, "annotations"));
        // Annotations are replaced only when present: nil keeps the existing ones and an empty
        // list clears them.
        return vcall(NS, "create-report", ((IFn) clientFn).invoke(ci), ci, payload, get(report, "annotations") != null);
    }
}
