/*
 * Keeps only the line details whose mi plus ci is positive and returns them as a vector in input
 * order. Lines with no instruction counts are not executable, so they are dropped.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.ArrayList;

public final class jacoco_parser$executable_lines_in extends AFunction {
    public Object invoke(Object lines) {
        ArrayList<Object> executable = new ArrayList<>();
        for (ISeq s = RT.seq(lines); s != null; s = s.next())
            if ((Long) RT.get(s.first(), RT.keyword(null, "mi")) + (Long) RT.get(s.first(), RT.keyword(null, "ci")) > 0) executable.add(s.first());
        return PersistentVector.create(executable);
    }
}
