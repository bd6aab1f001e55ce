package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Collection;
import java.util.HashSet;

public final class open_clover_parser$line_coverage extends AFunction {
    public static final Var linesMatching = RT.var("ixravan.devtools.shared.code-coverage.parsers.open-clover-parser", "lines-matching"), covered = RT.var("ixravan.devtools.shared.code-coverage.parsers.open-clover-parser", "covered-line?"),
            uncovered = RT.var("ixravan.devtools.shared.code-coverage.parsers.open-clover-parser", "uncovered-line?"), entry = RT.var("ixravan.devtools.shared.code-coverage.parsers.utils", "->entry"),
            needsDetails = RT.var("ixravan.devtools.shared.code-coverage.parsers.utils", "needs-detailed-line-coverage?"), sort = RT.var("clojure.core", "sort");

    public Object invoke(Object parseOptions, Object lineEls) {
        Collection<?> hit = (Collection<?>) linesMatching.invoke(covered, lineEls);
        HashSet<Object> missed = new HashSet<>((Collection<?>) linesMatching.invoke(uncovered, lineEls));
        missed.removeAll(hit);
        Object coverage = entry.invoke((long) hit.size(), (long) (hit.size() + missed.size()));
        if (!RT.booleanCast(needsDetails.invoke(parseOptions))) return coverage;
        return RT.assoc(RT.assoc(coverage, RT.keyword(null, "lines-covered"), PersistentVector.create(RT.seq(sort.invoke(hit)))),
                RT.keyword(null, "lines-uncovered"), PersistentVector.create(RT.seq(sort.invoke(missed))));
    }
}
