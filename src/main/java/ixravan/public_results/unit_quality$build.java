/*
 * Assembles the unit-quality result from a summary and a file inventory. The summary's :teams
 * entries are enriched with the files grouped by team-of, and its :components entries with the
 * files grouped by :component. A null summary gives null.
 */
package ixravan.public_results;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class unit_quality$build extends AFunction {
    public static final Var units = RT.var("ixravan.public-results.unit-quality", "units");
    public static final Var teamOf = RT.var("ixravan.public-results.unit-quality", "team-of");
    public static final Var groupBy = RT.var("clojure.core", "group-by");

    public Object invoke(Object summary, Object inventory) {
        if (summary == null) {
            return null;
        }
        IFn u = (IFn) units.getRawRoot(), g = (IFn) groupBy.getRawRoot();
        Keyword team = Keyword.intern("team"), component = Keyword.intern("component");
        // group-by builds a name-to-files map, which units looks up by each entry's :team or
        // :component value.
        return RT.map(Keyword.intern("teams"), u.invoke(RT.get(summary, Keyword.intern("teams")), team, g.invoke(teamOf.getRawRoot(), inventory)),
                Keyword.intern("components"), u.invoke(RT.get(summary, Keyword.intern("components")), component, g.invoke(component, inventory)));
    }
}
