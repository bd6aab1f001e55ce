/*
 * Uses a change's project name as its repository identifier, as stored in repository_url.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import static ixravan.features.repository_provider.gerrit.delta$strip_html.*;

public final class delta$repo_id extends AFunction {
    public Object invoke(Object change) {
        return get(change, "project");
    }
}
