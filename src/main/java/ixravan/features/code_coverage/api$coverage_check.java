/*
 * Handles a coverage-check request for GET or POST. It may first authorize the caller, then looks
 * the check up and either cancels it, reports its state, or closes it with posted results,
 * answering through api$sub_routes.reply as JSON.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class api$coverage_check extends AFunction {
    public Object invoke(Object req, Object projectId, Object checkData, Object cancel) {
        Object db = RT.get(req, Keyword.intern("db-spec")), method = RT.get(req, Keyword.intern("request-method"));
        boolean post = Keyword.intern("post").equals(method);
        // Other methods get nil instead of a reply.
        if (!post && !Keyword.intern("get").equals(method)) return null;
        // Access is checked only for POST or cancel. On cancel, the session user is passed as a
        // fallback for when no token user is found.
        Object refused = post || RT.booleanCast(cancel) ? api$sub_routes.refused(req, ((Number) projectId).longValue(),
                RT.booleanCast(cancel) ? RT.get(RT.get(req, Keyword.intern("session")), Keyword.intern("user")) : null) : null;
        if (refused != null) return refused;
        Object check = RT.var("ixravan.features.code-coverage.pr-check", "lookup").invoke(db, projectId, checkData);
        if (check == null) return api$sub_routes.reply(404, RT.map(Keyword.intern("error"), "no such coverage check"));
        Object state = RT.get(check, Keyword.intern("state"));
        // Cancel takes priority over POST: a check whose state is not "pending" gets 409 with its
        // current state, and a pending one is closed with :post-cov-cancel.
        if (RT.booleanCast(cancel) && !"pending".equals(state))
            return api$sub_routes.reply(409, RT.map(Keyword.intern("state"), state));
        if (RT.booleanCast(cancel)) {
            RT.var("ixravan.features.code-coverage.api", "close-check!").invoke(db, check, Keyword.intern("post-cov-cancel"), PersistentArrayMap.EMPTY);
            return api$sub_routes.reply(200, RT.map(Keyword.intern("state"), "cancelled"));
        }
        // A plain GET returns the state and provider without closing anything.
        if (!post) return api$sub_routes.reply(200, RT.map(Keyword.intern("state"), state, Keyword.intern("provider"), RT.get(check, Keyword.intern("provider"))));
        Object out = RT.var("ixravan.features.code-coverage.api", "close-check!").invoke(db, check, Keyword.intern("post-cov-result"),
                RT.map(Keyword.intern("coverage-results"), RT.get(RT.get(req, Keyword.intern("body-params")), Keyword.intern("coverage-results"))));
        return api$sub_routes.reply(200, RT.map(Keyword.intern("state"), "completed", Keyword.intern("result"), out));
    }
}
