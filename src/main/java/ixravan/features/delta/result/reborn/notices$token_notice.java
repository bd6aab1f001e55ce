/*
 * Picks the token-update notice for a provider type. Keywords and symbols are reduced to their
 * name, so :x looks up "x". Unknown types get the entry under the fixed fallback key.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;

public final class notices$token_notice extends AFunction {
    public static final Var tokenNotices = RT.var("ixravan.features.delta.result.reborn.notices", "token-notices");

    public Object invoke(Object providerType) {
        Object notices = tokenNotices.getRawRoot();
        Object key = providerType instanceof Named ? ((Named) providerType).getName() : providerType;
        return RT.get(notices, key, RT.get(notices, "azure"));
    }
}
