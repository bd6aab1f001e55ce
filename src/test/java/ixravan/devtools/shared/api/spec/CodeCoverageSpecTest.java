/*
 * Checks, through the Clojure Java API, that the code-coverage spec namespace accepts lower-case
 * hyphenated format and metric names and rejects other spellings.
 */
package ixravan.devtools.shared.api.spec;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CodeCoverageSpecTest {
    @Test
    void validatesFormatAndMetricNames() {
        // The spec namespace must be required first. Otherwise the keywords read below have no
        // registered spec, and valid? throws.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.devtools.shared.api.spec.code-coverage"));
        IFn valid = Clojure.var("clojure.spec.alpha", "valid?");
        Object format = Clojure.read(":ixravan.devtools.shared.api.spec.code-coverage/format");
        Object metric = Clojure.read(":ixravan.devtools.shared.api.spec.code-coverage/metric");
        assertEquals(true, valid.invoke(format, "open-clover"));
        // The same format name in camel case fails, and the short metric name "line" is refused,
        // so callers must pass full hyphenated names.
        assertEquals(false, valid.invoke(format, "OpenClover"));
        assertEquals(true, valid.invoke(metric, "sequence-point-coverage"));
        assertEquals(false, valid.invoke(metric, "line"));
    }
}
