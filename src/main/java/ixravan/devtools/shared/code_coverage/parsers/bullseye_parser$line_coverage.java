/*
 * Computes line coverage for one src element from all the probe elements beneath it. Lines of
 * covered probes and of uncovered probes are collected separately. Any line that also has a
 * covered probe is then removed from the uncovered set, so a line counts as covered when any of
 * its probes is. The entry holds the counts, plus sorted line lists on request.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Collection;
import java.util.HashSet;

public final class bullseye_parser$line_coverage extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.bullseye-parser", U = "ixravan.devtools.shared.code-coverage.parsers.utils",
            X = "ixravan.devtools.shared.code-coverage.parsers.xml-utils";
    public static final Var linesMatching = RT.var(NS, "lines-matching"), subNodesRec = RT.var(X, "sub-nodes-rec"),
            entry = RT.var(U, "->entry"), needsDetails = RT.var(U, "needs-detailed-line-coverage?"),
            sort = RT.var("clojure.core", "sort");
    /**
     * A probe is covered when its :event attribute is present and not "none"; UNCOVERED is the
     * exact negation, so a probe without :event is uncovered.
     */
    static final AFunction COVERED = new AFunction() {
        public Object invoke(Object probe) {
            Object event = RT.get(RT.get(probe, RT.keyword(null, "attrs")), RT.keyword(null, "event"));
            return event != null && !"none".equals(event);
        }
    }, UNCOVERED = new AFunction() {
        public Object invoke(Object probe) {
            return !(Boolean) COVERED.invoke(probe);
        }
    };

    public Object invoke(Object parseOptions, Object srcEl) {
        Object probes = subNodesRec.invoke(RT.keyword(null, "probe"), srcEl);
        Collection<?> covered = (Collection<?>) linesMatching.invoke(COVERED, probes);
        HashSet<Object> uncovered = new HashSet<>((Collection<?>) linesMatching.invoke(UNCOVERED, probes));
        uncovered.removeAll(covered);
        Object coverage = entry.invoke((long) covered.size(), (long) (covered.size() + uncovered.size()));
        if (!RT.booleanCast(needsDetails.invoke(parseOptions))) return coverage;
        return RT.assoc(RT.assoc(coverage, RT.keyword(null, "lines-covered"), PersistentVector.create(RT.seq(sort.invoke(covered)))),
                RT.keyword(null, "lines-uncovered"), PersistentVector.create(RT.seq(sort.invoke(uncovered))));
    }
}
