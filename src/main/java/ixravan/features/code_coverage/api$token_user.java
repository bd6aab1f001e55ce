/*
 * Resolves the request's user from its bearer-token information, using the two remote MCP
 * sub-routes helpers.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class api$token_user extends AFunction {
    public Object invoke(Object request) {
        return ixravan.features.components.remote_mcp$sub_routes.user(request, ixravan.features.components.remote_mcp$sub_routes.bearerInfo(request));
    }
}
