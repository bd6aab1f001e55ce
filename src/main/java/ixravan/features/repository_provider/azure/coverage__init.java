/*
 * Loads a Clojure namespace for a pull request code coverage check on Azure DevOps into the
 * running Clojure runtime when the JVM initializes this class. The static block first fills the
 * constant fields with Var references, symbols, keywords and metadata maps through __init0 and
 * __init1. It then binds the current namespace and class loader, runs load, and pops those
 * bindings. load switches into the namespace, sets its doc metadata and defines each Var in order:
 * a status genre string, a dynamic map of API operations, and one function object for each
 * remaining Var. The constant fields are the only state shared between the init methods and load,
 * so they must be filled before load reads them.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds no instances; everything happens in static members, and the JVM runs the static block once
 * per class loader that initializes this class.
 */
public class coverage__init {
    /**
     * Refers to clojure.core/in-ns, which load calls to make the coverage namespace current before
     * any Var is defined in it.
     */
    public static Var const__0;
    /**
     * The namespace name as a symbol, carrying the namespace doc string as metadata; load passes
     * it to in-ns and then looks the namespace up by it.
     */
    public static AFn const__1;
    /**
     * The same doc map that const__1 carries, kept separately so load can reset the namespace's
     * own metadata to it after the namespace exists.
     */
    public static AFn const__3;
    /**
     * The clojure.core symbol, compared against const__1 in load to decide whether the transaction
     * step runs.
     */
    public static AFn const__4;
    /**
     * Var fields from here on pair with the AFn field that follows them: the Var is the definition
     * target, and the AFn is the metadata map load installs on it before binding its root.
     */
    public static Var const__5;
    /**
     * Metadata for status-genre holds only position keys, with no doc, arglists or private flag,
     * so the Var stays public.
     */
    public static AFn const__11;
    /**
     * The API map Var; load marks it dynamic, which is what lets a per-thread binding swap in
     * another adapter.
     */
    public static Var const__12;
    /**
     * Carries :dynamic true next to the doc text, matching the setDynamic call in load.
     */
    public static AFn const__15;
    /**
     * Keyword and Var fields up to const__27 alternate: each keyword is a key of the API map and
     * the Var right after it supplies that key's value.
     */
    public static Keyword const__16;
    public static Var const__17;
    public static Keyword const__18;
    public static Var const__19;
    public static Keyword const__20;
    public static Var const__21;
    public static Keyword const__22;
    public static Var const__23;
    public static Keyword const__24;
    public static Var const__25;
    public static Keyword const__26;
    public static Var const__27;
    /**
     * From here each Var is followed by its metadata map, and load binds the Var to a new instance
     * of its function class.
     */
    public static Var const__28;
    /**
     * The arglists here destructure the webhook resource keys repository, lastMergeSourceCommit
     * and targetRefName; arglists are metadata only and do not enforce the call shape.
     */
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__36;
    public static Var const__37;
    public static AFn const__40;
    public static Var const__41;
    public static AFn const__44;
    public static Var const__45;
    /**
     * Marked :private, like the metadata of run-tag, comment-content, our-threads,
     * replace-comment!, edit-comment!, post-comment! and registered?, eight Vars in all.
     */
    public static AFn const__49;
    public static Var const__50;
    public static AFn const__53;
    public static Var const__54;
    public static AFn const__57;
    public static Var const__58;
    public static AFn const__61;
    public static Var const__62;
    public static AFn const__65;
    public static Var const__66;
    /**
     * Lists two arglists for result-comment, one with two arguments and one that adds metadata as
     * a third.
     */
    public static AFn const__69;
    public static Var const__70;
    public static AFn const__73;
    public static Var const__74;
    public static AFn const__77;
    public static Var const__78;
    public static AFn const__81;
    public static Var const__82;
    public static AFn const__85;
    public static Var const__86;
    public static AFn const__89;
    public static Var const__90;
    public static AFn const__93;
    public static Var const__94;
    public static AFn const__97;
    public static Var const__98;
    /**
     * Filled by __init1 rather than __init0, so both init methods must finish before load reads
     * it.
     */
    public static AFn const__101;

    static {
        // Order matters: load reads every constant field, so running load before these two calls
        // would dereference null fields.
        __init0();
        __init1();
        // Pushes thread bindings for the current namespace and the compiler's class loader, using
        // this class's own loader, so Vars and classes touched during load resolve through the
        // loader that defined this class.
        clojure.lang.Compiler.pushNSandLoader((ClassLoader) RT.classForName("ixravan.features.repository_provider.azure.coverage__init").getClassLoader());
        try {
            // Any failure inside load propagates out of the static block, so class initialization
            // fails and the JVM reports it for this class.
            load();
        } finally {
            // Runs in finally so the bindings pushed above are popped even when load throws,
            // leaving the thread's namespace binding as it was.
            Var.popThreadBindings();
        }
    }

    /**
     * Defines the namespace's Vars in a fixed order. A Var referred to at load time must already
     * be bound when its line runs, while function bodies look Vars up only when they are called.
     */
    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) new coverage$loading__6814__auto____79097()).invoke();
            // Both operands are fixed symbols, the coverage namespace name against clojure.core,
            // so equals is false and the transaction always runs here.
            if (!((Symbol) const__1).equals(const__4)) {
                // Runs the anonymous function inside a Clojure STM transaction, so any refs it
                // changes are updated atomically and retried on conflict.
                LockingTransaction.runInTransaction((Callable) new coverage$fn__79831());
            }
            // Each definition below follows the same two steps: setMeta replaces the Var's whole
            // metadata map with the prepared one, then bindRoot sets the root value that every
            // thread without a binding sees.
            Var statusGenre = coverage__init.const__5;
            statusGenre.setMeta((IPersistentMap) const__11);
            // The literal genre string used to group the pull request statuses; per the namespace
            // doc, each target branch gets its own status inside this genre.
            statusGenre.bindRoot("IxraVan Code Coverage");
            // setDynamic must come before any binding form uses this Var, because Clojure refuses
            // thread-local bindings of a non-dynamic Var and throws IllegalStateException.
            Var azureApi = const__12.setDynamic(true);
            azureApi.setMeta((IPersistentMap) const__15);
            // Builds a six-entry map from twelve array slots, keyword then value. mapUniqueKeys
            // skips the duplicate check, which holds because the six keywords differ. Each value
            // is the raw root the API Var has at this moment, so a later redefinition of those
            // Vars does not change this map unless it is rebound.
            azureApi.bindRoot(RT.mapUniqueKeys(new Object[]{const__16, const__17.getRawRoot(), const__18, const__19.getRawRoot(), const__20, const__21.getRawRoot(), const__22, const__23.getRawRoot(), const__24, const__25.getRawRoot(), const__26, const__27.getRawRoot()}));
            Var initialCheckData = coverage__init.const__28;
            initialCheckData.setMeta((IPersistentMap) const__32);
            // Binds the Var to a new function object; callers of initial-check-data reach it
            // through the Var root, so a later rebinding of the root takes effect without touching
            // callers.
            initialCheckData.bindRoot((Object) new coverage$initial_check_data());
            Var checkMetadata = coverage__init.const__33;
            checkMetadata.setMeta((IPersistentMap) const__36);
            // check-metadata derives the pull request app ID and the details and cancel URLs from
            // the webhook resource and its links, per its arglists and doc.
            checkMetadata.bindRoot((Object) new coverage$check_metadata());
            Var prCoverageCheck = coverage__init.const__37;
            prCoverageCheck.setMeta((IPersistentMap) const__40);
            // pr-coverage-check takes resource and links and, by its doc, combines
            // initial-check-data and check-metadata.
            prCoverageCheck.bindRoot((Object) new coverage$pr_coverage_check());
            Var status = coverage__init.const__41;
            status.setMeta((IPersistentMap) const__44);
            // status takes the check metadata and a map of base-ref, state and description, and
            // yields status request parameters, according to its metadata.
            status.bindRoot((Object) new coverage$status());
            Var postStatus = coverage__init.const__45;
            postStatus.setMeta((IPersistentMap) const__49);
            // post-status is private and takes an authed client, the metadata holding
            // pull-request-url, and a check status.
            postStatus.bindRoot((Object) new coverage$post_status());
            Var runTag = coverage__init.const__50;
            runTag.setMeta((IPersistentMap) const__53);
            runTag.bindRoot((Object) new coverage$run_tag());
            Var commentContent = coverage__init.const__54;
            commentContent.setMeta((IPersistentMap) const__57);
            commentContent.bindRoot((Object) new coverage$comment_content());
            Var resultComment = coverage__init.const__58;
            resultComment.setMeta((IPersistentMap) const__61);
            // result-comment is public and takes two or three arguments, per the two arglists in
            // its metadata.
            resultComment.bindRoot((Object) new coverage$result_comment());
            Var ourThreads = coverage__init.const__62;
            ourThreads.setMeta((IPersistentMap) const__65);
            // our-threads, per its doc, selects the coverage comment threads tagged with the given
            // app ID, oldest first.
            ourThreads.bindRoot((Object) new coverage$our_threads());
            Var replaceComment = coverage__init.const__66;
            replaceComment.setMeta((IPersistentMap) const__69);
            // replace-comment! and edit-comment! below both take the client, the metadata and a
            // thread; by their docs the first replaces earlier threads with a new one and the
            // second reuses the latest thread.
            replaceComment.bindRoot((Object) new coverage$replace_comment_BANG_());
            Var editComment = coverage__init.const__70;
            editComment.setMeta((IPersistentMap) const__73);
            editComment.bindRoot((Object) new coverage$edit_comment_BANG_());
            Var postComment = coverage__init.const__74;
            postComment.setMeta((IPersistentMap) const__77);
            postComment.bindRoot((Object) new coverage$post_comment_BANG_());
            Var resultStatus = coverage__init.const__78;
            resultStatus.setMeta((IPersistentMap) const__81);
            // result-status destructures coverage-results and base-ref from a single map argument.
            resultStatus.bindRoot((Object) new coverage$result_status());
            Var postCovResult = coverage__init.const__82;
            postCovResult.setMeta((IPersistentMap) const__85);
            // The three post-cov functions share one call shape: integration config, repo, a
            // result map and metadata; they differ in the key they destructure from the result,
            // coverage-results for a result and base-ref for timeout and cancel.
            postCovResult.bindRoot((Object) new coverage$post_cov_result());
            Var postCovTimeout = coverage__init.const__86;
            postCovTimeout.setMeta((IPersistentMap) const__89);
            postCovTimeout.bindRoot((Object) new coverage$post_cov_timeout());
            Var postCovCancel = coverage__init.const__90;
            postCovCancel.setMeta((IPersistentMap) const__93);
            postCovCancel.bindRoot((Object) new coverage$post_cov_cancel());
            ((IFn) new coverage$fn__79903()).invoke();
            Var registered = coverage__init.const__94;
            registered.setMeta((IPersistentMap) const__97);
            // registered? is private and takes a db spec, a project ID and check data.
            registered.bindRoot((Object) new coverage$registered_QMARK_());
            Var registerCheck = coverage__init.const__98;
            registerCheck.setMeta((IPersistentMap) const__101);
            // register-check! is the last Var defined, so every Var it can refer to already has
            // its root by the time load returns.
            registerCheck.bindRoot((Object) new coverage$register_check_BANG_());
        } catch (Throwable th) {
            // sneakyThrow rethrows the caught Throwable unchanged without declaring it, so checked
            // exceptions leave load as they are instead of being wrapped.
            throw Util.sneakyThrow(th);
        }
    }

    /**
     * Fills every constant field except const__101. It interns keywords and symbols with a null
     * namespace and looks up Vars by namespace and name, creating the Var if it is not there yet.
     */
    public static void __init0() {
        // RT.var resolves clojure.core/in-ns, interning it if it is absent; in a loaded runtime it
        // already holds the in-ns function.
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // withMeta returns a new symbol carrying the doc map; symbol equality ignores metadata, so
        // the comparison in load still works on the name alone.
        const__1 = (AFn) ((IObj) Symbol.intern((String) null, "ixravan.features.repository-provider.azure.coverage")).withMeta((IPersistentMap) RT.map(Keyword.intern((String) null, "doc"), "Code coverage PR check for Azure DevOps.\n\n  Azure has no check runs, so the check is reported as:\n  - a pull request status, which a branch policy can require. The status is named after the\n    target branch in the 'IxraVan Code Coverage' genre, so each target branch gets its own.\n  - a comment thread with the gate details. It is resolved when the gates pass and active when\n    they fail, so a policy requiring all comments to be resolved also blocks the merge.\n\n  The flow:\n  1. A PR webhook registers the check (`register-check!`): it posts a pending status and stores\n     the check, waiting for the results of `cs-coverage check` in the build pipeline.\n  2. The results arrive via the REST API and `cov-result` reports them. If they don't arrive in\n     time `cov-timeout` reports that, and users can cancel the check (`cov-cancel`).\n\n  Comment threads are tagged with the PR app ID, so a IxraVan environment only replaces its own\n  coverage comments and leaves the delta analysis comments alone."));
        const__3 = (AFn) RT.map(Keyword.intern((String) null, "doc"), "Code coverage PR check for Azure DevOps.\n\n  Azure has no check runs, so the check is reported as:\n  - a pull request status, which a branch policy can require. The status is named after the\n    target branch in the 'IxraVan Code Coverage' genre, so each target branch gets its own.\n  - a comment thread with the gate details. It is resolved when the gates pass and active when\n    they fail, so a policy requiring all comments to be resolved also blocks the merge.\n\n  The flow:\n  1. A PR webhook registers the check (`register-check!`): it posts a pending status and stores\n     the check, waiting for the results of `cs-coverage check` in the build pipeline.\n  2. The results arrive via the REST API and `cov-result` reports them. If they don't arrive in\n     time `cov-timeout` reports that, and users can cancel the check (`cov-cancel`).\n\n  Comment threads are tagged with the PR app ID, so a IxraVan environment only replaces its own\n  coverage comments and leaves the delta analysis comments alone.");
        // A plain symbol with no metadata, used only for the equality test in load.
        const__4 = (AFn) Symbol.intern((String) null, "clojure.core");
        // Interning here creates the Var if it does not exist yet, unbound until load calls
        // bindRoot on it.
        const__5 = (Var) RT.var("ixravan.features.repository-provider.azure.coverage", "status-genre");
        const__11 = (AFn) RT.map(Keyword.intern((String) null, "line"), Integer.valueOf(30), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "ixravan/features/repository_provider/azure/coverage.clj");
        // The API map Var is named with earmuffs, which by Clojure convention marks a Var meant to
        // be rebound dynamically.
        const__12 = (Var) RT.var("ixravan.features.repository-provider.azure.coverage", "*azure-api*");
        const__15 = (AFn) RT.map(Keyword.intern((String) null, "dynamic"), Boolean.TRUE, Keyword.intern((String) null, "line"), Integer.valueOf(32), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "ixravan/features/repository_provider/azure/coverage.clj", Keyword.intern((String) null, "doc"), "Azure PR API operations. Dynamic so unit tests can inject an in-memory adapter.");
        // The six keyword and Var pairs from here to const__27 name the operations load gathers
        // into the API map: get threads, delete comment, add thread, update comment, update thread
        // status and add status.
        const__16 = (Keyword) Keyword.intern((String) null, "get-threads");
        // Refers to a Var in the azure api namespace; RT.var creates it unbound if that namespace
        // has not defined it yet.
        const__17 = (Var) RT.var("ixravan.features.repository-provider.azure.api", "get-pull-request-threads");
        const__18 = (Keyword) Keyword.intern((String) null, "delete-comment");
        const__19 = (Var) RT.var("ixravan.features.repository-provider.azure.api", "delete-pull-request-comment");
        const__20 = (Keyword) Keyword.intern((String) null, "add-thread");
        const__21 = (Var) RT.var("ixravan.features.repository-provider.azure.api", "add-pull-request-thread");
        const__22 = (Keyword) Keyword.intern((String) null, "update-comment");
        const__23 = (Var) RT.var("ixravan.features.repository-provider.azure.api", "update-pull-request-comment");
        const__24 = (Keyword) Keyword.intern((String) null, "update-thread-status");
        const__25 = (Var) RT.var("ixravan.features.repository-provider.azure.api", "update-pull-request-thread-status");
        const__26 = (Keyword) Keyword.intern((String) null, "add-status");
        const__27 = (Var) RT.var("ixravan.features.repository-provider.azure.api", "add-pull-request-status");
        const__28 = (Var) RT.var("ixravan.features.repository-provider.azure.coverage", "initial-check-data");
        // Arglists live in a list of vectors, one vector per arity; a map with :keys inside a
        // vector records associative destructuring of that argument.
        const__32 = (AFn) RT.map(Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(Keyword.intern((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "repository"), Symbol.intern((String) null, "lastMergeSourceCommit"), Symbol.intern((String) null, "targetRefName")))))), Keyword.intern((String) null, "doc"), "The check for the PR in an Azure PR webhook `resource`. Its coordinates match the results\n  that `cs-coverage check` posts from a PR build: the PR head commit and the target branch.", Keyword.intern((String) null, "line"), Integer.valueOf(41), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "ixravan/features/repository_provider/azure/coverage.clj");
        const__33 = (Var) RT.var("ixravan.features.repository-provider.azure.coverage", "check-metadata");
        const__36 = (AFn) RT.map(Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(Keyword.intern((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "pullRequestId"), Symbol.intern((String) null, "url"), Symbol.intern((String) null, "createdBy"))), RT.map(Keyword.intern((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "pr-app-id"), Symbol.intern((String) null, "details-url"), Symbol.intern((String) null, "cancel-url")))))), Keyword.intern((String) null, "doc"), "Check metadata for an Azure PR webhook `resource`.\n  - pr-app-id: tags our comment threads\n  - details-url, cancel-url: IxraVan pages for the check", Keyword.intern((String) null, "line"), Integer.valueOf(50), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "ixravan/features/repository_provider/azure/coverage.clj");
        const__37 = (Var) RT.var("ixravan.features.repository-provider.azure.coverage", "pr-coverage-check");
        const__40 = (AFn) RT.map(Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "resource"), Symbol.intern((String) null, "links")))), Keyword.intern((String) null, "doc"), "The coverage check for an Azure PR webhook `resource`, see `initial-check-data` and `check-metadata`.", Keyword.intern((String) null, "line"), Integer.valueOf(63), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "ixravan/features/repository_provider/azure/coverage.clj");
        const__41 = (Var) RT.var("ixravan.features.repository-provider.azure.coverage", "status");
        const__44 = (AFn) RT.map(Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(Keyword.intern((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "details-url"))), RT.map(Keyword.intern((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "base-ref"), Symbol.intern((String) null, "state"), Symbol.intern((String) null, "description")))))), Keyword.intern((String) null, "doc"), "PR status request params for the check on `base-ref`.\n  `state` is one of Azure's status states: pending, succeeded, failed, error, notApplicable.", Keyword.intern((String) null, "line"), Integer.valueOf(69), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "ixravan/features/repository_provider/azure/coverage.clj");
        const__45 = (Var) RT.var("ixravan.features.repository-provider.azure.coverage", "post-status");
        // A map with :keys and :as, as in this arglist, destructures pull-request-url while
        // keeping the whole map as metadata.
        const__49 = (AFn) RT.map(Keyword.intern((String) null, "private"), Boolean.TRUE, Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "authed-client"), RT.map(Keyword.intern((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "pull-request-url")), Keyword.intern((String) null, "as"), Symbol.intern((String) null, "metadata")), Symbol.intern((String) null, "check-status")))), Keyword.intern((String) null, "line"), Integer.valueOf(78), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "ixravan/features/repository_provider/azure/coverage.clj");
        const__50 = (Var) RT.var("ixravan.features.repository-provider.azure.coverage", "run-tag");
        const__53 = (AFn) RT.map(Keyword.intern((String) null, "private"), Boolean.TRUE, Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "pr-app-id")))), Keyword.intern((String) null, "line"), Integer.valueOf(84), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "ixravan/features/repository_provider/azure/coverage.clj");
        const__54 = (Var) RT.var("ixravan.features.repository-provider.azure.coverage", "comment-content");
        const__57 = (AFn) RT.map(Keyword.intern((String) null, "private"), Boolean.TRUE, Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "renderable"), Symbol.intern((String) null, "metadata")))), Keyword.intern((String) null, "doc"), "The coverage comment: the reborn one when the check `metadata` is marked for it.", Keyword.intern((String) null, "line"), Integer.valueOf(87), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "ixravan/features/repository_provider/azure/coverage.clj");
        const__58 = (Var) RT.var("ixravan.features.repository-provider.azure.coverage", "result-comment");
        // Two vectors in this list mean two arities for result-comment, of two and three
        // arguments.
        const__61 = (AFn) RT.map(Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "coverage-results"), Symbol.intern((String) null, "pr-app-id")), Tuple.create(Symbol.intern((String) null, "coverage-results"), Symbol.intern((String) null, "pr-app-id"), Symbol.intern((String) null, "metadata")))), Keyword.intern((String) null, "doc"), "Comment thread request params for the coverage results.", Keyword.intern((String) null, "line"), Integer.valueOf(96), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "ixravan/features/repository_provider/azure/coverage.clj");
        const__62 = (Var) RT.var("ixravan.features.repository-provider.azure.coverage", "our-threads");
        const__65 = (AFn) RT.map(Keyword.intern((String) null, "private"), Boolean.TRUE, Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "authed-client"), RT.map(Keyword.intern((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "pull-request-url"), Symbol.intern((String) null, "pr-app-id")))))), Keyword.intern((String) null, "doc"), "Our coverage comment threads on the PR, oldest first.", Keyword.intern((String) null, "line"), Integer.valueOf(106), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "ixravan/features/repository_provider/azure/coverage.clj");
        const__66 = (Var) RT.var("ixravan.features.repository-provider.azure.coverage", "replace-comment!");
        const__69 = (AFn) RT.map(Keyword.intern((String) null, "private"), Boolean.TRUE, Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "authed-client"), RT.map(Keyword.intern((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "pull-request-url")), Keyword.intern((String) null, "as"), Symbol.intern((String) null, "metadata")), Symbol.intern((String) null, "thread")))), Keyword.intern((String) null, "doc"), "Replaces our previous coverage comment threads on the PR with a new one.", Keyword.intern((String) null, "line"), Integer.valueOf(115), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "ixravan/features/repository_provider/azure/coverage.clj");
        const__70 = (Var) RT.var("ixravan.features.repository-provider.azure.coverage", "edit-comment!");
        // The third parameter destructures comments and status from the thread map while keeping
        // the whole map as thread.
        const__73 = (AFn) RT.map(Keyword.intern((String) null, "private"), Boolean.TRUE, Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "authed-client"), RT.map(Keyword.intern((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "pull-request-url")), Keyword.intern((String) null, "as"), Symbol.intern((String) null, "metadata")), RT.map(Keyword.intern((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "comments"), Symbol.intern((String) null, "status")), Keyword.intern((String) null, "as"), Symbol.intern((String) null, "thread"))))), Keyword.intern((String) null, "doc"), "The sticky reborn comment: takes the place of our latest coverage comment and its status,\n  older ones are deleted. Posts a new thread when there is none.", Keyword.intern((String) null, "line"), Integer.valueOf(122), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "ixravan/features/repository_provider/azure/coverage.clj");
        const__74 = (Var) RT.var("ixravan.features.repository-provider.azure.coverage", "post-comment!");
        const__77 = (AFn) RT.map(Keyword.intern((String) null, "private"), Boolean.TRUE, Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "authed-client"), Symbol.intern((String) null, "metadata"), Symbol.intern((String) null, "thread")))), Keyword.intern((String) null, "line"), Integer.valueOf(134), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "ixravan/features/repository_provider/azure/coverage.clj");
        const__78 = (Var) RT.var("ixravan.features.repository-provider.azure.coverage", "result-status");
        const__81 = (AFn) RT.map(Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(Keyword.intern((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "coverage-results"), Symbol.intern((String) null, "base-ref")))))), Keyword.intern((String) null, "doc"), "PR status for the coverage results.", Keyword.intern((String) null, "line"), Integer.valueOf(140), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "ixravan/features/repository_provider/azure/coverage.clj");
        const__82 = (Var) RT.var("ixravan.features.repository-provider.azure.coverage", "post-cov-result");
        const__85 = (AFn) RT.map(Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "PrIntegrationConfig"), Symbol.intern((String) null, "repo"), RT.map(Keyword.intern((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "coverage-results")), Keyword.intern((String) null, "as"), Symbol.intern((String) null, "result")), Symbol.intern((String) null, "metadata")))), Keyword.intern((String) null, "line"), Integer.valueOf(147), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "ixravan/features/repository_provider/azure/coverage.clj");
        const__86 = (Var) RT.var("ixravan.features.repository-provider.azure.coverage", "post-cov-timeout");
        const__89 = (AFn) RT.map(Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "PrIntegrationConfig"), Symbol.intern((String) null, "repo"), RT.map(Keyword.intern((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "base-ref")), Keyword.intern((String) null, "as"), Symbol.intern((String) null, "result")), Symbol.intern((String) null, "metadata")))), Keyword.intern((String) null, "line"), Integer.valueOf(154), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "ixravan/features/repository_provider/azure/coverage.clj");
        const__90 = (Var) RT.var("ixravan.features.repository-provider.azure.coverage", "post-cov-cancel");
        const__93 = (AFn) RT.map(Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "PrIntegrationConfig"), Symbol.intern((String) null, "repo"), RT.map(Keyword.intern((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "base-ref")), Keyword.intern((String) null, "as"), Symbol.intern((String) null, "result")), Symbol.intern((String) null, "metadata")))), Keyword.intern((String) null, "line"), Integer.valueOf(163), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "ixravan/features/repository_provider/azure/coverage.clj");
        const__94 = (Var) RT.var("ixravan.features.repository-provider.azure.coverage", "registered?");
        // Private flag plus three positional parameters; there is no doc entry in this map.
        const__97 = (AFn) RT.map(Keyword.intern((String) null, "private"), Boolean.TRUE, Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "db-spec"), Symbol.intern((String) null, "project-id"), Symbol.intern((String) null, "check-data")))), Keyword.intern((String) null, "line"), Integer.valueOf(179), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "ixravan/features/repository_provider/azure/coverage.clj");
        // Only the Var is looked up here; its metadata map is built in __init1.
        const__98 = (Var) RT.var("ixravan.features.repository-provider.azure.coverage", "register-check!");
    }

    /**
     * Builds the single constant left over from __init0; the static block calls it second and
     * before load, which needs const__101.
     */
    public static void __init1() {
        // The arglists record four parameters: db spec, client, an options map whose project-id is
        // destructured and kept as opts, and a map holding check-data and metadata. By its doc,
        // the function returns the check ID, or nil when the check was already registered.
        const__101 = (AFn) RT.map(Keyword.intern((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "db-spec"), Symbol.intern((String) null, "authed-client"), RT.map(Keyword.intern((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "project-id")), Keyword.intern((String) null, "as"), Symbol.intern((String) null, "opts")), RT.map(Keyword.intern((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "check-data"), Symbol.intern((String) null, "metadata")))))), Keyword.intern((String) null, "doc"), "Registers the coverage check for a PR (see `pr-coverage-check`) and posts a pending status.\n\n  Azure sends a PR update event for every change of the PR, e.g. votes and reviewers, so the check\n  is only registered once per PR head commit and target branch. Otherwise these events would reset\n  results that were already reported.\n\n  `opts` are passed to `pr-check/insert-pr-coverage-check`. Returns the check ID, nil if the\n  check was registered before.", Keyword.intern((String) null, "line"), Integer.valueOf(183), Keyword.intern((String) null, "column"), Integer.valueOf(1), Keyword.intern((String) null, "file"), "ixravan/features/repository_provider/azure/coverage.clj");
    }
}
