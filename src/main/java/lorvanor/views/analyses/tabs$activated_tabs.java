/*
 * Returns a vector of the tabs in which each tab has been passed through `set-tab-activation`
 * together with the active tab id.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class tabs$activated_tabs extends AFunction {
    public static final Var mapv = RT.var("clojure.core", "mapv");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Var setTabActivation = RT.var("lorvanor.views.analyses.tabs", "set-tab-activation");

    public Object invoke(Object tabs, Object activeTabId) {
        // `partial` puts `activeTabId` first, so each call is `(set-tab-activation activeTabId
        // tab)`. Passing the Var lets a redefinition take effect at call time.
        return ((IFn) mapv.getRawRoot()).invoke(((IFn) partial.getRawRoot()).invoke(setTabActivation, activeTabId), tabs);
    }
}
