/*
 * Keeps only a history's :revisions and :since for public output. Every other key is dropped here,
 * and recommendation-payload handles the cut-short flag itself.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class analyse_create_public_hotspot_recommendations$public_history extends AFunction {
    public Object invoke(Object history) {
        return RT.map(Keyword.intern("revisions"), RT.get(history, Keyword.intern("revisions")), Keyword.intern("since"), RT.get(history, Keyword.intern("since")));
    }
}
