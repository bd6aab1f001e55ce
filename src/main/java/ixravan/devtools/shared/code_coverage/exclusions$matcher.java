/*
 * Parses exclusions content into rules once and returns a predicate over a repository scope and a
 * path. Each call picks the path globs whose rules apply to the scope and builds a new predicate
 * from them, so the globs are recompiled on every call. Patterns that rule-for rejects are dropped
 * here; ignored-patterns lists them.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class exclusions$matcher extends AFunction {
    public static final Var patternsFrom = RT.var("ixravan.devtools.shared.code-coverage.exclusions", "patterns-from");
    public static final Var ruleFor = RT.var("ixravan.devtools.shared.code-coverage.exclusions", "rule-for");
    public static final Var pathGlobsForScope = RT.var("ixravan.devtools.shared.code-coverage.exclusions", "path-globs-for-scope");
    public static final Var pathPredicate = RT.var("ixravan.devtools.shared.code-coverage.exclusions", "path-predicate");

    public Object invoke(Object content) {
        ArrayList<Object> rules = new ArrayList<>();
        for (ISeq s = RT.seq(patternsFrom.invoke(content)); s != null; s = s.next()) {
            Object rule = ruleFor.invoke(s.first());
            if (rule != null) {
                rules.add(rule);
            }
        }
        Object ruleVector = PersistentVector.create(rules);
        return new AFunction() {
            public Object invoke(Object scope, Object path) {
                return ((IFn) pathPredicate.invoke(pathGlobsForScope.invoke(ruleVector, scope))).invoke(path);
            }
        };
    }
}
