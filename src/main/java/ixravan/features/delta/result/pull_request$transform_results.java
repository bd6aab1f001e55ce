/*
 * Turns a delta analysis result into a presentable map. Each file result is judged against its old
 * score, or against the threshold 9.0 when it has none, and each failing file becomes a cause of
 * the new-code-health or the advisory-health-rules gate. A gate goes to :fail when it has causes
 * and to :pass otherwise. Findings of failing files get their file name and the change level
 * "degraded", and files whose score rose are listed as improvements.
 */
package ixravan.features.delta.result;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class pull_request$transform_results extends AFunction {
    static final double NEW_FILE_THRESHOLD = 9.0;

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    static double score(Object fileResult, String key) {
        Object v = RT.get(fileResult, k(key));
        // A missing score reads as 0, so a file without :old-score counts as new.
        return v == null ? 0 : ((Number) v).doubleValue();
    }

    static Object gate(String id, Object causes) {
        return RT.map(k("gate"), id, k("causes"), causes);
    }

    public Object invoke(Object result, Object opts) {
        PersistentVector newCauses = PersistentVector.EMPTY, declined = PersistentVector.EMPTY, improvements = PersistentVector.EMPTY, findings = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(RT.get(result, k("file-results"))); s != null; s = s.next()) {
            Object f = s.first(), name = RT.get(f, k("name"));
            double score = score(f, "score"), old = score(f, "old-score");
            // For example, a new file scoring 8.5 fails because 8.5 < 9.0, a file going from 7.0
            // to 6.5 fails, and a file at 7.0 before and after passes.
            boolean failing = old == 0 ? score < NEW_FILE_THRESHOLD : score < old;
            if (old > 0 && score > old) improvements = improvements.cons(f);
            // A failing file without :score, which reads as 0, is still skipped, so it adds no
            // cause and no findings.
            if (!failing || RT.get(f, k("score")) == null) continue;
            Object cause = RT.map(k("file-name"), name, k("score"), RT.get(f, k("score")), k("old-score"), RT.get(f, k("old-score")), k("findings"), RT.get(f, k("findings")));
            if (old == 0) newCauses = newCauses.cons(cause); else declined = declined.cons(cause);
            for (ISeq fs = RT.seq(RT.get(f, k("findings"))); fs != null; fs = fs.next())
                findings = findings.cons(RT.assoc(RT.assoc(fs.first(), k("file-name"), name), k("change-level"), "degraded"));
        }
        PersistentVector fail = PersistentVector.EMPTY, pass = PersistentVector.EMPTY;
        Object newGate = gate("new-code-health", newCauses), declineGate = gate("advisory-health-rules", declined);
        if (newCauses.count() > 0) fail = fail.cons(newGate); else pass = pass.cons(newGate);
        if (declined.count() > 0) fail = fail.cons(declineGate); else pass = pass.cons(declineGate);
        return RT.mapUniqueKeys(k("result"), result, k("code-health"), RT.get(result, k("code-health")), k("old-code-health"), RT.get(result, k("old-code-health"), 0),
                k("qg-summary"), RT.map(k("fail"), fail, k("pass"), pass),
                k("qg-meta"), RT.map(k("profile"), "Default", k("new-file-threshold"), NEW_FILE_THRESHOLD),
                k("improvements"), improvements, k("filtered-findings"), findings, k("finding-url-fn"), RT.get(opts, k("finding-url-fn")));
    }
}
