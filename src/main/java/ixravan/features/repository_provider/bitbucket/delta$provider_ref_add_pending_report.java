/*
 * PUTs a PENDING code report for the source commit under the app-id key. It stores the source
 * commit info as :commit-info, which post-delta and update-report use to reach the same report
 * later.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.delta$pr_app_id.*;

public final class delta$provider_ref_add_pending_report extends AFunction {
    public Object invoke(Object pr, Object clientFn) {
        Object ci = vcall(NS, "provider-ref-commit-info", pr, k("source"));
        request.invoke(((IFn) clientFn).invoke(ci), k("put"), repoUrl(ci) + "/commit/" + get(ci, "sha") + "/reports/" + key(pr),
                RT.map(k("title"), "IxraVan Code Health Review (" + get(pr, "target-branch") + ")", k("details"), "IxraVan delta analysis in progress",
                        k("report_type"), "BUG", k("reporter"), "IxraVan", k("result"), "PENDING"));
        return RT.assoc(pr, k("commit-info"), ci);
    }
}
