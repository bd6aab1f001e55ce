/*
 * Renders commits as newline-separated lines: a map becomes its :sha, a space and its :message
 * (empty text if absent), and any other value becomes its string form; no commits give "".
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

public final class delta$describe_commits extends AFunction {
    public Object invoke(Object cs) {
        StringBuilder b = new StringBuilder();
        for (ISeq s = RT.seq(cs); s != null; s = s.next()) {
            Object c = s.first();
            b.append(b.length() == 0 ? "" : "\n").append(c instanceof java.util.Map
                    ? delta$analysis_for.get(c, "sha") + " " + RT.get(c, delta$analysis_for.k("message"), "") : c);
        }
        return b.toString();
    }
}
