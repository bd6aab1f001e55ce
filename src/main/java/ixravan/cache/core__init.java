/*
 * Defines the ixravan.cache.core namespace when this class is initialized. After the loading and
 * registration steps, it creates the conf keyword var, the dynamic *scope* var and the ttl, memo
 * and memo-scoped functions. The def helper interns each var, sets its doc metadata, then binds
 * its root.
 */
package ixravan.cache;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class core__init {
    static {
        Compiler.pushNSandLoader(RT.classForName("ixravan.cache.core__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    static Var def(String name, String doc, Object root) {
        Var v = RT.var("ixravan.cache.core", name);
        v.setMeta(RT.map(RT.keyword(null, "doc"), doc));
        v.bindRoot(root);
        return v;
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.cache.core"));
            new core$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new core$fn__3());
            // The keyword bound here is the same ::conf key that memo reads from var metadata.
            def("conf", "Metadata key of a var's cache configuration, a `ttl` spec.", Keyword.intern("ixravan.cache.core", "conf"));
            // *scope* starts with a nil root, so memo-scoped vars pass calls through until a
            // caller binds a map; it must be dynamic for such a binding to be allowed.
            def("*scope*", "A java.util.Map that `memo-scoped` vars keep their answers in while it is bound; unbound, they do not cache.",
                    null).setDynamic();
            def("ttl", "Cache spec: answers live `[n unit]` (unit :ms, :s, :min or :h), keyed by `(apply key-fn args)`.", new core$ttl());
            def("memo", "Replaces the root of `v` with a TTL-memoized version, configured by its `conf` metadata.", new core$memo());
            def("memo-scoped", "Replaces the root of `v` with a version that remembers answers within the bound `*scope*`.",
                    new core$memo_scoped());
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }
}
