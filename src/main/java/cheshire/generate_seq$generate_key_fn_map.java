/*
 * Writes a map as a JSON object, naming keyword keys through the supplied key function and calling
 * generate on each value. Because generate receives the same key function, nested maps are named
 * the same way.
 */
package cheshire;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

public final class generate_seq$generate_key_fn_map extends AFunction {
    public static final Var writeStartObject = RT.var("cheshire.generate-seq", "write-start-object");
    public static final Var writeEndObject = RT.var("cheshire.generate-seq", "write-end-object");
    public static final Var generate = RT.var("cheshire.generate-seq", "generate");

    public Object invoke(Object jg, Object obj, Object dateFormat, Object e, Object keyFn, Object wholeness) {
        writeStartObject.invoke(jg, wholeness);
        try {
            // Each seq element is cast to Map.Entry, which holds for both Clojure maps and
            // java.util.Map.
            for (ISeq s = RT.seq(obj); s != null; s = s.next()) {
                Map.Entry kv = (Map.Entry) s.first();
                Object k = kv.getKey();
                ((JsonGenerator) jg).writeFieldName((String) (k instanceof Keyword ? ((IFn) keyFn).invoke(k) : Objects.toString(k, "")));
                generate.invoke(jg, kv.getValue(), dateFormat, e, keyFn,
                        generate_seq$generate.WHOLENESS, generate_seq$generate.inner(wholeness));
            }
        } catch (IOException x) {
            throw Util.sneakyThrow(x);
        }
        // The closing brace is reached only if every entry is written, because an exception skips
        // it.
        return writeEndObject.invoke(jg, wholeness);
    }
}
