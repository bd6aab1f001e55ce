/*
 * Sets up the dotcover-parser Clojure namespace when this class is initialised. __init0 fills the
 * static fields with Vars, symbols and metadata maps. The static block then pushes namespace and
 * class-loader thread bindings around load. load enters the namespace, runs its loading function,
 * and gives each Var its metadata and a function object as its root. Each Var field is paired with
 * the metadata map declared after it, and the fields must be filled before load reads them.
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
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * All work happens in the static initializer, so initialising this class once is what defines the
 * namespace's Vars.
 */
public class dotcover_parser__init {
    /**
     * The clojure.core/in-ns Var, which load calls to make this namespace current.
     */
    public static Var const__0;
    /**
     * Symbol naming this namespace, passed to in-ns and compared with const__2.
     */
    public static AFn const__1;
    /**
     * The clojure.core symbol; load skips its transaction step only when the namespace symbol
     * equals it.
     */
    public static AFn const__2;
    /**
     * From here on each Var field is followed by the metadata map that load attaches to that Var.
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

    static {
        // Must come first: load dereferences the const fields, and any field still null would
        // throw a NullPointerException.
        __init0();
        // Pushes thread bindings for the current namespace and this class's loader, so the code
        // load runs resolves against them.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.devtools.shared.code_coverage.parsers.dotcover_parser__init")
                .getClassLoader());
        // The bindings are popped in finally, so a failing load does not leave them pushed on the
        // thread.
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Defines the namespace in a fixed order: enter it, run its loading function, then bind each
     * Var.
     */
    public static void load() {
        // in-ns goes first so that the loading function and the Var bindings below run with this
        // namespace current.
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) (new dotcover_parser$loading__6814__auto____139601())).invoke();
            // const__1 names a namespace other than clojure.core, so this condition holds and the
            // transaction always runs.
            if (!((Symbol) const__1).equals(const__2))
                LockingTransaction.runInTransaction((Callable) new dotcover_parser$fn__139603());
            // Each Var receives its paired metadata map before bindRoot installs its function
            // object as the root value.
            Var var_coveredStatementQmark = const__3;
            var_coveredStatementQmark.setMeta(((IPersistentMap) (const__12)));
            var_coveredStatementQmark.bindRoot(new dotcover_parser$covered_statement_QMARK_());
            Var var_uncoveredStatementQmark = const__13;
            var_uncoveredStatementQmark.setMeta(((IPersistentMap) (const__16)));
            var_uncoveredStatementQmark.bindRoot(new dotcover_parser$uncovered_statement_QMARK_());
            Var var_statement_GT_line = const__17;
            var_statement_GT_line.setMeta(((IPersistentMap) (const__20)));
            var_statement_GT_line.bindRoot(new dotcover_parser$statement__GT_line());
            Var var_statement_coverage = const__21;
            var_statement_coverage.setMeta(((IPersistentMap) (const__24)));
            var_statement_coverage.bindRoot(new dotcover_parser$statement_coverage());
            Var var_lines_matching = const__25;
            var_lines_matching.setMeta(((IPersistentMap) (const__28)));
            var_lines_matching.bindRoot(new dotcover_parser$lines_matching());
            Var var_line_coverage = const__29;
            var_line_coverage.setMeta(((IPersistentMap) (const__32)));
            var_line_coverage.bindRoot(new dotcover_parser$line_coverage());
            Var var_parse_file_el = const__33;
            var_parse_file_el.setMeta(((IPersistentMap) (const__36)));
            var_parse_file_el.bindRoot(new dotcover_parser$parse_file_el());
            Var var_by_file_index = const__37;
            var_by_file_index.setMeta(((IPersistentMap) (const__40)));
            var_by_file_index.bindRoot(new dotcover_parser$by_file_index());
            Var var_read_coverage_STAR = const__41;
            var_read_coverage_STAR.setMeta(((IPersistentMap) (const__44)));
            var_read_coverage_STAR.bindRoot(new dotcover_parser$read_coverage_STAR_());
            Var var_read_coverage = const__45;
            var_read_coverage.setMeta(((IPersistentMap) (const__48)));
            var_read_coverage.bindRoot(new dotcover_parser$read_coverage());
            // ->Parser has an empty arglist, so it takes no arguments; like statement-coverage and
            // line-coverage, its metadata has no private flag.
            Var var_NW_Parser = const__49;
            var_NW_Parser.setMeta(((IPersistentMap) (const__52)));
            var_NW_Parser.bindRoot(new dotcover_parser$__GT_Parser());
        } catch (Throwable thrown) {
            // Any failure, including a checked exception from the loading function, escapes the
            // static initializer and so fails initialisation of this class.
            throw rethrow(thrown);
        }
    }

    /**
     * Fills every const field; RT.var interns each Var in its namespace, creating it unbound if
     * absent, so that load can later set its root.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "ixravan.devtools.shared.code-coverage.parsers.dotcover-parser");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.dotcover-parser", "covered-statement?");
        const__12 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "attrs")), RT.keyword(null, "as"), Symbol.intern(null, "_stmt-el")))})),
                RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "ixravan/devtools/shared/code_coverage/parsers/dotcover_parser.clj");
        const__13 = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.dotcover-parser",
                "uncovered-statement?");
        const__16 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "attrs")), RT.keyword(null, "as"), Symbol.intern(null, "_stmt-el")))})),
                RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "ixravan/devtools/shared/code_coverage/parsers/dotcover_parser.clj");
        const__17 = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.dotcover-parser", "statement->line");
        const__20 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "attrs")), RT.keyword(null, "as"), Symbol.intern(null, "_stmt-el")))})),
                RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "ixravan/devtools/shared/code_coverage/parsers/dotcover_parser.clj");
        const__21 = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.dotcover-parser",
                "statement-coverage");
        // statement-coverage takes a single statement-els argument and has no private flag, so it
        // stays public.
        const__24 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "statement-els"))})),
                RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "ixravan/devtools/shared/code_coverage/parsers/dotcover_parser.clj");
        const__25 = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.dotcover-parser", "lines-matching");
        // lines-matching takes two arguments: a predicate named covered-uncovered-fn? and
        // statements.
        const__28 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                "covered-uncovered-fn?"), Symbol.intern(null, "statements"))})), RT.keyword(null, "line"), 24,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "ixravan/devtools/shared/code_coverage/parsers/dotcover_parser.clj");
        const__29 = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.dotcover-parser", "line-coverage");
        // line-coverage is public and takes parse-options and statement-els, the same
        // parse-options argument that parse-file-el and read-coverage* also take.
        const__32 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "parse-options"),
                Symbol.intern(null, "statement-els"))})), RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/dotcover_parser.clj");
        const__33 = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.dotcover-parser", "parse-file-el");
        // parse-file-el takes three arguments; the third is a map destructured for attrs and also
        // kept whole as file-el.
        const__36 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "parse-options"),
                Symbol.intern(null, "file->statements"),
                RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "attrs")), RT.keyword(null, "as"),
                Symbol.intern(null, "file-el")))})), RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/dotcover_parser.clj");
        const__37 = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.dotcover-parser", "by-file-index");
        const__40 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "statements"))})),
                RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "ixravan/devtools/shared/code_coverage/parsers/dotcover_parser.clj");
        const__41 = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.dotcover-parser", "read-coverage*");
        const__44 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "reader"),
                Symbol.intern(null, "parse-options"))})), RT.keyword(null, "line"), 56, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/dotcover_parser.clj");
        const__45 = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.dotcover-parser", "read-coverage");
        // read-coverage takes f and parse-options, while read-coverage* above takes reader and
        // parse-options instead.
        const__48 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "f"),
                Symbol.intern(null, "parse-options"))})), RT.keyword(null, "line"), 63, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/dotcover_parser.clj");
        const__49 = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.dotcover-parser", "->Parser");
        const__52 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 67,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "ixravan/devtools/shared/code_coverage/parsers/dotcover_parser.clj");
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets load throw a checked throwable without declaring it;
        // nothing is ever returned, and the return type only allows the throw rethrow(...) form.
        throw (T) thrown;
    }
}
