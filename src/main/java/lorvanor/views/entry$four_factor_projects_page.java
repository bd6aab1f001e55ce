/*
 * Renders the home page with view :four-factor, which makes home-page set four-factor? to true.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class entry$four_factor_projects_page extends AFunction {
    public static final Var homePage = RT.var("lorvanor.views.entry", "home-page");

    public Object invoke(Object requestMap) {
        return ((IFn) homePage.getRawRoot()).invoke(requestMap, Keyword.intern("four-factor"));
    }
}
