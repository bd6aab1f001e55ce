/*
 * Loads the Clojure namespace for Azure DevOps pull-request delta reporting into the runtime and
 * gives each of its vars a function root. The static block first builds every constant (vars,
 * keywords, symbols and metadata maps) through __init0 and __init1, then pushes namespace and
 * class-loader thread bindings and calls load. load makes the namespace current, sets its doc,
 * runs its setup forms, and then sets metadata and binds a root on each var in source order. The
 * dynamic *threads-api* var is bound to a map from operation keywords to the functions of the api
 * namespace, so callers can rebind that map per thread.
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
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Azure DevOps delta implementation uses Webhooks (or Service Hooks as they are called).
 *   This requires that we install/uninstall them, similarly to GitLab, but Azure at least has a special
 *   HTTP code you can return to disable the webhook.
 *
 *   If error response is returned for webhook, your webhook will be put on probation and you'll get a payload only every
 *   couple of minutes until you have a few successful returns. That causes the webhook to miss all kinds of events
 *   which is not acceptable. This is why it's important to catch errors and return 200 responses.
 *
 *   The webhooks are separate for create and update of PR, so we have two webhooks. You can find hooks
 *   in the project settings page (Service Hooks) of the Azure DevOps project.
 *   You can inspect them and hook history. Hooks can be configured with custom headers. We add a header
 *   with a salted token like GitLab, which is checked on the webhook.
 *
 *   The results are reported via 2 mechanisms:
 *   - pull request comments
 *   - build checks
 *
 *   The pull request comments contain a tag that marks them as IxraVan comment
 *    and it helps identify which environment they're from. Same token-secret = same environment.
 *   For each analysis the old comments are deleted and a new comment is created. If delta analysis passes,
 *   then the comment is posted with Resolved status, otherwise it's Active. This enables that client can
 *   put a quality gate on it via a rule that all comments on PR must be resolved before merge.
 *
 *   We also post a build check which can be used as quality gate.
 */
public class delta__init {
    /**
     * Var for clojure.core/in-ns; load invokes its root first so that the namespace exists and is
     * current before any var in it is bound.
     */
    public static Var const__0;
    /**
     * The namespace symbol, carrying the namespace doc string as metadata; load passes it to in-ns
     * and also uses it to look up the Namespace object.
     */
    public static AFn const__1;
    /**
     * Doc metadata map that load sets on the Namespace object itself, as distinct from the
     * metadata carried by the symbol in const__1.
     */
    public static AFn const__3;
    /**
     * The clojure.core symbol, compared against const__1 to decide whether the setup transaction
     * in load runs.
     */
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__13;
    public static Var const__14;
    public static AFn const__18;
    public static Var const__19;
    public static AFn const__22;
    public static Var const__23;
    public static AFn const__26;
    public static Var const__27;
    public static AFn const__30;
    public static Var const__31;
    public static AFn const__34;
    /**
     * Keywords const__35 to const__45 are the operation names of the *threads-api* map, each
     * paired with the api var that follows it.
     */
    public static Keyword const__35;
    public static Var const__36;
    public static Keyword const__37;
    public static Var const__38;
    public static Keyword const__39;
    public static Var const__40;
    public static Keyword const__41;
    public static Var const__42;
    public static Keyword const__43;
    public static Var const__44;
    public static Keyword const__45;
    public static Var const__46;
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
    public static Var const__75;
    public static AFn const__78;
    public static Var const__79;
    public static AFn const__82;
    public static Var const__83;
    public static AFn const__86;
    public static Var const__87;
    public static AFn const__90;
    public static Var const__91;
    public static AFn const__94;
    public static Var const__95;
    public static AFn const__98;
    public static Var const__99;
    public static AFn const__102;
    public static Var const__103;
    public static AFn const__106;

    /**
     * Builds the last three constants: the metadata for repository-webhook-status and the var and
     * metadata for mark-merged-pr. load reads all three near its end, so the static block must
     * call this before load, just as it calls __init0.
     */
    public static void __init1() {
        // Metadata for repository-webhook-status: one arity taking pr-integration, repositories
        // and concurrency, plus its source position in delta.clj. load attaches it just before
        // binding that var's root.
        const__102 = (AFn)((Object)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "pr-integration"), Symbol.intern((String)null, "repositories"), Symbol.intern((String)null, "concurrency"))})), RT.keyword((String)null, "line"), (Object)251, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj"));
        // Interns mark-merged-pr by name, so the var exists with no root until load binds it last.
        const__103 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "mark-merged-pr");
        // Metadata for mark-merged-pr, whose single arity takes tx, project-id and resource.
        const__106 = (AFn)((Object)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "tx"), Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "resource"))})), RT.keyword((String)null, "line"), (Object)295, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj"));
    }

    /**
     * Builds most constants. For each function in the namespace it interns the var and then builds
     * its metadata map of arglists, optional private flag, optional doc and source position. The
     * api vars are interned here too, so they exist even if they have no root yet.
     */
    public static void __init0() {
        // RT.var interns clojure.core/in-ns; its root is read only at call time in load.
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // Attaching the doc with withMeta leaves a symbol that is still equal to the plain
        // namespace symbol, because symbol equality ignores metadata. That is why the Symbol cast
        // in load can still find the namespace.
        const__1 = (AFn)((IObj)(Symbol.intern((String)null, "ixravan.features.repository-provider.azure.delta"))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "Azure DevOps delta implementation uses Webhooks (or Service Hooks as they are called).\n  This requires that we install/uninstall them, similarly to GitLab, but Azure at least has a special\n  HTTP code you can return to disable the webhook.\n\n  If error response is returned for webhook, your webhook will be put on probation and you'll get a payload only every\n  couple of minutes until you have a few successful returns. That causes the webhook to miss all kinds of events\n  which is not acceptable. This is why it's important to catch errors and return 200 responses.\n\n  The webhooks are separate for create and update of PR, so we have two webhooks. You can find hooks\n  in https://dev.azure.com/example-org/example-project/_settings/serviceHooks project settings page.\n  You can inspect them and hook history. Hooks can be configured with custom headers. We add a header\n  with a salted token like GitLab, which is checked on the webhook.\n\n  The results are reported via 2 mechanisms:\n  - pull request comments\n  - build checks\n\n  The pull request comments contain a tag that marks them as IxraVan comment\n   and it helps identify which environment they're from. Same token-secret = same environment.\n  For each analysis the old comments are deleted and a new comment is created. If delta analysis passes,\n  then the comment is posted with Resolved status, otherwise it's Active. This enables that client can\n  put a quality gate on it via a rule that all comments on PR must be resolved before merge.\n\n  We also post a build check which can be used as quality gate."));
        // Same doc text as in const__1, kept as a bare map because resetMeta on the Namespace
        // needs a map, not a symbol.
        const__3 = (AFn)((Object)RT.map(RT.keyword((String)null, "doc"), "Azure DevOps delta implementation uses Webhooks (or Service Hooks as they are called).\n  This requires that we install/uninstall them, similarly to GitLab, but Azure at least has a special\n  HTTP code you can return to disable the webhook.\n\n  If error response is returned for webhook, your webhook will be put on probation and you'll get a payload only every\n  couple of minutes until you have a few successful returns. That causes the webhook to miss all kinds of events\n  which is not acceptable. This is why it's important to catch errors and return 200 responses.\n\n  The webhooks are separate for create and update of PR, so we have two webhooks. You can find hooks\n  in https://dev.azure.com/example-org/example-project/_settings/serviceHooks project settings page.\n  You can inspect them and hook history. Hooks can be configured with custom headers. We add a header\n  with a salted token like GitLab, which is checked on the webhook.\n\n  The results are reported via 2 mechanisms:\n  - pull request comments\n  - build checks\n\n  The pull request comments contain a tag that marks them as IxraVan comment\n   and it helps identify which environment they're from. Same token-secret = same environment.\n  For each analysis the old comments are deleted and a new comment is created. If delta analysis passes,\n  then the comment is posted with Resolved status, otherwise it's Active. This enables that client can\n  put a quality gate on it via a rule that all comments on PR must be resolved before merge.\n\n  We also post a build check which can be used as quality gate."));
        const__4 = (AFn)Symbol.intern((String)null, "clojure.core");
        // ->run-tag takes one argument, pr-app-id. It is public, with no private key in const__13.
        const__5 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "->run-tag");
        const__13 = (AFn)((Object)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "pr-app-id"))})), RT.keyword((String)null, "line"), (Object)44, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj"));
        const__14 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "thread-fn");
        // thread-fn is private and takes active-status? and a map destructured for location,
        // change-level and file-name, bound whole as comment-context. Its doc expects diffs to be
        // converted to locators before the call.
        const__18 = (AFn)((Object)RT.map(RT.keyword((String)null, "private"), (Object)Boolean.TRUE, RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "active-status?"), RT.map(RT.keyword((String)null, "keys"), (Object)Tuple.create(Symbol.intern((String)null, "location"), Symbol.intern((String)null, "change-level"), Symbol.intern((String)null, "file-name")), RT.keyword((String)null, "as"), (Object)Symbol.intern((String)null, "comment-context")))})), RT.keyword((String)null, "doc"), "Return thread request data, expects that diffs have been converted locators.", RT.keyword((String)null, "line"), (Object)48, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj"));
        // threads takes active-status?, pr-presentable and locator, and is public.
        const__19 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "threads");
        const__22 = (AFn)((Object)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "active-status?"), Symbol.intern((String)null, "pr-presentable"), Symbol.intern((String)null, "locator"))})), RT.keyword((String)null, "line"), (Object)66, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj"));
        // ixravan-thread? takes run-tag and thread, which places the run tag from ->run-tag in
        // thread matching.
        const__23 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "ixravan-thread?");
        const__26 = (AFn)((Object)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "run-tag"), Symbol.intern((String)null, "thread"))})), RT.keyword((String)null, "line"), (Object)70, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj"));
        const__27 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "thread-key");
        // thread-key destructures comments and threadContext from a thread map. Its doc says it
        // picks the properties that decide whether two threads are the same logical comment.
        const__30 = (AFn)((Object)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map((Object)RT.keyword((String)null, "keys"), (Object)Tuple.create(Symbol.intern((String)null, "comments"), Symbol.intern((String)null, "threadContext"))))})), RT.keyword((String)null, "doc"), "Select key properties of thread to determine if it's the same logical comment.", RT.keyword((String)null, "line"), (Object)74, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj"));
        // *threads-api* is interned here as an ordinary var; load marks it dynamic before binding
        // its root.
        const__31 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "*threads-api*");
        // Metadata for *threads-api*, which includes the dynamic flag. The flag in metadata alone
        // does not make the var rebindable, which is why load also calls setDynamic.
        const__34 = (AFn)((Object)RT.map(RT.keyword((String)null, "dynamic"), (Object)Boolean.TRUE, RT.keyword((String)null, "line"), (Object)80, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj", RT.keyword((String)null, "doc"), "The Azure DevOps operations on the threads and the status of a pull request. Dynamic so unit\n  tests can inject an in-memory adapter."));
        const__35 = (Keyword)RT.keyword((String)null, "threads");
        // Each api var interned here must already have a root when load builds the *threads-api*
        // map. Otherwise getRawRoot yields the var's unbound marker instead of a function.
        const__36 = (Var)RT.var("ixravan.features.repository-provider.azure.api", "get-pull-request-threads");
        const__37 = (Keyword)RT.keyword((String)null, "delete-comment");
        const__38 = (Var)RT.var("ixravan.features.repository-provider.azure.api", "delete-pull-request-comment");
        const__39 = (Keyword)RT.keyword((String)null, "add-thread");
        const__40 = (Var)RT.var("ixravan.features.repository-provider.azure.api", "add-pull-request-thread");
        const__41 = (Keyword)RT.keyword((String)null, "update-comment");
        const__42 = (Var)RT.var("ixravan.features.repository-provider.azure.api", "update-pull-request-comment");
        const__43 = (Keyword)RT.keyword((String)null, "update-thread-status");
        const__44 = (Var)RT.var("ixravan.features.repository-provider.azure.api", "update-pull-request-thread-status");
        const__45 = (Keyword)RT.keyword((String)null, "add-status");
        const__46 = (Var)RT.var("ixravan.features.repository-provider.azure.api", "add-pull-request-status");
        // get-our-threads takes authed-client, url and run-tag, the run tag presumably filtering
        // threads to this environment's.
        const__47 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "get-our-threads");
        const__50 = (AFn)((Object)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "authed-client"), Symbol.intern((String)null, "url"), Symbol.intern((String)null, "run-tag"))})), RT.keyword((String)null, "line"), (Object)90, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj"));
        const__51 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "main-thread?");
        // main-thread? is private and takes one thread. Its doc contrasts the overall comment with
        // per-file comments.
        const__54 = (AFn)((Object)RT.map(RT.keyword((String)null, "private"), (Object)Boolean.TRUE, RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "thread"))})), RT.keyword((String)null, "doc"), "Our overall comment, as opposed to our comment on a file.", RT.keyword((String)null, "line"), (Object)95, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj"));
        const__55 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "sticky-thread");
        // sticky-thread is private and takes provider-ref, comment and our-threads. Its doc says
        // it returns nil for the classic comment, which is then always posted as a new thread.
        const__58 = (AFn)((Object)RT.map(RT.keyword((String)null, "private"), (Object)Boolean.TRUE, RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "comment"), Symbol.intern((String)null, "our-threads"))})), RT.keyword((String)null, "doc"), "The thread whose comment the reborn comment replaces in place: our latest overall comment.\n  Nil for the classic comment, which is always posted as a new thread.", RT.keyword((String)null, "line"), (Object)100, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj"));
        const__59 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "post-main-thread!");
        // post-main-thread! is private and takes authed-client, url, existing-thread and a thread
        // map destructured for comments and status. Its doc says it replaces the existing comment
        // when existing-thread is given and adds a new thread otherwise.
        const__62 = (AFn)((Object)RT.map(RT.keyword((String)null, "private"), (Object)Boolean.TRUE, RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "authed-client"), Symbol.intern((String)null, "url"), Symbol.intern((String)null, "existing-thread"), RT.map(RT.keyword((String)null, "keys"), (Object)Tuple.create(Symbol.intern((String)null, "comments"), Symbol.intern((String)null, "status")), RT.keyword((String)null, "as"), (Object)Symbol.intern((String)null, "thread")))})), RT.keyword((String)null, "doc"), "Posts the overall comment: in place of the comment of `existing-thread` when there is one,\n  as a new thread otherwise.", RT.keyword((String)null, "line"), (Object)107, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj"));
        const__63 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "post-result");
        // post-result takes authed-client-fn, provider-ref and a map of comment, extra-threads,
        // status, status-text and result-url. Its doc lists the accepted status keywords.
        const__66 = (AFn)((Object)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "authed-client-fn"), Symbol.intern((String)null, "provider-ref"), RT.map(RT.keyword((String)null, "keys"), (Object)Tuple.create(Symbol.intern((String)null, "comment"), Symbol.intern((String)null, "extra-threads"), Symbol.intern((String)null, "status"), Symbol.intern((String)null, "status-text"), Symbol.intern((String)null, "result-url"))))})), RT.keyword((String)null, "doc"), "Updates build status, deletes old pull request\n  comments and creates a new comment. The reborn comment is sticky: it replaces our previous\n  overall comment in place instead.\n\n  status is one of :success :failure :skip-success :skip-fail :error :pending", RT.keyword((String)null, "line"), (Object)117, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj"));
        const__67 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "post-delta-results");
        // post-delta-results takes delta-authed-client-fn, provider-ref (destructured for
        // result-options while kept whole) and pr-presentable.
        const__70 = (AFn)((Object)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "delta-authed-client-fn"), RT.map(RT.keyword((String)null, "keys"), (Object)Tuple.create(Symbol.intern((String)null, "result-options")), RT.keyword((String)null, "as"), (Object)Symbol.intern((String)null, "provider-ref")), Symbol.intern((String)null, "pr-presentable"))})), RT.keyword((String)null, "line"), (Object)163, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj"));
        const__71 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "skipped-comment");
        // skipped-comment, error-comment and pending-comment are private builders taking
        // provider-ref and result-url, the first two also taking a reason or an error.
        const__74 = (AFn)((Object)RT.map(RT.keyword((String)null, "private"), (Object)Boolean.TRUE, RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "reason"), Symbol.intern((String)null, "result-url"))})), RT.keyword((String)null, "line"), (Object)179, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj"));
        const__75 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "error-comment");
        const__78 = (AFn)((Object)RT.map(RT.keyword((String)null, "private"), (Object)Boolean.TRUE, RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "error"), Symbol.intern((String)null, "result-url"))})), RT.keyword((String)null, "line"), (Object)187, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj"));
        const__79 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "pending-comment");
        const__82 = (AFn)((Object)RT.map(RT.keyword((String)null, "private"), (Object)Boolean.TRUE, RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "result-url"))})), RT.keyword((String)null, "line"), (Object)196, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj"));
        const__83 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "post-delta-skipped");
        // post-delta-skipped, post-delta-error and post-delta-pending are public and share the
        // leading delta-authed-client-fn and provider-ref arguments. Each also takes the matching
        // comment builder's remaining arguments.
        const__86 = (AFn)((Object)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "delta-authed-client-fn"), Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "reason"), Symbol.intern((String)null, "result-url"))})), RT.keyword((String)null, "line"), (Object)202, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj"));
        const__87 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "post-delta-error");
        const__90 = (AFn)((Object)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "delta-authed-client-fn"), Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "error"), Symbol.intern((String)null, "result-url"))})), RT.keyword((String)null, "line"), (Object)212, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj"));
        const__91 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "post-delta-pending");
        const__94 = (AFn)((Object)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "delta-authed-client-fn"), Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "result-url"))})), RT.keyword((String)null, "line"), (Object)220, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj"));
        const__95 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "webhook-status");
        // webhook-status takes pr-integration and hooks.
        const__98 = (AFn)((Object)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "pr-integration"), Symbol.intern((String)null, "hooks"))})), RT.keyword((String)null, "line"), (Object)239, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), "ixravan/features/repository_provider/azure/delta.clj"));
        const__99 = (Var)RT.var("ixravan.features.repository-provider.azure.delta", "repository-webhook-status");
    }

    /**
     * Runs the namespace body in source order. Each var gets its metadata before its root, so doc
     * and arglists are present once the var is callable. Any failure is rethrown unchanged, which
     * makes class initialization fail.
     */
    public static void load() {
        // The try only rethrows; it does not recover or undo any root already bound.
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((AReference)Namespace.find((Symbol)(const__1))).resetMeta((IPersistentMap)const__3);
            ((IFn)(new delta$loading__6814__auto____123136())).invoke();
            // const__1 names this namespace and not clojure.core, so the comparison is always
            // unequal here and the transaction always runs.
            if (!((Symbol)(const__1)).equals(const__4)) {
                // Runs a no-argument setup function inside an STM transaction through
                // LockingTransaction, so any ref changes it makes commit together or are retried
                // together.
                LockingTransaction.runInTransaction((Callable)(new delta$fn__123138()));
            }

            // ->run-tag is bound first, before the thread functions that take a run-tag.
            Var runTagVar = const__5;
            runTagVar.setMeta((IPersistentMap)const__13);
            runTagVar.bindRoot(new delta$__GT_run_tag());
            Var threadFnVar = const__14;
            threadFnVar.setMeta((IPersistentMap)const__18);
            threadFnVar.bindRoot(new delta$thread_fn());
            Var threadsVar = const__19;
            threadsVar.setMeta((IPersistentMap)const__22);
            threadsVar.bindRoot(new delta$threads());
            Var ixravanThreadVar = const__23;
            ixravanThreadVar.setMeta((IPersistentMap)const__26);
            ixravanThreadVar.bindRoot(new delta$ixravan_thread_QMARK_());
            Var threadKeyVar = const__27;
            threadKeyVar.setMeta((IPersistentMap)const__30);
            threadKeyVar.bindRoot(new delta$thread_key());
            // setDynamic(true) returns the same var. Without it, a binding form on *threads-api*
            // would throw, because the var would not be dynamic, and tests could not swap in their
            // own map.
            Var threadsApiVar = const__31.setDynamic(true);
            threadsApiVar.setMeta((IPersistentMap)const__34);
            // Builds the root map of six operations: threads, delete-comment, add-thread,
            // update-comment, update-thread-status and add-status. Each value is read with
            // getRawRoot, so the map holds the function values current at this moment. A later
            // redefinition of an api var does not change this root map.
            threadsApiVar.bindRoot(RT.mapUniqueKeys(const__35, const__36.getRawRoot(), const__37, const__38.getRawRoot(), const__39, const__40.getRawRoot(), const__41, const__42.getRawRoot(), const__43, const__44.getRawRoot(), const__45, const__46.getRawRoot()));
            // get-our-threads is bound after *threads-api*, matching the source order of the
            // namespace.
            Var getOurThreadsVar = const__47;
            getOurThreadsVar.setMeta((IPersistentMap)const__50);
            getOurThreadsVar.bindRoot(new delta$get_our_threads());
            Var mainThreadVar = const__51;
            mainThreadVar.setMeta((IPersistentMap)const__54);
            mainThreadVar.bindRoot(new delta$main_thread_QMARK_());
            // sticky-thread is bound between main-thread? and post-main-thread!, following the
            // namespace's source order.
            Var stickyThreadVar = const__55;
            stickyThreadVar.setMeta((IPersistentMap)const__58);
            stickyThreadVar.bindRoot(new delta$sticky_thread());
            Var postMainThreadVar = const__59;
            postMainThreadVar.setMeta((IPersistentMap)const__62);
            postMainThreadVar.bindRoot(new delta$post_main_thread_BANG_());
            // post-result is bound after the private thread helpers it is listed beside.
            Var postResultVar = const__63;
            postResultVar.setMeta((IPersistentMap)const__66);
            postResultVar.bindRoot(new delta$post_result());
            Var postDeltaResultsVar = const__67;
            postDeltaResultsVar.setMeta((IPersistentMap)const__70);
            postDeltaResultsVar.bindRoot(new delta$post_delta_results());
            // The three private comment builders are bound before the three post-delta entry
            // points that share their argument names.
            Var skippedCommentVar = const__71;
            skippedCommentVar.setMeta((IPersistentMap)const__74);
            skippedCommentVar.bindRoot(new delta$skipped_comment());
            Var errorCommentVar = const__75;
            errorCommentVar.setMeta((IPersistentMap)const__78);
            errorCommentVar.bindRoot(new delta$error_comment());
            Var pendingCommentVar = const__79;
            pendingCommentVar.setMeta((IPersistentMap)const__82);
            pendingCommentVar.bindRoot(new delta$pending_comment());
            Var postDeltaSkippedVar = const__83;
            postDeltaSkippedVar.setMeta((IPersistentMap)const__86);
            postDeltaSkippedVar.bindRoot(new delta$post_delta_skipped());
            Var postDeltaErrorVar = const__87;
            postDeltaErrorVar.setMeta((IPersistentMap)const__90);
            postDeltaErrorVar.bindRoot(new delta$post_delta_error());
            Var postDeltaPendingVar = const__91;
            postDeltaPendingVar.setMeta((IPersistentMap)const__94);
            postDeltaPendingVar.bindRoot(new delta$post_delta_pending());
            ((IFn)(new delta$fn__123206())).invoke();
            Var webhookStatusVar = const__95;
            webhookStatusVar.setMeta((IPersistentMap)const__98);
            // webhook-status gets its root just before repository-webhook-status, whose metadata
            // comes from __init1.
            webhookStatusVar.bindRoot(new delta$webhook_status());
            Var repositoryWebhookStatusVar = const__99;
            repositoryWebhookStatusVar.setMeta((IPersistentMap)const__102);
            repositoryWebhookStatusVar.bindRoot(new delta$repository_webhook_status());
            ((IFn)(new delta$fn__123238())).invoke();
            Var markMergedPrVar = const__103;
            markMergedPrVar.setMeta((IPersistentMap)const__106);
            // mark-merged-pr is the last var bound. Until this line runs, calls to it find no
            // root.
            markMergedPrVar.bindRoot(new delta$mark_merged_pr());
        } catch (Throwable thrown) {
            // rethrow$ throws the original Throwable, checked or not, without wrapping it. The
            // throw keyword here only satisfies the Java compiler, because rethrow$ never returns.
            throw rethrow$(thrown);
        }
    }

    static {
        // Both constant phases must finish before load, since load reads constants from each of
        // them.
        __init0();
        __init1();
        // Pushes thread bindings for the current namespace and for this class's own class loader,
        // found by looking the class up by name. Namespace setup during load then resolves classes
        // through that loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.repository_provider.azure.delta__init").getClassLoader());

        try {
            // A failure in load propagates out of the static block, so the class fails to
            // initialize.
            load();
        } finally {
            // Pops the bindings pushed above even when load throws, so the loading thread's
            // namespace and loader bindings are restored.
            Var.popThreadBindings();
        }

    }

    /**
     * Throws t through an unchecked cast to the type parameter T. This lets a checked Throwable
     * leave load without being declared or wrapped, and the caller's exception type and stack
     * trace stay as thrown.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T)t;
    }
}
