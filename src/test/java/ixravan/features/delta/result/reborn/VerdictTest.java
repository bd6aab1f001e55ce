/*
 * Checks how the verdict namespace turns a delta result map into a headline, a callout of kind
 * caution, warning or tip (or nil), and a Code Health level. Inputs mostly come from presentable,
 * whose gate summary holds one failed and two passed gates, so its headlines read "1 of 3".
 */
package ixravan.features.delta.result.reborn;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class VerdictTest {
    static final String NS = "ixravan.features.delta.result.reborn.verdict";

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    /**
     * files must be a Clojure vector literal of file-result maps; the doubles are spliced in as
     * Java prints them, so 0 becomes 0.0.
     */
    static Object presentable(String files, double old, double now) {
        return Clojure.read("{:old-code-health " + old + " :code-health " + now + " :result {:file-results " + files + "}"
                + " :qg-summary {:fail [{:gate \"hotspot-decline\"}] :pass [{:gate \"x\"} {:gate \"y\"}]}}");
    }

    @Test
    void headlineHasMarkGateCountAndCodeHealthMove() {
        IFn headline = Clojure.var(NS, "headline");
        assertEquals("\u274c IxraVan \u00b7 1 of 3 gates failed \u00b7 Code Health 9.50 \u2192 8.12",
                headline.invoke(presentable("[{:score 8.12 :old-score 9.5}]", 9.5, 8.12)));
        // An old health of 0 drops the arrow and leaves only the new score.
        assertEquals("\u274c IxraVan \u00b7 1 of 3 gates failed \u00b7 Code Health 8.12",
                headline.invoke(presentable("[{:score 8.12}]", 0, 8.12)));
        // With only passing gates the mark is the check sign, and with new health 0 and no scored
        // file the Code Health part is left out.
        assertEquals("\u2705 IxraVan \u00b7 1 gate passed", headline.invoke(Clojure.read(
                "{:code-health 0 :old-code-health 7 :result {:file-results [{:name \"gone\"}]} :qg-summary {:pass [{:gate \"x\"}]}}")));
    }

    @Test
    void calloutCautionWarningTipOrNothing() {
        IFn callout = Clojure.var(NS, "callout");
        Object failed = Clojure.read("[{:gate \"new-code-health\" :status :fail :result \"7.25\" :required \"\u2265 9\"}"
                + " {:gate \"critical-health-rules\" :status :fail :result \"2 violations\"} {:gate \"x\" :status :pass}]");
        Object p = presentable("[{:score 7.25}]", 0, 7.25);
        assertEquals(Clojure.read("{:kind :caution :text \"Quality gates failed: new code at 7.25, which needs \u2265 9;"
                + " 2 violations of critical rules. The changed files have problematic Code Health (7.25),"
                + " below the healthy band that starts at 9.\"}"), callout.invoke(p, failed));
        // Passing false as the third argument leaves out the sentence about the changed files'
        // level.
        assertEquals(Clojure.read("{:kind :caution :text \"Quality gates failed: new code at 7.25, which needs \u2265 9;"
                + " 2 violations of critical rules.\"}"), callout.invoke(p, failed, false));
        Object passed = Clojure.read("[{:gate \"x\" :status :pass}]");
        // One file declining from 9.2 to 9.1 gives a warning even though another improved; only
        // :kind is compared.
        assertEquals(Clojure.read(":warning"), ((clojure.lang.ILookup) callout.invoke(
                presentable("[{:score 9.1 :old-score 9.2} {:score 9.9 :old-score 9.0}]", 9.2, 9.5), passed)).valAt(Clojure.read(":kind")));
        // Only a score that rose above its old score counts: the unchanged file and the one
        // without :old-score are not counted.
        assertEquals(Clojure.read("{:kind :tip :text \"Code Health improved in 1 file.\"}"),
                callout.invoke(presentable("[{:score 9.9 :old-score 9.0} {:score 5.0 :old-score 5.0} {:score 6.0}]", 9.2, 9.5), passed));
        // No rise and no decline gives nil; a score of 6.0 over an old score of 0 is not counted
        // as a rise.
        assertNull(callout.invoke(presentable("[{:score 5.0 :old-score 5.0} {:score 6.0 :old-score 0}]", 5.0, 5.0), passed));
    }

    @Test
    void levelsAtTheBandEdges() {
        IFn level = Clojure.var(NS, "level");
        // Lower band edges are inclusive: 9.0 is healthy, 4 is still problematic and 3.99 is
        // unhealthy.
        assertEquals(Clojure.read("[:healthy :problematic :problematic :unhealthy]"), Clojure.var("clojure.core", "mapv")
                .invoke(level, Clojure.read("[9.0 8.99 4 3.99]")));
        // marks is a var holding a map, so it is dereferenced before the :error lookup.
        assertEquals("\u26a0\ufe0f", ((clojure.lang.ILookup) ((clojure.lang.IDeref) Clojure.var(NS, "marks")).deref())
                .valAt(Clojure.read(":error")));
        // A failed hotspot gate is described by its :result text, and at 9.0 the files are
        // healthy, so no level sentence follows.
        assertEquals(Clojure.read("{:kind :caution :text \"Quality gates failed: 1 hotspot declined.\"}"), Clojure.var(NS, "callout")
                .invoke(presentable("[{:score 9.0}]", 0, 9.0), Clojure.read("[{:gate \"hotspot-decline\" :status :fail :result \"1 hotspot declined\"}]")));
    }
}
