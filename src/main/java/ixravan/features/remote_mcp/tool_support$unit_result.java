/*
 * Hands the unit's result to the respond function when there is one. Otherwise it returns a
 * pending_reanalysis status map that names the unit.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class tool_support$unit_result extends AFunction {
    public Object invoke(Object unit, Object result, Object respond) {
        if (result != null) {
            return ((IFn) respond).invoke(result);
        }
        // The unit's :type must be a keyword because getName is called on it. For example, {:type
        // :component :name "api"} gives "...for the component api yet...".
        return RT.map(Keyword.intern("status"), "pending_reanalysis", Keyword.intern("message"), "The latest analysis has no results for the "
                + ((Keyword) RT.get(unit, Keyword.intern("type"))).getName() + " " + RT.get(unit, Keyword.intern("name")) + " yet; they are available after the next analysis.");
    }
}
