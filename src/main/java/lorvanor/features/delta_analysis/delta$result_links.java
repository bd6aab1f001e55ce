/*
 * Builds the links of a delta result. The classic result URL is always present; when reborn is
 * enabled for the provider-ref, a PR result URL and a PR-card image URL are added as well.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta$result_links extends AFunction {
    public static final Var enabled = RT.var("ixravan.features.delta.result.reborn.core", "enabled?");
    public static final Var encryptionKey = RT.var("lorvanor.features.delta-analysis.pr-card", "encryption-key");
    public static final Var url = RT.var("lorvanor.features.delta-analysis.pr-card", "url");

    public Object invoke(Object db, Object m) {
        Object host = delta$analysis_for.get(m, "host"), pid = delta$analysis_for.get(m, "project-id");
        String classic = host + "/" + pid + "/delta/" + delta$analysis_for.get(delta$analysis_for.get(m, "result"), "id");
        if (!RT.booleanCast(enabled.invoke(delta$analysis_for.get(m, "provider-ref")))) return RT.map(delta$analysis_for.k("result-url"), classic);
        Object did = delta$analysis_for.call("stored-delta-id", db, pid, delta$analysis_for.get(m, "result"));
        // Without a stored delta_analyses row id, result-url stays the classic URL. The pr-card
        // url var still receives the key and a map whose delta-id is then null.
        return RT.map(delta$analysis_for.k("result-url"), did == null ? classic : host + "/" + pid + "/delta/pr/" + did,
                delta$analysis_for.k("classic-result-url"), classic,
                delta$analysis_for.k("pr-card-url"), url.invoke(encryptionKey.invoke(), RT.map(delta$analysis_for.k("host"), host,
                        delta$analysis_for.k("project-id"), pid, delta$analysis_for.k("delta-id"), did)));
    }
}
