/*
 * Deletes every comment carrying the run tag. Then, if a comment was given, adds it with the tag
 * appended after a blank line so later calls can find it; a nil comment only deletes.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.delta$pr_app_id.*;

public final class delta$replace_comment extends AFunction {
    public Object invoke(Object fns, Object t, Object comment) {
        ((IFn) get(fns, "delete-comments-with-runtag")).invoke(get(t, "client"), get(t, "repo-info"), get(t, "pr-id"), get(t, "run-tag"));
        return comment == null ? null : ((IFn) get(fns, "add-pull-request-comment")).invoke(get(t, "client"), get(t, "repo-info"), get(t, "pr-id"), comment + "\n\n" + get(t, "run-tag"));
    }
}
