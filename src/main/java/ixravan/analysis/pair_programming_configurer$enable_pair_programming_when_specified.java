/*
 * Adds a :co-author-info-fn to the analysis parameters only when the project sets
 * :apply-mailmap-to-co-authors, building it by make-author-info-fn from the parameters'
 * :git-client; otherwise the parameters come back unchanged.
 */
package ixravan.analysis;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pair_programming_configurer$enable_pair_programming_when_specified extends AFunction {
    public static final Var makeAuthorInfoFn = RT.var("ixravan.analysis.pair-programming-configurer", "make-author-info-fn");

    public Object invoke(Object project, Object analysisParams) {
        if (!RT.booleanCast(RT.get(project, Keyword.intern("apply-mailmap-to-co-authors")))) {
            return analysisParams;
        }
        return RT.assoc(analysisParams, Keyword.intern("co-author-info-fn"), ((IFn) makeAuthorInfoFn.getRawRoot()).invoke(
                RT.get(analysisParams, Keyword.intern("git-client")), RT.get(project, Keyword.intern("repo-paths"))));
    }
}
