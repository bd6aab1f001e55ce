/*
 * Returns the provider ref with :token removed from its :source, :target and :commit-info maps,
 * for log output. Keys that are absent stay absent instead of being added as nil.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.delta$pr_app_id.*;

public final class delta$loggable_provider_ref extends AFunction {
    public Object invoke(Object pr) {
        IPersistentMap m = (IPersistentMap) pr;
        for (String key : new String[]{"source", "target", "commit-info"})
            if (get(m, key) != null) m = m.assoc(k(key), RT.dissoc(get(m, key), k("token")));
        return m;
    }
}
