package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;

public final class github$fix_code_health_page extends AFunction {
    static Object page(int status, String text) {
        return RT.map(k("status"), status, k("headers"), RT.map("Content-Type", "text/plain; charset=utf-8"), k("body"), text);
    }

    public Object invoke(Object req) {
        Object route = get(req, "route-params"), pr = get(get(req, "params"), "pr");
        String provider = String.valueOf(get(route, "provider")).replace("/", "");
        Integer pid = Integer.valueOf(get(route, "project-id").toString());
        if (!RT.booleanCast(RT.contains(callVar("lorvanor.views.entry", "accessible-project-ids", get(req, "db-spec"), req), pid)))
            return page(404, "No such project");
        if (RT.seq(RT.var("clojure.java.jdbc", "query").invoke(get(req, "db-spec"), RT.vector("SELECT id FROM delta_analyses WHERE project_id = ? AND LOCATE(?, provider_ref) > 0",
                pid, ":pull-request-url " + RT.printString(pr)))) == null)
            return page(404, "The PR refactoring agent was not started: the pull request " + pr + " was not found.");
        try {
            return page(200, "The PR refactoring agent was started: " + callVar("lorvanor.features.webhooks." + (provider.isEmpty() ? "github" : provider), "fix-code-health",
                    pr, get(get(req, "params"), "workflow")) + ". The Fix Code Health button was removed from the pull request's comments.");
        } catch (Exception e) {
            return Util.equiv(RT.get(RT.var("clojure.core", "ex-data").invoke(e), k("status")), 404L)
                    ? page(404, "The PR refactoring agent was not started: the pull request " + pr + " was not found.")
                    : page(502, "The PR refactoring agent was not started: " + e.getMessage());
        }
    }
}
