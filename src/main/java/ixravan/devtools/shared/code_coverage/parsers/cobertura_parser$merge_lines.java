/*
 * Merges one Cobertura class element's line hits into the per-file accumulator that ->lines-lookup
 * builds. Each lines/line child is split by its hits attribute. The line numbers of both groups
 * are then unioned with any earlier sets stored for the same filename. Finally the file's entry is
 * replaced with new covered, uncovered and total values.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public final class cobertura_parser$merge_lines extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.cobertura-parser", X = "ixravan.devtools.shared.code-coverage.parsers.xml-utils";
    public static final Var lineNumbers = RT.var(NS, "line-numbers");
    public static final Var subNodesIn = RT.var(X, "sub-nodes-in");
    public static final Keyword COVERED = RT.keyword(null, "covered"), UNCOVERED = RT.keyword(null, "uncovered");

    public Object invoke(Object acc, Object classEl) {
        Object filename = RT.get(RT.get(classEl, RT.keyword(null, "attrs")), RT.keyword(null, "filename"));
        ArrayList<Object> hit = new ArrayList<>(), missed = new ArrayList<>();
        // hits is parsed as a BigDecimal, so values such as "1.0" or very large counts still
        // compare. A positive signum sends the line to hit, and zero or a negative value sends it
        // to missed.
        for (ISeq s = RT.seq(subNodesIn.invoke(classEl, PersistentVector.create(RT.keyword(null, "lines"), RT.keyword(null, "line")))); s != null; s = s.next())
            (new BigDecimal((String) RT.get(RT.get(s.first(), RT.keyword(null, "attrs")), RT.keyword(null, "hits"))).signum() > 0 ? hit : missed).add(s.first());
        Object old = RT.get(acc, filename);
        HashSet<Object> covered = new HashSet<>((Collection<?>) lineNumbers.invoke(hit));
        HashSet<Object> uncovered = new HashSet<>((Collection<?>) lineNumbers.invoke(missed));
        if (old != null) {
            covered.addAll((Collection<?>) RT.get(old, COVERED));
            uncovered.addAll((Collection<?>) RT.get(old, UNCOVERED));
        }
        uncovered.removeAll(covered);
        // total is the size of the disjoint union, so covered {1,2} and uncovered {3} give 3.
        return RT.assoc(acc, filename, RT.map(COVERED, PersistentHashSet.create(new ArrayList<>(covered)),
                UNCOVERED, PersistentHashSet.create(new ArrayList<>(uncovered)), RT.keyword(null, "total"), (long) (covered.size() + uncovered.size())));
    }
}
