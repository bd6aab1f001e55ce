/*
 * Returns the endpoint map stored under the given key, :source or :target, of the provider ref.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.delta$pr_app_id.*;

public final class delta$provider_ref_commit_info extends AFunction {
    public Object invoke(Object pr, Object key) {
        return RT.get(pr, key);
    }
}
