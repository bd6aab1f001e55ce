/*
 * Checks that template-as-string returns the bundled comment template, which starts with a
 * headline heading placeholder and loops over gate rows. Renaming either placeholder in the
 * template breaks this test.
 */
package ixravan.devtools.shared.delta.code_health;

import clojure.java.api.Clojure;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

class ChGatesTest {
    @Test
    void templateAsStringIsTheBundledCommentTemplate() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.devtools.shared.delta.code-health.ch-gates"));
        String template = (String) Clojure.var("ixravan.devtools.shared.delta.code-health.ch-gates", "template-as-string").invoke();
        assertTrue(template.startsWith("### {{headline}}") && template.contains("{% for row in gate-rows %}"));
    }
}
