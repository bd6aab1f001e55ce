/*
 * Replaces a var's root with a variadic wrapper that caches results in the java.util.Map bound to
 * the dynamic *scope* var, so answers are shared only while that binding lasts. With *scope* nil,
 * the wrapper just calls the original function.
 */
package ixravan.cache;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import java.util.Map;

public final class core$memo_scoped extends AFunction {
    public static final Var scope = RT.var("ixravan.cache.core", "*scope*");

    public Object invoke(Object v) {
        return ((Var) v).alterRoot(new AFunction() {
            public Object invoke(Object f) {
                return new RestFn() {
                    public int getRequiredArity() {
                        return 0;
                    }

                    @SuppressWarnings("unchecked")
                    protected Object doInvoke(Object args) {
                        Map<Object, Object> cache = (Map<Object, Object>) scope.deref();
                        if (cache == null) {
                            return ((IFn) f).applyTo((ISeq) args);
                        }
                        // The key is [var [args]], so vars sharing one scope map never collide: (f
                        // 1 2) is stored under [#'f [1 2]].
                        Object key = PersistentVector.create(v, PersistentVector.create((ISeq) args));
                        // containsKey, rather than a null check, means a nil result is cached too;
                        // a call that throws stores nothing.
                        if (!cache.containsKey(key)) {
                            cache.put(key, ((IFn) f).applyTo((ISeq) args));
                        }
                        return cache.get(key);
                    }
                };
            }
        }, null);
    }
}
