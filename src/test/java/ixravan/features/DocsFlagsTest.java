package ixravan.features;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DocsFlagsTest {
    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.features.docs-flags"));
    }

    @Test
    void onlyAllowListedFlagsThatAreOnAreShownAndAFailingSourceAnswersAnEmptyList() {
        Object flags = Clojure.read("{:pr-refactoring-agent true :internal-beta true}");
        assertEquals("{\"flags\":[\"pr-refactoring-agent\"]}",
                RT.get(Clojure.var("ixravan.features.docs-flags", "flags-response").invoke(flags), Clojure.read(":body")));
        assertEquals(Clojure.read("{:pr-refactoring-agent true}"), Clojure.var("ixravan.features.docs-flags", "only-docs-flags").invoke(flags));
        assertEquals("{\"flags\":[]}", RT.get(Clojure.var("ixravan.features.docs-flags", "flags-response").invoke(
                Clojure.read("{:pr-refactoring-agent false}")), Clojure.read(":body")));
        Object failing = Clojure.var("ixravan.features.docs-flags", "flags-response-from").invoke(new AFunction() {
            public Object invoke() {
                throw new IllegalStateException("no database");
            }
        });
        assertEquals(200L, ((Number) RT.get(failing, Clojure.read(":status"))).longValue());
        assertEquals("{\"flags\":[]}", RT.get(failing, Clojure.read(":body")));
    }
}
