/*
 * Builds a Clojure form, without running it, that writes an array the way generate-array does;
 * nothing is written to a generator here.
 */
package cheshire;

import clojure.lang.AFunction;

public final class generate_seq$generate_array__6401 extends AFunction {
    public Object invoke(Object jg, Object obj, Object dateFormat, Object e, Object keyFn, Object wholeness) {
        // jg is tagged with JsonGenerator metadata, so it must be an IObj such as a symbol. The
        // reduce in the form threads jg through as its accumulator.
        return generate_seq$write_start_object__6322.expand("(do (cheshire.generate-seq/write-start-array %jg %wh)"
                + " (clojure.core/reduce (clojure.core/fn [jg__auto__ item__auto__]"
                + " (cheshire.generate-seq/generate jg__auto__ item__auto__ %df %e %kf"
                + " :wholeness (if (clojure.core/= %wh :start-inner) :start :all)) jg__auto__) %jg %obj)"
                + " (cheshire.generate-seq/write-end-array %jg %wh))",
                "%jg", generate_seq$generate_basic_map__6358.tag(jg), "%obj", obj, "%df", dateFormat, "%e", e,
                "%kf", keyFn, "%wh", wholeness);
    }
}
