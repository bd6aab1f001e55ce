/*
 * The route handler for the projects view: a :view param equal to the string "four-factor" opens
 * the four-factor page, and any other or absent value opens the home page with view :projects.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class entry$fn__110314 extends AFunction {
    public static final Var homePage = RT.var("lorvanor.views.entry", "home-page");
    public static final Var fourFactorProjectsPage = RT.var("lorvanor.views.entry", "four-factor-projects-page");

    public Object invoke(Object request) {
        return "four-factor".equals(RT.get(RT.get(request, Keyword.intern("params")), Keyword.intern("view")))
                ? ((IFn) fourFactorProjectsPage.getRawRoot()).invoke(request)
                : ((IFn) homePage.getRawRoot()).invoke(request, Keyword.intern("projects"));
    }
}
