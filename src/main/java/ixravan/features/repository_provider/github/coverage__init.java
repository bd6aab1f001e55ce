/*
 * Registers a Clojure namespace's vars with the runtime when this class is initialized. The static
 * initializer fills the static fields through initConstants, pushes namespace and class-loader
 * thread bindings, runs load, and pops the bindings again. load makes the namespace current, runs
 * its setup functions, then gives each of the fifteen namespace vars its metadata map and binds
 * its root to a new instance of its function class. The static fields are the shared state between
 * the two methods, so initConstants has to run before load reads them.
 */
package ixravan.features.repository_provider.github;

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

/**
 * Holds no instance state. All work happens in static members, triggered once by class
 * initialization.
 */
public class coverage__init {
   /**
    * Var for clojure.core/in-ns, whose root load invokes with coverageNsSymbol to make that
    * namespace current.
    */
   public static Var inNsVar;
   /**
    * Unqualified symbol for the namespace, spelled with hyphens, while the Java package and class
    * names use underscores for the same segments.
    */
   public static AFn coverageNsSymbol;
   /**
    * Compared with coverageNsSymbol in load; the transaction step runs only when the two symbols
    * differ.
    */
   public static AFn clojureCoreSymbol;
   /**
    * From here on the fields come in pairs: a Var of the coverage namespace, followed by the
    * metadata map that load attaches to it before binding its root.
    */
   public static Var initialCheckDataVar;
   public static AFn initialCheckDataMeta;
   public static Var checkRunNameVar;
   public static AFn checkRunNameMeta;
   public static Var withStackMetadataVar;
   public static AFn withStackMetadataMeta;
   public static Var postPendingRunVar;
   public static AFn postPendingRunMeta;
   public static Var postReviewVar;
   public static AFn postReviewMeta;
   public static Var completedCheckRunNameVar;
   public static AFn completedCheckRunNameMeta;
   public static Var updateCheckRunVar;
   public static AFn updateCheckRunMeta;
   /**
    * This var's metadata and that of the next three carry :private true, which Clojure uses to
    * keep them out of the namespace's public mappings.
    */
   public static Var coverageAuthedClientVar;
   public static AFn coverageAuthedClientMeta;
   public static Var rebornCommentVar;
   public static AFn rebornCommentMeta;
   public static Var summaryVar;
   public static AFn summaryMeta;
   public static Var reviewTextVar;
   public static AFn reviewTextMeta;
   public static Var resultOutputVar;
   public static AFn resultOutputMeta;
   /**
    * postCovResult, postCovTimeout and postCovCancel all take PrIntegrationConfig and repo first;
    * the timeout and cancel arglists are identical.
    */
   public static Var postCovResultVar;
   public static AFn postCovResultMeta;
   public static Var postCovTimeoutVar;
   public static AFn postCovTimeoutMeta;
   public static Var postCovCancelVar;
   public static AFn postCovCancelMeta;

   static {
      // Must come first, because load reads every static field; run on unset fields it would fail
      // with NullPointerException.
      initConstants();
      // The class is looked up by its underscore Java name to reach the loader that loaded it.
      // in-ns, called from load, sets the current-namespace var, which only succeeds while that
      // var has a thread binding, so the push has to happen before load.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.repository_provider.github.coverage__init").getClassLoader());

      // The try/finally keeps the push balanced: the bindings are popped whether load returns or
      // throws, so the initializing thread is not left with them in place.
      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }

   // Switches to the namespace and binds every var of it to its function and metadata.
   public static void load() {
      // The namespace is made current first, so the loading function, the transaction function and
      // the var setup that follow all run with coverage as the current namespace.
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(coverageNsSymbol);
         ((IFn)(new coverage$loading__6814__auto____79932())).invoke();
         // With the two different symbols set by initConstants, this comparison is true and the
         // transaction runs.
         if(!((Symbol)coverageNsSymbol).equals(clojureCoreSymbol)) {
            // runInTransaction runs the function inside a ref transaction, so any ref changes it
            // makes commit together or the function is retried.
            LockingTransaction.runInTransaction(new coverage$fn__81844());
         }

         // Each pair sets the metadata first and then the root. The metadata holds arglists,
         // source position and, where present, :doc and :private. bindRoot replaces the root value
         // seen by any thread without its own binding of the var.
         initialCheckDataVar.setMeta((IPersistentMap)initialCheckDataMeta);
         initialCheckDataVar.bindRoot(new coverage$initial_check_data());
         checkRunNameVar.setMeta((IPersistentMap)checkRunNameMeta);
         checkRunNameVar.bindRoot(new coverage$check_run_name());
         withStackMetadataVar.setMeta((IPersistentMap)withStackMetadataMeta);
         withStackMetadataVar.bindRoot(new coverage$with_stack_metadata());
         postPendingRunVar.setMeta((IPersistentMap)postPendingRunMeta);
         postPendingRunVar.bindRoot(new coverage$post_pending_run());
         postReviewVar.setMeta((IPersistentMap)postReviewMeta);
         // postReviewMeta lists two arities, so the bound function is expected to accept either
         // [authed-client metadata body sha] or [authed-client metadata {:keys [conclusion]} sha
         // text].
         postReviewVar.bindRoot(new coverage$post_review());
         completedCheckRunNameVar.setMeta((IPersistentMap)completedCheckRunNameMeta);
         completedCheckRunNameVar.bindRoot(new coverage$completed_check_run_name());
         updateCheckRunVar.setMeta((IPersistentMap)updateCheckRunMeta);
         updateCheckRunVar.bindRoot(new coverage$update_check_run());
         coverageAuthedClientVar.setMeta((IPersistentMap)coverageAuthedClientMeta);
         coverageAuthedClientVar.bindRoot(new coverage$coverage_authed_client());
         rebornCommentVar.setMeta((IPersistentMap)rebornCommentMeta);
         rebornCommentVar.bindRoot(new coverage$reborn_comment());
         summaryVar.setMeta((IPersistentMap)summaryMeta);
         summaryVar.bindRoot(new coverage$summary());
         reviewTextVar.setMeta((IPersistentMap)reviewTextMeta);
         reviewTextVar.bindRoot(new coverage$review_text());
         resultOutputVar.setMeta((IPersistentMap)resultOutputMeta);
         // resultOutputMeta lists two arities: [coverage-results] alone or [coverage-results
         // metadata].
         resultOutputVar.bindRoot(new coverage$result_output());
         postCovResultVar.setMeta((IPersistentMap)postCovResultMeta);
         postCovResultVar.bindRoot(new coverage$post_cov_result());
         postCovTimeoutVar.setMeta((IPersistentMap)postCovTimeoutMeta);
         postCovTimeoutVar.bindRoot(new coverage$post_cov_timeout());
         postCovCancelVar.setMeta((IPersistentMap)postCovCancelMeta);
         postCovCancelVar.bindRoot(new coverage$post_cov_cancel());
         ((IFn)(new coverage$fn__81883())).invoke();
      } catch (Throwable thrown) {
         // rethrow is called here with T inferred as RuntimeException, so a checked Throwable
         // passes through without a throws clause on load. Writing throw before the call tells the
         // compiler the catch block ends abruptly, although rethrow itself throws before
         // returning.
         throw rethrow(thrown);
      }
   }

   /**
    * RT.var interns the named var in the named namespace, creating either if absent, so after this
    * method alone the vars exist but have no root functions yet. The rest of the method builds the
    * metadata maps that load attaches.
    */
   public static void initConstants() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      // Symbol.intern with a null namespace yields an unqualified symbol; in-ns expects the
      // namespace name in this form.
      coverageNsSymbol = (AFn)Symbol.intern((String)null, "ixravan.features.repository-provider.github.coverage");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      initialCheckDataVar = (Var)RT.var("ixravan.features.repository-provider.github.coverage", "initial-check-data");
      initialCheckDataMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "repository"), Symbol.intern((String)null, "pull-request"))})), RT.keyword((String)null, "line"), Integer.valueOf(15), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/github/coverage.clj"});
      checkRunNameVar = (Var)RT.var("ixravan.features.repository-provider.github.coverage", "check-run-name");
      checkRunNameMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "branch"))})), RT.keyword((String)null, "line"), Integer.valueOf(21), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/github/coverage.clj"});
      withStackMetadataVar = (Var)RT.var("ixravan.features.repository-provider.github.coverage", "with-stack-metadata");
      // Here a :doc key sits between :arglists and :line. Its string is stored exactly as written,
      // embedded newlines and indentation included.
      withStackMetadataMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "metadata"), Symbol.intern((String)null, "pull-request"), Symbol.intern((String)null, "check-branch"))})), RT.keyword((String)null, "doc"), "Adds PR Stack info to check metadata.\n  - `:stack-base-ref` when the PR is stacked on another branch: GitHub Actions reports the stack base\n    (not the PR's target branch) as GITHUB_BASE_REF, so older clients post results with that ref.\n  - `:stack-branch` when the check run is named after the PR Stack base branch instead of the PR's target branch.", RT.keyword((String)null, "line"), Integer.valueOf(24), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/github/coverage.clj"});
      postPendingRunVar = (Var)RT.var("ixravan.features.repository-provider.github.coverage", "post-pending-run");
      // The fourth parameter is a destructuring map, {:keys [check-branch details-url
      // cancel-url]}, stored as a map value inside the argument vector rather than as a symbol.
      postPendingRunMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "auth"), Symbol.intern((String)null, "repository"), Symbol.intern((String)null, "pull-request"), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "check-branch"), Symbol.intern((String)null, "details-url"), Symbol.intern((String)null, "cancel-url"))}))})), RT.keyword((String)null, "doc"), "Creates a pending coverage check run named after `check-branch`.", RT.keyword((String)null, "line"), Integer.valueOf(36), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/github/coverage.clj"});
      postReviewVar = (Var)RT.var("ixravan.features.repository-provider.github.coverage", "post-review");
      // Two vectors inside the arglists list mean two arities. The second replaces body with a
      // {:keys [conclusion]} map and adds a trailing text parameter.
      postReviewMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "authed-client"), Symbol.intern((String)null, "metadata"), Symbol.intern((String)null, "body"), Symbol.intern((String)null, "sha")), Tuple.create(Symbol.intern((String)null, "authed-client"), Symbol.intern((String)null, "metadata"), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "conclusion"))}), Symbol.intern((String)null, "sha"), Symbol.intern((String)null, "text"))})), RT.keyword((String)null, "doc"), "Posts the coverage review with `text` as its body, the check run summary by default.\n  The reborn review is sticky, see `review/sticky-review`.", RT.keyword((String)null, "line"), Integer.valueOf(49), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/github/coverage.clj"});
      completedCheckRunNameVar = (Var)RT.var("ixravan.features.repository-provider.github.coverage", "completed-check-run-name");
      completedCheckRunNameMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "metadata"), Symbol.intern((String)null, "pull-request"))})), RT.keyword((String)null, "doc"), "Name for a check run created only when the result arrives (no pending check run).", RT.keyword((String)null, "line"), Integer.valueOf(66), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/github/coverage.clj"});
      updateCheckRunVar = (Var)RT.var("ixravan.features.repository-provider.github.coverage", "update-check-run");
      updateCheckRunMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "authed-client"), Symbol.intern((String)null, "metadata"), Symbol.intern((String)null, "body"), Symbol.intern((String)null, "sha"))})), RT.keyword((String)null, "line"), Integer.valueOf(71), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/github/coverage.clj"});
      coverageAuthedClientVar = (Var)RT.var("ixravan.features.repository-provider.github.coverage", "coverage-authed-client");
      // The first parameter symbol is PrIntegrationConfig, capitalized as written. The :private
      // true entry is placed before :arglists, and order inside the map carries no meaning.
      coverageAuthedClientMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.valueOf(true), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "PrIntegrationConfig"), Symbol.intern((String)null, "repo"), Symbol.intern((String)null, "metadata"))})), RT.keyword((String)null, "line"), Integer.valueOf(85), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/github/coverage.clj"});
      rebornCommentVar = (Var)RT.var("ixravan.features.repository-provider.github.coverage", "reborn-comment");
      rebornCommentMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.valueOf(true), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "coverage-results"), Symbol.intern((String)null, "metadata"), Symbol.intern((String)null, "provider-id"))})), RT.keyword((String)null, "doc"), "The reborn coverage comment in the markdown capabilities of `provider-id`.", RT.keyword((String)null, "line"), Integer.valueOf(91), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/github/coverage.clj"});
      summaryVar = (Var)RT.var("ixravan.features.repository-provider.github.coverage", "summary");
      summaryMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.valueOf(true), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "coverage-results"), Symbol.intern((String)null, "metadata"))})), RT.keyword((String)null, "doc"), "The check run summary: the reborn comment when the check `metadata` is marked for it.", RT.keyword((String)null, "line"), Integer.valueOf(98), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/github/coverage.clj"});
      reviewTextVar = (Var)RT.var("ixravan.features.repository-provider.github.coverage", "review-text");
      reviewTextMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.valueOf(true), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "coverage-results"), Symbol.intern((String)null, "metadata"), Symbol.intern((String)null, "body"))})), RT.keyword((String)null, "doc"), "The body of the review: the reborn comment as a PR comment renders it, else the summary.", RT.keyword((String)null, "line"), Integer.valueOf(108), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/github/coverage.clj"});
      resultOutputVar = (Var)RT.var("ixravan.features.repository-provider.github.coverage", "result-output");
      // Two vectors, [coverage-results] and [coverage-results metadata], record that result-output
      // accepts one or two arguments.
      resultOutputMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "coverage-results")), Tuple.create(Symbol.intern((String)null, "coverage-results"), Symbol.intern((String)null, "metadata"))})), RT.keyword((String)null, "line"), Integer.valueOf(115), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/github/coverage.clj"});
      postCovResultVar = (Var)RT.var("ixravan.features.repository-provider.github.coverage", "post-cov-result");
      // The third parameter destructures with {:keys [coverage-results] :as result}, so the
      // function sees both the whole result map and its coverage-results entry.
      postCovResultMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "PrIntegrationConfig"), Symbol.intern((String)null, "repo"), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "coverage-results")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "result")}), Symbol.intern((String)null, "metadata"))})), RT.keyword((String)null, "line"), Integer.valueOf(124), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/github/coverage.clj"});
      postCovTimeoutVar = (Var)RT.var("ixravan.features.repository-provider.github.coverage", "post-cov-timeout");
      postCovTimeoutMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "PrIntegrationConfig"), Symbol.intern((String)null, "repo"), Symbol.intern((String)null, "result"), Symbol.intern((String)null, "metadata"))})), RT.keyword((String)null, "line"), Integer.valueOf(132), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/github/coverage.clj"});
      postCovCancelVar = (Var)RT.var("ixravan.features.repository-provider.github.coverage", "post-cov-cancel");
      postCovCancelMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "PrIntegrationConfig"), Symbol.intern((String)null, "repo"), Symbol.intern((String)null, "result"), Symbol.intern((String)null, "metadata"))})), RT.keyword((String)null, "line"), Integer.valueOf(140), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/github/coverage.clj"});
   }

   // Rethrows any throwable unchecked, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so thrown is thrown as the same object.
      // Only the compile-time type changes, which lets callers pick RuntimeException for T and so
      // avoid declaring the checked exception.
      throw (T) thrown;
   }
}
