/*
 * Replaces a var's root with a version memoized by clojure.core.memoize/ttl, taking the time to
 * live and the key function from the var's ::conf metadata, as built by ttl. The wrapper is built
 * from the current root, so the var must be defined first.
 */
package ixravan.cache;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$memo extends AFunction {
    public static final Var ttl = RT.var("clojure.core.memoize", "ttl");
    public static final Keyword CONF = Keyword.intern("ixravan.cache.core", "conf");
    public static final Keyword ARGS_FN = Keyword.intern("clojure.core.memoize", "args-fn");

    public Object invoke(Object v) {
        Object conf = RT.get(((Var) v).meta(), CONF);
        IFn keyFn = (IFn) RT.get(conf, Keyword.intern("key-fn"));
        // Attached as ::args-fn metadata, this turns the argument list into the cache key by
        // applying key-fn to the arguments.
        IFn argsFn = new AFunction() {
            public Object invoke(Object args) {
                return keyFn.applyTo(RT.seq(args));
            }
        };
        return ((Var) v).alterRoot(new AFunction() {
            public Object invoke(Object f) {
                return ttl.invoke(((IObj) f).withMeta(RT.map(ARGS_FN, argsFn)), Keyword.intern("ttl", "threshold"),
                        RT.get(conf, Keyword.intern("ttl-ms")));
            }
        }, null);
    }
}
