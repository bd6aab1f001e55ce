/*
 * Marks a tab map active: assoc sets :active to true when the tab's :id equals the given active
 * tab id under Clojure equality, and to false otherwise.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

public final class tabs$set_tab_activation extends AFunction {
    public static final Keyword ID = Keyword.intern("id");
    public static final Keyword ACTIVE = Keyword.intern("active");

    public Object invoke(Object activeTabId, Object tab) {
        return RT.assoc(tab, ACTIVE, Util.equiv(activeTabId, RT.get(tab, ID)));
    }
}
