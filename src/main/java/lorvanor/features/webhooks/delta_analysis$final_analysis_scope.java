/*
 * Completes an analysis scope for a delta review by tagging it with the project id, review id and
 * refactoring agent. When the scope carries clone instructions but no analysis-path, it clones the
 * repository into a new temp directory, fetches each listed ref and records the path. The file
 * also holds the small helpers that the webhook handlers import statically, covering keyword
 * lookups, settings, var calls and git.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.nio.file.Files;

public final class delta_analysis$final_analysis_scope extends AFunction {
    public static final Var env = RT.var("ixravan.features.components.web", "*env*");
    static final String NS = "lorvanor.features.webhooks.delta-analysis", DELTA = "lorvanor.features.delta-analysis.delta";

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    static Object get(Object m, String key) {
        return RT.get(m, k(key));
    }

    /**
     * Settings are read from the current *env* value on each call, so a handler sees whatever
     * binding of *env* is in effect.
     */
    static Object setting(String key) {
        return RT.get(get(env.deref(), "settings"), k(key));
    }

    /**
     * The var is looked up by namespace and name at call time and applied to args; calling a var
     * that is not bound throws.
     */
    static Object callVar(String ns, String name, Object... args) {
        return ((IFn) RT.var(ns, name).getRawRoot()).applyTo(RT.seq(args));
    }

    static void git(Object... args) throws Exception {
        String[] cmd = new String[args.length + 1];
        cmd[0] = "git";
        for (int i = 0; i < args.length; i++) cmd[i + 1] = String.valueOf(args[i]);
        // stderr is merged into stdout and read to the end before waitFor, so the child cannot
        // block on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new clojure.lang.ExceptionInfo("git " + args[0] + " failed: " + out.trim().replaceAll("://[^@/\\s]+@", "://***@"), RT.map());
    }

    static void deleteTree(Object dir) throws java.io.IOException {
        try (java.util.stream.Stream<java.nio.file.Path> paths = Files.walk(java.nio.file.Path.of(dir.toString()))) {
            // Reverse order puts children before their parent directory, which matters because
            // Files.delete fails on a directory that is not empty.
            for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) paths.sorted(java.util.Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }

    static IPersistentMap withAgent(IPersistentMap s, Object agent, Object dir) {
        // With no agent or no directory the scope comes back unchanged; otherwise the agent is
        // merged with agent-workflow from the namespace formed by appending the agent's
        // provider-type.
        return agent == null || dir == null ? s : s.assoc(k("refactoring-agent"), RT.var("clojure.core", "merge").invoke(agent,
                callVar("lorvanor.features.webhooks." + get(agent, "provider-type"), "agent-workflow", dir)));
    }

    public Object invoke(Object db, Object projectId, Object scope, Object deltaInfo) {
        Object agent = get(deltaInfo, "refactoring-agent");
        IPersistentMap s = ((IPersistentMap) scope).assoc(k("project-id"), projectId).assoc(k("external-review-id"), get(deltaInfo, "review-id"))
                .assoc(k("refactoring-agent"), agent);
        Object clone = get(scope, "clone");
        // With nothing to clone, or with a path already supplied, no git work is done and the
        // given analysis-path is what the agent workflow sees.
        if (clone == null || get(scope, "analysis-path") != null) return withAgent(s, agent, get(scope, "analysis-path"));
        String dir = null;
        try {
            dir = Files.createTempDirectory("ixravan-delta-").toString();
            git("clone", "--quiet", get(clone, "url"), dir);
            // Refs are fetched one at a time in list order after the clone; the first failing
            // fetch stops the rest.
            for (ISeq r = RT.seq(get(clone, "refs")); r != null; r = r.next()) git("-C", dir, "fetch", "--quiet", "origin", r.first());
            // cloned? is set only on this path, which tells a directory created here apart from a
            // supplied analysis-path.
            return withAgent(s.assoc(k("analysis-path"), dir).assoc(k("cloned?"), true), agent, dir);
        } catch (Exception e) {
            // On any failure the partly filled temp directory is removed; a failure while deleting
            // is attached as suppressed, so the original error is still the one thrown.
            if (dir != null) {
                try {
                    deleteTree(dir);
                } catch (Exception cleanup) {
                    e.addSuppressed(cleanup);
                }
            }
            // sneakyThrow rethrows the checked exception unchanged without a throws clause.
            throw Util.sneakyThrow(e);
        }
    }
}
