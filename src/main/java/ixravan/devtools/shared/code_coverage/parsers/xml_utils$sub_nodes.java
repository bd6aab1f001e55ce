/*
 * Returns, as a vector, the direct children in el's :content that carry the given tag, in document
 * order.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class xml_utils$sub_nodes extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.xml-utils";
    public static final Var filterOnTag = RT.var(NS, "filter-on-tag");

    public Object invoke(Object tag, Object el) {
        // An element with no :content gives an empty vector, because filter-on-tag seqs over it.
        return filterOnTag.invoke(tag, RT.get(el, RT.keyword(null, "content")));
    }
}
