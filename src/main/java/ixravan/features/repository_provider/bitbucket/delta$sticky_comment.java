/*
 * Edits the tagged comment in place through upsert-comment-with-runtag. It passes the run tag for
 * the lookup and the text with the tag appended after a blank line.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.delta$pr_app_id.*;

public final class delta$sticky_comment extends AFunction {
    public Object invoke(Object fns, Object t, Object comment) {
        return ((IFn) get(fns, "upsert-comment-with-runtag")).invoke(get(t, "client"), get(t, "repo-info"), get(t, "pr-id"),
                RT.map(k("run-tag"), get(t, "run-tag"), k("text"), comment + "\n\n" + get(t, "run-tag")));
    }
}
