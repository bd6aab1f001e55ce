/*
 * Opens a JSON array only for :all, :start or :start-inner, using the STARTS set of
 * write-start-object; an :end wholeness writes nothing.
 */
package cheshire;

import clojure.lang.AFunction;
import clojure.lang.Util;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public final class generate_seq$write_start_array extends AFunction {
    public Object invoke(Object jg, Object wholeness) {
        if (generate_seq$write_start_object.STARTS.contains(wholeness)) {
            try {
                ((JsonGenerator) jg).writeStartArray();
            } catch (IOException e) {
                throw Util.sneakyThrow(e);
            }
        }
        return null;
    }
}
