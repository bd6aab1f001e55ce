/*
 * Checks that read-report parses an EDN vector of coverage records from a reader. It returns the
 * records under :coverage, and the metric keys found across the records, sorted, under :metrics.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.java.api.Clojure;
import org.junit.jupiter.api.Test;

import java.io.StringReader;

import static org.junit.jupiter.api.Assertions.assertEquals;

class InternalFormatTest {
    @Test
    void readReportGivesTheRecordsAndTheirSortedMetrics() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.devtools.shared.code-coverage.internal-format"));
        String records = "[{:path \"src/a.js\" :line-coverage {:covered 1 :total 2 :coverage 1/2} :branch-coverage {:covered 0 :total 0 :coverage 0}}"
                + " {:path \"src/b.js\" :statement-coverage {:covered 1 :total 1 :coverage 1}}]";
        // Branch and line come from the first record and statement from the second, so a metric
        // present in any record is listed, in sorted order.
        assertEquals(Clojure.read("{:coverage " + records + " :metrics (:branch-coverage :line-coverage :statement-coverage)}"),
                Clojure.var("ixravan.devtools.shared.code-coverage.internal-format", "read-report").invoke(new StringReader(records)));
    }
}
