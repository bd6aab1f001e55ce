/*
 * Sets up the Clojure namespace ixravan.features.repository-provider.github.delta when this class
 * is first initialized. The static block fills the constant fields: interned vars, symbols,
 * keywords, metadata maps and spec forms. It then calls load, which switches to the namespace,
 * attaches its doc, and binds each namespace var to its function object or value after giving it
 * metadata. Along the way load registers a clojure.spec function spec for result->checkrun-data,
 * passes two vars to ixravan.cache.core/memo-scoped, and defines the dynamic var *api-request*.
 * Any Throwable raised while loading propagates unchanged through rethrow.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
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
 * Every constant is a public static field, so the static initializer fills all of them before load
 * reads any; a field that was still null would fail inside load with a NullPointerException.
 */
public class delta__init {
    /**
     * The clojure.core/in-ns var, which load invokes first so that the rest of the namespace setup
     * targets the delta namespace.
     */
    public static Var const__0;
    /**
     * The namespace symbol with the namespace doc as metadata. It serves three purposes: as the
     * in-ns argument, as the key for Namespace.find, and as the value compared against const__4.
     */
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__13;
    public static Var const__14;
    public static AFn const__18;
    public static Var const__19;
    public static AFn const__20;
    /**
     * The quoted fspec form, which def-impl stores as the readable description of the spec; it is
     * not evaluated.
     */
    public static ISeq const__21;
    public static Var const__22;
    public static Var const__23;
    /**
     * Typed Object because withMeta returns IObj. It is the quoted cat form that spec-impl keeps
     * as the form of the argument spec.
     */
    public static Object const__24;
    public static Var const__25;
    public static AFn const__29;
    public static Var const__30;
    /**
     * Namespaced keyword used as the predicate for the :result argument in the cat spec, so that
     * argument is checked against whatever spec is registered under this name.
     */
    public static Keyword const__31;
    public static Var const__32;
    public static AFn const__33;
    public static Var const__34;
    public static AFn const__35;
    public static Object const__36;
    public static AFn const__37;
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
    public static Var const__107;
    public static AFn const__110;
    public static Var const__111;
    /**
     * Metadata for superseded-title-prefix; it has no arglists because that var holds a string,
     * not a function.
     */
    public static AFn const__113;
    public static Var const__114;
    public static AFn const__117;
    public static Var const__118;
    public static AFn const__121;
    public static Var const__122;
    public static AFn const__125;
    public static Var const__126;
    public static AFn const__129;
    public static Var const__130;
    public static AFn const__133;
    public static Var const__134;
    public static AFn const__137;
    /**
     * The memo-scoped var, read twice in load: once for pr-for-external-id and once for
     * full-pull-request.
     */
    public static Var const__138;
    /**
     * The *api-request* var. It is interned non-dynamic by RT.var and made dynamic only in load.
     */
    public static Var const__139;
    public static AFn const__142;
    public static Var const__143;
    /**
     * The api/api-request var from the sibling api namespace; load copies its root value into
     * *api-request*.
     */
    public static Var const__144;
    public static AFn const__147;
    public static Var const__148;
    public static AFn const__151;
    public static Var const__152;
    public static AFn const__155;
    public static Var const__156;
    public static AFn const__159;
    public static Var const__160;
    public static AFn const__163;
    public static Var const__164;
    public static AFn const__167;
    public static Var const__168;
    public static AFn const__171;

    /**
     * Runs once from the static initializer, after both __init methods and inside the thread
     * bindings pushed there. Its steps are ordered: the namespace must exist and be current before
     * vars get their roots, and the vars passed to memo-scoped must be bound before that call.
     */
    public static void load() {
        // All work sits in one try so that any Throwable, checked or not, leaves through rethrow
        // without being wrapped.
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) new delta$loading__6814__auto____123447()).invoke();
            // Symbol.equals compares only namespace and name and ignores metadata. Here const__1
            // names the delta namespace and const__4 names clojure.core, so the comparison always
            // differs and the transaction step always runs.
            if (!((Symbol) const__1).equals(const__4)) {
                // The function runs inside an STM transaction via LockingTransaction, so any ref
                // changes it makes are committed together or retried as a whole.
                LockingTransaction.runInTransaction((Callable) new delta$fn__123449());
            }
            // Metadata is set before the root is bound, so doc, arglists and source position are
            // already present when the function becomes callable. Every var below follows the same
            // setMeta-then-bindRoot pair.
            const__5.setMeta((IPersistentMap) const__13);
            // bindRoot replaces the root for all threads that have no thread-local binding of this
            // var; the var was already interned in __init0 by RT.var, so it exists before this
            // line.
            const__5.bindRoot(new delta$annotations());
            const__14.setMeta((IPersistentMap) const__18);
            // checkrun-summary's metadata marks it private, so other namespaces cannot refer to it
            // by an unqualified name, though the var itself is bound like the public ones.
            const__14.bindRoot(new delta$checkrun_summary());
            // registers the fspec of result->checkrun-data
            ((IFn) const__19.getRawRoot())
                    .invoke(const__20, const__21,
                    ((IFn) const__22.getRawRoot())
                    .invoke(((IFn) const__23.getRawRoot())
                    .invoke(const__24,
                    ((IFn) const__25.getRawRoot())
                    .invoke(const__29,
                    Tuple.create(const__30.getRawRoot(), const__31,
                    ((IFn) const__32.getRawRoot()).invoke(const__33, const__34.getRawRoot(), null)), const__35), null,
                    null), const__36,
                    ((IFn) const__23.getRawRoot()).invoke(const__37, const__30.getRawRoot(), null, null), const__38,
                    null, null, null));
            // The function spec registered just above is keyed by the qualified symbol in
            // const__20, not by the var, so registering it before result->checkrun-data is bound
            // works. Instrumentation or spec lookup for this name will find the spec once the
            // function is bound.
            const__39.setMeta((IPersistentMap) const__42);
            const__39.bindRoot(new delta$result__GT_checkrun_data());
            const__43.setMeta((IPersistentMap) const__46);
            const__43.bindRoot(new delta$update_check_run());
            const__47.setMeta((IPersistentMap) const__50);
            // close-delta's arglists destructure a map with status, output and result-url, so
            // callers pass those under those keys rather than as positional arguments.
            const__47.bindRoot(new delta$close_delta());
            const__51.setMeta((IPersistentMap) const__54);
            const__51.bindRoot(new delta$post_delta_success_check_run());
            const__55.setMeta((IPersistentMap) const__58);
            const__55.bindRoot(new delta$provider_url_fn());
            const__59.setMeta((IPersistentMap) const__62);
            const__59.bindRoot(new delta$review_template());
            const__63.setMeta((IPersistentMap) const__66);
            const__63.bindRoot(new delta$review_body());
            const__67.setMeta((IPersistentMap) const__70);
            const__67.bindRoot(new delta$review_body_fn());
            const__71.setMeta((IPersistentMap) const__74);
            const__71.bindRoot(new delta$post_review_fn());
            const__75.setMeta((IPersistentMap) const__78);
            // post-delta-success-review destructures ver, pull-request-url and result-options from
            // provider-ref while also keeping the whole map under the name provider-ref.
            const__75.bindRoot(new delta$post_delta_success_review());
            const__79.setMeta((IPersistentMap) const__82);
            const__79.bindRoot(new delta$post_delta_skipped());
            const__83.setMeta((IPersistentMap) const__86);
            const__83.bindRoot(new delta$post_delta_error());
            const__87.setMeta((IPersistentMap) const__90);
            const__87.bindRoot(new delta$post_delta_pending());
            const__91.setMeta((IPersistentMap) const__94);
            // repo-key is private; its doc states that it keys on lowercased values rather than an
            // external ID.
            const__91.bindRoot(new delta$repo_key());
            const__95.setMeta((IPersistentMap) const__98);
            const__95.bindRoot(new delta$installed_app_urls());
            const__99.setMeta((IPersistentMap) const__102);
            // The starred and unstarred installed-app-repositories are separate vars with the same
            // arglists, PrIntegrationConfig and same-owner-repos; the starred one is bound first.
            const__99.bindRoot(new delta$installed_app_repositories_STAR_());
            const__103.setMeta((IPersistentMap) const__106);
            const__103.bindRoot(new delta$suspended_app_QMARK_());
            const__107.setMeta((IPersistentMap) const__110);
            const__107.bindRoot(new delta$installed_app_repositories());
            const__111.setMeta((IPersistentMap) const__113);
            // The root here is a plain String rather than a function, so callers read it as a
            // value; the doc of superseded-check-run? refers to this prefix by name.
            const__111.bindRoot("Superseded: ");
            const__114.setMeta((IPersistentMap) const__117);
            const__114.bindRoot(new delta$superseded_check_run_QMARK_());
            const__118.setMeta((IPersistentMap) const__121);
            // checkrun-update-lock-key takes only pull-request-url, so every check run of one pull
            // request shares a single key.
            const__118.bindRoot(new delta$checkrun_update_lock_key());
            const__122.setMeta((IPersistentMap) const__125);
            // The doc of unless-superseded states that post-fn still runs when the check run
            // cannot be read, so a failed read does not suppress posting.
            const__122.bindRoot(new delta$unless_superseded());
            const__126.setMeta((IPersistentMap) const__129);
            const__126.bindRoot(new delta$post_results());
            const__130.setMeta((IPersistentMap) const__133);
            // post-results-unless-superseded destructures check-run-url and pull-request-url from
            // provider-ref. Both are needed: one to read the check run and one to derive the lock
            // key.
            const__130.bindRoot(new delta$post_results_unless_superseded());
            ((IFn) new delta$fn__123578()).invoke();
            ((IFn) new delta$fn__123601()).invoke();
            // Set only after the two anonymous functions above have run, so those calls see the
            // earlier vars bound but not pr-for-external-id.
            const__134.setMeta((IPersistentMap) const__137);
            // The next call passes the Var itself rather than its value to memo-scoped, so it has
            // to follow this bindRoot; called earlier, memo-scoped would receive a var that has no
            // root yet.
            const__134.bindRoot(new delta$pr_for_external_id());
            ((IFn) const__138.getRawRoot()).invoke(const__134);
            // setDynamic returns the same Var, which is why the result can be chained. Being
            // dynamic lets callers override it per thread with binding, for example to substitute
            // the request function, without touching the shared root.
            Var apiRequestVar = const__139.setDynamic(true);
            apiRequestVar.setMeta((IPersistentMap) const__142);
            // The root is the value api/api-request held at this moment, a single read of that
            // var's root. A later change to api/api-request's root does not reach *api-request*
            // unless it is rebound.
            apiRequestVar.bindRoot(const__143.getRawRoot());
            const__144.setMeta((IPersistentMap) const__147);
            // full-pull-request has two arities, with and without a leading request-fn, and is
            // defined after *api-request* so its body can refer to that dynamic var.
            const__144.bindRoot(new delta$full_pull_request());
            ((IFn) const__138.getRawRoot()).invoke(const__144);
            const__148.setMeta((IPersistentMap) const__151);
            // The doc of pr-target-branch states that it returns a stack base branch only when the
            // feature flag is on, the project has not opted out, and stack data exists; otherwise
            // it returns the real target branch.
            const__148.bindRoot(new delta$pr_target_branch());
            const__152.setMeta((IPersistentMap) const__155);
            const__152.bindRoot(new delta$check_run_name());
            const__156.setMeta((IPersistentMap) const__159);
            // check-run-params takes the branch chosen by pr-target-branch as check-branch rather
            // than recomputing it from the pull request.
            const__156.bindRoot(new delta$check_run_params());
            const__160.setMeta((IPersistentMap) const__163);
            const__160.bindRoot(new delta$create_check_run());
            const__164.setMeta((IPersistentMap) const__167);
            const__164.bindRoot(new delta$pr_authors());
            const__168.setMeta((IPersistentMap) const__171);
            // mark-merged-pr is the last var bound. Its arglists start with tx, a transaction-like
            // first argument, followed by project-id and the body.
            const__168.bindRoot(new delta$mark_merged_pr());
        } catch (Throwable undeclared) {
            // rethrow never returns, because it always throws; writing throw in front of it only
            // satisfies the compiler's definite-exit rule.
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills the first half of the constants. Each RT.var call interns a var in its namespace,
     * creating the namespace if it does not exist yet, so every var that load binds already exists
     * when load starts.
     */
    public static void __init0() {
        // Resolves clojure.core/in-ns as an interned var; load reads its root at call time.
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // The delta namespace symbol carries the namespace doc as symbol metadata, which in-ns
        // receives.
        const__1 = (AFn) ((IObj) Symbol.intern(null, "ixravan.features.repository-provider.github.delta")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Provides a gateway to Github checks system, with functions that\n  match the CI provider protocols.\n\n  The integration is achieved via a specific Github App for delta analysis.\n\n  The provider ref for this provider is a JSON with:\n  - ver, an integer of the version of the provider ref\n  - app-installation-id, which is the id of the particular Delta app installation the repository\n  of the check.\n  - check-run-url, the URL of the API for the particular check run being referenced."));
        // The same doc as a bare map; load installs it with resetMeta, which replaces any earlier
        // namespace metadata rather than merging into it.
        const__3 = (AFn) RT.map(RT.keyword(null, "doc"), "Provides a gateway to Github checks system, with functions that\n  match the CI provider protocols.\n\n  The integration is achieved via a specific Github App for delta analysis.\n\n  The provider ref for this provider is a JSON with:\n  - ver, an integer of the version of the provider ref\n  - app-installation-id, which is the id of the particular Delta app installation the repository\n  of the check.\n  - check-run-url, the URL of the API for the particular check run being referenced.");
        // clojure.core as a plain symbol, used only in the equality check in load.
        const__4 = (AFn) Symbol.intern(null, "clojure.core");
        const__5 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "annotations");
        // Metadata for annotations: a single arity that destructures filtered-findings from its
        // first map argument and takes locator second, plus source position keys.
        const__13 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "filtered-findings"))), Symbol.intern(null, "locator"))})), RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__14 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "checkrun-summary");
        // The private flag and doc for checkrun-summary, whose two parameters are pr-presentable
        // and review-errors?.
        const__18 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "pr-presentable"), Symbol.intern(null, "review-errors?"))})), RT.keyword(null, "doc"), "The check run summary: the reborn PR comment for a reborn result, in the capabilities of a\n  check run, else the classic summary.", RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        // clojure.spec.alpha/def-impl takes the name, the quoted form and the spec object, and
        // registers the spec under that name.
        const__19 = (Var) RT.var("clojure.spec.alpha", "def-impl");
        const__20 = (AFn) Symbol.intern("ixravan.features.repository-provider.github.delta", "result->checkrun-data");
        // Quoted form of the whole fspec: :args is a cat of provider-ref matching map?, result
        // matching the delta-result-presentable spec, and review-errors? matching nilable
        // boolean?; :ret is map?.
        const__21 = (ISeq) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "fspec"), RT.keyword(null, "args"), ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword(null, "provider-ref"), Symbol.intern("clojure.core", "map?"), RT.keyword(null, "result"), RT.keyword("ixravan.features.delta.result.pull-request", "delta-result-presentable"), RT.keyword(null, "review-errors?"), ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "nilable"), Symbol.intern("clojure.core", "boolean?")}))).withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), 60, RT.keyword(null, "column"), 32))}))).withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 9)), RT.keyword(null, "ret"), Symbol.intern("clojure.core", "map?")}));
        // fspec-impl builds the function spec from the argument spec, the return spec and their
        // forms. load passes null for the :fn spec, its form and the generator.
        const__22 = (Var) RT.var("clojure.spec.alpha", "fspec-impl");
        // spec-impl wraps the cat spec and the map? return predicate, each with null gfn and blame
        // arguments.
        const__23 = (Var) RT.var("clojure.spec.alpha", "spec-impl");
        // Quoted cat form for the argument spec. It carries position metadata on the list and on
        // the nested nilable form.
        const__24 = ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword(null, "provider-ref"), Symbol.intern("clojure.core", "map?"), RT.keyword(null, "result"), RT.keyword("ixravan.features.delta.result.pull-request", "delta-result-presentable"), RT.keyword(null, "review-errors?"), ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "nilable"), Symbol.intern("clojure.core", "boolean?")}))).withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), 60, RT.keyword(null, "column"), 32))}))).withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 9));
        // cat-impl receives three parallel collections: the keys in const__29, the predicates
        // built in load, and the forms in const__35, matched by position.
        const__25 = (Var) RT.var("clojure.spec.alpha", "cat-impl");
        // The argument names in the order the function receives them. For example, a call with a
        // map, a presentable result and nil conforms to a map keyed by these names, because nil
        // satisfies the nilable boolean.
        const__29 = (AFn) Tuple.create(RT.keyword(null, "provider-ref"), RT.keyword(null, "result"), RT.keyword(null, "review-errors?"));
        // The map? var whose root function is used as a predicate twice: for provider-ref and for
        // the return value.
        const__30 = (Var) RT.var("clojure.core", "map?");
        // The keyword predicate for the result argument; the same keyword also appears inside the
        // quoted forms.
        const__31 = (Keyword) RT.keyword("ixravan.features.delta.result.pull-request", "delta-result-presentable");
        // nilable-impl takes the boolean? symbol as form, boolean? as predicate and no generator,
        // so nil and booleans both conform.
        const__32 = (Var) RT.var("clojure.spec.alpha", "nilable-impl");
        // Symbol form for the nilable predicate; the function itself comes from const__34.
        const__33 = (AFn) Symbol.intern("clojure.core", "boolean?");
        const__34 = (Var) RT.var("clojure.core", "boolean?");
        // Forms matching the predicate order in cat-impl, used when spec reports which argument
        // failed.
        const__35 = (AFn) Tuple.create(Symbol.intern("clojure.core", "map?"), RT.keyword("ixravan.features.delta.result.pull-request", "delta-result-presentable"), ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "nilable"), Symbol.intern("clojure.core", "boolean?")}))).withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(60), RT.keyword(null, "column"), Integer.valueOf(32))));
        // Same cat form as const__24, kept as a separate object and passed to fspec-impl as the
        // argument form.
        const__36 = ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword(null, "provider-ref"), Symbol.intern("clojure.core", "map?"), RT.keyword(null, "result"), RT.keyword("ixravan.features.delta.result.pull-request", "delta-result-presentable"), RT.keyword(null, "review-errors?"), ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "nilable"), Symbol.intern("clojure.core", "boolean?")}))).withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), 60, RT.keyword(null, "column"), 32))}))).withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 9));
        // Quoted form for the return spec; const__38 is an equal symbol used as the return form
        // passed to fspec-impl.
        const__37 = (AFn) Symbol.intern("clojure.core", "map?");
        const__38 = (AFn) Symbol.intern("clojure.core", "map?");
        const__39 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "result->checkrun-data");
        // Metadata for result->checkrun-data. Its arglist names the second argument
        // pr-presentable, while the spec calls that position result; spec keys come from
        // const__29, not from the arglist.
        const__42 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "provider-ref"), Symbol.intern(null, "pr-presentable"), Symbol.intern(null, "review-errors?"))})), RT.keyword(null, "doc"), "Generate GitHub Check-run information", RT.keyword(null, "line"), 62, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__43 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "update-check-run");
        const__46 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "delta-authed-client-fn"), Symbol.intern(null, "provider-ref"), Symbol.intern(null, "body"))})), RT.keyword(null, "line"), 80, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__47 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "close-delta");
        // close-delta is private and documented for skipped and error results; the success path
        // uses post-delta-success-check-run instead.
        const__50 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "delta-authed-client-fn"), Symbol.intern(null, "provider-ref"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "status"), Symbol.intern(null, "output"), Symbol.intern(null, "result-url"))))})), RT.keyword(null, "doc"), "Close a check run with a status, url and some text. Used for skipped, error results.", RT.keyword(null, "line"), 87, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__51 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "post-delta-success-check-run");
        const__54 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "delta-authed-client-fn"), Symbol.intern(null, "provider-ref"), Symbol.intern(null, "pr-presentable"), Symbol.intern(null, "review-error?"))})), RT.keyword(null, "doc"), "Close a check run with the results of the delta analysis. Check run is identified by\n  the provider ref, specifically check-run-url.\n\n  Report is rendered from a markdown template.", RT.keyword(null, "line"), 96, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__55 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "provider-url-fn");
        const__58 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "comments"))})), RT.keyword(null, "line"), 106, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__59 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "review-template");
        const__62 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "pr-presentable"))})), RT.keyword(null, "line"), 113, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__63 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "review-body");
        const__66 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "pr-presentable"), Symbol.intern(null, "comments"))})), RT.keyword(null, "line"), 118, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__67 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "review-body-fn");
        const__70 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "pr-presentable"), Symbol.intern(null, "post?"))})), RT.keyword(null, "line"), 126, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__71 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "post-review-fn");
        const__74 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "pr-presentable"))})), RT.keyword(null, "doc"), "The reborn review is sticky, see `review/sticky-review`; the classic one is posted anew.", RT.keyword(null, "line"), 131, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__75 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "post-delta-success-review");
        // The :as in this destructuring map keeps the whole provider-ref available next to the
        // extracted keys.
        const__78 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "delta-authed-client-fn"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "ver"), Symbol.intern(null, "pull-request-url"), Symbol.intern(null, "result-options")), RT.keyword(null, "as"), Symbol.intern(null, "provider-ref")), Symbol.intern(null, "pr-presentable"))})), RT.keyword(null, "doc"), "Posts a review to PR", RT.keyword(null, "line"), 138, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__79 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "post-delta-skipped");
        const__82 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "delta-authed-client-fn"), Symbol.intern(null, "provider-ref"), Symbol.intern(null, "reason"), Symbol.intern(null, "result-url"))})), RT.keyword(null, "doc"), "Close a check run with the skipped status and the reason keyword.", RT.keyword(null, "line"), 157, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__83 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "post-delta-error");
        const__86 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "delta-authed-client-fn"), Symbol.intern(null, "provider-ref"), Symbol.intern(null, "error"), Symbol.intern(null, "result-url"))})), RT.keyword(null, "doc"), "Close a check run with failure.\n  Some delta analysis errors have their messages publicized in the Check Run result.", RT.keyword(null, "line"), 167, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__87 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "post-delta-pending");
        const__90 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "delta-authed-client-fn"), Symbol.intern(null, "provider-ref"), Symbol.intern(null, "result-url"))})), RT.keyword(null, "doc"), "Assumes there is already a pending check run, so it only updates URL.", RT.keyword(null, "line"), 179, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__91 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "repo-key");
        // repo-key is private and takes one repo-info argument.
        const__94 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "repo-info"))})), RT.keyword(null, "doc"), "Here we don't use external ID because onprem doesn't know it.\n  Values are lowercased for case-insensitive matching.", RT.keyword(null, "line"), 184, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__95 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "installed-app-urls");
        const__98 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "same-owner-repos"))})), RT.keyword(null, "doc"), "To keep cyclomatic complexity happy.", RT.keyword(null, "line"), 191, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        // The last var interned in __init0; its metadata is built at the start of __init1, so both
        // methods must run before load.
        const__99 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "installed-app-repositories*");
    }

    /**
     * Fills the remaining constants; the static block calls it right after __init0.
     */
    public static void __init1() {
        // Private metadata for installed-app-repositories*, sharing its arglist shape with the
        // unstarred version bound later.
        const__102 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "PrIntegrationConfig"), Symbol.intern(null, "same-owner-repos"))})), RT.keyword(null, "line"), 208, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__103 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "suspended-app?");
        const__106 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "message"))})), RT.keyword(null, "line"), 224, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__107 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "installed-app-repositories");
        const__110 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "PrIntegrationConfig"), Symbol.intern(null, "same-owner-repos"))})), RT.keyword(null, "doc"), "Returns a set of maps [repo-slug owner-login host] of repositories that have the app installed\n  for the provided user.", RT.keyword(null, "line"), 227, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__111 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "superseded-title-prefix");
        // Metadata only; the string value for this var is supplied directly in load, not stored in
        // a field.
        const__113 = (AFn) RT.map(RT.keyword(null, "line"), 249, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj", RT.keyword(null, "doc"), "Title prefix of check runs that were superseded by check runs with a different name (PR Stacks).");
        const__114 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "superseded-check-run?");
        const__117 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "check-run"))})), RT.keyword(null, "doc"), "True when the check run was marked as superseded (see `superseded-title-prefix`).", RT.keyword(null, "line"), 253, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__118 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "checkrun-update-lock-key");
        // The doc says this key serializes work within one JVM, so it gives no ordering between
        // separate processes.
        const__121 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "pull-request-url"))})), RT.keyword(null, "doc"), "Lock key serializing (within a JVM) superseding a PR's check runs and posting results to them.", RT.keyword(null, "line"), 259, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__122 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "unless-superseded");
        // Arguments are two functions, a check run reader and a poster, so the decision is taken
        // where the read happens rather than by the caller.
        const__125 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "get-check-run-fn"), Symbol.intern(null, "post-fn"))})), RT.keyword(null, "doc"), "Calls `post-fn` unless `get-check-run-fn` returns a superseded check run.\n  If the check run can't be read, posts anyway.", RT.keyword(null, "line"), 264, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__126 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "post-results");
        const__129 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "delta-authed-client-fn"), Symbol.intern(null, "provider-ref"), Symbol.intern(null, "pr-presentable"))})), RT.keyword(null, "line"), 276, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__130 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "post-results-unless-superseded");
        const__133 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "delta-authed-client-fn"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "check-run-url"), Symbol.intern(null, "pull-request-url")), RT.keyword(null, "as"), Symbol.intern(null, "provider-ref")), Symbol.intern(null, "pr-presentable"))})), RT.keyword(null, "line"), 294, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__134 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "pr-for-external-id");
        const__137 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "external-id"))})), RT.keyword(null, "doc"), "Returns the pull request referenced by the external ID.", RT.keyword(null, "line"), 335, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        // Var from ixravan.cache.core. Its root is read at each use in load, not cached in this
        // field.
        const__138 = (Var) RT.var("ixravan.cache.core", "memo-scoped");
        // Interned here as an ordinary var; the dynamic flag is added later by setDynamic, and the
        // metadata map const__142 also records :dynamic true.
        const__139 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "*api-request*");
        const__142 = (AFn) RT.map(RT.keyword(null, "dynamic"), Boolean.TRUE, RT.keyword(null, "line"), 347, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        // Source of the root value copied into *api-request*; this var must have its root set
        // before load reads it.
        const__143 = (Var) RT.var("ixravan.features.repository-provider.github.api", "api-request");
        const__144 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "full-pull-request");
        // Metadata listing both arities of full-pull-request. The doc says the minimal entry is
        // returned as is when the full one cannot be fetched.
        const__147 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "pull-request")), Tuple.create(Symbol.intern(null, "request-fn"), Symbol.intern(null, "authed-client"), Symbol.intern(null, "pull-request"))})), RT.keyword(null, "doc"), "Returns the full pull request for a minimal PR entry (e.g. from `check_suite.pull_requests`,\n  which lacks PR Stack data and the author). Falls back to the entry if it can't be fetched.", RT.keyword(null, "line"), 349, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__148 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "pr-target-branch");
        // Doc for pr-target-branch, including the rule that delta analysis itself uses the real
        // target branch, not the stack base.
        const__151 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "pull-request"), Symbol.intern(null, "pr-stacks-ff-on?"), Symbol.intern(null, "settings"))})), RT.keyword(null, "doc"), "Branch used to name check runs and to decide whether the PR is configured.\n  Returns the PR Stack base branch when the `pr-stacks` feature flag is on, the project hasn't\n  opted out via `:ignore-pr-stacks` and stack data is present, otherwise the PR's real target branch.\n  Delta analysis must always use the real target branch.", RT.keyword(null, "line"), 363, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__152 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "check-run-name");
        const__155 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "branch"))})), RT.keyword(null, "line"), 376, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__156 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "check-run-params");
        const__159 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "pull-request"), Symbol.intern(null, "check-branch"))})), RT.keyword(null, "doc"), "Check run named after `check-branch` (see `pr-target-branch`).", RT.keyword(null, "line"), 379, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__160 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "create-check-run");
        const__163 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "checkrun-authed-client"), Symbol.intern(null, "hook-body"), Symbol.intern(null, "pull-request"), Symbol.intern(null, "check-branch"))})), RT.keyword(null, "line"), 386, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__164 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "pr-authors");
        const__167 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "authed-client"), Symbol.intern(null, "pull-request"))})), RT.keyword(null, "line"), 392, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
        const__168 = (Var) RT.var("ixravan.features.repository-provider.github.delta", "mark-merged-pr");
        // Metadata for mark-merged-pr, the last constant; nothing in load reads a field past
        // const__171.
        const__171 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "tx"), Symbol.intern(null, "project-id"), Symbol.intern(null, "body"))})), RT.keyword(null, "line"), 397, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
    }

    /**
     * Throws its argument as the type parameter T, which erases to Throwable, so checked
     * exceptions pass without being declared or wrapped. The RuntimeException return type is never
     * produced and exists only for the throw at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast is unchecked and has no effect at runtime, so the original Throwable, with its
        // type and stack trace, reaches the caller.
        throw (T) throwable;
    }

    static {
        // Constant setup must finish first, because load dereferences these fields.
        __init0();
        __init1();
        // pushNSandLoader pushes thread bindings, including the current namespace and this class's
        // loader, so the in-ns call inside load changes a thread-local binding rather than a
        // global setting.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.repository_provider.github.delta__init").getClassLoader());
        try {
            // A failure here propagates out of static initialization, so the class fails to
            // initialize and the JVM will not retry load for it.
            load();
        } finally {
            // Runs even when load throws, so the bindings pushed above are popped and the caller's
            // namespace and loader bindings are restored.
            Var.popThreadBindings();
        }
    }
}
