/*
 * Loads the Clojure namespace ixravan.devtools.shared.code-coverage.parsers.ncover-parser when the
 * JVM initializes this class. The static block fills the const fields via __init0, then pushes
 * namespace and loader bindings. It runs load and pops those bindings in finally. load enters the
 * namespace and runs its loading and transaction steps. It then attaches metadata and binds a root
 * function on eleven vars in source order, ending with the public ->Parser.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * __init0 writes the static fields and load reads them, both on the thread that initializes the
 * class. The JVM's class-initialization lock keeps other threads from seeing the fields
 * half-filled through this class.
 */
public class ncover_parser__init {
    public static Var const__0;
    /**
     * Namespace symbol; load passes it to in-ns and compares it with const__2, the clojure.core
     * symbol.
     */
    public static AFn const__1;
    public static AFn const__2;
    /**
     * Pair the fields by how load uses them: const__3 takes const__12 as metadata, const__13 takes
     * const__16, and so on up to const__49 with const__52.
     */
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;
    public static Var const__29;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__36;
    public static Var const__37;
    public static AFn const__40;
    public static Var const__41;
    public static AFn const__44;
    public static Var const__45;
    public static AFn const__48;
    public static Var const__49;
    public static AFn const__52;

    /**
     * load is public and could run again after initialization. A second run would rebind every
     * root to a new function object, but in-ns fails unless the caller has pushed a thread binding
     * for *ns*.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)new ncover_parser$loading__6814__auto____139700()).invoke();
            // The namespace symbol differs from clojure.core here, so the transaction callable
            // always runs during load.
            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable<?>)new ncover_parser$fn__139702());
            }
            // Each var gets its metadata first and its root second. A caller who sees the new
            // function through the var therefore also sees its :private flag and arglists.
            const__3.setMeta((IPersistentMap)const__12);
            const__3.bindRoot(new ncover_parser$parse_path_and_counts());
            const__13.setMeta((IPersistentMap)const__16);
            const__13.bindRoot(new ncover_parser$seqpnt_covered_QMARK_());
            const__17.setMeta((IPersistentMap)const__20);
            const__17.bindRoot(new ncover_parser$seqpnt_uncovered_QMARK_());
            const__21.setMeta((IPersistentMap)const__24);
            const__21.bindRoot(new ncover_parser$seqpnt__GT_line());
            const__25.setMeta((IPersistentMap)const__28);
            const__25.bindRoot(new ncover_parser$seqpnt__GT_document());
            const__29.setMeta((IPersistentMap)const__32);
            const__29.bindRoot(new ncover_parser$lines_matching());
            const__33.setMeta((IPersistentMap)const__36);
            const__33.bindRoot(new ncover_parser$counts());
            const__37.setMeta((IPersistentMap)const__40);
            const__37.bindRoot(new ncover_parser$__GT_counts_lookup());
            const__41.setMeta((IPersistentMap)const__44);
            const__41.bindRoot(new ncover_parser$read_coverage_STAR_());
            const__45.setMeta((IPersistentMap)const__48);
            const__45.bindRoot(new ncover_parser$read_coverage());
            const__49.setMeta((IPersistentMap)const__52);
            // ->Parser's metadata const__52 has no :private key, unlike the other ten maps, so it
            // is this namespace's only public var.
            const__49.bindRoot(new ncover_parser$__GT_Parser());
            return;
        }
        catch (Throwable t) {
            // Rethrows any failure unchanged and unwrapped; a non-Error escaping the static block
            // surfaces as ExceptionInInitializerError.
            throw Util.sneakyThrow(t);
        }
    }

    static {
        ncover_parser__init.__init0();
        // Binds *ns* and the class loader for this thread before load, because in-ns changes *ns*
        // with Var.set and needs a thread binding to exist.
        clojure.lang.Compiler.pushNSandLoader((ClassLoader)RT.classForName("ixravan.devtools.shared.code_coverage.parsers.ncover_parser__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Runs even when load throws, so the bindings pushed above never outlive
            // initialization on this thread.
            Var.popThreadBindings();
        }
    }

    /**
     * Each RT.var call finds or creates the var in its namespace, so load binds roots on the same
     * Var objects other code looks up by name.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern(null, "ixravan.devtools.shared.code-coverage.parsers.ncover-parser");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.ncover-parser", "parse-path-and-counts");
        // parse-path-and-counts records [parse-options [path {:keys [...]}]]: the second argument
        // is a two-element vector, and its map element destructures five counts, lines-total
        // through seqp-covered.
        const__12 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "parse-options"), Tuple.create(Symbol.intern(null, "path"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "lines-total"), Symbol.intern(null, "lines-covered"), Symbol.intern(null, "lines-uncovered"), Symbol.intern(null, "seqp-total"), Symbol.intern(null, "seqp-covered"))}))))), RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/ncover_parser.clj"});
        const__13 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.ncover-parser", "seqpnt-covered?");
        // The recorded argument is a map whose :attrs entry is destructured for visitcount, with
        // the whole argument bound as _seqpnt-el; const__20 records the same shape for
        // seqpnt-uncovered?.
        const__16 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(RT.map(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "visitcount"))}), RT.keyword(null, "attrs"), RT.keyword(null, "as"), Symbol.intern(null, "_seqpnt-el")})))), RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/ncover_parser.clj"});
        const__17 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.ncover-parser", "seqpnt-uncovered?");
        const__20 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(RT.map(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "visitcount"))}), RT.keyword(null, "attrs"), RT.keyword(null, "as"), Symbol.intern(null, "_seqpnt-el")})))), RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/ncover_parser.clj"});
        const__21 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.ncover-parser", "seqpnt->line");
        const__24 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "attrs")), RT.keyword(null, "as"), Symbol.intern(null, "_seqpnt-el")})))), RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/ncover_parser.clj"});
        const__25 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.ncover-parser", "seqpnt->document");
        const__28 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "attrs")), RT.keyword(null, "as"), Symbol.intern(null, "_seqpnt-el")})))), RT.keyword(null, "line"), 34, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/ncover_parser.clj"});
        const__29 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.ncover-parser", "lines-matching");
        // lines-matching records two parameters: a predicate named covered-uncovered-fn? and a
        // seqpnts collection.
        const__32 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "covered-uncovered-fn?"), Symbol.intern(null, "seqpnts")))), RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/ncover_parser.clj"});
        const__33 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.ncover-parser", "counts");
        const__36 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "seqpnt-els")))), RT.keyword(null, "line"), 44, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/ncover_parser.clj"});
        const__37 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.ncover-parser", "->counts-lookup");
        const__40 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "seqpnts")))), RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/ncover_parser.clj"});
        const__41 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.ncover-parser", "read-coverage*");
        // read-coverage* records [reader parse-options], and read-coverage at const__48 records [f
        // parse-options]; both take parse-options second.
        const__44 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "reader"), Symbol.intern(null, "parse-options")))), RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/ncover_parser.clj"});
        const__45 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.ncover-parser", "read-coverage");
        const__48 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "f"), Symbol.intern(null, "parse-options")))), RT.keyword(null, "line"), 64, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/ncover_parser.clj"});
        const__49 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.ncover-parser", "->Parser");
        // An empty Tuple gives ->Parser a zero-parameter arglist; this map carries only arglists
        // and source position.
        const__52 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/ncover_parser.clj"});
    }
}
