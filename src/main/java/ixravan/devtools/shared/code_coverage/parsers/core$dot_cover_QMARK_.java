/*
 * Detects dotCover XML from the sniffed summary. The root tag must be Root, and the children set
 * must contain FileIndices or Assembly. Both conditions must hold, so a Root document with any
 * other first child is rejected.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class core$dot_cover_QMARK_ extends AFunction {
    public Object invoke(Object topLevelContent) {
        Object children = RT.get(topLevelContent, Keyword.intern("children"));
        return "Root".equals(((Keyword) RT.get(topLevelContent, Keyword.intern("root-tag"))).getName())
                && (RT.booleanCast(RT.contains(children, Keyword.intern("FileIndices")))
                        || RT.booleanCast(RT.contains(children, Keyword.intern("Assembly"))));
    }
}
