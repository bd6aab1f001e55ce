/*
 * Updates the report stored at the app-id key for :commit-info's sha. It fetches the report, keeps
 * only the listed fields, overlays the update minus :annotations, PUTs the result, and POSTs the
 * annotations separately when there are any. A 404 on the fetch means no report exists, so nothing
 * is sent and nil is returned.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.delta$pr_app_id.*;

public final class delta$update_report extends AFunction {
    static final Object FIELDS = RT.vector(k("title"), k("details"), k("report_type"), k("reporter"), k("link"), k("result"), k("data"));

    public Object invoke(Object clientFn, Object pr, Object updates) {
        Object ci = get(pr, "commit-info"), client = ((IFn) clientFn).invoke(ci);
        String url = repoUrl(ci) + "/commit/" + get(ci, "sha") + "/reports/" + key(pr);
        Object report;
        try {
            report = request.invoke(client, k("get"), url, null);
        } catch (ExceptionInfo e) {
            if (Util.equiv(404, get(e.getData(), "status"))) return null;
            throw e;
        }
        Object merged = vcall("clojure.core", "merge", vcall("clojure.core", "select-keys", report, FIELDS), RT.dissoc(updates, k("annotations")));
        request.invoke(client, k("put"), url, merged);
        if (RT.seq(get(updates, "annotations")) != null) request.invoke(client, k("post"), url + "/annotations", get(updates, "annotations"));
        return merged;
    }
}
