package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Collection;
import java.util.HashSet;

public final class open_cover_parser$line_coverage extends AFunction {
    public static final Var linesMatching = RT.var("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", "lines-matching"), covered = RT.var("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", "covered-seq-point?"),
            uncovered = RT.var("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", "uncovered-seq-point?"), entry = RT.var("ixravan.devtools.shared.code-coverage.parsers.utils", "->entry"),
            needsDetails = RT.var("ixravan.devtools.shared.code-coverage.parsers.utils", "needs-detailed-line-coverage?"), sort = RT.var("clojure.core", "sort");

    public Object invoke(Object parseOptions, Object seqPointEls) {
        Collection<?> hit = (Collection<?>) linesMatching.invoke(covered, seqPointEls);
        HashSet<Object> missed = new HashSet<>((Collection<?>) linesMatching.invoke(uncovered, seqPointEls));
        missed.removeAll(hit);
        Object coverage = entry.invoke((long) hit.size(), (long) (hit.size() + missed.size()));
        if (!RT.booleanCast(needsDetails.invoke(parseOptions))) return coverage;
        return RT.assoc(RT.assoc(coverage, RT.keyword(null, "lines-covered"), PersistentVector.create(RT.seq(sort.invoke(hit)))),
                RT.keyword(null, "lines-uncovered"), PersistentVector.create(RT.seq(sort.invoke(missed))));
    }
}
