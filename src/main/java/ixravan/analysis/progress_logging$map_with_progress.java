/*
 * Maps a function over a collection while a background watchdog periodically logs progress.
 * Options are merged over the namespace defaults, and the items are realized into a vector so the
 * watchdog knows the total. One tracker is shared by the watchdog, which reads it, and by the
 * wrapper from track, which records each item's start and finish in it.
 */
package ixravan.analysis;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class progress_logging$map_with_progress extends AFunction {
    public static final Var defaults = RT.var("ixravan.analysis.progress-logging", "defaults");
    public static final Var merge = RT.var("clojure.core", "merge");
    public static final Var vec = RT.var("clojure.core", "vec");
    public static final Var map = RT.var("clojure.core", "map");
    public static final Var makeTracker = RT.var("ixravan.analysis.progress-logging", "make-tracker");
    public static final Var track = RT.var("ixravan.analysis.progress-logging", "track");
    public static final Var startWatchdog = RT.var("ixravan.analysis.progress-logging", "start-watchdog!");

    public Object invoke(Object opts, Object f, Object items) {
        Object o = ((IFn) merge.getRawRoot()).invoke(defaults.getRawRoot(), opts);
        Object all = ((IFn) vec.getRawRoot()).invoke(items);
        Object tracker = ((IFn) makeTracker.getRawRoot()).invoke();
        IFn stop = (IFn) ((IFn) startWatchdog.getRawRoot()).invoke(tracker, o, RT.count(all));
        try {
            IFn mapFn = (IFn) RT.get(o, Keyword.intern("map-fn"), map.getRawRoot());
            // vec forces the lazy map result inside the try, so every item is processed before
            // finally stops the watchdog.
            return ((IFn) vec.getRawRoot()).invoke(mapFn.invoke(
                    ((IFn) track.getRawRoot()).invoke(tracker, RT.get(o, Keyword.intern("item-name")), f), all));
        } finally {
            stop.invoke();
        }
    }
}
