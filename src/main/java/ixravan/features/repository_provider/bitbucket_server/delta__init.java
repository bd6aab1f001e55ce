/*
 * Sets up the Clojure namespace for Bitbucket Server pull-request deltas as soon as the class is
 * initialized. The static block first fills the static fields with Vars, keywords and metadata
 * maps through __init0, then runs load() with the namespace and class loader pushed. load() makes
 * the namespace current, resets its metadata, and gives each Var its metadata and a root value.
 * The functions bound here post builds, reports and deltas, derive repository names and clone
 * URLs, parse PR endpoints and report webhook status. The comment operations sit in a dynamic Var
 * holding a map of functions taken from the api namespace.
 */
package ixravan.features.repository_provider.bitbucket_server;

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
 * Never instantiated; all its state is in public static fields that __init0 writes once and load()
 * then reads, so __init0 must run before load().
 */
public class delta__init{
/**
 * Root of clojure.core/in-ns, invoked first in load() to create the namespace if needed and make
 * it current.
 */
public static Var const__0;
/**
 * Namespace symbol carrying a docstring map; load() uses it to switch namespace, to find the
 * namespace for its metadata reset, and to compare against clojure.core.
 */
public static AFn const__1;
/**
 * Doc-only map that replaces the namespace's metadata after the switch.
 */
public static AFn const__3;
/**
 * Symbol clojure.core; the transaction step in load() is skipped only when the namespace symbol
 * equals it.
 */
public static AFn const__4;
/**
 * From here on, each Var field is paired with the AFn map declared right after it, and load()
 * installs that map as the Var's metadata before binding the Var's root.
 */
public static Var const__5;
public static AFn const__13;
public static Var const__14;
public static AFn const__17;
public static Var const__18;
public static AFn const__21;
/**
 * The three keywords that follow are keys of the comment-api map, and each is paired with the api
 * Var after it whose root value becomes that key's value.
 */
public static Keyword const__22;
public static Var const__23;
public static Keyword const__24;
public static Var const__25;
public static Keyword const__26;
public static Var const__27;
public static Var const__28;
public static AFn const__31;
public static Var const__32;
public static AFn const__35;
public static Var const__36;
public static AFn const__39;
public static Var const__40;
public static AFn const__43;
public static Var const__44;
public static AFn const__47;
public static Var const__48;
public static AFn const__50;
/**
 * This Var and the next one share the name ->provider-ref, but the next one is interned in the
 * bitbucket delta namespace and supplies the root value for this one.
 */
public static Var const__51;
public static Var const__52;
/**
 * Its metadata map marks it private, so it cannot be referred to from other namespaces without
 * var-quoting.
 */
public static AFn const__56;
public static Var const__57;
public static AFn const__60;
public static Var const__61;
public static AFn const__64;

// Loads the namespace with its own class loader pushed for the duration of load()
static{
// Fields must be filled before load() reads them, so this call comes before the loader push.
__init0();
// Pushes thread bindings for the current namespace and this class's loader, so definitions made
// during load() resolve against them.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.repository_provider.bitbucket_server.delta__init")
                                              .getClassLoader());
// The finally pops those bindings even when load() throws, keeping the thread's binding stack
// balanced for whatever runs the initializer.
try
 { load();}
finally
 { Var.popThreadBindings();}
}

/**
 * RT.var interns each Var in its namespace or returns the existing one; nothing is bound here,
 * since root values are set only in load().
 */
public static void __init0(){
// Resolves the existing in-ns Var of clojure.core rather than creating a new function.
const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
// The doc map rides on the symbol as metadata, so the namespace in-ns creates can pick it up from
// the symbol.
const__1 = ((AFn)((IObj)Symbol.intern(null,"ixravan.features.repository-provider.bitbucket-server.delta"))
                .withMeta((IPersistentMap)RT.map(RT.keyword(null,"doc"),
                                                 "See bitbucket delta docstring for explanation of builds and reports")));
// Separate copy of the same doc map, applied with resetMeta once the namespace exists, so the
// namespace ends with exactly this metadata.
const__3 = ((AFn)(RT.map(RT.keyword(null,"doc"),
                         "See bitbucket delta docstring for explanation of builds and reports")));
const__4 = ((AFn)(Symbol.intern(null,"clojure.core")));
/*
 * Add a pending build to PR and save link into provider-ref, requires access to
 * source repository.
 */
const__5 = ((Var)(RT.var("ixravan.features.repository-provider.bitbucket-server.delta", "post-build")));
// The arglists show post-build destructuring its second argument's keys while keeping the whole
// map as provider-ref, and taking state, text and result-url from a third map; line, column and
// file record where the definition sits in delta.clj.
const__13 = ((AFn)RT.map(RT.keyword(null,"arglists"),
                         PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"commit-info->client"),
                                                                                       RT.map(RT.keyword(null,"keys"),
                                                                                              Tuple.create(Symbol.intern(null,"pr-app-id"),
                                                                                                           Symbol.intern(null,"pr-id"),
                                                                                                           Symbol.intern(null,"target-branch"),
                                                                                                           Symbol.intern(null,"commit-info"),
                                                                                                           Symbol.intern(null,"result-options")),
                                                                                              RT.keyword(null,"as"),
                                                                                              Symbol.intern(null,"provider-ref")),
                                                                                       RT.map(RT.keyword(null,"keys"),
                                                                                              Tuple.create(Symbol.intern(null,"state"),
                                                                                                           Symbol.intern(null,"text"),
                                                                                                           Symbol.intern(null,"result-url"))))})),
                         RT.keyword(null,"doc"),
                         "Add a pending build to PR and save link into provider-ref, requires access to\n  source repository.",
                         RT.keyword(null,"line"),
                         18,
                         RT.keyword(null,"column"),
                         1,
                         RT.keyword(null,"file"),
                         "ixravan/features/repository_provider/bitbucket_server/delta.clj"));
/*
 * Unlike BitBucket Cloud the server doesn't support pending reports.
 */
const__14 = ((Var)(RT.var("ixravan.features.repository-provider.bitbucket-server.delta", "post-report")));
// The arglists show post-report taking provider-ref whole and destructuring result, details, data,
// link and annotations from its third argument.
const__17 = ((AFn)RT.map(RT.keyword(null,"arglists"),
                         PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"commit-info->client"),
                                                                                       Symbol.intern(null,"provider-ref"),
                                                                                       RT.map(RT.keyword(null,"keys"),
                                                                                              Tuple.create(Symbol.intern(null,"result"),
                                                                                                           Symbol.intern(null,"details"),
                                                                                                           Symbol.intern(null,"data"),
                                                                                                           Symbol.intern(null,"link"),
                                                                                                           Symbol.intern(null,"annotations"))))})),
                         RT.keyword(null,"doc"),
                         "Unlike BitBucket Cloud the server doesn't support pending reports.",
                         RT.keyword(null,"line"),
                         34,
                         RT.keyword(null,"column"),
                         1,
                         RT.keyword(null,"file"),
                         "ixravan/features/repository_provider/bitbucket_server/delta.clj"));
/*
 * The Bitbucket Server operations on the comments of a pull request, see `bb/post-comment`.
 * Dynamic so unit tests can inject an in-memory adapter.
 */
const__18 = ((Var)(RT.var("ixravan.features.repository-provider.bitbucket-server.delta", "*comment-api*")));
// The :dynamic entry only records the flag in metadata; load() calls setDynamic separately so
// binding can override the root per thread.
const__21 = ((AFn)RT.map(RT.keyword(null,"dynamic"),
                         Boolean.TRUE,
                         RT.keyword(null,"line"),
                         60,
                         RT.keyword(null,"column"),
                         1,
                         RT.keyword(null,"file"),
                         "ixravan/features/repository_provider/bitbucket_server/delta.clj",
                         RT.keyword(null,"doc"),
                         "The Bitbucket Server operations on the comments of a pull request, see `bb/post-comment`.\n  Dynamic so unit tests can inject an in-memory adapter."));
// Each keyword has the same name as the api function it is paired with, for example
// :add-pull-request-comment maps to api/add-pull-request-comment.
const__22 = ((Keyword)(RT.keyword(null, "add-pull-request-comment")));
const__23 = ((Var)(RT.var("ixravan.features.repository-provider.bitbucket-server.api", "add-pull-request-comment")));
const__24 = ((Keyword)(RT.keyword(null, "delete-comments-with-runtag")));
const__25 = ((Var)(RT.var("ixravan.features.repository-provider.bitbucket-server.api", "delete-comments-with-runtag")));
const__26 = ((Keyword)(RT.keyword(null, "upsert-comment-with-runtag")));
const__27 = ((Var)(RT.var("ixravan.features.repository-provider.bitbucket-server.api", "upsert-comment-with-runtag")));
// The arglists show post-delta destructuring comment, build and report from one map while keeping
// the whole map as delta-update.
const__28 = ((Var)(RT.var("ixravan.features.repository-provider.bitbucket-server.delta", "post-delta")));
const__31 = ((AFn)RT.map(RT.keyword(null,"arglists"),
                         PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"commit-info->client"),
                                                                                       Symbol.intern(null,"provider-ref"),
                                                                                       RT.map(RT.keyword(null,"keys"),
                                                                                              Tuple.create(Symbol.intern(null,"comment"),
                                                                                                           Symbol.intern(null,"build"),
                                                                                                           Symbol.intern(null,"report")),
                                                                                              RT.keyword(null,"as"),
                                                                                              Symbol.intern(null,"delta-update")))})),
                         RT.keyword(null,"line"),
                         67,
                         RT.keyword(null,"column"),
                         1,
                         RT.keyword(null,"file"),
                         "ixravan/features/repository_provider/bitbucket_server/delta.clj"));
// This metadata has arglists and a source location but no docstring.
const__32 = ((Var)(RT.var("ixravan.features.repository-provider.bitbucket-server.delta", "bb-server-repo->clone-url")));
const__35 = ((AFn)RT.map(RT.keyword(null,"arglists"),
                         PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"repository"))})),
                         RT.keyword(null,"line"),
                         74,
                         RT.keyword(null,"column"),
                         1,
                         RT.keyword(null,"file"),
                         "ixravan/features/repository_provider/bitbucket_server/delta.clj"));
/*
 * Old BB versions don't have :links for repository, we cannot correctly parse repo-info from it. So
 * to maintain kinda same code we fake it here
 */
const__36 = ((Var)(RT.var("ixravan.features.repository-provider.bitbucket-server.delta", "full-name")));
// The arglists show full-name reading only the slug and project keys from its single map argument.
const__39 = ((AFn)RT.map(RT.keyword(null,"arglists"),
                         PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null,"keys"),
                                                                                              Tuple.create(Symbol.intern(null,"slug"),
                                                                                                           Symbol.intern(null,"project"))))})),
                         RT.keyword(null,"doc"),
                         "Old BB versions don't have :links for repository, we cannot correctly parse repo-info from it. So\n  to maintain kinda same code we fake it here",
                         RT.keyword(null,"line"),
                         78,
                         RT.keyword(null,"column"),
                         1,
                         RT.keyword(null,"file"),
                         "ixravan/features/repository_provider/bitbucket_server/delta.clj"));
/*
 * Lower cased version of BB repo full name, useful when comparing repository names derived from
 * payloads with those derived from Clone URLs. Repository with full name AN/Analysis-target
 * will have these URLs:
 *
 * HTTP urls:
 * http://localhost:4000/projects/AN/repos/analysis-target/browse
 * ssh://git@localhost:7999/an/analysis-target.git
 */
const__40 = ((Var)(RT.var("ixravan.features.repository-provider.bitbucket-server.delta", "full-name-ci")));
// Metadata for full-name-ci, whose single argument is the repository map.
const__43 = ((AFn)RT.map(RT.keyword(null,"arglists"),
                         PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"repository"))})),
                         RT.keyword(null,"doc"),
                         "Lower cased version of BB repo full name, useful when comparing repository names derived from\n  payloads with those derived from Clone URLs. Repository with full name AN/Analysis-target\n  will have these URLs:\n\n  HTTP urls:\n  http://localhost:4000/projects/AN/repos/analysis-target/browse\n  ssh://git@localhost:7999/an/analysis-target.git",
                         RT.keyword(null,"line"),
                         83,
                         RT.keyword(null,"column"),
                         1,
                         RT.keyword(null,"file"),
                         "ixravan/features/repository_provider/bitbucket_server/delta.clj"));
/*
 * Parses PR endpoint and provider-def (:source or :destination) for branch, access token, commit-info, repo-name,
 *
 * Old BB versions don't have :links for repository, will use full-name->url function.
 */
const__44 = ((Var)(RT.var("ixravan.features.repository-provider.bitbucket-server.delta", "server-pr-endpoint")));
// The arglists show the URL builder passed in as a second argument next to pr-endpoint, so callers
// choose how a full name becomes a URL.
const__47 = ((AFn)RT.map(RT.keyword(null,"arglists"),
                         PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"pr-endpoint"),
                                                                                       Symbol.intern(null,"full-name->url"))})),
                         RT.keyword(null,"doc"),
                         "Parses PR endpoint and provider-def (:source or :destination) for branch, access token, commit-info, repo-name,\n\n  Old BB versions don't have :links for repository, will use full-name->url function. C",
                         RT.keyword(null,"line"),
                         94,
                         RT.keyword(null,"column"),
                         1,
                         RT.keyword(null,"file"),
                         "ixravan/features/repository_provider/bitbucket_server/delta.clj"));
// Its metadata map has only a source location, no arglists or docstring, since the root value
// comes from another namespace's Var.
const__48 = ((Var)(RT.var("ixravan.features.repository-provider.bitbucket-server.delta", "->provider-ref")));
const__50 = ((AFn)RT.map(RT.keyword(null,"line"),
                         111,
                         RT.keyword(null,"column"),
                         1,
                         RT.keyword(null,"file"),
                         "ixravan/features/repository_provider/bitbucket_server/delta.clj"));
// load() reads this Var's root once, so a later redefinition of the bitbucket delta function is
// not seen through the local ->provider-ref.
const__51 = ((Var)(RT.var("ixravan.features.repository-provider.bitbucket.delta", "->provider-ref")));
const__52 = ((Var)(RT.var("ixravan.features.repository-provider.bitbucket-server.delta", "enabled-hook?")));
// Besides marking the Var private, the arglists show enabled-hook? destructuring enabled? and
// events from one map.
const__56 = ((AFn)RT.map(RT.keyword(null,"private"),
                         Boolean.TRUE,
                         RT.keyword(null,"arglists"),
                         PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null,"keys"),
                                                                                              Tuple.create(Symbol.intern(null,"enabled?"),
                                                                                                           Symbol.intern(null,"events"))))})),
                         RT.keyword(null,"line"),
                         125,
                         RT.keyword(null,"column"),
                         1,
                         RT.keyword(null,"file"),
                         "ixravan/features/repository_provider/bitbucket_server/delta.clj"));
// The arglists show webhook-status taking pr-integration and hooks.
const__57 = ((Var)(RT.var("ixravan.features.repository-provider.bitbucket-server.delta", "webhook-status")));
const__60 = ((AFn)RT.map(RT.keyword(null,"arglists"),
                         PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"pr-integration"),
                                                                                       Symbol.intern(null,"hooks"))})),
                         RT.keyword(null,"line"),
                         131,
                         RT.keyword(null,"column"),
                         1,
                         RT.keyword(null,"file"),
                         "ixravan/features/repository_provider/bitbucket_server/delta.clj"));
// The arglists show repository-webhook-status taking pr-integration, repositories and concurrency.
const__61 = ((Var)(RT.var("ixravan.features.repository-provider.bitbucket-server.delta", "repository-webhook-status")));
const__64 = ((AFn)RT.map(RT.keyword(null,"arglists"),
                         PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"pr-integration"),
                                                                                       Symbol.intern(null,"repositories"),
                                                                                       Symbol.intern(null,"concurrency"))})),
                         RT.keyword(null,"line"),
                         143,
                         RT.keyword(null,"column"),
                         1,
                         RT.keyword(null,"file"),
                         "ixravan/features/repository_provider/bitbucket_server/delta.clj"));
}

/**
 * Casting to the type parameter T lets any Throwable, checked ones included, leave load() without
 * a throws clause; the RuntimeException return type only lets the call site be written as throw
 * rethrow(t).
 */
private static <T extends Throwable>
RuntimeException rethrow(Throwable t) throws T { throw (T)t; }

/**
 * Steps run in source order: namespace switch, metadata reset, loading function, transaction, then
 * each Var's metadata and root, so each Var is bound only once the ones above it are.
 */
public static void load() { try{
((IFn)const__0.getRawRoot()).invoke(const__1);
((AReference )(Namespace.find((Symbol)const__1))).resetMeta((IPersistentMap)const__3);
((IFn)(new delta$loading__6814__auto____112244())).invoke();
// The namespace symbol here never equals clojure.core, so the transaction always runs;
// LockingTransaction may retry its body if refs it touches conflict.
if(!(((Symbol)const__1).equals(const__4))) {LockingTransaction.runInTransaction((Callable)new delta$fn__112246());}
// setMeta comes before bindRoot for every Var, so the arglists and docstring are in place by the
// time the Var holds a value.
const__5.setMeta(((IPersistentMap )(const__13)));
// Each delta$ class is a function object, and binding an instance makes it the Var's root value.
const__5.bindRoot(new delta$post_build());
const__14.setMeta(((IPersistentMap )(const__17)));
const__14.bindRoot(new delta$post_report());
// setDynamic returns the same Var, so commentApi is const__18 with its dynamic flag now set.
Var commentApi = const__18.setDynamic(true);
commentApi.setMeta(((IPersistentMap )(const__21)));
// The map holds the api functions' root values as read at this moment; mapUniqueKeys expects
// distinct keys, and the three keywords are distinct.
commentApi.bindRoot(RT.mapUniqueKeys(const__22,
                                     const__23.getRawRoot(),
                                     const__24,
                                     const__25.getRawRoot(),
                                     const__26,
                                     const__27.getRawRoot()));
// Root for post-delta; the source line recorded in its metadata comes right after that of
// *comment-api*.
const__28.setMeta(((IPersistentMap )(const__31)));
const__28.bindRoot(new delta$post_delta());
const__32.setMeta(((IPersistentMap )(const__35)));
const__32.bindRoot(new delta$bb_server_repo__GT_clone_url());
const__36.setMeta(((IPersistentMap )(const__39)));
const__36.bindRoot(new delta$full_name());
const__40.setMeta(((IPersistentMap )(const__43)));
const__40.bindRoot(new delta$full_name_ci());
const__44.setMeta(((IPersistentMap )(const__47)));
const__44.bindRoot(new delta$server_pr_endpoint());
const__48.setMeta(((IPersistentMap )(const__50)));
// Shares the function object of the bitbucket delta namespace instead of defining a new one, so
// both names call the same code.
const__48.bindRoot(const__51.getRawRoot());
((IFn)(new delta$fn__112289())).invoke();
// Bound after the preceding function object runs, so that function cannot rely on enabled-hook?
// having a root value.
const__52.setMeta(((IPersistentMap )(const__56)));
const__52.bindRoot(new delta$enabled_hook_QMARK_());
const__57.setMeta(((IPersistentMap )(const__60)));
const__57.bindRoot(new delta$webhook_status());
const__61.setMeta(((IPersistentMap )(const__64)));
// The last binding; one more function runs after it, at which point every Var in this namespace
// has a root. Any Throwable from the whole sequence goes through rethrow unchanged, and when it
// comes out of the static block, Java reports anything that is not an Error as
// ExceptionInInitializerError.
const__61.bindRoot(new delta$repository_webhook_status());
((IFn)(new delta$fn__112327())).invoke();}catch(Throwable t){throw rethrow(t);}
}
}
