/*
 * Groups dotCover Statement elements into a map from their FileIndex attribute string to that
 * file's statements, kept in input order. Statements that lack the attribute are grouped under
 * nil.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class dotcover_parser$by_file_index extends AFunction {
    public static final Var groupBy = RT.var("clojure.core", "group-by");

    public Object invoke(Object statements) {
        return groupBy.invoke(new AFunction() {
            public Object invoke(Object stmt) {
                return RT.get(RT.get(stmt, RT.keyword(null, "attrs")), RT.keyword(null, "FileIndex"));
            }
        }, statements);
    }
}
