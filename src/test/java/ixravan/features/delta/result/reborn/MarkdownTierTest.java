/*
 * Tests capabilities-for, which maps a provider to its markdown capabilities. The check-run
 * provider gets a rich tier, :azure gets a lite tier without mermaid, two other providers share
 * one map, and nil gets the plain tier.
 */
package ixravan.features.delta.result.reborn;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MarkdownTierTest {
    @Test
    void providersGetTheirCapabilitiesAndUnknownOnesThePlainest() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.features.delta.result.reborn.markdown-tier"));
        IFn caps = Clojure.var("ixravan.features.delta.result.reborn.markdown-tier", "capabilities-for");
        // The provider may be given as a string or as a keyword.
        assertEquals(Clojure.read("{:tier :rich :tables? true :details? true :alerts? false :images? true :mermaid? true :html? true}"),
                caps.invoke("github-check-run"));
        assertEquals(Clojure.read("{:tier :lite :tables? true :details? true :alerts? false :images? true :mermaid? false :html? true}"),
                caps.invoke(Clojure.read(":azure")));
        assertEquals(caps.invoke("bitbucket"), caps.invoke("sourcehut"));
        assertEquals(Clojure.read(":plain"), ((clojure.lang.ILookup) caps.invoke(null)).valAt(Clojure.read(":tier")));
    }
}
