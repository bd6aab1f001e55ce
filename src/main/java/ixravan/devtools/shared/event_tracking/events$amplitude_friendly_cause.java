/*
 * Flattens one cause from Throwable->map into strings for event tracking.
 */
package ixravan.devtools.shared.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class events$amplitude_friendly_cause extends AFunction {
    public Object invoke(Object m) {
        Object at = RT.get(m, Keyword.intern("at"));
        // The type becomes its string form. :at becomes a string when present and stays nil when
        // absent, and other keys such as :message are dropped.
        return RT.map(Keyword.intern("type"), String.valueOf(RT.get(m, Keyword.intern("type"))),
                Keyword.intern("at"), at == null ? null : at.toString());
    }
}
