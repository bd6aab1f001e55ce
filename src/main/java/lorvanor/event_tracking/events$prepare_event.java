/*
 * Builds an analytics event map holding the type, a fixed device id, the current time in
 * milliseconds and the properties. Values under the anonymized-keys set are hashed with the secret
 * base from the current environment's settings. postwalk visits nested maps too, so matching keys
 * are hashed at any depth.
 */
package lorvanor.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MapEntry;
import clojure.lang.RT;
import clojure.lang.Var;

public final class events$prepare_event extends AFunction {
    public static final Var env = RT.var("ixravan.features.components.web", "*env*");
    public static final Var postwalk = RT.var("clojure.walk", "postwalk");
    public static final Var anonymizedKeys = RT.var("lorvanor.event-tracking.events", "anonymized-keys");
    public static final Var anonymize = RT.var("ixravan.devtools.shared.event-tracking.util", "anonymize-string");

    public Object invoke(Object eventType, Object properties) {
        // Read from the dynamic env var at call time, so the binding in force on the calling
        // thread applies.
        Object secret = String.valueOf(RT.get(RT.get(env.deref(), Keyword.intern("settings")), Keyword.intern("analytics-secret-base"), ""));
        IFn hash = (IFn) anonymize.getRawRoot();
        Object props = ((IFn) postwalk.getRawRoot()).invoke(new AFunction() {
            public Object invoke(Object x) {
                // Only map entries with a listed key change. A collection under such a key is
                // walked into rather than hashed, and a null value stays null.
                if (x instanceof MapEntry && RT.booleanCast(RT.contains(anonymizedKeys.getRawRoot(), ((MapEntry) x).key()))) {
                    Object v = ((MapEntry) x).val();
                    if (v != null && !(v instanceof java.util.Collection || v instanceof java.util.Map)) {
                        // Non-string scalars such as numbers are hashed in their string form.
                        return MapEntry.create(((MapEntry) x).key(), hash.invoke(String.valueOf(v), secret));
                    }
                }
                return x;
            }
        }, properties);
        return RT.map(Keyword.intern("event_type"), eventType, Keyword.intern("device_id"), "ixravan-server",
                Keyword.intern("time"), System.currentTimeMillis(), Keyword.intern("event_properties"), props);
    }
}
