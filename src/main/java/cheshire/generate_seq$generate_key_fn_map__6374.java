/*
 * Builds the Clojure form for writing an object whose keyword keys are named by a key function,
 * mirroring generate-key-fn-map, by substituting the arguments into a template.
 */
package cheshire;

import clojure.lang.AFunction;

public final class generate_seq$generate_key_fn_map__6374 extends AFunction {
    public Object invoke(Object jg, Object obj, Object dateFormat, Object e, Object keyFn, Object wholeness) {
        // The key-function form is inlined twice: once to name keys and once to pass down to
        // nested generate calls. The name local is hinted as String for the writeFieldName call.
        return generate_seq$write_start_object__6322.expand("(do (cheshire.generate-seq/write-start-object %jg %wh)"
                + " (clojure.core/reduce (clojure.core/fn [^com.fasterxml.jackson.core.JsonGenerator jg__auto__ kv__auto__]"
                + " (clojure.core/let [k__auto__ (clojure.core/key kv__auto__) v__auto__ (clojure.core/val kv__auto__)"
                + " ^java.lang.String name__auto__ (if (clojure.core/keyword? k__auto__) (%kf k__auto__) (clojure.core/str k__auto__))]"
                + " (.writeFieldName jg__auto__ name__auto__)"
                + " (cheshire.generate-seq/generate jg__auto__ v__auto__ %df %e %kf"
                + " :wholeness (if (clojure.core/= %wh :start-inner) :start :all)) jg__auto__)) %jg %obj)"
                + " (cheshire.generate-seq/write-end-object %jg %wh))",
                "%jg", generate_seq$generate_basic_map__6358.tag(jg), "%obj", obj, "%df", dateFormat, "%e", e,
                "%kf", keyFn, "%wh", wholeness);
    }
}
