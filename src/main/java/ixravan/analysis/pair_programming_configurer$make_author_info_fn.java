/*
 * Wraps author-info-for in a two-argument function with the git client fixed; the function takes
 * the author string first and the repository second, the reverse of author-info-for's order.
 */
package ixravan.analysis;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pair_programming_configurer$make_author_info_fn extends AFunction {
    public static final Var authorInfoFor = RT.var("ixravan.analysis.pair-programming-configurer", "author-info-for");

    public Object invoke(Object gitClient, Object repoPaths) {
        return new AFunction() {
            public Object invoke(Object authorString, Object repo) {
                return ((IFn) authorInfoFor.getRawRoot()).invoke(gitClient, repo, authorString);
            }
        };
    }
}
