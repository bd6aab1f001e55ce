/*
 * Returns, unevaluated, an if form that calls .writeStartArray on the jg form when the wholeness
 * form is :all, :start or :start-inner.
 */
package cheshire;

import clojure.lang.AFunction;

public final class generate_seq$write_start_array__6336 extends AFunction {
    public Object invoke(Object jg, Object wholeness) {
        return generate_seq$write_start_object__6322.expand(
                "(if (clojure.core/contains? #{:all :start :start-inner} %wh) (.writeStartArray %jg))", "%jg", jg, "%wh", wholeness);
    }
}
