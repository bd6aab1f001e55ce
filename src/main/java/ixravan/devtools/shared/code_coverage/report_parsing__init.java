/*
 * Sets up a Clojure namespace for coverage report parsing when the class is initialized. The
 * static initializer first fills the static fields with interned vars, symbols and metadata maps,
 * then pushes namespace and class-loader bindings, runs load, and pops those bindings. load
 * switches to the namespace, attaches its doc metadata, runs two setup function objects, and then
 * gives each var its metadata and root value. Two vars get message strings and the rest get
 * function instances. load reads fields that only __init0 fills, so __init0 must run first, and
 * the static block keeps that order.
 */
package ixravan.devtools.shared.code_coverage;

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

/**
 * All work happens in static code when the JVM initializes the class, so the first reference to
 * the class triggers the whole namespace setup once per class loader.
 */
public class report_parsing__init {
    /**
     * Requires __init0 to have run, since every field it reads is null until then; any failure,
     * checked or not, leaves through rethrow without being wrapped.
     */
    public static void load() {
        try {
            ((IFn) report_parsing__init.in_ns.getRawRoot()).invoke(namespaceSymbol);
            ((AReference) Namespace.find((Symbol) namespaceSymbol)).resetMeta((IPersistentMap) namespaceMeta);
            ((IFn) new report_parsing$loading__6814__auto____139236()).invoke();

            // Symbol equality compares namespace and name, not metadata; the two symbols have
            // different names, so this branch is taken.
            if (!((Symbol) namespaceSymbol).equals(clojureCoreSymbol)) {
                // The function object runs inside a LockingTransaction, so any refs it changes are
                // committed together and the call may be retried on conflict.
                LockingTransaction.runInTransaction((Callable) (new report_parsing$fn__139830()));
            }

            // Each var below gets its metadata before its root value; setMeta replaces the var's
            // whole metadata map, so source position, arglists and the private flag come only from
            // the maps built in __init0.
            Var var;
            var = no_records_error;
            var.setMeta((IPersistentMap) noRecordsErrorMeta);
            // The root is a plain string rather than a function, so callers read it as a value;
            // the next message var works the same way.
            var.bindRoot("The coverage data does not contains any records related to the current repo");
            var = metric_missing_error;
            var.setMeta((IPersistentMap) metricMissingErrorMeta);
            var.bindRoot("Requested metric is not present in coverage data");
            // This var and the next three carry :private true in their metadata, so they resolve
            // only from inside the namespace.
            var = has_absolute_paths_QMARK_;
            var.setMeta((IPersistentMap) hasAbsolutePathsMeta);
            // Each function var is bound to a fresh instance; callers that go through the var see
            // whatever root is bound at call time.
            var.bindRoot(new report_parsing$has_absolute_paths_QMARK_());
            var = repo_path_does_not_match_absolute_paths;
            var.setMeta((IPersistentMap) repoPathDoesNotMatchMeta);
            var.bindRoot(new report_parsing$repo_path_does_not_match_absolute_paths());
            var = absolute_paths_but_no_repo_path;
            var.setMeta((IPersistentMap) absolutePathsButNoRepoPathMeta);
            var.bindRoot(new report_parsing$absolute_paths_but_no_repo_path());
            var = metric_is_not_available;
            var.setMeta((IPersistentMap) metricIsNotAvailableMeta);
            var.bindRoot(new report_parsing$metric_is_not_available());
            var = ensure_ends_with;
            var.setMeta((IPersistentMap) ensureEndsWithMeta);
            // ensure-ends-with and remove-at-start have no private flag in their metadata, so
            // other namespaces can refer to them, unlike the helpers bound around them.
            var.bindRoot(new report_parsing$ensure_ends_with());
            var = remove_at_start;
            var.setMeta((IPersistentMap) removeAtStartMeta);
            var.bindRoot(new report_parsing$remove_at_start());
            // remove-local-repo-paths and add-subpaths are private again, as is get-parse-options
            // further down.
            var = remove_local_repo_paths;
            var.setMeta((IPersistentMap) removeLocalRepoPathsMeta);
            var.bindRoot(new report_parsing$remove_local_repo_paths());
            var = add_subpaths;
            var.setMeta((IPersistentMap) addSubpathsMeta);
            var.bindRoot(new report_parsing$add_subpaths());
            var = may_be_gzip_input_stream;
            var.setMeta((IPersistentMap) mayBeGzipInputStreamMeta);
            var.bindRoot(new report_parsing$may_be_gzip_input_stream());
            var = get_parse_options;
            var.setMeta((IPersistentMap) getParseOptionsMeta);
            var.bindRoot(new report_parsing$get_parse_options());
            var = validate_and_parse;
            var.setMeta((IPersistentMap) validateAndParseMeta);
            var.bindRoot(new report_parsing$validate_and_parse());
            // parse-coverage-with and parse-coverage are public, since their metadata has no
            // private flag.
            var = parse_coverage_with;
            var.setMeta((IPersistentMap) parseCoverageWithMeta);
            var.bindRoot(new report_parsing$parse_coverage_with());
            var = parse_coverage;
            var.setMeta((IPersistentMap) parseCoverageMeta);
            var.bindRoot(new report_parsing$parse_coverage());
        } catch (Throwable t) {
            // rethrow always throws, so this throw never runs; it only lets the catch block end in
            // a statement the language accepts as abrupt.
            throw rethrow(t);
        }
    }

    static {
        // Must come first because it fills every static field that load dereferences.
        __init0();
        // Pushes thread bindings for the current namespace and for the class loader of this class,
        // so code run during load resolves classes through that loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.devtools.shared.code_coverage.report_parsing__init")
                .getClassLoader());
        try {
            load();
        } finally {
            // Popping in finally keeps the binding stack balanced even when load throws, so a
            // failed load does not leave these bindings on the thread.
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs; T is inferred as
        // RuntimeException at the call site, which lets checked exceptions pass undeclared.
        throw (T) exception;
    }

    /**
     * RT.var interns each var in the named namespace, creating the namespace if absent, but does
     * not give it a root; load binds the roots later.
     */
    public static void __init0() {
        // Fetched as a var so load can call its root function.
        in_ns = (Var) RT.var("clojure.core", "in-ns");
        // The namespace symbol carries the doc map as metadata; namespaceMeta below is a separate
        // map with the same doc string, applied to the namespace object itself.
        namespaceSymbol = (AFn) ((IObj) Symbol.intern(null, "ixravan.devtools.shared.code-coverage.report-parsing"))
                .withMeta((IPersistentMap) RT
                        .map(new Object[] { RT.keyword(null, "doc"), "Parsing of coverage reports on the client side: the CLI parses a report in any of the\n   supported formats and uploads the result in the internal format (see `internal-format`)." }));
        namespaceMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "doc"), "Parsing of coverage reports on the client side: the CLI parses a report in any of the\n   supported formats and uploads the result in the internal format (see `internal-format`)." });
        // Compared with namespaceSymbol in load to decide whether the transaction runs.
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        no_records_error = (Var) RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "no-records-error");
        // Message vars get only source position and file keys, with no arglists, because their
        // roots are strings.
        noRecordsErrorMeta = (AFn) RT
                .map(new Object[] { RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1,
                        RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/report_parsing.clj" });
        metric_missing_error = (Var) RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "metric-missing-error");
        metricMissingErrorMeta = (AFn) RT
                .map(new Object[] { RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1,
                        RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/report_parsing.clj" });
        has_absolute_paths_QMARK_ = (Var) RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "has-absolute-paths?");
        // arglists is a list of parameter vectors built as tuples; here there is one vector with
        // the single parameter coverage-data.
        hasAbsolutePathsMeta = (AFn) RT
                .map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                        PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern(null, "coverage-data")))),
                                RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1,
                                RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/report_parsing.clj" });
        repo_path_does_not_match_absolute_paths = (Var) RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "repo-path-does-not-match-absolute-paths");
        // Two parameters, local-repo-path then coverage-data; absolute-paths-but-no-repo-path
        // below uses the same shape.
        repoPathDoesNotMatchMeta = (AFn) RT
                .map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                        PersistentList.create(Arrays
                                .asList(Tuple.create((Object)Symbol.intern(null, "local-repo-path"), Symbol.intern(null, "coverage-data")))),
                        RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                        "ixravan/devtools/shared/code_coverage/report_parsing.clj" });
        absolute_paths_but_no_repo_path = (Var) RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "absolute-paths-but-no-repo-path");
        absolutePathsButNoRepoPathMeta = (AFn) RT
                .map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                        PersistentList.create(Arrays
                                .asList(Tuple.create((Object)Symbol.intern(null, "local-repo-path"), Symbol.intern(null, "coverage-data")))),
                                RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1,
                                RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/report_parsing.clj" });
        metric_is_not_available = (Var) RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "metric-is-not-available");
        // Parameter order is metric first, then coverage-data.
        metricIsNotAvailableMeta = (AFn) RT
                .map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                        PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern(null, "metric"), Symbol.intern(null, "coverage-data")))),
                                RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1,
                                RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/report_parsing.clj" });
        ensure_ends_with = (Var) RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "ensure-ends-with");
        ensureEndsWithMeta = (AFn) RT
                .map(new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern(null, "s"), Symbol.intern(null, "substr")))),
                        RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                        "ixravan/devtools/shared/code_coverage/report_parsing.clj" });
        remove_at_start = (Var) RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "remove-at-start");
        removeAtStartMeta = (AFn) RT
                .map(new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(Arrays.asList(Tuple.create((Object) Symbol.intern(null, "s"), Symbol.intern(null, "substr")))),
                        RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                        "ixravan/devtools/shared/code_coverage/report_parsing.clj" });
        remove_local_repo_paths = (Var) RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "remove-local-repo-paths");
        removeLocalRepoPathsMeta = (AFn) RT
                .map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                        PersistentList.create(Arrays.asList(Tuple.create((Object) Symbol.intern(null, "local-repo-path"), Symbol.intern(null, "coverage-data")))),
                                RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1,
                                RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/report_parsing.clj" });
        add_subpaths = (Var) RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "add-subpaths");
        addSubpathsMeta = (AFn) RT
                .map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                        PersistentList.create(Arrays.asList(Tuple.create((Object) Symbol.intern(null, "subpath"), Symbol.intern(null, "coverage-data")))),
                                RT.keyword(null, "line"), 56, RT.keyword(null, "column"), 1,
                                RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/report_parsing.clj" });
        may_be_gzip_input_stream = (Var) RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "may-be-gzip-input-stream");
        // The parameter symbol carries tag metadata naming InputStream, which serves as a type
        // hint; this map also holds a doc string, unlike the other var maps.
        mayBeGzipInputStreamMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(
                Arrays.asList(Tuple.create((Object) ((IObj) Symbol.intern(null, "in"))
                        .withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "InputStream") }))))),
                RT.keyword(null, "doc"),
                "Check if stream starts with gzip magic bytes (0x1f, 0x8b) and wrap it into GZIPInputStream else return the original stream",
                RT.keyword(null, "line"), 66, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "ixravan/devtools/shared/code_coverage/report_parsing.clj" });
        get_parse_options = (Var) RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "get-parse-options");
        // The single parameter is a destructuring map: keys binds cli-command and cli? from the
        // argument, and as binds the whole map to _metadata.
        getParseOptionsMeta = (AFn) RT.map(
                new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple
                        .create((Object) RT.map(new Object[] { RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "cli-command"), Symbol.intern(null, "cli?")), RT.keyword(null, "as"), Symbol.intern(null, "_metadata") })))),
                                        RT.keyword(null, "line"), 78, RT.keyword(null, "column"), 1,
                                        RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/report_parsing.clj" });
        validate_and_parse = (Var) RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "validate-and-parse");
        // Three parameters: parser, then a map destructured for metric, repo-path and subpath
        // while kept whole as metadata, then data.
        validateAndParseMeta = (AFn) RT
                .map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                        PersistentList.create(Arrays.asList(Tuple.create((Object) Symbol.intern(null, "parser"),
                                RT.map(new Object[] {
                                        RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "metric"),
                                                Symbol.intern(null, "repo-path"), Symbol.intern(null, "subpath")),
                                        RT.keyword(null, "as"), Symbol.intern(null, "metadata") }),
                                Symbol.intern(null, "data")))),
                        RT.keyword(null, "line"), 84, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                        "ixravan/devtools/shared/code_coverage/report_parsing.clj" });
        parse_coverage_with = (Var) RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "parse-coverage-with");
        // Takes the parser as its first argument, followed by metadata and data.
        parseCoverageWithMeta = (AFn) RT
                .map(new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(Arrays.asList(Tuple.create((Object) Symbol.intern(null, "p"), Symbol.intern(null, "metadata"),
                                Symbol.intern(null, "data")))),
                        RT.keyword(null, "line"), 106, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                        "ixravan/devtools/shared/code_coverage/report_parsing.clj" });
        parse_coverage = (Var) RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "parse-coverage");
        // Takes a map destructured for format and kept whole as metadata, plus data, so the caller
        // names a format instead of passing a parser.
        parseCoverageMeta = (AFn) RT
                .map(new Object[] { RT.keyword(null, "arglists"),
                        PersistentList.create(Arrays.asList(Tuple.create((Object) RT.map(new Object[] { RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "format")), RT.keyword(null, "as"), Symbol.intern(null, "metadata") }),
                                Symbol.intern(null, "data")))),
                        RT.keyword(null, "line"), 114, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                        "ixravan/devtools/shared/code_coverage/report_parsing.clj" });
    }

    /**
     * Symbol with doc metadata; load passes it to in-ns and to Namespace.find.
     */
    public static AFn namespaceSymbol;

    /**
     * Doc map given to the namespace through resetMeta.
     */
    public static AFn namespaceMeta;

    /**
     * Symbol naming clojure.core, read only by the equality check in load.
     */
    public static AFn clojureCoreSymbol;

    /**
     * The vars and metadata maps below come in pairs: __init0 fills both, and load applies the map
     * and then binds the root.
     */
    public static Var no_records_error;

    public static AFn noRecordsErrorMeta;

    public static Var metric_missing_error;

    public static AFn metricMissingErrorMeta;

    public static Var has_absolute_paths_QMARK_;

    public static AFn hasAbsolutePathsMeta;

    public static Var repo_path_does_not_match_absolute_paths;

    public static AFn repoPathDoesNotMatchMeta;

    public static Var absolute_paths_but_no_repo_path;

    public static AFn absolutePathsButNoRepoPathMeta;

    public static Var metric_is_not_available;

    public static AFn metricIsNotAvailableMeta;

    public static Var ensure_ends_with;

    public static AFn ensureEndsWithMeta;

    public static Var remove_at_start;

    public static AFn removeAtStartMeta;

    public static Var remove_local_repo_paths;

    public static AFn removeLocalRepoPathsMeta;

    public static Var add_subpaths;

    public static AFn addSubpathsMeta;

    public static Var may_be_gzip_input_stream;

    public static AFn mayBeGzipInputStreamMeta;

    public static Var get_parse_options;

    public static AFn getParseOptionsMeta;

    public static Var validate_and_parse;

    public static AFn validateAndParseMeta;

    public static Var parse_coverage_with;

    public static AFn parseCoverageWithMeta;

    public static Var parse_coverage;

    public static AFn parseCoverageMeta;

    /**
     * Var for clojure.core/in-ns; load calls its root to switch namespaces.
     */
    public static Var in_ns;
}
