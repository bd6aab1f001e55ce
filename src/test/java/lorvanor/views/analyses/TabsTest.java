/*
 * Checks that activated-tabs adds an :active flag to every tab, true only for the tab whose id
 * matches the given one.
 */
package lorvanor.views.analyses;

import clojure.java.api.Clojure;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TabsTest {
    @Test
    void activatedTabsMarksOnlyTheActiveTab() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("lorvanor.views.analyses.tabs"));
        // Tab order and :id keys come back as given.
        assertEquals(Clojure.read("[{:id :code-health :active false} {:id :hotspots :active true}]"),
                Clojure.var("lorvanor.views.analyses.tabs", "activated-tabs").invoke(
                        Clojure.read("[{:id :code-health} {:id :hotspots}]"), Clojure.read(":hotspots")));
    }
}
