/*
 * Builds the message for a listing with no refactorings, naming the unit when the listing is
 * scoped. For example, it gives "...first in the team core of project 7: ...".
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class list_prioritized_refactorings$no_refactorings_message extends AFunction {
    public Object invoke(Object projectId, Object unit) {
        // The unit's :type must be a keyword. With no unit the scope text is empty.
        String scope = unit == null ? "" : " in the " + ((Keyword) RT.get(unit, Keyword.intern("type"))).getName() + " " + RT.get(unit, Keyword.intern("name"));
        return "Nothing needs refactoring first" + scope + " of project " + projectId
                + ": the latest analysis found no hotspots with refactorings to prioritize. That is a healthy outcome.";
    }
}
