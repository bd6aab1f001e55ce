/*
 * Opens a JSON object only when the wholeness is :all, :start or :start-inner, and returns nil.
 */
package cheshire;

import clojure.lang.AFunction;
import clojure.lang.IPersistentSet;
import clojure.lang.RT;
import clojure.lang.Util;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public final class generate_seq$write_start_object extends AFunction {
    /**
     * Shared with write-start-array. :end is absent, so an :end call writes no opening token.
     */
    static final IPersistentSet STARTS = (IPersistentSet) RT.readString("#{:all :start :start-inner}");

    public Object invoke(Object jg, Object wholeness) {
        if (STARTS.contains(wholeness)) {
            try {
                ((JsonGenerator) jg).writeStartObject();
            } catch (IOException e) {
                throw Util.sneakyThrow(e);
            }
        }
        return null;
    }
}
