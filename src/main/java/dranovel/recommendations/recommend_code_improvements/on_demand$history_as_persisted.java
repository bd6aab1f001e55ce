/*
 * Builds the map that is saved for a history, holding only its :revisions and :since entries.
 */
package dranovel.recommendations.recommend_code_improvements;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class on_demand$history_as_persisted extends AFunction {
    public Object invoke(Object history) {
        Object persisted = RT.map(Keyword.intern("revisions"), RT.get(history, Keyword.intern("revisions")), Keyword.intern("since"), RT.get(history, Keyword.intern("since")));
        // A false or absent :cut-short? leaves the :cut-short key out instead of writing false.
        return RT.booleanCast(RT.get(history, Keyword.intern("cut-short?"))) ? RT.assoc(persisted, Keyword.intern("cut-short"), true) : persisted;
    }
}
