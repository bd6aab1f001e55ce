/*
 * Loads a Clojure namespace by filling static constant fields, switching to the namespace, running
 * its loading step and then giving each of thirteen vars its metadata and a function object as its
 * root value. The static block calls __init0 before load because load reads every constant that
 * __init0 sets. Within load, a var always gets its metadata before its root is bound. All of this
 * runs between a push and a pop of thread bindings, so the caller's namespace and class loader
 * context comes back even when loading fails.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentList;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds the namespace's vars and metadata maps in static fields; the class is never instantiated
 * here and does all its work during static initialisation.
 */
public class open_clover_parser__init {
    /**
     * const__0 is clojure.core/in-ns, and const__1 and const__2 are the symbols compared in load;
     * from const__3 on, each Var field is followed by the AFn map that becomes its metadata.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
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
    public static Var const__53;
    public static AFn const__56;
    public static Var const__57;
    public static AFn const__60;
    
    public static void load() {
        try{
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            (new open_clover_parser$loading__6814__auto____139293()).invoke();
            // Symbol equality compares names, so the transactional step is skipped only for
            // clojure.core itself; here the two symbols have different names, so it always runs.
            if(!const__1.equals(const__2))
            {
                // runInTransaction may retry the function if the transaction conflicts, so its
                // body can run more than once before it commits.
                LockingTransaction.runInTransaction(new open_clover_parser$fn__139337());
            }
            Var var;
            (var = const__3).setMeta((IPersistentMap)(const__12));
            var.bindRoot(new open_clover_parser$covered_line_QMARK_());
            (var = const__13).setMeta((IPersistentMap)(const__16));
            var.bindRoot(new open_clover_parser$uncovered_line_QMARK_());
            (var = const__17).setMeta((IPersistentMap)(const__20));
            var.bindRoot(new open_clover_parser$line_num());
            (var = const__21).setMeta((IPersistentMap)(const__24));
            var.bindRoot(new open_clover_parser$lines_matching());
            (var = const__25).setMeta((IPersistentMap)(const__28));
            // attrs->coverage is one of three public vars, with parse-file-el and ->Parser, so
            // other namespaces can refer to it.
            var.bindRoot(new open_clover_parser$attrs__GT_coverage());
            (var = const__29).setMeta((IPersistentMap)(const__32));
            var.bindRoot(new open_clover_parser$method_coverage());
            (var = const__33).setMeta((IPersistentMap)(const__36));
            var.bindRoot(new open_clover_parser$condition_coverage());
            (var = const__37).setMeta((IPersistentMap)(const__40));
            var.bindRoot(new open_clover_parser$statement_coverage());
            (var = const__41).setMeta((IPersistentMap)(const__44));
            var.bindRoot(new open_clover_parser$line_coverage());
            (var = const__45).setMeta((IPersistentMap)(const__48));
            var.bindRoot(new open_clover_parser$parse_file_el());
            (var = const__49).setMeta((IPersistentMap)(const__52));
            var.bindRoot(new open_clover_parser$read_coverage_STAR_());
            (var = const__53).setMeta((IPersistentMap)(const__56));
            var.bindRoot(new open_clover_parser$read_coverage());
            (var = const__57).setMeta((IPersistentMap)(const__60));
            // Vars are bound one after another, so if any step above throws, the earlier vars keep
            // their new roots and this one and the rest stay unbound.
            var.bindRoot(new open_clover_parser$__GT_Parser());
            return;
        }catch(Throwable throwable){
            // sneakyThrow rethrows the original Throwable unchanged, checked exceptions included,
            // without wrapping it or declaring it on the method.
            throw Util.sneakyThrow(throwable);
        }
    }
    
    /**
     * Resolves each var by namespace and name, interning it if it does not exist, and builds the
     * metadata maps; load depends on every field set here.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern(null, "ixravan.devtools.shared.code-coverage.parsers.open-clover-parser");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-clover-parser", "covered-line?");
        // The metadata holds the private flag, one arglist with a single map argument destructured
        // for its attrs key and kept whole as _line-el, and the source position; the next two maps
        // share this arglist.
        const__12 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (IPersistentList)PersistentList.create(Arrays.asList((Object[])(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "attrs")), RT.keyword(null, "as"), Symbol.intern(null, "_line-el")))}))), RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_clover_parser.clj");
        const__13 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-clover-parser", "uncovered-line?");
        const__16 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (IPersistentList)PersistentList.create(Arrays.asList((Object[])(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "attrs")), RT.keyword(null, "as"), Symbol.intern(null, "_line-el")))}))), RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_clover_parser.clj");
        const__17 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-clover-parser", "line-num");
        const__20 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (IPersistentList)PersistentList.create(Arrays.asList((Object[])(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "attrs")), RT.keyword(null, "as"), Symbol.intern(null, "_line-el")))}))), RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_clover_parser.clj");
        const__21 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-clover-parser", "lines-matching");
        // lines-matching declares two parameters, a predicate and all-lines; only its arglist and
        // position differ from the maps above.
        const__24 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (IPersistentList)PersistentList.create(Arrays.asList((Object[])(new Object[]{Tuple.create(Symbol.intern(null, "covered-uncovered-fn?"), Symbol.intern(null, "all-lines"))}))), RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_clover_parser.clj");
        const__25 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-clover-parser", "attrs->coverage");
        // With no private key, attrs->coverage stays public; its arglist takes an element
        // destructured for attrs plus a covered attribute and a total attribute.
        const__28 = (AFn)RT.map(RT.keyword(null, "arglists"), (IPersistentList)PersistentList.create(Arrays.asList((Object[])(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "attrs")), RT.keyword(null, "as"), Symbol.intern(null, "_el")), Symbol.intern(null, "covered-attr"), Symbol.intern(null, "total-attr"))}))), RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_clover_parser.clj");
        const__29 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-clover-parser", "method-coverage");
        // method-coverage, condition-coverage and statement-coverage each declare one parameter,
        // metrics-el, and differ only in name and position.
        const__32 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (IPersistentList)PersistentList.create(Arrays.asList((Object[])(new Object[]{Tuple.create(Symbol.intern(null, "metrics-el"))}))), RT.keyword(null, "line"), 34, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_clover_parser.clj");
        const__33 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-clover-parser", "condition-coverage");
        const__36 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (IPersistentList)PersistentList.create(Arrays.asList((Object[])(new Object[]{Tuple.create(Symbol.intern(null, "metrics-el"))}))), RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_clover_parser.clj");
        const__37 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-clover-parser", "statement-coverage");
        const__40 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (IPersistentList)PersistentList.create(Arrays.asList((Object[])(new Object[]{Tuple.create(Symbol.intern(null, "metrics-el"))}))), RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_clover_parser.clj");
        const__41 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-clover-parser", "line-coverage");
        // line-coverage takes the parse options first and then a collection of line elements.
        const__44 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (IPersistentList)PersistentList.create(Arrays.asList((Object[])(new Object[]{Tuple.create(Symbol.intern(null, "parse-options"), Symbol.intern(null, "line-els"))}))), RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_clover_parser.clj");
        const__45 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-clover-parser", "parse-file-el");
        // parse-file-el is public and takes the parse options and an element destructured for
        // attrs while also kept whole as el.
        const__48 = (AFn)RT.map(RT.keyword(null, "arglists"), (IPersistentList)PersistentList.create(Arrays.asList((Object[])(new Object[]{Tuple.create(Symbol.intern(null, "parse-options"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "attrs")), RT.keyword(null, "as"), Symbol.intern(null, "el")))}))), RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_clover_parser.clj");
        const__49 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-clover-parser", "read-coverage*");
        // read-coverage* works from a reader, whereas read-coverage below takes f; both take parse
        // options and are private.
        const__52 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (IPersistentList)PersistentList.create(Arrays.asList((Object[])(new Object[]{Tuple.create(Symbol.intern(null, "reader"), Symbol.intern(null, "parse-options"))}))), RT.keyword(null, "line"), 74, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_clover_parser.clj");
        const__53 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-clover-parser", "read-coverage");
        const__56 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (IPersistentList)PersistentList.create(Arrays.asList((Object[])(new Object[]{Tuple.create(Symbol.intern(null, "f"), Symbol.intern(null, "parse-options"))}))), RT.keyword(null, "line"), 82, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_clover_parser.clj");
        const__57 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-clover-parser", "->Parser");
        // Tuple.create() with no arguments gives an empty vector, so the only arglist of ->Parser
        // declares zero parameters.
        const__60 = (AFn)RT.map(RT.keyword(null, "arglists"), (IPersistentList)PersistentList.create(Arrays.asList((Object[])(new Object[]{Tuple.create()}))), RT.keyword(null, "line"), 86, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_clover_parser.clj");
    }
    
    static {
        // The constants must exist before load dereferences them, so __init0 runs first.
        __init0();
        // Pushes thread bindings that include the current namespace and the class loader of this
        // class, so loading resolves classes through that loader.
        Compiler.pushNSandLoader(RT.classForName("ixravan.devtools.shared.code_coverage.parsers.open_clover_parser__init").getClassLoader());
        try {
            open_clover_parser__init.load();
        }finally {
            // Popping in finally keeps the binding stack balanced whether load returns normally or
            // throws.
            Var.popThreadBindings();
        }
    }
}
