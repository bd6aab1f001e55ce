/*
 * Closes a JSON array only when the wholeness is :all or :end, using the ENDS set of
 * write-end-object. For :start or :start-inner it writes nothing and returns nil.
 */
package cheshire;

import clojure.lang.AFunction;
import clojure.lang.Util;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public final class generate_seq$write_end_array extends AFunction {
    public Object invoke(Object jg, Object wholeness) {
        if (generate_seq$write_end_object.ENDS.contains(wholeness)) {
            try {
                ((JsonGenerator) jg).writeEndArray();
            } catch (IOException e) {
                throw Util.sneakyThrow(e);
            }
        }
        return null;
    }
}
