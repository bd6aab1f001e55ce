/*
 * Tests cheshire's piecewise writing, where each write call can leave an object or array open or
 * close it, so that many calls build one JSON document. written evaluates a no-arg fn that runs
 * the writes inside with-writer on a StringWriter with the given options and returns the text.
 */
package cheshire;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.StringWriter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class GenerateSeqTest {
    static final IFn eval = Clojure.var("clojure.core", "eval");

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("cheshire.core"));
    }

    static Object written(String opts, String writes) {
        return ((IFn) eval.invoke(RT.readString("(fn [] (let [w (java.io.StringWriter.) write cheshire.core/write]"
                + " (cheshire.core/with-writer [w " + opts + "] " + writes + ") (str w)))"))).invoke();
    }

    @Test
    void writesOneDocumentInPiecesWithWriter() {
        // :start-inner opens the object and the items array without closing them. The following
        // writes add array elements: dates become ISO strings, and the set and list become arrays.
        // The two :end writes close the array, then the object.
        assertEquals("{\"a\":null,\"items\":[1,2.5,\"s\",\"kw\",\"1970-01-01T00:00:00Z\",\"1970-01-01T00:01:00Z\",[\"x\"],{\"n\":[1,[2]]}]}",
                written("{}", "(write {:a nil :items []} :start-inner) (write 1) (write 2.5) (write \"s\") (write :kw)"
                        + " (write (java.util.Date. 0)) (write (java.time.Instant/ofEpochSecond 60)) (write #{'x})"
                        + " (write {:n [1 '(2)]}) (write [] :end) (write {} :end)"));
        assertSame(generate_seq$generate.class, RT.var("cheshire.generate-seq", "generate").getRawRoot().getClass());
    }

    @Test
    void wholenessDecidesTheBordersOnly() throws Exception {
        // Without a wholeness, or with :all, each write is a complete document, and Jackson
        // separates root values with a space.
        assertEquals("{\"a\":[1]} {\"a\":[1]}", written("{}", "(write {:a [1]}) (write {:a [1]} :all)"));
        assertEquals("{\"a\":[1],\"b\":2}", written("{}", "(write {:a [1]} :start) (write {:b 2} :end)"));
        // Both arrays stay open after :start-inner, so 2 lands in the inner one; an empty set
        // closes an array just as an empty vector does.
        assertEquals("[[1,2]]", written("{}", "(write [[1]] :start-inner) (write 2) (write [] :end) (write #{} :end)"));
        StringWriter w = new StringWriter();
        JsonGenerator g = new JsonFactory().createGenerator(w);
        ((IFn) eval.invoke(RT.readString("(fn [g m k v] (cheshire.generate-seq/generate-map g m \"yyyy\" nil k :start-inner)"
                + " (cheshire.generate-seq/generate-array g v \"yyyy\" nil k :end)"
                + " (cheshire.generate-seq/write-end-object g :end))"))).invoke(g, Clojure.read("{:a []}"), null, PersistentVector.create(1L));
        // The generator buffers its output, so it must be flushed before the writer holds the
        // text.
        g.flush();
        assertEquals("{\"a\":[1]}", w.toString());
    }

    @Test
    void keyFnDateFormatAndUnencodableValues() {
        assertEquals("{\"k_a\":{\"k_b\":\"1970\"},\"s\":2}",
                written("{:key-fn #(str \"k_\" (name %)) :date-format \"yyyy\"}", "(write {:a {:b (java.util.Date. 0)} \"s\" 2})"));
        assertThrows(JsonGenerationException.class, () -> written("{}", "(write [(Object.)])"));
        // With :ex set, that exception is thrown for an unencodable value in place of Jackson's.
        assertEquals("no", assertThrows(RuntimeException.class, () -> written("{:ex (ex-info \"no\" {})}", "(write (Object.))")).getMessage());
    }
}
