package ixravan.util;

import clojure.java.api.Clojure;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class JsonTest {
    @Test
    void generateStringWritesClojureDataAsJson() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.util.json"));
        assertEquals("{\"jsonrpc\":\"2.0\",\"id\":null,\"error\":{\"code\":-32700,\"tags\":[\"a\",\"b\"]}}",
                Clojure.var("ixravan.util.json", "generate-string").invoke(Clojure.read("{:jsonrpc \"2.0\" :id nil :error {:code -32700 :tags [:a \"b\"]}}")));
    }
}
