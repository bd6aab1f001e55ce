/*
 * Sets up, at class load, the Clojure namespace
 * ixravan.features.repository-provider.bitbucket-server.api, whose doc string says it wraps the
 * Bitbucket HTTP API. The static block first fills the public static fields with interned Vars and
 * their metadata maps through initConstants0 and then initConstants1. It then pushes namespace and
 * class-loader thread bindings and runs load. load switches into the namespace, sets the
 * namespace's doc metadata, and gives each Var its metadata before binding its root to a function
 * object, or to a string in one case. The static fields are the state shared between the init
 * methods and load, so load is only correct after both init methods have filled them. Any failure
 * in load leaves through rethrow unchanged.
 */
package ixravan.features.repository_provider.bitbucket_server;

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
 * Every member is static and nothing here creates an instance. The first use of the class runs the
 * static block, so the namespace loads once per class loader that defines this class.
 */
public class api__init {
   static {
      // initConstants0 and initConstants1 must finish before load, because load reads every Var
      // and metadata field. A field still null at that point would make load fail with a
      // NullPointerException.
      initConstants0();
      initConstants1();
      // Load the namespace with this class's loader bound, then restore the thread bindings.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.repository_provider.bitbucket_server.api__init").getClassLoader());
      try {
         // An exception thrown here escapes the static initializer, so the JVM wraps it in
         // ExceptionInInitializerError. Later uses of the class in that loader then fail as well.
         load();
      } finally {
         // This pops the bindings pushed just above, and it runs even when load throws. Without
         // it, a failed load would leave this namespace and loader bound on the calling thread.
         Var.popThreadBindings();
      }
   }

   /**
    * The clojure.core/in-ns Var. load invokes its raw root with NS_SYMBOL to make this namespace
    * current.
    */
   public static Var IN_NS_VAR;

   /**
    * The namespace name as a symbol that carries the doc map as metadata. Symbol equality ignores
    * metadata, so the comparison with CLOJURE_CORE_SYMBOL depends only on the name.
    */
   public static AFn NS_SYMBOL;

   /**
    * A separate map holding the same doc entry as NS_SYMBOL's metadata. load installs it on the
    * Namespace object with resetMeta.
    */
   public static AFn NS_META;

   /**
    * Read only by the name check in load.
    */
   public static AFn CLOJURE_CORE_SYMBOL;

   /**
    * Each *_VAR field is paired with a *_META map. The Var is interned in initConstants0 or
    * initConstants1, and load applies the map with setMeta before it binds the root.
    */
   public static Var APPLY_CLIENT_VAR;

   public static AFn APPLY_CLIENT_META;

   public static Var REQUEST_URL_VAR;

   public static AFn REQUEST_URL_META;

   public static Var API_REQUEST_STAR_VAR;

   public static AFn API_REQUEST_STAR_META;

   public static Var API_REQUEST_VAR;

   public static AFn API_REQUEST_META;

   /**
    * The metadata says the second parameter is a map destructured into cursor and add-page, and
    * the doc says the result is an items+cursor map.
    */
   public static Var API_PAGE_REQUEST_VAR;

   public static AFn API_PAGE_REQUEST_META;

   /**
    * Marked private in its metadata, with two arities: one that takes client, url and params, and
    * one that also takes continue-fn.
    */
   public static Var GET_PAGED_DATA_VAR;

   public static AFn GET_PAGED_DATA_META;

   /**
    * Marked private. It takes a single since argument, matching the :keys [since] option that
    * get-all-pull-requests destructures.
    */
   public static Var NOT_OLD_ENOUGH_FN_VAR;

   public static AFn NOT_OLD_ENOUGH_FN_META;

   public static Var GET_ALL_PULL_REQUESTS_VAR;

   public static AFn GET_ALL_PULL_REQUESTS_META;

   public static Var GET_OPEN_PULL_REQUESTS_VAR;

   public static AFn GET_OPEN_PULL_REQUESTS_META;

   public static Var GET_COMMIT_IDS_VAR;

   public static AFn GET_COMMIT_IDS_META;

   /**
    * Takes a run-tag. Per their docs, fix-existing-comment? and comments-with-runtag both tie
    * outdated marking to the run-tag.
    */
   public static Var OUTDATED_TAG_VAR;

   public static AFn OUTDATED_TAG_META;

   /**
    * Unlike the other Vars, its root is a string, not a function.
    */
   public static Var RESOLVED_THREAD_DELETE_ERROR_VAR;

   public static AFn RESOLVED_THREAD_DELETE_ERROR_META;

   public static Var FIX_EXISTING_COMMENT_VAR;

   public static AFn FIX_EXISTING_COMMENT_META;

   public static Var RESOLVED_THREAD_DELETE_ERROR_P_VAR;

   public static AFn RESOLVED_THREAD_DELETE_ERROR_P_META;

   public static Var DELETE_COMMENT_VAR;

   public static AFn DELETE_COMMENT_META;

   public static Var PULL_REQUEST_URL_VAR;

   public static AFn PULL_REQUEST_URL_META;

   /**
    * Private. Its doc says it returns only comments that contain the run-tag and are not marked
    * outdated, each in its latest version.
    */
   public static Var COMMENTS_WITH_RUNTAG_VAR;

   public static AFn COMMENTS_WITH_RUNTAG_META;

   public static Var DELETE_OR_OUTDATE_COMMENT_VAR;

   public static AFn DELETE_OR_OUTDATE_COMMENT_META;

   public static Var DELETE_COMMENTS_WITH_RUNTAG_VAR;

   public static AFn DELETE_COMMENTS_WITH_RUNTAG_META;

   public static Var ADD_PULL_REQUEST_COMMENT_VAR;

   public static AFn ADD_PULL_REQUEST_COMMENT_META;

   /**
    * Per its doc, it replaces the latest tagged comment, deletes the older ones, or adds a comment
    * when none is found.
    */
   public static Var UPSERT_COMMENT_WITH_RUNTAG_VAR;

   public static AFn UPSERT_COMMENT_WITH_RUNTAG_META;

   public static Var CREATE_REPO_WEBHOOK_VAR;

   public static AFn CREATE_REPO_WEBHOOK_META;

   public static Var GET_REPOS_WEBHOOKS_VAR;

   public static AFn GET_REPOS_WEBHOOKS_META;

   public static Var CREATE_BUILD_VAR;

   public static AFn CREATE_BUILD_META;

   public static Var CREATE_REPORT_VAR;

   public static AFn CREATE_REPORT_META;

   public static Var HOST_TO_API_URL_VAR;

   public static AFn HOST_TO_API_URL_META;

   /**
    * Reads every static field, so it assumes the static block's two init calls have already run.
    * Steps run in a fixed order: switch namespace, set namespace metadata, run the loading
    * function, run the transaction, then bind the Vars in sequence.
    */
   public static void load() {
      try {
         ((IFn)IN_NS_VAR.getRawRoot()).invoke(NS_SYMBOL);
         ((AReference)Namespace.find((Symbol)NS_SYMBOL)).resetMeta((IPersistentMap)NS_META);
         ((IFn)new api$loading__6814__auto____103859()).invoke();

         // NS_SYMBOL's name is fixed and differs from clojure.core, so this branch runs on every
         // load of this class.
         if(!((Symbol)NS_SYMBOL).equals(CLOJURE_CORE_SYMBOL)) {
            // The callable runs inside an STM transaction, and as with any transaction body it may
            // be retried if it conflicts with another transaction.
            LockingTransaction.runInTransaction((Callable)new api$fn__103861());
         }

         // Metadata is set before the root is bound, so the Var already carries its arglists and
         // doc when its value becomes visible. Each bindRoot gives a root value that all threads
         // see unless they have their own binding.
         APPLY_CLIENT_VAR.setMeta((IPersistentMap)APPLY_CLIENT_META);
         APPLY_CLIENT_VAR.bindRoot(new api$apply_client());
         REQUEST_URL_VAR.setMeta((IPersistentMap)REQUEST_URL_META);
         REQUEST_URL_VAR.bindRoot(new api$request_url());
         API_REQUEST_STAR_VAR.setMeta((IPersistentMap)API_REQUEST_STAR_META);
         API_REQUEST_STAR_VAR.bindRoot(new api$api_request_STAR_());
         API_REQUEST_VAR.setMeta((IPersistentMap)API_REQUEST_META);
         API_REQUEST_VAR.bindRoot(new api$api_request());
         API_PAGE_REQUEST_VAR.setMeta((IPersistentMap)API_PAGE_REQUEST_META);
         API_PAGE_REQUEST_VAR.bindRoot(new api$api_page_request());
         GET_PAGED_DATA_VAR.setMeta((IPersistentMap)GET_PAGED_DATA_META);
         GET_PAGED_DATA_VAR.bindRoot(new api$get_paged_data());
         NOT_OLD_ENOUGH_FN_VAR.setMeta((IPersistentMap)NOT_OLD_ENOUGH_FN_META);
         NOT_OLD_ENOUGH_FN_VAR.bindRoot(new api$__GT_not_old_enough_fn());
         GET_ALL_PULL_REQUESTS_VAR.setMeta((IPersistentMap)GET_ALL_PULL_REQUESTS_META);
         GET_ALL_PULL_REQUESTS_VAR.bindRoot(new api$get_all_pull_requests());
         GET_OPEN_PULL_REQUESTS_VAR.setMeta((IPersistentMap)GET_OPEN_PULL_REQUESTS_META);
         GET_OPEN_PULL_REQUESTS_VAR.bindRoot(new api$get_open_pull_requests());
         GET_COMMIT_IDS_VAR.setMeta((IPersistentMap)GET_COMMIT_IDS_META);
         GET_COMMIT_IDS_VAR.bindRoot(new api$get_commit_ids());
         OUTDATED_TAG_VAR.setMeta((IPersistentMap)OUTDATED_TAG_META);
         OUTDATED_TAG_VAR.bindRoot(new api$outdated_tag());
         RESOLVED_THREAD_DELETE_ERROR_VAR.setMeta((IPersistentMap)RESOLVED_THREAD_DELETE_ERROR_META);
         // Because the root is a String and not an IFn, calling this Var as a function would throw
         // ClassCastException; it can only be read as a value.
         RESOLVED_THREAD_DELETE_ERROR_VAR.bindRoot("Comment cannot be deleted from resolved thread");
         FIX_EXISTING_COMMENT_VAR.setMeta((IPersistentMap)FIX_EXISTING_COMMENT_META);
         FIX_EXISTING_COMMENT_VAR.bindRoot(new api$fix_existing_comment_QMARK_());
         RESOLVED_THREAD_DELETE_ERROR_P_VAR.setMeta((IPersistentMap)RESOLVED_THREAD_DELETE_ERROR_P_META);
         RESOLVED_THREAD_DELETE_ERROR_P_VAR.bindRoot(new api$resolved_thread_delete_error_QMARK_());
         DELETE_COMMENT_VAR.setMeta((IPersistentMap)DELETE_COMMENT_META);
         DELETE_COMMENT_VAR.bindRoot(new api$delete_comment());
         PULL_REQUEST_URL_VAR.setMeta((IPersistentMap)PULL_REQUEST_URL_META);
         PULL_REQUEST_URL_VAR.bindRoot(new api$pull_request_url());
         COMMENTS_WITH_RUNTAG_VAR.setMeta((IPersistentMap)COMMENTS_WITH_RUNTAG_META);
         COMMENTS_WITH_RUNTAG_VAR.bindRoot(new api$comments_with_runtag());
         DELETE_OR_OUTDATE_COMMENT_VAR.setMeta((IPersistentMap)DELETE_OR_OUTDATE_COMMENT_META);
         DELETE_OR_OUTDATE_COMMENT_VAR.bindRoot(new api$delete_or_outdate_comment());
         DELETE_COMMENTS_WITH_RUNTAG_VAR.setMeta((IPersistentMap)DELETE_COMMENTS_WITH_RUNTAG_META);
         DELETE_COMMENTS_WITH_RUNTAG_VAR.bindRoot(new api$delete_comments_with_runtag());
         ADD_PULL_REQUEST_COMMENT_VAR.setMeta((IPersistentMap)ADD_PULL_REQUEST_COMMENT_META);
         ADD_PULL_REQUEST_COMMENT_VAR.bindRoot(new api$add_pull_request_comment());
         UPSERT_COMMENT_WITH_RUNTAG_VAR.setMeta((IPersistentMap)UPSERT_COMMENT_WITH_RUNTAG_META);
         UPSERT_COMMENT_WITH_RUNTAG_VAR.bindRoot(new api$upsert_comment_with_runtag());
         CREATE_REPO_WEBHOOK_VAR.setMeta((IPersistentMap)CREATE_REPO_WEBHOOK_META);
         CREATE_REPO_WEBHOOK_VAR.bindRoot(new api$create_repo_webhook());
         GET_REPOS_WEBHOOKS_VAR.setMeta((IPersistentMap)GET_REPOS_WEBHOOKS_META);
         GET_REPOS_WEBHOOKS_VAR.bindRoot(new api$get_repos_webhooks());
         CREATE_BUILD_VAR.setMeta((IPersistentMap)CREATE_BUILD_META);
         CREATE_BUILD_VAR.bindRoot(new api$create_build());
         CREATE_REPORT_VAR.setMeta((IPersistentMap)CREATE_REPORT_META);
         CREATE_REPORT_VAR.bindRoot(new api$create_report());
         HOST_TO_API_URL_VAR.setMeta((IPersistentMap)HOST_TO_API_URL_META);
         // This is the last binding. If any earlier step throws, the Vars after that point stay
         // unbound, and the error reaches the static block through the catch below.
         HOST_TO_API_URL_VAR.bindRoot(new api$host__GT_api_url());
      } catch (Throwable undeclaredThrowable) {
         // Every Throwable, checked or not, is rethrown as the same object, neither wrapped nor
         // logged. The throw keyword tells javac the statement never completes normally, since
         // rethrow itself never returns.
         throw rethrow(undeclaredThrowable);
      }
   }

   /**
    * This method and initConstants1 only assign fields. RT.var interns each Var in its named
    * namespace, creating the namespace if needed, so the Vars exist, still unbound, before load
    * runs. RT.map takes alternating keys and values. Each Tuple is one argument vector, and the
    * list of Tuples is the :arglists value.
    */
   public static void initConstants0() {
      IN_NS_VAR = (Var)RT.var("clojure.core", "in-ns");
      // The symbol is interned without a namespace part, so the dotted name becomes the symbol's
      // name. withMeta returns a copy carrying the doc map, and that copy is what NS_SYMBOL
      // stores.
      NS_SYMBOL = (AFn)((IObj)Symbol.intern(null, "ixravan.features.repository-provider.bitbucket-server.api")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Wraps the bitbucket http API"));
      NS_META = (AFn)RT.map(RT.keyword(null, "doc"), "Wraps the bitbucket http API");
      CLOJURE_CORE_SYMBOL = (AFn)Symbol.intern(null, "clojure.core");
      APPLY_CLIENT_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "apply-client");
      // The resulting :arglists is a list with one vector, authed-client and params, so
      // apply-client has one two-argument arity.
      APPLY_CLIENT_META = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "params")))), RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      REQUEST_URL_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "request-url");
      REQUEST_URL_META = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "url")))), RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      API_REQUEST_STAR_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "api-request*");
      // Of the four entries in this map, only :doc is absent from the plain function metadata such
      // as apply-client's. It describes the retry that follows when a request returns 401.
      API_REQUEST_STAR_META = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "method"), Symbol.intern(null, "url"), Symbol.intern(null, "request-params")))), RT.keyword(null, "doc"), "Core function for API requests. Requires ApiClient token.\n\n  Uses augment-request to add some sort of credentials to the request.\n  If request returns 401 then on-expired-token will be called on auth-token.\n\n  If that returns a ApiClient, the request will be retried.", RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      API_REQUEST_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "api-request");
      API_REQUEST_META = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "method"), Symbol.intern(null, "url"), Symbol.intern(null, "request-params")))), RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      API_PAGE_REQUEST_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "api-page-request");
      // A map nested in the argument Tuple, built from :keys and a Tuple of symbols, describes a
      // destructured parameter; here it names cursor and add-page.
      API_PAGE_REQUEST_META = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "authed-client"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "cursor"), Symbol.intern(null, "add-page"))), Symbol.intern(null, "url"), Symbol.intern(null, "request-params")))), RT.keyword(null, "doc"), "A helper function for a request that requests a particular page. It is based on a paging state\n  and returns an items+cursor map.", RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      GET_PAGED_DATA_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "get-paged-data");
      // Two Tuples in the list mean two arities: three parameters, and four with continue-fn.
      GET_PAGED_DATA_META = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "client"), Symbol.intern(null, "url"), Symbol.intern(null, "params")), Tuple.create(Symbol.intern(null, "client"), Symbol.intern(null, "url"), Symbol.intern(null, "params"), Symbol.intern(null, "continue-fn")))), RT.keyword(null, "line"), 56, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      NOT_OLD_ENOUGH_FN_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "->not-old-enough-fn");
      NOT_OLD_ENOUGH_FN_META = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "since")))), RT.keyword(null, "line"), 70, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      GET_ALL_PULL_REQUESTS_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "get-all-pull-requests");
      // The third parameter's map has both :keys [since] and :as _search-options, so the whole
      // options map is bound as well as its since entry.
      GET_ALL_PULL_REQUESTS_META = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "authed-client"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "owner-login"), Symbol.intern(null, "repo-slug"))), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "since")), RT.keyword(null, "as"), Symbol.intern(null, "_search-options"))))), RT.keyword(null, "doc"), "Get all (outgoing) pull requests", RT.keyword(null, "line"), 75, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      GET_OPEN_PULL_REQUESTS_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "get-open-pull-requests");
      GET_OPEN_PULL_REQUESTS_META = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "authed-client"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "owner-login"), Symbol.intern(null, "repo-slug"))), Symbol.intern(null, "branch")))), RT.keyword(null, "doc"), "Get open pull requests with specified source branch", RT.keyword(null, "line"), 90, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      GET_COMMIT_IDS_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "get-commit-ids");
      GET_COMMIT_IDS_META = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "authed-client"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "owner-login"), Symbol.intern(null, "repo-slug"))), Symbol.intern(null, "pr-id")))), RT.keyword(null, "doc"), "Returns a list of commit ids", RT.keyword(null, "line"), 99, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      OUTDATED_TAG_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "outdated-tag");
      OUTDATED_TAG_META = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "run-tag")))), RT.keyword(null, "line"), 105, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      RESOLVED_THREAD_DELETE_ERROR_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "resolved-thread-delete-error");
      // No :arglists key, because this Var's root is a string and not a function.
      RESOLVED_THREAD_DELETE_ERROR_META = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 107, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      FIX_EXISTING_COMMENT_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "fix-existing-comment?");
      FIX_EXISTING_COMMENT_META = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "status"), Symbol.intern(null, "text"), Symbol.intern(null, "run-tag")))), RT.keyword(null, "doc"), "A comment that cannot be deleted is marked as outdated unless it already is.", RT.keyword(null, "line"), 110, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      RESOLVED_THREAD_DELETE_ERROR_P_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "resolved-thread-delete-error?");
      // Private, taking one argument e.
      RESOLVED_THREAD_DELETE_ERROR_P_META = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "e")))), RT.keyword(null, "line"), 116, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      DELETE_COMMENT_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "delete-comment");
      DELETE_COMMENT_META = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "url"), Symbol.intern(null, "version")))), RT.keyword(null, "line"), 120, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      PULL_REQUEST_URL_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "pull-request-url");
      PULL_REQUEST_URL_META = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "owner-login"), Symbol.intern(null, "repo-slug"))), Symbol.intern(null, "pr-id")))), RT.keyword(null, "line"), 130, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      COMMENTS_WITH_RUNTAG_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "comments-with-runtag");
      // Of the private Vars, this is the only one whose metadata also has a :doc entry.
      COMMENTS_WITH_RUNTAG_META = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "pr-url"), Symbol.intern(null, "run-tag")))), RT.keyword(null, "doc"), "The PR comments that contain the run-tag and are not marked outdated, each in its latest version.", RT.keyword(null, "line"), 134, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      DELETE_OR_OUTDATE_COMMENT_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "delete-or-outdate-comment");
      // The fourth parameter is destructured into id, text and version.
      DELETE_OR_OUTDATE_COMMENT_META = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "pr-url"), Symbol.intern(null, "run-tag"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "text"), Symbol.intern(null, "version")))))), RT.keyword(null, "doc"), "Deletes a comment; one that cannot be deleted is marked as outdated.", RT.keyword(null, "line"), 146, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      DELETE_COMMENTS_WITH_RUNTAG_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "delete-comments-with-runtag");
      DELETE_COMMENTS_WITH_RUNTAG_META = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "repo-info"), Symbol.intern(null, "pr-id"), Symbol.intern(null, "run-tag")))), RT.keyword(null, "doc"), "Deletes PR comments that contain the run-tag.", RT.keyword(null, "line"), 156, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      ADD_PULL_REQUEST_COMMENT_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "add-pull-request-comment");
      ADD_PULL_REQUEST_COMMENT_META = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "repo-info"), Symbol.intern(null, "pr-id"), Symbol.intern(null, "text")))), RT.keyword(null, "doc"), "Creates comment and returns the comment id", RT.keyword(null, "line"), 163, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      UPSERT_COMMENT_WITH_RUNTAG_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "upsert-comment-with-runtag");
      // The doc string spans two lines, and its second line keeps its leading indentation.
      UPSERT_COMMENT_WITH_RUNTAG_META = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "repo-info"), Symbol.intern(null, "pr-id"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "run-tag"), Symbol.intern(null, "text")))))), RT.keyword(null, "doc"), "Puts `text` in place of the latest PR comment that contains the run-tag and deletes the\n  older ones; adds a comment when there is none. `text` carries the run-tag itself.", RT.keyword(null, "line"), 169, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      CREATE_REPO_WEBHOOK_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "create-repo-webhook");
      CREATE_REPO_WEBHOOK_META = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "authed-client"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "owner-login"), Symbol.intern(null, "repo-slug"))), Symbol.intern(null, "callback-url"), Symbol.intern(null, "secret"), Symbol.intern(null, "events")))), RT.keyword(null, "doc"), "Creates comment and returns a pair [id, url]", RT.keyword(null, "line"), 181, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      // This Var is interned here, but its metadata is assigned in initConstants1. load needs both
      // halves of the pair, so neither init method may be skipped.
      GET_REPOS_WEBHOOKS_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "get-repos-webhooks");
   }

   /**
    * This method reads no fields set by initConstants0, so its assignments do not depend on
    * running second. The static block still calls it second.
    */
   public static void initConstants1() {
      // Four parameters, including a predicate named our-hook? and a concurrency value.
      GET_REPOS_WEBHOOKS_META = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "repo-infos"), Symbol.intern(null, "our-hook?"), Symbol.intern(null, "concurrency")))), RT.keyword(null, "line"), 195, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      CREATE_BUILD_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "create-build");
      CREATE_BUILD_META = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "commit-id"), Symbol.intern(null, "build")))), RT.keyword(null, "line"), 213, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      CREATE_REPORT_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "create-report");
      // The second parameter is destructured into owner-login, repo-slug and sha, and the last
      // parameter is annotations?.
      CREATE_REPORT_META = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "authed-client"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "owner-login"), Symbol.intern(null, "repo-slug"), Symbol.intern(null, "sha"))), Symbol.intern(null, "payload"), Symbol.intern(null, "annotations?")))), RT.keyword(null, "line"), 223, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
      HOST_TO_API_URL_VAR = (Var)RT.var("ixravan.features.repository-provider.bitbucket-server.api", "host->api-url");
      // One-argument function taking host, with no doc or private entry.
      HOST_TO_API_URL_META = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "host")))), RT.keyword(null, "line"), 243, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/bitbucket_server/api.clj");
   }

   /**
    * Lets load rethrow any Throwable without declaring or wrapping it. At the call site T is
    * inferred as RuntimeException, and the cast to T is erased at run time, so the original object
    * is thrown as is. The RuntimeException return type is never produced; it exists only so
    * callers can write throw rethrow(x).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T)throwable;
   }
}
