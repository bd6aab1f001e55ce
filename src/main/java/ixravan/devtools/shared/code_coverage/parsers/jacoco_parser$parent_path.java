/*
 * Builds a path prefix from the name attributes of the parent elements, each followed by a slash,
 * but only in CLI mode.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

public final class jacoco_parser$parent_path extends AFunction {
    public Object invoke(Object parents, Object parseOptions) {
        // Returns nil when :cli? is falsey or there are no parents; parents named "a" then "b"
        // give "a/b/".
        if (!RT.booleanCast(RT.get(parseOptions, RT.keyword(null, "cli?"))) || RT.seq(parents) == null) return null;
        StringBuilder path = new StringBuilder();
        for (ISeq s = RT.seq(parents); s != null; s = s.next())
            path.append(RT.get(RT.get(s.first(), RT.keyword(null, "attrs")), RT.keyword(null, "name"))).append('/');
        return path.toString();
    }
}
