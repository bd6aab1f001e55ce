/*
 * Chooses the single callout shown with the gate results. It is a caution listing failed gate rows
 * when any failed, otherwise a warning when some files' Code Health declined, otherwise a tip when
 * some improved, and nil when none apply. Failures are rendered by failure-callout; declines and
 * improvements are counted with moved over the result's file results.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class verdict$callout extends AFunction {
    public static final Var failureCallout = RT.var("ixravan.features.delta.result.reborn.verdict", "failure-callout");
    public static final Var scored = RT.var("ixravan.features.delta.result.reborn.verdict", "scored?");
    public static final Var moved = RT.var("ixravan.features.delta.result.reborn.verdict", "moved");
    public static final Var lt = RT.var("clojure.core", "<");
    public static final Var gt = RT.var("clojure.core", ">");

    /**
     * The two-argument form passes true for level, so failure callouts include the level sentence.
     */
    public Object invoke(Object presentable, Object rows) {
        return invoke(presentable, rows, Boolean.TRUE);
    }

    public Object invoke(Object presentable, Object rows, Object level) {
        ArrayList<Object> failed = new ArrayList<>();
        for (ISeq s = RT.seq(rows); s != null; s = s.next()) {
            // Identity comparison works because keywords are interned. Failed rows keep their
            // input order.
            if (RT.get(s.first(), RT.keyword(null, "status")) == RT.keyword(null, "fail")) {
                failed.add(s.first());
            }
        }
        if (!failed.isEmpty()) {
            // Code Health is passed only when at least one file has a score, so unscored results
            // get no level sentence.
            Object codeHealth = RT.booleanCast(((IFn) scored.getRawRoot()).invoke(presentable))
                    ? RT.get(presentable, RT.keyword(null, "code-health")) : null;
            return ((IFn) failureCallout.getRawRoot()).invoke(codeHealth, PersistentVector.create(failed), level);
        }
        Object files = RT.get(RT.get(presentable, RT.keyword(null, "result")), RT.keyword(null, "file-results"));
        // Declines are checked before improvements. With 2 declined and 3 improved files, the
        // warning "Code Health declined in 2 files, ..." is returned and the improvements go
        // unmentioned.
        int declined = RT.count(((IFn) moved.getRawRoot()).invoke(lt.getRawRoot(), files));
        if (declined > 0) {
            return RT.map(RT.keyword(null, "kind"), RT.keyword(null, "warning"), RT.keyword(null, "text"),
                    "Code Health declined in " + files(declined) + ", within what the quality gates allow.");
        }
        int improved = RT.count(((IFn) moved.getRawRoot()).invoke(gt.getRawRoot(), files));
        return improved == 0 ? null : RT.map(RT.keyword(null, "kind"), RT.keyword(null, "tip"), RT.keyword(null, "text"),
                "Code Health improved in " + files(improved) + ".");
    }

    /**
     * Pluralises the count, so 1 gives "1 file" and 3 gives "3 files".
     */
    private static String files(int n) {
        return n + (n == 1 ? " file" : " files");
    }
}
