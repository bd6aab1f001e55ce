/*
 * Posts a check status to the pull request through the add-status entry of *azure-api*, passing
 * the status map and its state as separate arguments.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import java.util.*;

public final class coverage$post_status extends AFunction {
    public Object invoke(Object client, Object metadata, Object checkStatus) {
        return ((IFn) RT.get(RT.var("ixravan.features.repository-provider.azure.coverage", "*azure-api*").deref(), Keyword.intern("add-status")))
                .invoke(client, RT.get(metadata, Keyword.intern("pull-request-url")), checkStatus, RT.get(checkStatus, Keyword.intern("state")));
    }
}
