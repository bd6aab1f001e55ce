/*
 * Checks that mark records the reborn flag on a provider ref map and that marking false gives back
 * the unmarked map. enabled? reads the flag and treats nil as false.
 */
package ixravan.features.delta.result.reborn;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CoreTest {
    @Test
    void theFlagAnswerIsMarkedOnTheProviderRef() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.features.delta.result.reborn.core"));
        IFn mark = Clojure.var("ixravan.features.delta.result.reborn.core", "mark");
        IFn enabled = Clojure.var("ixravan.features.delta.result.reborn.core", "enabled?");
        Object marked = mark.invoke(Clojure.read("{:ver 1}"), true);
        assertEquals(true, enabled.invoke(marked));
        assertEquals(Clojure.read("{:ver 1}"), mark.invoke(marked, false));
        assertEquals(false, enabled.invoke(null));
    }
}
