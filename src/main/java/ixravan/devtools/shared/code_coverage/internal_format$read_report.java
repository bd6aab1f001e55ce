/*
 * Reads the records from a reader once and returns them as :coverage, together with :metrics, the
 * sorted metric keys that those same records contain.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class internal_format$read_report extends AFunction {
    public static final Var readRecords = RT.var("ixravan.devtools.shared.code-coverage.internal-format", "read-records");
    public static final Var metricsIn = RT.var("ixravan.devtools.shared.code-coverage.internal-format", "metrics-in");

    public Object invoke(Object reader) {
        Object records = readRecords.invoke(reader);
        return RT.map(RT.keyword(null, "coverage"), records, RT.keyword(null, "metrics"), metricsIn.invoke(records));
    }
}
