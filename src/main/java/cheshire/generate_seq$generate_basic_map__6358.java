/*
 * Produces a Clojure form that writes a map as a JSON object when there is no key function. It
 * also provides the tag helper, which the other form builders use to give a generator form a
 * JsonGenerator type hint.
 */
package cheshire;

import clojure.lang.AFunction;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class generate_seq$generate_basic_map__6358 extends AFunction {
    /**
     * Returns jg with a :tag entry added to its existing metadata; a jg that is not an IObj causes
     * a ClassCastException.
     */
    static Object tag(Object jg) {
        return ((IObj) jg).withMeta((IPersistentMap) RT.assoc(RT.meta(jg), Keyword.intern("tag"),
                Symbol.intern("com.fasterxml.jackson.core.JsonGenerator")));
    }

    public Object invoke(Object jg, Object obj, Object dateFormat, Object e, Object wholeness) {
        // In the expanded form, keyword keys lose their leading colon and other keys go through
        // str. Nested values are generated with a nil key function and the inner wholeness rule.
        return generate_seq$write_start_object__6322.expand("(do (cheshire.generate-seq/write-start-object %jg %wh)"
                + " (clojure.core/reduce (clojure.core/fn [^com.fasterxml.jackson.core.JsonGenerator jg__auto__ kv__auto__]"
                + " (clojure.core/let [k__auto__ (clojure.core/key kv__auto__) v__auto__ (clojure.core/val kv__auto__)]"
                + " (.writeFieldName jg__auto__ (if (clojure.core/keyword? k__auto__)"
                + " (.substring (clojure.core/str k__auto__) 1) (clojure.core/str k__auto__)))"
                + " (cheshire.generate-seq/generate jg__auto__ v__auto__ %df %e nil"
                + " :wholeness (if (clojure.core/= %wh :start-inner) :start :all)) jg__auto__)) %jg %obj)"
                + " (cheshire.generate-seq/write-end-object %jg %wh))",
                "%jg", tag(jg), "%obj", obj, "%df", dateFormat, "%e", e, "%wh", wholeness);
    }
}
