/*
 * Renders renderable coverage results as plain markdown. A headline says whether the gates passed,
 * then one bullet per gate follows, failures before passes, giving its name, stat and required
 * threshold, with each gate's action files as nested code-formatted bullets. The headline reads
 * failed whenever the :fail list is non-empty.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class cov_result$legacy_summary extends AFunction {
    public Object invoke(Object renderable) {
        Object summary = RT.get(renderable, Keyword.intern("qg-summary"));
        StringBuilder b = new StringBuilder(RT.seq(RT.get(summary, Keyword.intern("fail"))) == null ? "Coverage gates passed." : "Coverage gates failed.");
        for (String k : new String[]{"fail", "pass"}) {
            for (ISeq s = RT.seq(RT.get(summary, Keyword.intern(k))); s != null; s = s.next()) {
                Object g = s.first();
                b.append("\n- ").append(k.equals("fail") ? "Failed" : "Passed").append(": ").append(RT.get(g, Keyword.intern("gate-name"))).append(", ")
                        .append(RT.get(g, Keyword.intern("stat"))).append("% (required ").append(RT.get(g, Keyword.intern("threshold"))).append("%)");
                for (ISeq f = RT.seq(RT.get(RT.get(g, Keyword.intern("action")), Keyword.intern("files"))); f != null; f = f.next()) b.append("\n  - `").append(RT.get(f.first(), Keyword.intern("file-name"))).append('`');
            }
        }
        return b.toString();
    }
}
