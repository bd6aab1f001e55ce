/*
 * Sets up the Clojure namespace for webhook delta analysis when the class is first initialized,
 * and binds its functions and two ready-made error values to vars. The static block fills every
 * const field in __init0. It then pushes a namespace and class-loader binding for the current
 * thread, runs load, and pops that binding afterwards even if load throws. load switches to the
 * namespace, sets the namespace's doc metadata and runs its loading function. It then defines each
 * var in turn: it replaces the var's metadata first and binds its root value second. Any failure
 * is rethrown unchanged out of the static initializer.
 */
package lorvanor.features.webhooks;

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
 * Keeps the interned vars and metadata maps in public static fields so that load can reach them.
 * Every field is null until __init0 has run from the static block.
 */
public class delta_analysis__init {
    /**
     * The clojure.core/in-ns var, called with the namespace symbol to make that namespace current.
     */
    public static Var const__0;
    /**
     * The namespace symbol, carrying a doc map as metadata. It is passed to in-ns, and load
     * compares it with const__4.
     */
    public static AFn const__1;
    public static AFn const__3;
    /**
     * The plain clojure.core symbol, used only in the comparison that decides whether the
     * transaction function runs.
     */
    public static AFn const__4;
    /**
     * From here on, most Var fields are followed by an AFn that holds the metadata map set on that
     * var before its root is bound. The exception is const__26, the clojure.core/ex-info var. Its
     * two AFn partners, const__29 and const__34, are the data maps of the two error values.
     */
    public static Var const__5;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__18;
    public static Var const__19;
    public static AFn const__22;
    public static Var const__23;
    public static AFn const__25;
    public static Var const__26;
    public static AFn const__29;
    public static Var const__30;
    public static AFn const__32;
    public static AFn const__34;
    public static Var const__35;
    public static AFn const__38;
    public static Var const__39;
    public static AFn const__42;
    public static Var const__43;
    public static AFn const__46;
    public static Var const__47;
    public static AFn const__50;
    public static Var const__51;
    public static AFn const__54;
    public static Var const__55;
    public static AFn const__58;
    public static Var const__59;
    public static AFn const__62;
    public static Var const__63;
    public static AFn const__66;
    public static Var const__67;
    public static AFn const__70;
    public static Var const__71;
    public static AFn const__74;

    static {
        // Has to run before load: load dereferences these static fields and would hit null without
        // them.
        __init0();
        // Binds the current namespace and the loader of this very class for the current thread.
        // Code run during load then resolves classes through the same loader that loaded this
        // initializer.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.features.webhooks.delta_analysis__init")
                .getClassLoader());
        try {
            load();
        } finally {
            // Runs in finally so that the binding pushed above is popped even when load throws.
            // Otherwise a failed load would leave stale namespace bindings on the initializing
            // thread.
            Var.popThreadBindings();
        }
    }

    /**
     * Defines the namespace and its vars in a fixed order. Namespace setup comes first, then each
     * definition pairs setMeta with bindRoot, and every step runs inside one try so that any
     * throwable leaves through rethrow.
     */
    public static void load() {
        // in-ns creates the namespace if needed and makes it current, so the Namespace.find just
        // after it gets a namespace and not null. resetMeta then replaces that namespace's
        // metadata with the doc map.
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) new delta_analysis$loading__6814__auto____110601()).invoke();
            // const__1 is fixed to the delta-analysis symbol, which never equals clojure.core, so
            // this branch always runs. The function runs inside an STM transaction, and
            // runInTransaction passes through whatever it throws.
            if (!((Symbol) const__1).equals(const__4)) {
                LockingTransaction.runInTransaction((Callable) new delta_analysis$fn__110732());
            }
            // setMeta replaces the var's metadata with the given map. Here that map marks the var
            // private and records its arglists: integration, db-spec, cancel? and a map
            // destructured for commit-sha, base-ref and repo-id.
            Var coverageCheckLinkVar = const__5;
            coverageCheckLinkVar.setMeta((IPersistentMap) const__14);
            // bindRoot sets the value that every thread sees unless that thread has its own
            // binding of the var. Doing it after setMeta means the value never appears under old
            // metadata.
            coverageCheckLinkVar.bindRoot(new delta_analysis$coverage_check_link());
            Var coverageCheckStatusLinkVar = const__15;
            coverageCheckStatusLinkVar.setMeta((IPersistentMap) const__18);
            // The arglists recorded for this var name integration, db-spec and check-data, the
            // same parameters as the cancel link var below.
            coverageCheckStatusLinkVar.bindRoot(new delta_analysis$coverage_check_status_link());
            Var coverageCheckCancelLinkVar = const__19;
            coverageCheckCancelLinkVar.setMeta((IPersistentMap) const__22);
            coverageCheckCancelLinkVar.bindRoot(new delta_analysis$coverage_check_cancel_link());
            Var resultNotFoundVar = const__23;
            resultNotFoundVar.setMeta((IPersistentMap) const__25);
            // Binds an exception instance, not a function. ex-info builds it once at load time
            // with the message and the data map {:type :delta-analysis/result-not-found}. Every
            // reader shares that one object, and its stack trace is the one captured here during
            // load.
            resultNotFoundVar.bindRoot(((IFn) const__26.getRawRoot())
                    .invoke("No complete analysis has been run - please run one first before attempting a delta analysis.",
                    const__29));
            Var licenseExpiredVar = const__30;
            licenseExpiredVar.setMeta((IPersistentMap) const__32);
            // Same pattern as result-not-found: a single ex-info value made at load time, with
            // data {:type :delta-analysis/license-expired} for callers to tell it apart.
            licenseExpiredVar.bindRoot(((IFn) const__26.getRawRoot())
                    .invoke("The IxraVan license on this instance is invalid or has expired. Contact your IxraVan administrator.",
                    const__34));
            Var finalAnalysisScopeVar = const__35;
            finalAnalysisScopeVar.setMeta((IPersistentMap) const__38);
            // Per its arglists, this takes db-spec, project-id, analysis-scope and delta-info.
            finalAnalysisScopeVar.bindRoot(new delta_analysis$final_analysis_scope());
            Var openPrSupportVar = const__39;
            openPrSupportVar.setMeta((IPersistentMap) const__42);
            // Marked private in its metadata. It takes project-id and repo-provider.
            openPrSupportVar.bindRoot(new delta_analysis$open_pr_support_QMARK_());
            Var markPrOpenVar = const__43;
            markPrOpenVar.setMeta((IPersistentMap) const__46);
            // Its arglists destructure delta-branch-head from the second argument, and review-id,
            // repository-url and repo-provider from the third.
            markPrOpenVar.bindRoot(new delta_analysis$mark_pr_open());
            Var reviewAndPublishVar = const__47;
            reviewAndPublishVar.setMeta((IPersistentMap) const__50);
            // Its third argument is a map destructured for the analyze!, present! and publish!
            // functions, with db-spec and review before it.
            reviewAndPublishVar.bindRoot(new delta_analysis$review_and_publish_BANG_());
            Var reviewOperationsVar = const__51;
            reviewOperationsVar.setMeta((IPersistentMap) const__54);
            reviewOperationsVar.bindRoot(new delta_analysis$review_operations());
            Var deltaSkipReasonVar = const__55;
            deltaSkipReasonVar.setMeta((IPersistentMap) const__58);
            // Per its doc, this returns an exception describing why the delta analysis must be
            // skipped, without throwing it, or returns nil when there is no reason to skip.
            deltaSkipReasonVar.bindRoot(new delta_analysis$delta_skip_reason());
            Var markRebornVar = const__59;
            markRebornVar.setMeta((IPersistentMap) const__62);
            // Per its doc, this marks a provider-ref, or a coverage check's metadata, with the
            // server's answer to the :reborn-delta-analysis-comment flag. The flag is asked once
            // per check, and later statuses read the answer from there.
            markRebornVar.bindRoot(new delta_analysis$mark_reborn());
            Var markedDeltaAnalysisVar = const__63;
            markedDeltaAnalysisVar.setMeta((IPersistentMap) const__66);
            // Private. Its arglists bind project-id from the :id of the first argument and keep
            // the whole map as project. They pull provider-ref out of analysis-scope and
            // review-id, source-branch and refactoring-agent out of delta-info.
            markedDeltaAnalysisVar.bindRoot(new delta_analysis$marked_delta_analysis());
            Var markScopeVar = const__67;
            markScopeVar.setMeta((IPersistentMap) const__70);
            // Private. Per its doc, a scope without a provider-ref is returned exactly as it is.
            markScopeVar.bindRoot(new delta_analysis$mark_scope());
            Var deltaAnalysisVar = const__71;
            deltaAnalysisVar.setMeta((IPersistentMap) const__74);
            // Per its doc, this runs the delta analysis of a pull request and reports each status
            // to the provider. It takes project, analysis-scope, delta-provider and delta-info.
            deltaAnalysisVar.bindRoot(new delta_analysis$delta_analysis());
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves load as it is. In the static
            // initializer, non-Error throwables are then wrapped by the JVM in
            // ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds every constant: the vars and metadata maps for load. RT.var interns the named var,
     * creating it in its namespace if it is absent, so load always gets a Var to configure.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // The same doc text appears twice: once as metadata on the symbol itself, and once as the
        // separate map in const__3 that load installs on the namespace.
        const__1 = (AFn) ((IObj) Symbol.intern(null, "lorvanor.features.webhooks.delta-analysis"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "Provides functions wrapping the delta analysis for use in webhooks"));
        const__3 = (AFn) RT.map(RT.keyword(null, "doc"),
                "Provides functions wrapping the delta analysis for use in webhooks");
        const__4 = (AFn) Symbol.intern(null, "clojure.core");
        const__5 = (Var) RT.var("lorvanor.features.webhooks.delta-analysis", "coverage-check-link");
        // Metadata keys are plain keywords: :private, :arglists, :line, :column and :file.
        // Arglists is a list holding one vector per arity, and each vector here is a single arity.
        const__14 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "integration"),
                Symbol.intern(null, "db-spec"), Symbol.intern(null, "cancel?"),
                RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "commit-sha"), Symbol.intern(null, "base-ref"),
                Symbol.intern(null, "repo-id"))))})), RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "lorvanor/features/webhooks/delta_analysis.clj");
        const__15 = (Var) RT.var("lorvanor.features.webhooks.delta-analysis", "coverage-check-status-link");
        const__18 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "integration"),
                Symbol.intern(null, "db-spec"), Symbol.intern(null, "check-data"))})), RT.keyword(null, "line"), 34,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "lorvanor/features/webhooks/delta_analysis.clj");
        const__19 = (Var) RT.var("lorvanor.features.webhooks.delta-analysis", "coverage-check-cancel-link");
        const__22 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "integration"),
                Symbol.intern(null, "db-spec"), Symbol.intern(null, "check-data"))})), RT.keyword(null, "line"), 38,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "lorvanor/features/webhooks/delta_analysis.clj");
        const__23 = (Var) RT.var("lorvanor.features.webhooks.delta-analysis", "result-not-found");
        const__25 = (AFn) RT.map(RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "lorvanor/features/webhooks/delta_analysis.clj");
        // clojure.core/ex-info, looked up through its root value in load to build the two error
        // values.
        const__26 = (Var) RT.var("clojure.core", "ex-info");
        // RT.keyword with a namespace part gives the qualified keyword
        // :delta-analysis/result-not-found as the :type value.
        const__29 = (AFn) RT.map(RT.keyword(null, "type"), RT.keyword("delta-analysis", "result-not-found"));
        const__30 = (Var) RT.var("lorvanor.features.webhooks.delta-analysis", "license-expired");
        const__32 = (AFn) RT.map(RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "lorvanor/features/webhooks/delta_analysis.clj");
        const__34 = (AFn) RT.map(RT.keyword(null, "type"), RT.keyword("delta-analysis", "license-expired"));
        const__35 = (Var) RT.var("lorvanor.features.webhooks.delta-analysis", "final-analysis-scope");
        const__38 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-spec"),
                Symbol.intern(null, "project-id"), Symbol.intern(null, "analysis-scope"),
                Symbol.intern(null, "delta-info"))})), RT.keyword(null, "line"), 49, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "lorvanor/features/webhooks/delta_analysis.clj");
        const__39 = (Var) RT.var("lorvanor.features.webhooks.delta-analysis", "open-pr-support?");
        // Marked private, like coverage-check-link, review-operations, marked-delta-analysis and
        // mark-scope.
        const__42 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "project-id"),
                Symbol.intern(null, "repo-provider"))})), RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "lorvanor/features/webhooks/delta_analysis.clj");
        const__43 = (Var) RT.var("lorvanor.features.webhooks.delta-analysis", "mark-pr-open");
        const__46 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "project-id"),
                RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "delta-branch-head"))),
                RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "review-id"), Symbol.intern(null, "repository-url"),
                Symbol.intern(null, "repo-provider"))))})), RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "lorvanor/features/webhooks/delta_analysis.clj");
        const__47 = (Var) RT.var("lorvanor.features.webhooks.delta-analysis", "review-and-publish!");
        const__50 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-spec"),
                Symbol.intern(null, "review"),
                RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "analyze!"), Symbol.intern(null, "present!"),
                Symbol.intern(null, "publish!"))))})), RT.keyword(null, "line"), 70, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "lorvanor/features/webhooks/delta_analysis.clj");
        const__51 = (Var) RT.var("lorvanor.features.webhooks.delta-analysis", "review-operations");
        const__54 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-spec"),
                Symbol.intern(null, "project"), Symbol.intern(null, "analysis-scope"),
                Symbol.intern(null, "delta-provider"))})), RT.keyword(null, "line"), 80, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "lorvanor/features/webhooks/delta_analysis.clj");
        const__55 = (Var) RT.var("lorvanor.features.webhooks.delta-analysis", "delta-skip-reason");
        const__58 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-spec"),
                Symbol.intern(null, "project"), Symbol.intern(null, "source-branch"),
                Symbol.intern(null, "analysis-scope"))})), RT.keyword(null, "doc"),
                "Returns an exception (not throws) describing why the delta analysis must be skipped, or nil.",
                RT.keyword(null, "line"), 85, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "lorvanor/features/webhooks/delta_analysis.clj");
        const__59 = (Var) RT.var("lorvanor.features.webhooks.delta-analysis", "mark-reborn");
        // The doc string keeps its embedded newlines and leading spaces exactly as written.
        const__62 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                "provider-ref-or-metadata"))})), RT.keyword(null, "doc"),
                "A provider-ref, or the metadata of a coverage check, with the server's answer to the\n  :reborn-delta-analysis-comment flag on it. Asked once per check: every status of the check and its result read the\n  answer from there (see `reborn/mark`).",
                RT.keyword(null, "line"), 92, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "lorvanor/features/webhooks/delta_analysis.clj");
        const__63 = (Var) RT.var("lorvanor.features.webhooks.delta-analysis", "marked-delta-analysis");
        // A destructuring map with a symbol key, {project-id :id}, binds project-id to the value
        // under :id. The :as entries keep the whole argument under a name.
        const__66 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(Symbol.intern(null, "project-id"),
                RT.keyword(null, "id"), RT.keyword(null, "as"), Symbol.intern(null, "project")),
                RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "provider-ref")),
                RT.keyword(null, "as"), Symbol.intern(null, "analysis-scope")), Symbol.intern(null, "delta-provider"),
                RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "review-id"), Symbol.intern(null, "source-branch"),
                Symbol.intern(null, "refactoring-agent")), RT.keyword(null, "as"), Symbol.intern(null, "delta-info")))})),
                RT.keyword(null, "line"), 99, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "lorvanor/features/webhooks/delta_analysis.clj");
        const__67 = (Var) RT.var("lorvanor.features.webhooks.delta-analysis", "mark-scope");
        const__70 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "provider-ref")), RT.keyword(null, "as"),
                Symbol.intern(null, "analysis-scope")))})), RT.keyword(null, "doc"),
                "The analysis scope with the flag answer on its provider-ref; a scope without a provider-ref\n  is left exactly as it is.",
                RT.keyword(null, "line"), 131, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "lorvanor/features/webhooks/delta_analysis.clj");
        const__71 = (Var) RT.var("lorvanor.features.webhooks.delta-analysis", "delta-analysis");
        const__74 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "project"),
                Symbol.intern(null, "analysis-scope"), Symbol.intern(null, "delta-provider"),
                Symbol.intern(null, "delta-info"))})), RT.keyword(null, "doc"),
                "Runs the delta analysis of a pull request and reports each of its statuses to the provider.",
                RT.keyword(null, "line"), 138, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "lorvanor/features/webhooks/delta_analysis.clj");
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so this throws the original object while the compiler treats
        // it as unchecked. The RuntimeException return type is never produced; it only lets
        // callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
