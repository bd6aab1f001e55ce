/*
 * Deletes one tagged comment and, if the server rejects that with the resolved-thread error,
 * rewrites the comment as outdated instead.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$delete_or_outdate_comment extends AFunction {
    public Object invoke(Object client, Object prUrl, Object runTag, Object comment) {
        String url = prUrl + "/comments/" + get(comment, "id");
        try {
            return vcall(NS, "delete-comment", client, url, get(comment, "version"));
        } catch (ExceptionInfo e) {
            // Other ExceptionInfo errors are rethrown; when the 409 check in the next call
            // declines, e.g. because the text already has the outdated tag, nil is returned and
            // nothing changes.
            if (!RT.booleanCast(vcall(NS, "resolved-thread-delete-error?", e))) throw e;
            if (!RT.booleanCast(vcall(NS, "fix-existing-comment?", get(e.getData(), "status"), get(comment, "text"), runTag))) return null;
            // Every occurrence of the tag is swapped, so tag (abc) becomes (abc-outdated), and the
            // PUT sends the same version as the failed delete.
            String text = "*This comment is outdated.*\n\n" + get(comment, "text").toString().replace(runTag.toString(), (String) vcall(NS, "outdated-tag", runTag));
            return vcall(NS, "api-request", client, k("put"), url, RT.map(k("body"), RT.map(k("text"), text, k("version"), get(comment, "version"))));
        }
    }
}
