/*
 * Mines a file's history within an optional time budget. It loads the versions newest first, then
 * diffs neighbouring pairs until they run out or the budget is spent. The result holds the
 * rename-resolved changes, oldest first, under :changes and a summary under :history.
 */
package dranovel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class miner$mine_evolution extends AFunction {
    static final String NS = "hotspots-x-ray.miner";
    public static final Var versionsNewestFirst = RT.var(NS, "versions-newest-first");
    public static final Var detectNewestFirst = RT.var(NS, "detect-raw-changes-newest-first");
    public static final Var resolveRenames = RT.var(NS, "resolve-renames");
    public static final Var historyOf = RT.var(NS, "history-of");

    public Object invoke(Object repo, Object startDate, Object fileName, Object gitCmd, Object options) {
        Object maxMs = RT.get(options, Keyword.intern("max-mining-time-ms"));
        // The clock can be supplied through :clock-nanos-fn and defaults to System.nanoTime. start
        // is read once, before any mining.
        IFn clock = (IFn) RT.get(options, Keyword.intern("clock-nanos-fn"), new AFunction() {
            public Object invoke() {
                return System.nanoTime();
            }
        });
        long start = ((Number) clock.invoke()).longValue();
        IFn outOfTime = new AFunction() {
            public Object invoke() {
                // Converts elapsed nanoseconds to whole milliseconds: e.g. 600000000 ns against a
                // 500 ms budget is out of time. With no :max-mining-time-ms, the budget is never
                // out.
                return maxMs != null && (((Number) clock.invoke()).longValue() - start) / 1_000_000 >= ((Number) maxMs).longValue();
            }
        };
        // versions is built with clojure.core/map, so each version's content is fetched lazily as
        // the diffing consumes it.
        Object versions = ((IFn) versionsNewestFirst.getRawRoot()).invoke(repo, startDate, fileName, gitCmd, options);
        Object detected = ((IFn) detectNewestFirst.getRawRoot()).invoke(options, fileName, versions, outOfTime);
        // The detected changesets come newest first, so they are reversed before renames are
        // resolved. The cut-short flag from detection feeds :history.
        return RT.map(Keyword.intern("changes"), ((IFn) resolveRenames.getRawRoot()).invoke(((IFn) RT.var("clojure.core", "reverse").getRawRoot()).invoke(RT.nth(detected, 0))),
                Keyword.intern("history"), ((IFn) historyOf.getRawRoot()).invoke(versions, RT.nth(detected, 0), RT.nth(detected, 1)));
    }
}
