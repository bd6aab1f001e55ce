/*
 * Loads the license-state namespace when the class is initialised. With the namespace and loader
 * bound, it switches into the namespace, runs its loading step and a transaction step, then binds
 * license-state to the licence-state function with its doc string.
 */
package lorvanor.features;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class license_state__init {
    static {
        Compiler.pushNSandLoader(RT.classForName("lorvanor.features.license_state__init").getClassLoader());
        try {
            load();
        } finally {
            // This pops the bindings pushed by pushNSandLoader, in finally so that a failed load
            // does not leave them on the thread.
            Var.popThreadBindings();
        }
    }

    /**
     * RT.var finds or creates the var in license-state; the doc metadata is set before the root is
     * bound.
     */
    static void def(String name, String doc, Object root) {
        Var v = RT.var("lorvanor.features.license-state", name);
        v.setMeta(RT.map(RT.keyword(null, "doc"), doc));
        v.bindRoot(root);
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("lorvanor.features.license-state"));
            // The loading step runs before the def, so the namespaces it requires are loaded
            // before license-state is bound.
            new license_state$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new license_state$fn__3());
            def("license-state", "The instance licence state: {:restricted :license-baseline-exceeded :author-limit :active-authors}."
                    + " Restricted unless the stored licence verifies with the settings' public key, has not expired and the"
                    + " active authors stay within its :max-active-authors.", new license_state$license_state());
        } catch (Throwable t) {
            // Any Throwable is rethrown unchecked; escaping the static initialiser, it fails the
            // class initialisation.
            throw Util.sneakyThrow(t);
        }
    }
}
