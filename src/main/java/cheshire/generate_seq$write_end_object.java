/*
 * Closes a JSON object only for a wholeness of :all or :end; other values leave the object open
 * and return nil.
 */
package cheshire;

import clojure.lang.AFunction;
import clojure.lang.IPersistentSet;
import clojure.lang.RT;
import clojure.lang.Util;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public final class generate_seq$write_end_object extends AFunction {
    /**
     * Read once from a literal when the class loads, and also used by write-end-array. Membership
     * uses Clojure equality on keywords.
     */
    static final IPersistentSet ENDS = (IPersistentSet) RT.readString("#{:all :end}");

    public Object invoke(Object jg, Object wholeness) {
        if (ENDS.contains(wholeness)) {
            try {
                ((JsonGenerator) jg).writeEndObject();
            } catch (IOException e) {
                throw Util.sneakyThrow(e);
            }
        }
        return null;
    }
}
