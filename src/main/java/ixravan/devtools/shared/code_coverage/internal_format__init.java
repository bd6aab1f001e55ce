/*
 * Loads a Clojure namespace for the coverage format uploaded as edn, with four public functions: a
 * test for metric keys, a reader for records, a function listing the metrics the records use, and
 * a reader for the whole report. Class initialisation runs __init0 to intern the four vars and
 * build their metadata, binds the namespace and loader for this thread, runs load, and pops the
 * bindings in a finally. Load enters the namespace, sets its doc, runs its setup functions and
 * then binds each var's metadata followed by its root.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Each Var constant is followed by the metadata map that load attaches to it.
 */
public class internal_format__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__13;
    public static Var const__14;
    public static AFn const__17;
    public static Var const__18;
    public static AFn const__21;
    public static Var const__22;
    public static AFn const__25;

    public static void __init0() {
        const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
        // In the doc's example record, 1 covered line of 2 total gives :coverage as the Clojure
        // ratio 1/2.
        const__1 = ((AFn)(((IObj)(Symbol.intern((String)null, "ixravan.devtools.shared.code-coverage.internal-format"))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "The internal coverage format: what the CLI uploads, as edn. It is a sequence of records,\n   one per file, with the repo-relative `:path` and a coverage map per metric, for example\n   `{:path \"src/a.js\" :line-coverage {:covered 1 :total 2 :coverage 1/2}}`.\n   There is no header: the metrics of a report are the `*-coverage` keys of its records."))))));
        const__3 = ((AFn)(RT.map(RT.keyword((String)null, "doc"), "The internal coverage format: what the CLI uploads, as edn. It is a sequence of records,\n   one per file, with the repo-relative `:path` and a coverage map per metric, for example\n   `{:path \"src/a.js\" :line-coverage {:covered 1 :total 2 :coverage 1/2}}`.\n   There is no header: the metrics of a report are the `*-coverage` keys of its records.")));
        const__4 = ((AFn)((Symbol.intern((String)null, "clojure.core"))));
        const__5 = ((Var)(RT.var("ixravan.devtools.shared.code-coverage.internal-format", "metric-key?")));
        // metric-key? selects keys by the "-coverage" suffix, so :line-coverage counts and :path
        // does not. The metric names accepted by the api spec namespace carry the same suffix as
        // strings.
        const__13 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "k"))})), RT.keyword((String)null, "doc"), "The metrics of a record are its `*-coverage` keys, like `:line-coverage`.", RT.keyword((String)null, "line"), Integer.valueOf(9), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/internal_format.clj")));
        const__14 = ((Var)(RT.var("ixravan.devtools.shared.code-coverage.internal-format", "read-records")));
        const__17 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "reader"))})), RT.keyword((String)null, "doc"), "Reads the records from the reader.", RT.keyword((String)null, "line"), Integer.valueOf(14), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/internal_format.clj")));
        const__18 = ((Var)(RT.var("ixravan.devtools.shared.code-coverage.internal-format", "metrics-in")));
        // Per this doc, if one record has :line-coverage and another has :branch-coverage as well,
        // the result holds both, ordered :branch-coverage then :line-coverage.
        const__21 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "records"))})), RT.keyword((String)null, "doc"), "The metrics used by any of the records, sorted.", RT.keyword((String)null, "line"), Integer.valueOf(19), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/internal_format.clj")));
        const__22 = ((Var)(RT.var("ixravan.devtools.shared.code-coverage.internal-format", "read-report")));
        // read-report returns a map with the records read under :coverage and the sorted metric
        // keys found in them under :metrics, since the format has no header that names the
        // metrics.
        const__25 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "reader"))})), RT.keyword((String)null, "doc"), "Reads the records from the reader. Returns a map with the `:coverage` records and\n   the `:metrics` found in them.", RT.keyword((String)null, "line"), Integer.valueOf(28), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/internal_format.clj")));
    }

    static {
        __init0();
        // The pushed bindings let in-ns inside load change only this thread's namespace. The
        // finally pops them even on failure.
        Compiler.pushNSandLoader((RT.classForName("ixravan.devtools.shared.code_coverage.internal_format__init")).getClassLoader());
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
            ((IFn)(new internal_format$loading__6814__auto____136170())).invoke();
            // The setup transaction is skipped only for clojure.core, which this fixed symbol
            // never equals.
            if(!(((Symbol)const__1).equals(const__4)))
            {
                LockingTransaction.runInTransaction(new internal_format$fn__136172());
            }
            // The four vars get metadata before their roots, so doc and arglists are present once
            // each function becomes callable. Calling a var before its bindRoot fails as unbound.
            Var var = const__5;
            var.setMeta((IPersistentMap)const__13);
            var.bindRoot(new internal_format$metric_key_QMARK_());
            var = const__14;
            var.setMeta((IPersistentMap)const__17);
            var.bindRoot(new internal_format$read_records());
            var = const__18;
            var.setMeta((IPersistentMap)const__21);
            var.bindRoot(new internal_format$metrics_in());
            var = const__22;
            var.setMeta((IPersistentMap)const__25);
            var.bindRoot(new internal_format$read_report());
        }
        catch(Throwable ex1$){
            // Any failure is rethrown unchanged and surfaces from class initialisation.
            throw Util.sneakyThrow(ex1$);
        }
    }

}
