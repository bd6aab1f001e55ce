/*
 * Sets up the JSON helper namespace when the class initializes. It switches to the namespace, runs
 * two setup functions, then binds generate-string to its function object with arglists and doc
 * metadata.
 */
package ixravan.util;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class json__init {
    static {
        // The namespace and class-loader bindings pushed here are popped in finally, so a failed
        // load still restores the thread's bindings.
        Compiler.pushNSandLoader(RT.classForName("ixravan.util.json__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.util.json"));
            new json$loading__6814__auto____301().invoke();
            LockingTransaction.runInTransaction(new json$fn__303());
            Var v = RT.var("ixravan.util.json", "generate-string");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("data")))),
                    RT.keyword(null, "doc"), "Clojure data as a JSON string."));
            // Binding the root last means the var holds the function only after its metadata is
            // set.
            v.bindRoot(new json$generate_string());
        } catch (Throwable e) {
            // Any failure, checked or not, is rethrown unchanged.
            throw Util.sneakyThrow(e);
        }
    }
}
