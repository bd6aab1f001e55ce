/*
 * Sets up the edn-parser Clojure namespace when this class is initialised. __init0 builds the
 * constants, and the static block surrounds load with pushed and popped thread bindings. load
 * enters the namespace, resets its metadata to the doc map, runs its loading function and binds
 * its single Var, ->Parser. Unlike the dotcover-parser loader, this one gives the namespace object
 * its own metadata.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class edn_parser__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__13;

    static {
        // Runs before load, whose first steps dereference const__0 and const__1.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.devtools.shared.code_coverage.parsers.edn_parser__init")
                .getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        // resetMeta needs the namespace that in-ns has just created, and it replaces that
        // namespace's metadata with the doc map in const__3.
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) (new edn_parser$loading__6814__auto____139369())).invoke();
            // Always true here, since the namespace symbol is not clojure.core.
            if (!((Symbol) const__1).equals(const__4))
                LockingTransaction.runInTransaction((Callable) new edn_parser$fn__139371());
            Var var_NW_Parser = const__5;
            var_NW_Parser.setMeta(((IPersistentMap) (const__13)));
            var_NW_Parser.bindRoot(new edn_parser$__GT_Parser());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // The same doc string is attached both to this symbol and, through const__3, to the
        // namespace itself.
        const__1 = (AFn) ((IObj) Symbol.intern(null, "ixravan.devtools.shared.code-coverage.parsers.edn-parser"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "The internal format as a Parser, so that the CLI can read a file in it. The format\n   itself, and how to read it, is in `internal-format`."));
        const__3 = (AFn) RT.map(RT.keyword(null, "doc"),
                "The internal format as a Parser, so that the CLI can read a file in it. The format\n   itself, and how to read it, is in `internal-format`.");
        const__4 = (AFn) Symbol.intern(null, "clojure.core");
        const__5 = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.edn-parser", "->Parser");
        // The empty arglist means ->Parser takes no arguments; this metadata has no private flag.
        const__13 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 7,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "ixravan/devtools/shared/code_coverage/parsers/edn_parser.clj");
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates unwrapped; the
        // RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
