/*
 * Writes a sequence, set or Java list as a JSON array by walking it with RT.seq and calling
 * generate on each element; the brackets are written only when the wholeness allows them.
 */
package cheshire;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class generate_seq$generate_array extends AFunction {
    public static final Var writeStartArray = RT.var("cheshire.generate-seq", "write-start-array");
    public static final Var writeEndArray = RT.var("cheshire.generate-seq", "write-end-array");
    public static final Var generate = RT.var("cheshire.generate-seq", "generate");

    public Object invoke(Object jg, Object obj, Object dateFormat, Object e, Object keyFn, Object wholeness) {
        writeStartArray.invoke(jg, wholeness);
        // A nil or empty collection yields no elements, leaving only the brackets the wholeness
        // permits. Each element receives inner(wholeness) as its :wholeness keyword argument.
        for (ISeq s = RT.seq(obj); s != null; s = s.next()) {
            generate.invoke(jg, s.first(), dateFormat, e, keyFn,
                    generate_seq$generate.WHOLENESS, generate_seq$generate.inner(wholeness));
        }
        return writeEndArray.invoke(jg, wholeness);
    }
}
