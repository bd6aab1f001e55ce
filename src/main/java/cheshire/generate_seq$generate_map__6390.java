/*
 * Builds an if form that chooses between generate-basic-map and generate-key-fn-map at run time by
 * testing whether the key function is nil; the form is returned, not evaluated.
 */
package cheshire;

import clojure.lang.AFunction;

public final class generate_seq$generate_map__6390 extends AFunction {
    public Object invoke(Object jg, Object obj, Object dateFormat, Object e, Object keyFn, Object wholeness) {
        return generate_seq$write_start_object__6322.expand("(if (clojure.core/nil? %kf)"
                + " (cheshire.generate-seq/generate-basic-map %jg %obj %df %e %wh)"
                + " (cheshire.generate-seq/generate-key-fn-map %jg %obj %df %e %kf %wh))",
                "%jg", jg, "%obj", obj, "%df", dateFormat, "%e", e, "%kf", keyFn, "%wh", wholeness);
    }
}
