/*
 * Loads the Clojure namespace ixravan.devtools.shared.code-coverage.parsers.lcov-parser into the
 * running runtime when the JVM initializes this class. The static block runs in a fixed order: it
 * fills the const fields through __init0, pushes thread bindings for the namespace and class
 * loader, runs load, and pops those bindings even if load throws. load enters the namespace and
 * runs its loading steps. It then does the same for each of twelve vars: it sets the var's
 * metadata map and binds its root to a function object. The const fields are the state that
 * __init0 writes and load reads.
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

public class lcov_parser__init {
    /**
     * Var for clojure.core/in-ns; load calls it with const__1 to create or enter the lcov-parser
     * namespace and make it current.
     */
    public static Var const__0;
    /**
     * Namespace symbol in hyphenated form, e.g. code-coverage; the class names passed to
     * RT.classForName use underscores for the same segments.
     */
    public static AFn const__1;
    public static AFn const__2;
    /**
     * From here the fields pair up by how load uses them: a Var in the lcov-parser namespace, then
     * the AFn map set as its metadata, e.g. const__3 with const__12 for end-of-record?.
     */
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__21;
    public static Var const__22;
    public static AFn const__25;
    public static Var const__26;
    public static AFn const__29;
    public static Var const__30;
    public static AFn const__33;
    public static Var const__34;
    public static AFn const__37;
    public static Var const__38;
    public static AFn const__41;
    public static Var const__42;
    public static AFn const__45;
    public static Var const__46;
    public static AFn const__49;
    public static Var const__50;
    public static AFn const__53;
    public static Var const__54;
    public static AFn const__57;

    /**
     * Every field read here is null until __init0 has run. Calling load directly also needs a
     * thread binding for *ns*, because in-ns sets *ns* with Var.set and fails without one.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)new lcov_parser$loading__6814__auto____139509()).invoke();
            // Runs the transaction step unless the namespace symbol equals clojure.core; for
            // lcov-parser the two symbols differ, so the step runs.
            if (!((Symbol)const__1).equals(const__2)) {
                // runInTransaction runs the callable inside a Clojure STM transaction, which may
                // call it more than once if it conflicts with another transaction.
                LockingTransaction.runInTransaction((Callable<?>)new lcov_parser$fn__139511());
            }
            // Metadata goes on before the root is bound, so by the time the function is visible
            // through the var, its :private flag, arglists and source position are already
            // attached.
            const__3.setMeta((IPersistentMap)const__12);
            // bindRoot changes the value seen by every thread without its own binding, so code
            // holding this Var sees the new function on its next deref.
            const__3.bindRoot(new lcov_parser$end_of_record_QMARK_());
            const__13.setMeta((IPersistentMap)const__16);
            const__13.bindRoot(new lcov_parser$__GT_record());
            const__17.setMeta((IPersistentMap)const__21);
            const__17.bindRoot(new lcov_parser$parse_entries());
            const__22.setMeta((IPersistentMap)const__25);
            const__22.bindRoot(new lcov_parser$parse_lines());
            const__26.setMeta((IPersistentMap)const__29);
            const__26.bindRoot(new lcov_parser$parse_branches());
            const__30.setMeta((IPersistentMap)const__33);
            const__30.bindRoot(new lcov_parser$parse_single_integer_value());
            const__34.setMeta((IPersistentMap)const__37);
            const__34.bindRoot(new lcov_parser$detailed_line_coverage_depending_on());
            const__38.setMeta((IPersistentMap)const__41);
            const__38.bindRoot(new lcov_parser$record__GT_coverage_entry());
            const__42.setMeta((IPersistentMap)const__45);
            const__42.bindRoot(new lcov_parser$records());
            const__46.setMeta((IPersistentMap)const__49);
            const__46.bindRoot(new lcov_parser$read_coverage_STAR_());
            const__50.setMeta((IPersistentMap)const__53);
            const__50.bindRoot(new lcov_parser$read_coverage());
            const__54.setMeta((IPersistentMap)const__57);
            // ->Parser is bound last. Its metadata map const__57 is the only one in this class
            // without :private, so it is the one var here that other namespaces can refer to as
            // public.
            const__54.bindRoot(new lcov_parser$__GT_Parser());
            return;
        }
        catch (Throwable t) {
            // sneakyThrow rethrows the original Throwable without wrapping, so load needs no
            // throws clause. A non-Error failure leaving the static block reaches callers as
            // ExceptionInInitializerError.
            throw Util.sneakyThrow(t);
        }
    }

    static {
        lcov_parser__init.__init0();
        // pushNSandLoader pushes thread bindings that include *ns*, and makes this class's loader
        // the one used while loading. in-ns inside load depends on that binding.
        clojure.lang.Compiler.pushNSandLoader((ClassLoader)RT.classForName("ixravan.devtools.shared.code_coverage.parsers.lcov_parser__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Pops the frame pushed above; it sits in finally so that a failing load does not
            // leave *ns* rebound on this thread.
            Var.popThreadBindings();
        }
    }

    /**
     * RT.var finds or creates the namespace and the named var, so repeated interning returns the
     * same Var object that other code resolves by that name.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern(null, "ixravan.devtools.shared.code-coverage.parsers.lcov-parser");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.lcov-parser", "end-of-record?");
        const__12 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "l")))), RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/lcov_parser.clj"});
        const__13 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.lcov-parser", "->record");
        const__16 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "lines")))), RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/lcov_parser.clj"});
        const__17 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.lcov-parser", "parse-entries");
        // Unlike const__12, this map also carries a :doc string that tools reading the var's
        // metadata can show; the arglist records two parameters, parse-value-fn and coll.
        const__21 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "parse-value-fn"), Symbol.intern(null, "coll")))), RT.keyword(null, "doc"), "Parses entries and returns two sets [covered all]", RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/lcov_parser.clj"});
        const__22 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.lcov-parser", "parse-lines");
        const__25 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "da-coll")))), RT.keyword(null, "doc"), "Parses DA entries abd returns two sets [covered all]\n      DA: The record identifier, indicating line data.\n      <line number>: The specific line number within the source file.\n      <execution count>: The number of times the line was executed during testing.\n      [,<checksum>]: An optional MD5 checksum of the line.", RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/lcov_parser.clj"});
        const__26 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.lcov-parser", "parse-branches");
        const__29 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "bdra-coll")))), RT.keyword(null, "doc"), "Parses BRDA entries and returns two sets [covered all]", RT.keyword(null, "line"), 44, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/lcov_parser.clj"});
        const__30 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.lcov-parser", "parse-single-integer-value");
        const__33 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "m"), Symbol.intern(null, "key")))), RT.keyword(null, "doc"), "Parses single integer value, the first element will be used if value coresponding to the key is a collection", RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/lcov_parser.clj"});
        const__34 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.lcov-parser", "detailed-line-coverage-depending-on");
        // The second recorded parameter is a destructuring map, :keys [lines-covered
        // lines-uncovered] bound :as _line-coverage-stats, built as a nested RT.map inside the
        // arglist Tuple.
        const__37 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "parse-options"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "lines-covered"), Symbol.intern(null, "lines-uncovered")), RT.keyword(null, "as"), Symbol.intern(null, "_line-coverage-stats")})))), RT.keyword(null, "line"), 63, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/lcov_parser.clj"});
        const__38 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.lcov-parser", "record->coverage-entry");
        const__41 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "parse-options"), Symbol.intern(null, "r")))), RT.keyword(null, "line"), 71, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/lcov_parser.clj"});
        const__42 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.lcov-parser", "records");
        const__45 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "lines")))), RT.keyword(null, "line"), 97, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/lcov_parser.clj"});
        const__46 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.lcov-parser", "read-coverage*");
        const__49 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "r"), Symbol.intern(null, "parse-options")))), RT.keyword(null, "line"), 106, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/lcov_parser.clj"});
        const__50 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.lcov-parser", "read-coverage");
        const__53 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "f"), Symbol.intern(null, "parse-options")))), RT.keyword(null, "line"), 111, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/lcov_parser.clj"});
        const__54 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.lcov-parser", "->Parser");
        // Tuple.create() with no elements gives an empty arglist vector, so ->Parser is recorded
        // as taking zero arguments.
        const__57 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 115, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/lcov_parser.clj"});
    }
}
