/*
 * Builds the scope map for a result view. It holds whether the reborn view is enabled for the
 * provider reference, a classic result URL, and the PR card URL when one is given.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presentable$scope extends AFunction {
    public static final Var enabled = RT.var("ixravan.features.delta.result.reborn.core", "enabled?");
    static final Keyword PR_CARD_URL = Keyword.intern("pr-card-url");

    public Object invoke(Object m) {
        Object resultUrl = RT.get(m, Keyword.intern("result-url"));
        Object classic = RT.get(m, Keyword.intern("classic-result-url"));
        // classic-result-url falls back to result-url when the map has none, so {:result-url u}
        // gives classic-result-url u.
        IPersistentMap scope = RT.map(Keyword.intern("reborn?"), ((IFn) enabled.getRawRoot()).invoke(RT.get(m, Keyword.intern("provider-ref"))),
                Keyword.intern("classic-result-url"), classic != null ? classic : resultUrl);
        Object card = RT.get(m, PR_CARD_URL);
        // pr-card-url is added only when present, so the scope never carries a nil card URL.
        return card == null ? scope : scope.assoc(PR_CARD_URL, card);
    }
}
