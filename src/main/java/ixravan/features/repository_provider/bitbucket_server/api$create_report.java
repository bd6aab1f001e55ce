/*
 * PUTs an insights report for the commit in ci under the payload :key, sending the payload without
 * :key and :annotations, and returns the parsed report.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$create_report extends AFunction {
    public Object invoke(Object client, Object ci, Object payload, Object annotations) {
        String url = "/rest/insights/1.0/projects/" + get(ci, "owner-login") + "/repos/" + get(ci, "repo-slug") + "/commits/" + get(ci, "sha") + "/reports/" + get(payload, "key");
        Object report = vcall(NS, "api-request", client, k("put"), url, RT.map(k("body"), RT.dissoc(RT.dissoc(payload, k("annotations")), k("key"))));
        // When asked, existing annotations are deleted first so the POST replaces them rather than
        // adding to them; an empty annotation list leaves the report with none.
        if (RT.booleanCast(annotations)) {
            vcall(NS, "api-request*", client, k("delete"), url + "/annotations", null);
            if (RT.seq(get(payload, "annotations")) != null)
                vcall(NS, "api-request*", client, k("post"), url + "/annotations", RT.map(k("body"), RT.map(k("annotations"), get(payload, "annotations"))));
        }
        return report;
    }
}
