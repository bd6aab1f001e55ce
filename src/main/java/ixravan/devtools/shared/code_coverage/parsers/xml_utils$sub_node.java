/*
 * Returns the first direct child of el with the given tag, or nil when there is none.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Only direct children are searched, never deeper descendants.
 */
public final class xml_utils$sub_node extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.xml-utils";
    public static final Var subNodes = RT.var(NS, "sub-nodes");

    public Object invoke(Object tag, Object el) {
        return RT.first(subNodes.invoke(tag, el));
    }
}
