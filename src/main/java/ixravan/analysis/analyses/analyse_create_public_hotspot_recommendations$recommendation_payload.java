/*
 * Shapes a result into the public JSON payload. It always holds :recommendations. When the result
 * has a history, it adds :history with only revisions and since, plus cutShort true if the stored
 * history was cut short.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyse_create_public_hotspot_recommendations$recommendation_payload extends AFunction {
    public static final Var publicHistory = RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "public-history");

    public Object invoke(Object hotspotName, Object result) {
        Object payload = RT.map(Keyword.intern("recommendations"), RT.get(result, Keyword.intern("recommendations")));
        Object history = RT.get(result, Keyword.intern("history"));
        // Without a history, the payload holds only :recommendations.
        if (history == null) {
            return payload;
        }
        Object shown = ((IFn) publicHistory.getRawRoot()).invoke(history);
        // Reads :cut-short, the key that history-as-persisted writes, and publishes it as
        // cutShort. For example, {:revisions r :since s :cut-short true} gives {:revisions r
        // :since s :cutShort true}.
        return RT.assoc(payload, Keyword.intern("history"), RT.booleanCast(RT.get(history, Keyword.intern("cut-short"))) ? RT.assoc(shown, Keyword.intern("cutShort"), true) : shown);
    }
}
