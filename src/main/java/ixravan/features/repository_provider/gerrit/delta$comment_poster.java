/*
 * Builds a poster for one change. The client is created once, and its server version decides
 * :markdown?. The :post! function sends a review to the change and revision named in the provider
 * reference.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import static ixravan.features.repository_provider.gerrit.delta$strip_html.*;

public final class delta$comment_poster extends AFunction {
    public Object invoke(Object clientFn, Object providerRef) {
        Object client = ((IFn) clientFn).invoke();
        return RT.map(k("markdown?"), fcall("supports-markdown?", client), k("post!"), new AFunction() {
            public Object invoke(Object review) {
                return fcall(API + "post-review", client, get(providerRef, "full-changes-id"), get(providerRef, "revision-id"), review);
            }
        });
    }
}
