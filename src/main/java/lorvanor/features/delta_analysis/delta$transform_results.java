/*
 * Turns a raw delta result into the map shown on a pull request. The pull-request transform
 * renders it with a per-finding link function, delta-scope adds scope data from the database, and
 * a final map re-sets provider-ref. merge lets later maps win, so the scope's provider-ref
 * overrides any earlier one.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class delta$transform_results extends AFunction {
    public static final Var transform = RT.var("ixravan.features.delta.result.pull-request", "transform-results");

    public Object invoke(Object db, Object project, Object scope, Object result) {
        Object pid = delta$analysis_for.get(project, "id"), host = delta$analysis_for.setting("host-url"), repo = delta$analysis_for.get(scope, "repo");
        // The closure captures the project id, host and repo, so each finding links to its
        // repository's suppression page filtered to the finding's file.
        IFn findingUrl = new AFunction() {
            public Object invoke(Object finding) {
                return host + "/" + pid + "/delta/suppressions/" + URLEncoder.encode(String.valueOf(repo), StandardCharsets.UTF_8)
                        + "?file=" + URLEncoder.encode(String.valueOf(delta$analysis_for.get(finding, "file-name")), StandardCharsets.UTF_8);
            }
        };
        Object presentable = transform.invoke(result, RT.map(delta$analysis_for.k("finding-url-fn"), findingUrl));
        Object scoped = delta$analysis_for.call("delta-scope", db, RT.map(delta$analysis_for.k("project"), project, delta$analysis_for.k("result"), result,
                delta$analysis_for.k("external-review-id"), delta$analysis_for.get(scope, "external-review-id"), delta$analysis_for.k("repo"), repo,
                delta$analysis_for.k("provider-ref"), delta$analysis_for.get(scope, "provider-ref"),
                delta$analysis_for.k("refactoring-agent"), delta$analysis_for.get(scope, "refactoring-agent")));
        return ((IFn) RT.var("clojure.core", "merge").getRawRoot()).invoke(presentable, scoped,
                RT.map(delta$analysis_for.k("provider-ref"), delta$analysis_for.get(scope, "provider-ref")));
    }
}
