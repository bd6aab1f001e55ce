package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class exclusions$rule_for extends AFunction {
    public static final Var scopedRule = RT.var("ixravan.devtools.shared.code-coverage.exclusions", "scoped-rule");

    public Object invoke(Object pattern) {
        String p = (String) pattern;
        int slash = p.indexOf('/');
        if (p.equals("**") || p.startsWith("**/")) {
            return RT.map(Keyword.intern("path"), p);
        }
        if (slash < 0 || p.substring(0, slash).contains("**")) {
            return null;
        }
        return scopedRule.invoke(p.substring(0, slash), p.substring(slash + 1));
    }
}
