/*
 * Runs one delta analysis and records it. The base ref is resolved with git, the project's
 * suppressions are loaded, the delta engine runs, the result is written as JSON under a
 * per-project directory, and a delta_analyses row describes the run. The returned map is the
 * engine's result plus id, project-id, base-ref and head-ref. The file is written before the row
 * is inserted, so a failed write throws before any row exists.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

public final class delta$run_delta_analysis extends AFunction {
    public static final Var analyseDelta = RT.var("standins.delta-engine", "analyse-delta");
    public static final Var generate = RT.var("cheshire.core", "generate-string");
    public static final Var insert = RT.var("clojure.java.jdbc", "insert!");
    public static final Var gitCmd = RT.var("ixravan.analysis.git-client", "git-cmd");

    public Object invoke(Object db, Object project, Object scope) {
        // The start time feeds duration_ms, which covers every step up to the insert.
        long start = System.nanoTime();
        Object path = delta$analysis_for.get(scope, "analysis-path"), head = delta$analysis_for.get(scope, "delta-branch-head");
        // base-ref receives git-cmd's root function and the scope with :repo replaced by the local
        // analysis path.
        Object base = delta$analysis_for.call("base-ref", gitCmd.getRawRoot(), RT.assoc(scope, delta$analysis_for.k("repo"), path));
        // One UUID links the returned map's id, the JSON file name and the result_id column;
        // stored-delta-id later finds the row by this value.
        String id = UUID.randomUUID().toString();
        Object pid = delta$analysis_for.get(project, "id"), ext = delta$analysis_for.get(scope, "external-review-id");
        // A suppression with a NULL repo_id applies to every repository of the project; otherwise
        // it applies only when it matches the scope's repo.
        Object suppressions = delta$analysis_for.rows(db, "SELECT file_name, category FROM delta_suppressions WHERE project_id = ? AND (repo_id IS NULL OR repo_id = ?)",
                pid, delta$analysis_for.get(scope, "repo"));
        // The cast requires analyse-delta to return a persistent map.
        IPersistentMap result = ((IPersistentMap) analyseDelta.invoke(path, base, head, suppressions)).assoc(delta$analysis_for.k("id"), id)
                .assoc(delta$analysis_for.k("project-id"), pid).assoc(delta$analysis_for.k("base-ref"), base).assoc(delta$analysis_for.k("head-ref"), head);
        Object dirSetting = delta$analysis_for.setting("delta-results-path");
        // With no delta-results-path setting, a tmpdir of "/tmp" and project id 42, the directory
        // is "/tmp/ixravan-delta-results/42".
        File dir = new File(dirSetting != null ? dirSetting.toString() : System.getProperty("java.io.tmpdir") + "/ixravan-delta-results", String.valueOf(pid));
        File file = new File(dir, id + ".json");
        try {
            // createDirectories also succeeds when the directory already exists, so later runs of
            // the same project reuse it.
            Files.createDirectories(dir.toPath());
            Files.writeString(file.toPath(), (String) generate.invoke(result));
        } catch (java.io.IOException e) {
            // sneakyThrow rethrows the IOException unchanged without declaring it, so the insert
            // below is skipped.
            throw Util.sneakyThrow(e);
        }
        Object pr = delta$analysis_for.get(scope, "provider-ref");
        // The provider is stored by name (:azure becomes "azure"), the provider-ref as its printed
        // string and the external review id as text; a null value stays null.
        insert.invoke(db, delta$analysis_for.k("delta_analyses"), RT.mapUniqueKeys(delta$analysis_for.k("project_id"), pid,
                delta$analysis_for.k("repository"), delta$analysis_for.get(scope, "repo"), delta$analysis_for.k("external_review_id"), ext == null ? null : ext.toString(),
                delta$analysis_for.k("provider"), delta$analysis_for.get(scope, "provider") == null ? null : RT.var("clojure.core", "name").invoke(delta$analysis_for.get(scope, "provider")),
                delta$analysis_for.k("result_id"), id, delta$analysis_for.k("resultpath"), file.getPath(),
                delta$analysis_for.k("provider_ref"), pr == null ? null : RT.printString(pr), delta$analysis_for.k("base_ref"), base,
                delta$analysis_for.k("head_ref"), head, delta$analysis_for.k("commits"), delta$analysis_for.call("describe-commits", delta$analysis_for.get(scope, "commits")),
                delta$analysis_for.k("duration_ms"), delta$analysis_for.call("duration-ms", start, System.nanoTime())));
        return result;
    }
}
