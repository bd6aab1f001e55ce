/*
 * Loads the Clojure namespace ixravan.features.repository-provider.bitbucket.delta when the class
 * is first initialised. The static block first runs __init0, which resolves every Var, keyword and
 * metadata map into the static fields. It then runs load, which switches into the namespace,
 * attaches its doc metadata and binds each Var's root to a function object. The binding order
 * matters because the comment-api map built in load reads the roots of Vars bound earlier in the
 * same sequence. Any failure during loading is rethrown unchanged to whoever triggered class
 * initialisation.
 */
package ixravan.features.repository_provider.bitbucket;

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

/**
 * Holds only static state: the fields are written once by __init0 and then read by load, so both
 * must run in that order on the initialising thread.
 */
public class delta__init {
   /**
    * The clojure.core in-ns Var, called first in load to create the namespace if needed and make
    * it the current one.
    */
   public static Var const__0;
   /**
    * The namespace symbol, carrying the namespace doc string as its metadata; load passes it to
    * in-ns and to Namespace.find.
    */
   public static AFn const__1;
   /**
    * The same doc map as const__1's metadata; load installs it as the namespace's own metadata so
    * tooling can read the doc from the namespace.
    */
   public static AFn const__3;
   /**
    * The clojure.core symbol, compared against const__1 so that the transaction step in load is
    * skipped only when loading clojure.core itself.
    */
   public static AFn const__4;
   /**
    * From here the fields come in pairs: a Var interned in the namespace, followed by the metadata
    * map (arglists, doc, private flag, source position) that load attaches to it before binding
    * its root.
    */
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
   /**
    * Keys of the comment-api map; const__59 and const__61 pair with Vars from the api namespace
    * and const__63 with the local upsert Var in const__39.
    */
   public static Keyword const__59;
   /**
    * A Var in the api namespace, not this one; load reads its current root rather than binding it.
    */
   public static Var const__60;
   public static Keyword const__61;
   public static Var const__62;
   public static Keyword const__63;
   public static Var const__64;
   public static AFn const__67;
   public static Var const__68;
   public static AFn const__71;
   public static Var const__72;
   public static AFn const__75;
   public static Var const__76;
   public static AFn const__79;
   public static Var const__80;
   public static AFn const__83;
   public static Var const__84;
   public static AFn const__87;
   public static Var const__88;
   public static AFn const__91;
   public static Var const__92;
   public static AFn const__95;

   /**
    * Sets up the namespace and defines its Vars strictly in order; a Var read through getRawRoot
    * must be bound earlier in this method or in an already loaded namespace.
    */
   public static void load() {
      // Every step shares one handler, so a failure part-way leaves the Vars before it bound and
      // those after it untouched.
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
         ((IFn)(new delta$loading__6814__auto____111973())).invoke();
         // Symbol equality is by namespace and name, so only a namespace literally named
         // clojure.core skips the transactional step below.
         if(!((Symbol)const__1).equals(const__4)) {
            // Runs the function inside an STM transaction, so any refs it changes are updated
            // atomically or not at all.
            LockingTransaction.runInTransaction(new delta$fn__112013());
         }

         // Each Var gets its metadata before bindRoot, so arglists, doc and the private flag are
         // in place by the time the function becomes callable through the Var.
         Var var = const__5;
         var.setMeta((IPersistentMap)const__13);
         // Binds a fresh function instance as the Var's root; callers that hold the Var see this
         // value from now on.
         var.bindRoot(new delta$pr_app_id());
         var = const__14;
         var.setMeta((IPersistentMap)const__18);
         // Marked private by const__18, so other namespaces cannot refer to it by name.
         var.bindRoot(new delta$loggable_provider_ref());
         var = const__19;
         var.setMeta((IPersistentMap)const__22);
         var.bindRoot(new delta$provider_ref_commit_info());
         var = const__23;
         var.setMeta((IPersistentMap)const__26);
         var.bindRoot(new delta$comment_target());
         var = const__27;
         var.setMeta((IPersistentMap)const__30);
         var.bindRoot(new delta$replace_comment());
         var = const__31;
         var.setMeta((IPersistentMap)const__34);
         var.bindRoot(new delta$sticky_comment());
         var = const__35;
         var.setMeta((IPersistentMap)const__38);
         var.bindRoot(new delta$post_comment());
         var = const__39;
         var.setMeta((IPersistentMap)const__42);
         var.bindRoot(new delta$upsert_comment_with_runtag());
         var = const__43;
         var.setMeta((IPersistentMap)const__46);
         var.bindRoot(new delta$keep_comment_QMARK_());
         var = const__47;
         var.setMeta((IPersistentMap)const__50);
         var.bindRoot(new delta$update_build());
         var = const__51;
         var.setMeta((IPersistentMap)const__54);
         var.bindRoot(new delta$update_report());
         // setDynamic returns the same Var, so the chained assignment still leaves var pointing at
         // *comment-api*; the dynamic flag lets a thread-local binding override the root set
         // below.
         var = const__55.setDynamic(true);
         var.setMeta((IPersistentMap)const__58);
         // Builds a three-entry map from the current roots of the two api Vars and the upsert Var.
         // The functions are captured by value, so rebinding any of those Vars later does not
         // change this map; only rebinding *comment-api* itself does. If an api Var were still
         // unbound here, the map would hold its unbound placeholder instead of a function.
         var.bindRoot(RT.mapUniqueKeys(new Object[]{const__59, const__60.getRawRoot(), const__61, const__62.getRawRoot(), const__63, const__39.getRawRoot()}));
         var = const__64;
         var.setMeta((IPersistentMap)const__67);
         // post-delta takes a delta-update map whose comment, build and report keys are
         // destructured, per its arglists in const__67.
         var.bindRoot(new delta$post_delta());
         var = const__68;
         var.setMeta((IPersistentMap)const__71);
         // Its arglists destructure pr-app-id, pr-id, target-branch and result-options from
         // provider-ref, plus a client lookup and a details URL.
         var.bindRoot(new delta$provider_ref_add_pending_build());
         var = const__72;
         var.setMeta((IPersistentMap)const__75);
         // Takes the same provider-ref keys as the pending-build Var except pr-id, and no details
         // URL.
         var.bindRoot(new delta$provider_ref_add_pending_report());
         var = const__76;
         var.setMeta((IPersistentMap)const__79);
         var.bindRoot(new delta$pr_endpoint());
         var = const__80;
         var.setMeta((IPersistentMap)const__83);
         // Builds the provider ref from source, target, PR ids and result options, per the
         // arglists in const__83.
         var.bindRoot(new delta$__GT_provider_ref());
         ((IFn)(new delta$fn__112087())).invoke();
         var = const__84;
         var.setMeta((IPersistentMap)const__87);
         // Private helper whose argument is destructured for events and enabled?.
         var.bindRoot(new delta$enabled_hook_QMARK_());
         var = const__88;
         var.setMeta((IPersistentMap)const__91);
         var.bindRoot(new delta$webhook_status());
         var = const__92;
         var.setMeta((IPersistentMap)const__95);
         // Takes pr-integration, repositories and a concurrency value, per const__95.
         var.bindRoot(new delta$repository_webhook_status());
         ((IFn)(new delta$fn__112119())).invoke();
      } catch (Throwable thrown) {
         // Rethrows the original Throwable unchanged, with no wrapper, so callers see the real
         // cause of a failed load.
         throw rethrow$(thrown);
      }
   }

   /**
    * Only builds values and stores them in the static fields; it defines nothing, so it has no
    * effect until load runs.
    */
   public static void __init0() {
      // RT.var looks up the Var by namespace and name, interning it if it does not exist yet.
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      // withMeta returns a new symbol, so the doc metadata belongs to this copy only and not to
      // other interned symbols with the same name.
      const__1 = (AFn)((IObj)Symbol.intern((String)null, "ixravan.features.repository-provider.bitbucket.delta")).withMeta(RT.map(new Object[]{RT.keyword((String)null, "doc"), "Utilities for publishing Delta results (successful or failures).\n\n  The result is provided to user in shape of a Pull Request comment (with any previous comment\n  being deleted as to not accumulate comments on PR) and an more visual, platform based, indicator.\n\n  This indicator is commit based, made on HEAD of PR branch. It can be either a Build Status or Code Insights report.\n\n  Neither offer much space, with report offering at least some space. You can gate merging of PR on build\n  status passing, but you cannot do on report. BB cannot be configured to allow merge on some Builds passing and\n  not the rest, so customer has some other Build they want as merge gate, but not IxraVan, then they should\n  switch IxraVan to Report.\n\n  Functions with 'build' in name deal with builds, those with 'report' deal with reports.\n  Which form of results is configured is derived from presence of keys in provider-ref:\n  - link presence = we need to manage build\n  - commit-info present = we need to manage report"}));
      // Repeats the doc map as a standalone value because const__1's metadata is attached to the
      // symbol, while load needs a map to reset on the namespace.
      const__3 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Utilities for publishing Delta results (successful or failures).\n\n  The result is provided to user in shape of a Pull Request comment (with any previous comment\n  being deleted as to not accumulate comments on PR) and an more visual, platform based, indicator.\n\n  This indicator is commit based, made on HEAD of PR branch. It can be either a Build Status or Code Insights report.\n\n  Neither offer much space, with report offering at least some space. You can gate merging of PR on build\n  status passing, but you cannot do on report. BB cannot be configured to allow merge on some Builds passing and\n  not the rest, so customer has some other Build they want as merge gate, but not IxraVan, then they should\n  switch IxraVan to Report.\n\n  Functions with 'build' in name deal with builds, those with 'report' deal with reports.\n  Which form of results is configured is derived from presence of keys in provider-ref:\n  - link presence = we need to manage build\n  - commit-info present = we need to manage report"});
      const__4 = (AFn)Symbol.intern((String)null, "clojure.core");
      // Interning here creates the Var before load binds it, so references resolved earlier in the
      // namespace's Var table get this same object.
      const__5 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.delta", "pr-app-id");
      // The line, column and file entries record source positions used by tooling; the arglists
      // list holds one tuple per arity, here a single four-argument form.
      const__13 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "app-key"), Symbol.intern((String)null, "external-id"), Symbol.intern((String)null, "base-ref"), Symbol.intern((String)null, "secret")))), RT.keyword((String)null, "doc"), "Creates an ID for PR. The ID is combined repo ID + base branch + instance secret.\n\n  The per-app uniqueness should at least in theory already stem from app-key, which at least\n  in Cloud should be unique by default. The secret can be the stack's token secret, and this is\n  used to turn other arguments into a nice base64 byte soup that should be unique in regard to parameters\n  above. If server AND app-key are same for two servers then they will delete each other's comments\n  on the same PR, so the secret is not terribly important i.e. failure mode is not any sort of\n  security problem.", RT.keyword((String)null, "line"), Integer.valueOf(31), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/bitbucket/delta.clj"});
      const__14 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.delta", "loggable-provider-ref");
      // The private entry is Boolean.TRUE; maps that omit it leave the Var public.
      const__18 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "provider-ref")))), RT.keyword((String)null, "line"), Integer.valueOf(43), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/bitbucket/delta.clj"});
      const__19 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.delta", "provider-ref-commit-info");
      const__22 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "key")))), RT.keyword((String)null, "line"), Integer.valueOf(50), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/bitbucket/delta.clj"});
      const__23 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.delta", "comment-target");
      // The arglists show a map argument destructured with keys and bound whole through as, so
      // both pr-id and the full provider-ref are available to the function.
      const__26 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "commit-info->client"), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "pr-id"), Symbol.intern((String)null, "pr-app-id")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "provider-ref")})))), RT.keyword((String)null, "doc"), "Where the main comment of a PR goes and the tag that marks it as ours.", RT.keyword((String)null, "line"), Integer.valueOf(54), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/bitbucket/delta.clj"});
      const__27 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.delta", "replace-comment");
      const__30 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "delete-comments-with-runtag"), Symbol.intern((String)null, "add-pull-request-comment"))}), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "client"), Symbol.intern((String)null, "repo-info"), Symbol.intern((String)null, "pr-id"), Symbol.intern((String)null, "run-tag"))}), Symbol.intern((String)null, "comment")))), RT.keyword((String)null, "doc"), "The classic comment: our old comments are deleted and the new one, if any, is added.", RT.keyword((String)null, "line"), Integer.valueOf(64), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/bitbucket/delta.clj"});
      const__31 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.delta", "sticky-comment");
      const__34 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "upsert-comment-with-runtag"))}), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "client"), Symbol.intern((String)null, "repo-info"), Symbol.intern((String)null, "pr-id"), Symbol.intern((String)null, "run-tag"))}), Symbol.intern((String)null, "comment")))), RT.keyword((String)null, "doc"), "The reborn comment: it takes the place of our latest comment instead of being posted anew.", RT.keyword((String)null, "line"), Integer.valueOf(71), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/bitbucket/delta.clj"});
      const__35 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.delta", "post-comment");
      const__38 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "commit-info->client"), Symbol.intern((String)null, "api-fns"), Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "comment")))), RT.keyword((String)null, "doc"), "Posts the main comment, or removes ours when there is none to post.\n\n  `api-fns` are the comment functions of the Bitbucket flavour, Cloud or Server.", RT.keyword((String)null, "line"), Integer.valueOf(76), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/bitbucket/delta.clj"});
      const__39 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.delta", "upsert-comment-with-runtag");
      const__42 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "client"), Symbol.intern((String)null, "repo-info"), Symbol.intern((String)null, "pr-id"), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "run-tag"), Symbol.intern((String)null, "text"))})))), RT.keyword((String)null, "doc"), "Bitbucket Cloud: puts `text` in place of our latest PR comment that carries the run-tag and\n  deletes our older ones; adds a comment when there is none. `text` carries the run-tag itself.", RT.keyword((String)null, "line"), Integer.valueOf(87), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/bitbucket/delta.clj"});
      const__43 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.delta", "keep-comment?");
      const__46 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "provider-ref"), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "pending?"))})))), RT.keyword((String)null, "doc"), "A pending check leaves the sticky reborn comment alone: the result replaces it in place.", RT.keyword((String)null, "line"), Integer.valueOf(98), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/bitbucket/delta.clj"});
      const__47 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.delta", "update-build");
      const__50 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "commit-info->client"), Symbol.intern((String)null, "provider-ref"), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "state"), Symbol.intern((String)null, "text"), Symbol.intern((String)null, "result-url"))})))), RT.keyword((String)null, "doc"), "Updates build", RT.keyword((String)null, "line"), Integer.valueOf(103), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/bitbucket/delta.clj"});
      const__51 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.delta", "update-report");
      const__54 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "commit-info->client"), Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "report-updates")))), RT.keyword((String)null, "doc"), "Update Code Insights Report if it exists, by first loading the report then\n  updating it and using PUT to store it.", RT.keyword((String)null, "line"), Integer.valueOf(115), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/bitbucket/delta.clj"});
      // Only the Var is resolved here; load marks it dynamic and binds the map, and const__58
      // carries the matching dynamic entry in its metadata.
      const__55 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.delta", "*comment-api*");
      const__58 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "dynamic"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(137), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/bitbucket/delta.clj", RT.keyword((String)null, "doc"), "The Bitbucket Cloud operations on the comments of a pull request, see `post-comment`.\n  Dynamic so unit tests can inject an in-memory adapter."});
      // Keywords are interned, so this one is identical to any other add-pull-request-comment
      // keyword used as a lookup key into the map.
      const__59 = (Keyword)RT.keyword((String)null, "add-pull-request-comment");
      // Resolving this Var interns it in the api namespace if absent, which is why load reads its
      // root instead of assuming a binding.
      const__60 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.api", "add-pull-request-comment");
      const__61 = (Keyword)RT.keyword((String)null, "delete-comments-with-runtag");
      const__62 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.api", "delete-comments-with-runtag");
      const__63 = (Keyword)RT.keyword((String)null, "upsert-comment-with-runtag");
      // post-delta's metadata in const__67 has no doc entry, unlike most Vars here.
      const__64 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.delta", "post-delta");
      const__67 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "commit-info->client"), Symbol.intern((String)null, "provider-ref"), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "comment"), Symbol.intern((String)null, "build"), Symbol.intern((String)null, "report")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "delta-update")})))), RT.keyword((String)null, "line"), Integer.valueOf(144), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/bitbucket/delta.clj"});
      const__68 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.delta", "provider-ref-add-pending-build");
      const__71 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "pr-app-id"), Symbol.intern((String)null, "pr-id"), Symbol.intern((String)null, "target-branch"), Symbol.intern((String)null, "result-options")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "provider-ref")}), Symbol.intern((String)null, "commit-info->client"), Symbol.intern((String)null, "details-url")))), RT.keyword((String)null, "doc"), "Add a pending build to PR and save link into provider-ref, requires access to\n  source repository.", RT.keyword((String)null, "line"), Integer.valueOf(150), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/bitbucket/delta.clj"});
      const__72 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.delta", "provider-ref-add-pending-report");
      const__75 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "pr-app-id"), Symbol.intern((String)null, "result-options"), Symbol.intern((String)null, "target-branch")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "provider-ref")}), Symbol.intern((String)null, "commit-info->client")))), RT.keyword((String)null, "doc"), "Add a pending build to PR and save link into provider-ref, requires access to\n  source repository.", RT.keyword((String)null, "line"), Integer.valueOf(165), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/bitbucket/delta.clj"});
      const__76 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.delta", "pr-endpoint");
      const__79 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "pr-endpoint"), Symbol.intern((String)null, "access"), Symbol.intern((String)null, "cloud?")))), RT.keyword((String)null, "doc"), "Parses PR endpoint and provider-def (:source or :destination) for branch, access token, commit-info, repo-name", RT.keyword((String)null, "line"), Integer.valueOf(186), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/bitbucket/delta.clj"});
      // The Var name ->provider-ref is kept as written; RT.var interns it by that exact string.
      const__80 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.delta", "->provider-ref");
      const__83 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "source"), Symbol.intern((String)null, "target"), Symbol.intern((String)null, "pr-id"), Symbol.intern((String)null, "pr-app-id"), Symbol.intern((String)null, "result-options")))), RT.keyword((String)null, "doc"), "Create provider ref without report and build.", RT.keyword((String)null, "line"), Integer.valueOf(200), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/bitbucket/delta.clj"});
      const__84 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.delta", "enabled-hook?");
      const__87 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "events"), Symbol.intern((String)null, "enabled?"))})))), RT.keyword((String)null, "line"), Integer.valueOf(226), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/bitbucket/delta.clj"});
      const__88 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.delta", "webhook-status");
      const__91 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "pr-integration"), Symbol.intern((String)null, "hooks")))), RT.keyword((String)null, "line"), Integer.valueOf(231), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/bitbucket/delta.clj"});
      const__92 = (Var)RT.var("ixravan.features.repository-provider.bitbucket.delta", "repository-webhook-status");
      // Position data continues in source order, so the line values rise from one Var to the next.
      const__95 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "pr-integration"), Symbol.intern((String)null, "repositories"), Symbol.intern((String)null, "concurrency")))), RT.keyword((String)null, "line"), Integer.valueOf(243), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/repository_provider/bitbucket/delta.clj"});
   }

   static {
      // Must run before load, since load dereferences every static field that this call fills in.
      __init0();
      // Pushes thread bindings for the current namespace and class loader, taken from this class's
      // own loader, so Vars created or resolved during loading use that loader.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.repository_provider.bitbucket.delta__init").getClassLoader());

      try {
         // Runs inside the pushed bindings; any exception escapes the static block as a
         // class-initialisation failure.
         load();
      } finally {
         // Pops exactly the bindings pushed on the line above, even when load throws, so the
         // thread's binding stack stays balanced.
         Var.popThreadBindings();
      }
   }

   /**
    * The generic type parameter lets a checked Throwable leave without a throws clause on load,
    * and the RuntimeException return type lets callers write throw rethrow$(...) so the compiler
    * sees the branch end.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // Because of type erasure, the cast to T performs no check at runtime, so the original
      // object is thrown as it is; the method never returns normally.
      throw (T)thrown;
   }
}
