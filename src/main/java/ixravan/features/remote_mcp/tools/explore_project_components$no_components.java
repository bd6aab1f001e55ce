/*
 * Builds the no_components status map, whose message says the project has no architectural
 * components and asks for them to be defined before a new analysis.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class explore_project_components$no_components extends AFunction {
    public Object invoke(Object projectId) {
        return RT.map(Keyword.intern("status"), "no_components", Keyword.intern("message"), "Project " + projectId
                + " has no architectural components. Define them in the project configuration in IxraVan, then run a new analysis.");
    }
}
