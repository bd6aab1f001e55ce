/*
 * Reads a project's :id; a null project or a missing key gives null.
 */
package ixravan.public_results;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class shared$project_id_for extends AFunction {
    public Object invoke(Object project) {
        return RT.get(project, Keyword.intern("id"));
    }
}
