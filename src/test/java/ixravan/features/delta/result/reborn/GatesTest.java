/*
 * Tests the gate rows and the verdict built from a quality-gate summary. rows takes the summary,
 * the new-file threshold, the file results and the gate names. It returns one row per gate with
 * name, status, result and required value, and failed rows come first in the order of gate-names.
 * The quality-gates detector namespace is loaded first because its gate-names var supplies that
 * order.
 */
package ixravan.features.delta.result.reborn;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class GatesTest {
    static final String NS = "ixravan.features.delta.result.reborn.gates";

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.delta.detectors.quality-gates"));
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    /**
     * The shared input has four file results: a declined file, files with a nil and a zero old
     * score, and one without a score. The new-code row must pick its figure from among them.
     */
    static Object rows(String summary) {
        Object input = Clojure.read("{:new-file-threshold 9.5 :qg-summary " + summary + " :file-results [{:score 8.0 :old-score 9.0}"
                + " {:score 9.61 :old-score nil} {:score 9.7 :old-score 0} {:score nil :old-score 7.0}]}");
        return Clojure.var(NS, "rows").invoke(RT.assoc(input, Clojure.read(":gate-names"),
                ((clojure.lang.IDeref) Clojure.var("ixravan.delta.detectors.quality-gates", "gate-names")).deref()));
    }

    @Test
    void gateRowsFailedFirstInConfiguredOrder() {
        String summary = "{:fail [{:gate \"supervise-goals\" :causes [{}]} {:gate \"hotspot-decline\" :causes [{} {}]}]"
                + " :pass [{:gate \"critical-health-rules\"} {:gate \"new-code-health\"}]}";
        // hotspot-decline leads although supervise-goals comes first in :fail, and the result
        // texts count the causes, 2 and 1.
        assertEquals(Clojure.read("[{:gate \"hotspot-decline\" :name \"Prevent Hotspot Decline\" :status :fail"
                + " :result \"2 hotspots declined\" :required \"no decline\"}"
                + " {:gate \"supervise-goals\" :name \"Supervise Goals\" :status :fail"
                + " :result \"1 supervised file declined\" :required \"all goals kept\"}"
                + " {:gate \"new-code-health\" :name \"Code Health of New Code\" :status :pass :result \"9.61\" :required \"\u2265 9.5\"}"
                + " {:gate \"critical-health-rules\" :name \"Critical Code Health Rules\" :status :pass"
                + " :result \"no violations\" :required \"no violations\"}]"), rows(summary));
        // verdict counts the failed entries and all entries: 2 out of 4.
        assertEquals(Clojure.read("{:failed 2 :total 4}"), Clojure.var(NS, "verdict").invoke(Clojure.read(summary)));
    }

    @Test
    void failedGatesSayWhatTheyMeasured() {
        Object rows = rows("{:fail [{:gate \"new-code-health\" :causes [{:score 8.5} {:score 7.25}]}"
                + " {:gate \"advisory-health-rules\" :causes [{:findings [{} {}]} {:findings [{}]}]}"
                + " {:gate \"refactoring-goals\" :causes [{}]}] :pass [{:gate \"refactoring-goals\"}]}");
        IFn result = Clojure.var("clojure.core", "mapv");
        // new-code-health shows 7.25, the lower of its two cause scores. The advisory rules add
        // their findings, 2 + 1 = 3. refactoring-goals is both failed and passed and gives one row
        // for each.
        assertEquals(Clojure.read("[\"7.25\" \"3 violations\" \"1 file not refactored\" \"all goals kept\"]"),
                result.invoke(Clojure.read(":result"), rows));
        // Called without gate-names. The only file has an old score, so there is no new file, and
        // the whole-number threshold prints as ≥ 9.
        Object row = RT.nth(Clojure.var(NS, "rows").invoke(Clojure.read(
                "{:new-file-threshold 9 :qg-summary {:pass [{:gate \"new-code-health\"}]} :file-results [{:score 9.1 :old-score 9.0}]}")), 0);
        assertEquals(Clojure.read("[\"no new file\" \"\u2265 9\"]"), result.invoke(row, Clojure.read("[:result :required]")));
    }
}
