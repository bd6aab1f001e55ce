/*
 * Checks that transform-keys with name turns keyword keys into strings at every depth, including
 * inside vectors, leaves set contents alone, and keeps the metadata of the outer map and the
 * nested vector.
 */
package camel_snake_kebab;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ExtrasTest {
    @Test
    void transformKeysRenamesEveryMapKeyAndKeepsMetadata() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("camel-snake-kebab.extras"));
        // eval of the quoted form returns the literal map with its reader metadata, not the (quote
        // ...) list.
        Object out = Clojure.var("camel-snake-kebab.extras", "transform-keys").invoke(Clojure.var("clojure.core", "name"),
                Clojure.var("clojure.core", "eval").invoke(RT.readString("'^{:m 1} {:a {:b [{:c 1} 2]} :d ^{:n 2} [{:e #{3}}]}")));
        assertEquals(Clojure.read("{\"a\" {\"b\" [{\"c\" 1} 2]} \"d\" [{\"e\" #{3}}]}"), out);
        assertEquals(Clojure.read("{:m 1}"), RT.meta(out));
        assertEquals(Clojure.read("{:n 2}"), RT.meta(RT.get(out, "d")));
    }
}
