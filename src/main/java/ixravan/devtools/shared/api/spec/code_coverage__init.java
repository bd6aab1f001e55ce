/*
 * Sets up a Clojure namespace that registers two clojure.spec specs: one keyword accepts only nine
 * coverage format names and the other only nine coverage metric names. Class initialisation fills
 * the static constants in __init0, binds the namespace and class loader for this thread, runs
 * load, and pops those bindings in a finally. Load enters the namespace, replaces its metadata
 * with the doc map, runs the namespace's loading and setup functions, and then calls def-impl once
 * per spec.
 */
package ixravan.devtools.shared.api.spec;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * The namespace symbol, spec keywords and name sets are shared statics between the static block
 * and load, so __init0 must run before load reads them.
 */
public class code_coverage__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static Keyword const__6;
    public static AFn const__7;
    public static AFn const__8;
    public static Keyword const__9;
    public static AFn const__10;
    public static AFn const__11;

    public static void __init0() {
        const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
        const__1 = ((AFn)(((IObj)(Symbol.intern((String)null, "ixravan.devtools.shared.api.spec.code-coverage"))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "The formats and metrics a coverage report can have, as understood by the CLI and the API."))))));
        // The doc map is also kept apart from the symbol so that load can install it on the
        // namespace with resetMeta.
        const__3 = ((AFn)(RT.map(RT.keyword((String)null, "doc"), "The formats and metrics a coverage report can have, as understood by the CLI and the API.")));
        const__4 = ((AFn)((Symbol.intern((String)null, "clojure.core"))));
        const__5 = ((Var)(RT.var("clojure.spec.alpha", "def-impl")));
        const__6 = ((Keyword)(RT.keyword("ixravan.devtools.shared.api.spec.code-coverage", "format")));
        // Each spec gets two equal sets, because def-impl takes a form used to describe the spec
        // and the spec itself. A set used as a spec accepts only its members by equality, so the
        // string "edn" conforms while "EDN" or the keyword :edn does not.
        const__7 = ((AFn)((PersistentHashSet.create((Object)"open-clover", (Object)"lcov", (Object)"dotcover", (Object)"jacoco", (Object)"cobertura", (Object)"ncover", (Object)"bullseye", (Object)"edn", (Object)"open-cover"))));
        const__8 = ((AFn)((PersistentHashSet.create((Object)"open-clover", (Object)"lcov", (Object)"dotcover", (Object)"jacoco", (Object)"cobertura", (Object)"ncover", (Object)"bullseye", (Object)"edn", (Object)"open-cover"))));
        const__9 = ((Keyword)(RT.keyword("ixravan.devtools.shared.api.spec.code-coverage", "metric")));
        // The metric spec works the same way: "line-coverage" conforms and "line_coverage" does
        // not.
        const__10 = ((AFn)((PersistentHashSet.create((Object)"condition-decision-coverage", (Object)"sequence-point-coverage", (Object)"statement-coverage", (Object)"line-coverage", (Object)"method-coverage", (Object)"decision-coverage", (Object)"condition-coverage", (Object)"function-coverage", (Object)"branch-coverage"))));
        const__11 = ((AFn)((PersistentHashSet.create((Object)"condition-decision-coverage", (Object)"sequence-point-coverage", (Object)"statement-coverage", (Object)"line-coverage", (Object)"method-coverage", (Object)"decision-coverage", (Object)"condition-coverage", (Object)"function-coverage", (Object)"branch-coverage"))));
    }

    static {
        __init0();
        // pushNSandLoader pushes thread bindings for the current namespace and the loader, so
        // in-ns inside load changes only this thread's binding. The finally pops them even when
        // load throws.
        Compiler.pushNSandLoader((RT.classForName("ixravan.devtools.shared.api.spec.code_coverage__init")).getClassLoader());
        try{
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try{
            ((IFn)(const__0).getRawRoot()).invoke((Object)const__1);
            ((AReference)(Namespace.find(((Symbol)const__1)))).resetMeta((IPersistentMap)const__3);
            ((IFn)(new code_coverage$loading__6814__auto____56945())).invoke();
            // The setup transaction is skipped only for clojure.core, which this fixed symbol
            // never equals.
            if(!(((Symbol)const__1).equals(const__4)))
            {
                LockingTransaction.runInTransaction(new code_coverage$fn__56947());
            }
            ((IFn)(const__5).getRawRoot()).invoke((Object)const__6, (Object)const__7, (Object)const__8);
            ((IFn)(const__5).getRawRoot()).invoke((Object)const__9, (Object)const__10, (Object)const__11);
        }
        catch(Throwable ex1$){
            // sneakyThrow rethrows the Throwable unchanged without load declaring checked
            // exceptions, so a failing def-impl surfaces from class initialisation.
            throw Util.sneakyThrow(ex1$);
        }
    }

}
