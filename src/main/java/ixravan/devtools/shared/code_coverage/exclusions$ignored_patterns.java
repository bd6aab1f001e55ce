package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class exclusions$ignored_patterns extends AFunction {
    public static final Var patternsFrom = RT.var("ixravan.devtools.shared.code-coverage.exclusions", "patterns-from");
    public static final Var ruleFor = RT.var("ixravan.devtools.shared.code-coverage.exclusions", "rule-for");

    public Object invoke(Object content) {
        ArrayList<Object> ignored = new ArrayList<>();
        for (ISeq s = RT.seq(patternsFrom.invoke(content)); s != null; s = s.next()) {
            // Both this function and matcher test rule-for's result for nil, so each pattern is
            // either kept by matcher or listed here.
            if (ruleFor.invoke(s.first()) == null) {
                ignored.add(s.first());
            }
        }
        return PersistentVector.create(ignored);
    }
}
