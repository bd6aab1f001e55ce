/*
 * Builds a scoped rule whose :scope is the repository glob and whose :path is the path glob within
 * it.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class exclusions$scoped_rule extends AFunction {
    public Object invoke(Object root, Object remainder) {
        return RT.map(Keyword.intern("scope"), root, Keyword.intern("path"), remainder);
    }
}
