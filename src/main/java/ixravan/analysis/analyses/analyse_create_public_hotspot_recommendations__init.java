/*
 * Loads the Clojure namespace
 * ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations when this class is
 * initialised. Two setup methods first fill the static fields with interned vars, symbols,
 * metadata maps and three numeric constants. load then makes the namespace current and runs its
 * loading function. Outside clojure.core it also runs a step inside an STM transaction. Finally it
 * gives each of the 33 vars its metadata and then its root, in source order. The static
 * initializer wraps all of this in thread bindings for the namespace and the class loader, and
 * pops them whether loading succeeds or fails.
 */
package ixravan.analysis.analyses;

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
 * Keeps every constant that loading needs in public static fields. The fields stay null until both
 * setup methods have run, so if load read them any earlier it would fail with a
 * NullPointerException.
 */
public class analyse_create_public_hotspot_recommendations__init {
    /**
     * The clojure.core/in-ns var. load invokes its root function with const__1 to make this
     * namespace the current one.
     */
    public static Var const__0;

    /**
     * Unqualified symbol naming this namespace. It is passed to in-ns and compared with const__2
     * to decide whether the transaction step in load runs.
     */
    public static AFn const__1;

    /**
     * Symbol for clojure.core, the one namespace for which load skips the transaction step.
     */
    public static AFn const__2;

    /**
     * Var enabled?, the first var of the namespace. From here on, each Var field is followed by an
     * AFn field that holds the metadata map load attaches to it.
     */
    public static Var const__3;

    /**
     * Metadata for enabled?. It marks the var :private and gives an arglist that destructures
     * generate-public-results? from a map bound as _project, plus its source position. The other
     * metadata fields use the same key layout.
     */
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

    /**
     * Metadata for current-file-version. Besides the usual keys it carries a :doc string; seven
     * more metadata maps carry one, including those of the three numeric vars.
     */
    public static AFn const__45;

    public static Var const__46;

    public static AFn const__49;

    public static Var const__50;

    public static AFn const__53;

    public static Var const__54;

    public static AFn const__57;

    public static Var const__58;

    public static AFn const__61;

    public static Var const__62;

    public static AFn const__65;

    /**
     * Var availability, one of only four vars whose metadata has no :private key, so it can be
     * referred to from other namespaces. The other three are recommendations-for-files,
     * recommendations-for-file and analyse.
     */
    public static Var const__66;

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

    public static AFn const__101;

    public static Var const__102;

    public static AFn const__105;

    public static Var const__106;

    public static AFn const__109;

    /**
     * Var max-revisions-per-file. It is bound to a number, not a function, so its metadata has no
     * :arglists.
     */
    public static Var const__110;

    public static AFn const__112;

    /**
     * Root for max-revisions-per-file: a boxed Long of 50, bound as it is.
     */
    public static Object const__113;

    public static Var const__114;

    public static AFn const__116;

    /**
     * Root for default-mining-timeout-sec: a boxed Long of 300.
     */
    public static Object const__117;

    public static Var const__118;

    public static AFn const__120;

    /**
     * Root for min-revisions-per-file: a boxed Long of 10. It is the last of the three plain
     * values in the namespace.
     */
    public static Object const__121;

    public static Var const__122;

    public static AFn const__125;

    public static Var const__126;

    public static AFn const__129;

    public static Var const__130;

    public static AFn const__133;

    public static Var const__134;

    public static AFn const__137;

    /**
     * Var analyse, the last var that load binds. Its metadata, like availability's, has no
     * :private key.
     */
    public static Var const__138;

    public static AFn const__141;

    static {
        // Must run before __init1 and before load. load reads fields from both methods: for
        // example it uses const__98, set here, with const__101, set only by __init1.
        __init0();
        __init1();
        // Binds the current namespace and the loader for this thread. It takes the loader that
        // loaded this class, so the function classes named in load resolve through that same
        // loader. This has to come before load, because in-ns changes the namespace binding pushed
        // here.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.analysis.analyses.analyse_create_public_hotspot_recommendations__init").getClassLoader());
        try {
            // A failure escaping load leaves the static initializer. The JVM then reports it as
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            load();
        } finally {
            // Runs even when load throws, so the namespace and loader bindings pushed above never
            // outlive initialisation on this thread.
            Var.popThreadBindings();
        }
    }

    /**
     * Runs on the thread that initialises the class, after both setup methods. Calling it again
     * would re-run the namespace step and rebind every var to fresh function instances, replacing
     * the earlier roots.
     */
    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new analyse_create_public_hotspot_recommendations$loading__6814__auto____90235()).invoke();
            // Symbol.equals compares both the namespace part and the name. const__1 names this
            // namespace and const__2 names clojure.core, so the two differ and the transaction
            // branch is taken each time.
            if (!((Symbol) const__1).equals(const__2)) {
                // Runs the step inside a LockingTransaction, which may retry the body on conflict.
                // Any ref changes it makes therefore commit together or not at all.
                LockingTransaction.runInTransaction((Callable) new analyse_create_public_hotspot_recommendations$fn__91008());
            }
            // Each var gets its metadata before its root. setMeta replaces the var's metadata with
            // the prepared map, then bindRoot installs the value that callers dereference. Vars
            // are set in rising :line order, from 22 for enabled? up to 261 for analyse.
            const__3.setMeta(((IPersistentMap)const__12));
            // Binds a new function instance as the root. Callers go through the var, not this
            // object, so a later rebinding takes effect for their next call.
            const__3.bindRoot(new analyse_create_public_hotspot_recommendations$enabled_QMARK_());
            const__13.setMeta(((IPersistentMap)const__16));
            const__13.bindRoot(new analyse_create_public_hotspot_recommendations$read_public_file_inventory());
            const__17.setMeta(((IPersistentMap)const__20));
            const__17.bindRoot(new analyse_create_public_hotspot_recommendations$uplift_target_QMARK_());
            const__21.setMeta(((IPersistentMap)const__24));
            const__21.bindRoot(new analyse_create_public_hotspot_recommendations$recommendation_target_QMARK_());
            const__25.setMeta(((IPersistentMap)const__28));
            const__25.bindRoot(new analyse_create_public_hotspot_recommendations$hotspot_name_for());
            const__29.setMeta(((IPersistentMap)const__32));
            const__29.bindRoot(new analyse_create_public_hotspot_recommendations$recommendation_file_for());
            const__33.setMeta(((IPersistentMap)const__36));
            const__33.bindRoot(new analyse_create_public_hotspot_recommendations$recommendation_output_path_for());
            const__37.setMeta(((IPersistentMap)const__40));
            const__37.bindRoot(new analyse_create_public_hotspot_recommendations$availability_output_path());
            const__41.setMeta(((IPersistentMap)const__45));
            const__41.bindRoot(new analyse_create_public_hotspot_recommendations$current_file_version());
            const__46.setMeta(((IPersistentMap)const__49));
            const__46.bindRoot(new analyse_create_public_hotspot_recommendations$xray_context_for());
            const__50.setMeta(((IPersistentMap)const__53));
            const__50.bindRoot(new analyse_create_public_hotspot_recommendations$on_demand_request_for());
            const__54.setMeta(((IPersistentMap)const__57));
            const__54.bindRoot(new analyse_create_public_hotspot_recommendations$write_json_BANG_());
            const__58.setMeta(((IPersistentMap)const__61));
            // availability is public, so once this line has run other namespaces can call it
            // through its var.
            const__58.bindRoot(new analyse_create_public_hotspot_recommendations$availability());
            const__62.setMeta(((IPersistentMap)const__65));
            const__62.bindRoot(new analyse_create_public_hotspot_recommendations$healthy_QMARK_());
            const__66.setMeta(((IPersistentMap)const__69));
            const__66.bindRoot(new analyse_create_public_hotspot_recommendations$feature_unavailable_message());
            const__70.setMeta(((IPersistentMap)const__73));
            const__70.bindRoot(new analyse_create_public_hotspot_recommendations$not_uplift_target_message());
            const__74.setMeta(((IPersistentMap)const__77));
            const__74.bindRoot(new analyse_create_public_hotspot_recommendations$healthy_message());
            const__78.setMeta(((IPersistentMap)const__81));
            const__78.bindRoot(new analyse_create_public_hotspot_recommendations$status_result());
            const__82.setMeta(((IPersistentMap)const__85));
            // recommendations-or-status is bound before recommendations-for-files. Any call
            // between them, if made during loading, would find the later var still without a root.
            const__82.bindRoot(new analyse_create_public_hotspot_recommendations$recommendations_or_status());
            const__86.setMeta(((IPersistentMap)const__89));
            const__86.bindRoot(new analyse_create_public_hotspot_recommendations$recommendations_for_files());
            const__90.setMeta(((IPersistentMap)const__93));
            const__90.bindRoot(new analyse_create_public_hotspot_recommendations$recommendations_for_file());
            const__94.setMeta(((IPersistentMap)const__97));
            const__94.bindRoot(new analyse_create_public_hotspot_recommendations$public_history());
            const__98.setMeta(((IPersistentMap)const__101));
            const__98.bindRoot(new analyse_create_public_hotspot_recommendations$recommendation_payload());
            const__102.setMeta(((IPersistentMap)const__105));
            const__102.bindRoot(new analyse_create_public_hotspot_recommendations$availability_status_for());
            const__106.setMeta(((IPersistentMap)const__109));
            const__106.bindRoot(new analyse_create_public_hotspot_recommendations$write_availability_BANG_());
            const__110.setMeta(((IPersistentMap)const__112));
            // Binds the Long 50 itself as the root, so readers of this var get a number rather
            // than a function.
            const__110.bindRoot(const__113);
            const__114.setMeta(((IPersistentMap)const__116));
            // Same pattern as above, with the Long 300 for default-mining-timeout-sec.
            const__114.bindRoot(const__117);
            const__118.setMeta(((IPersistentMap)const__120));
            // Same pattern again, with the Long 10 for min-revisions-per-file.
            const__118.bindRoot(const__121);
            const__122.setMeta(((IPersistentMap)const__125));
            // xray-options-for is bound after the three numeric vars that its metadata doc refers
            // to, so all three already hold their values once it has a root.
            const__122.bindRoot(new analyse_create_public_hotspot_recommendations$xray_options_for());
            const__126.setMeta(((IPersistentMap)const__129));
            const__126.bindRoot(new analyse_create_public_hotspot_recommendations$on_demand_result_for());
            const__130.setMeta(((IPersistentMap)const__133));
            const__130.bindRoot(new analyse_create_public_hotspot_recommendations$write_recommendation_result_BANG_());
            const__134.setMeta(((IPersistentMap)const__137));
            const__134.bindRoot(new analyse_create_public_hotspot_recommendations$generate_public_hotspot_recommendations_BANG_());
            const__138.setMeta(((IPersistentMap)const__141));
            // analyse gets its root last. Until this line runs, a call through its var would fail
            // because the var is still unbound.
            const__138.bindRoot(new analyse_create_public_hotspot_recommendations$analyse());
        } catch (Throwable undeclared$) {
            // Any Throwable, checked or not, leaves load unchanged, because rethrow$ throws it
            // itself. The throw keyword here only meets Java's rule that the catch block must end
            // in a throw or return.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fills const__0 through const__98. RT.var creates a var in its namespace when it is absent,
     * so any later lookup of the same name gets this same Var object.
     */
    public static void __init0() {
        // Looks up in-ns in clojure.core. The var already exists there, so RT.var just returns it.
        const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
        // A null namespace argument makes an unqualified symbol, which is the form in-ns expects
        // for a namespace name.
        const__1 = ((AFn)(Symbol.intern(null, "ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations")));
        const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
        // Interns enabled? in this namespace before it has a root. load binds the root later,
        // after attaching const__12.
        const__3 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "enabled?")));
        const__12 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "generate-public-results?")), RT.keyword(null, "as"), Symbol.intern(null, "_project")))})), RT.keyword(null, "line"), Integer.valueOf(22), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__13 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "read-public-file-inventory")));
        // The arglist destructures analysis-path-fn from a map named _context, so
        // read-public-file-inventory takes a single argument.
        const__16 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "analysis-path-fn")), RT.keyword(null, "as"), Symbol.intern(null, "_context")))})), RT.keyword(null, "line"), Integer.valueOf(26), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__17 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "uplift-target?")));
        const__20 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "file-entry"))})), RT.keyword(null, "line"), Integer.valueOf(32), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__21 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "recommendation-target?")));
        const__24 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "file-entry"))})), RT.keyword(null, "line"), Integer.valueOf(38), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__25 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "hotspot-name-for")));
        // The arglist destructures only path, with no :as name, so hotspot-name-for is described
        // as taking one map.
        const__28 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "path"))))})), RT.keyword(null, "line"), Integer.valueOf(43), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__29 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "recommendation-file-for")));
        const__32 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "hotspot-name"))})), RT.keyword(null, "line"), Integer.valueOf(47), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__33 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "recommendation-output-path-for")));
        // The arglist has two entries: a map destructured for analysis-path-fn, then hotspot-name.
        const__36 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "analysis-path-fn"))), Symbol.intern(null, "hotspot-name"))})), RT.keyword(null, "line"), Integer.valueOf(51), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__37 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "availability-output-path")));
        const__40 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "analysis-path-fn"))))})), RT.keyword(null, "line"), Integer.valueOf(55), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__41 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "current-file-version")));
        // Carries a :doc string alongside a two-argument arglist: a map bound as _context with
        // analysis-path-fn, and hotspot-name.
        const__45 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "analysis-path-fn")), RT.keyword(null, "as"), Symbol.intern(null, "_context")), Symbol.intern(null, "hotspot-name"))})), RT.keyword(null, "doc"), "The latest commit and the sha of the file at HEAD, from the analysis results. It tells the X-Ray\n  that what is cached for the file is still valid, and which version to score. Nil when not known.", RT.keyword(null, "line"), Integer.valueOf(59), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__46 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "xray-context-for")));
        // The arglist has three arguments: a project map with repo-paths and xrayallrevisions, a
        // context map with analysis-start-date, git-client and cache-storage, and hotspot-name.
        const__49 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "repo-paths"), Symbol.intern(null, "xrayallrevisions")), RT.keyword(null, "as"), Symbol.intern(null, "_project")), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "analysis-start-date"), Symbol.intern(null, "git-client"), Symbol.intern(null, "cache-storage")), RT.keyword(null, "as"), Symbol.intern(null, "context")), Symbol.intern(null, "hotspot-name"))})), RT.keyword(null, "line"), Integer.valueOf(67), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__50 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "on-demand-request-for")));
        const__53 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "project"), Symbol.intern(null, "file-entry"))})), RT.keyword(null, "line"), Integer.valueOf(82), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__54 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "write-json!")));
        // The arglist takes a map with analysis-path-fn, then relative-path and content.
        const__57 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "analysis-path-fn"))), Symbol.intern(null, "relative-path"), Symbol.intern(null, "content"))})), RT.keyword(null, "line"), Integer.valueOf(90), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__58 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "availability")));
        // Has no :private key, so availability stays public. Its arglist takes a single context.
        const__61 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"))})), RT.keyword(null, "doc"), "The recommendation status of each file in the inventory, as {:files [{:path :status}]}, where :status\n  is generated, healthy, not_uplift_target or feature_unavailable. nil when the analysis generated no\n  recommendations.", RT.keyword(null, "line"), Integer.valueOf(96), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__62 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "healthy?")));
        const__65 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "file-entry"))})), RT.keyword(null, "line"), Integer.valueOf(105), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__66 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "feature-unavailable-message")));
        const__69 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "hotspot-name"))})), RT.keyword(null, "line"), Integer.valueOf(112), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__70 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "not-uplift-target-message")));
        const__73 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "hotspot-name"))})), RT.keyword(null, "line"), Integer.valueOf(116), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__74 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "healthy-message")));
        const__77 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "hotspot-name"))})), RT.keyword(null, "line"), Integer.valueOf(120), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__78 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "status-result")));
        const__81 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "status"), Symbol.intern(null, "hotspot-name"))})), RT.keyword(null, "line"), Integer.valueOf(124), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__82 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "recommendations-or-status")));
        // The arglist takes context, status-by-path and hotspot-name.
        const__85 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "status-by-path"), Symbol.intern(null, "hotspot-name"))})), RT.keyword(null, "line"), Integer.valueOf(138), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__86 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "recommendations-for-files")));
        // Public, with a :doc string and an arglist of context and hotspot-names.
        const__89 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "hotspot-names"))})), RT.keyword(null, "doc"), "The recommendations of each hotspot, in the order given, or the status explaining why it has none.\n  Reads the availability once, and only when a hotspot has no recommendations.", RT.keyword(null, "line"), Integer.valueOf(145), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__90 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "recommendations-for-file")));
        // Public, with no :doc, taking context and a single hotspot-name.
        const__93 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "hotspot-name"))})), RT.keyword(null, "line"), Integer.valueOf(152), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__94 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "public-history")));
        // Private, with a :doc string. It destructures revisions and since from one map.
        const__97 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "revisions"), Symbol.intern(null, "since"))))})), RT.keyword(null, "doc"), "The history in the shape of the public results.", RT.keyword(null, "line"), Integer.valueOf(156), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        // Only the var for recommendation-payload is interned here. Its metadata, const__101, is
        // built by __init1, so load depends on both setup methods having run.
        const__98 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "recommendation-payload")));
    }

    /**
     * Fills const__101 onward, covering the metadata for recommendation-payload through analyse
     * and the three Long roots.
     */
    public static void __init1() {
        // The arglist takes hotspot-name and a map destructured for recommendations and history.
        const__101 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "hotspot-name"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "recommendations"), Symbol.intern(null, "history"))))})), RT.keyword(null, "line"), Integer.valueOf(161), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__102 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "availability-status-for")));
        // The arglist takes generated-hotspot-names and file-entry.
        const__105 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "generated-hotspot-names"), Symbol.intern(null, "file-entry"))})), RT.keyword(null, "line"), Integer.valueOf(168), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__106 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "write-availability!")));
        // The arglist takes context, inventory and generated-hotspot-names, three positional
        // arguments.
        const__109 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "inventory"), Symbol.intern(null, "generated-hotspot-names"))})), RT.keyword(null, "line"), Integer.valueOf(177), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__110 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "max-revisions-per-file")));
        // Has :private and :doc but no :arglists, because the var holds a number. Its keys come in
        // a different order from the function metadata, which does not affect lookup.
        const__112 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(186), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj", RT.keyword(null, "doc"), "The most recent revisions of a file that its recommendations are based on. Every revision of a file is parsed,\n  and that is what takes the time, so a file with a long history would otherwise hold up the analysis.")));
        // Long.valueOf gives a boxed Long, matching the type Clojure uses for integer literals.
        const__113 = ((Object)(Long.valueOf(50)));
        const__114 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "default-mining-timeout-sec")));
        // Metadata for default-mining-timeout-sec. Its doc names the project key
        // :recommendations-mining-timeout-sec.
        const__116 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(191), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj", RT.keyword(null, "doc"), "The time that the revisions of a file are mined for, unless the project says otherwise with\n  `:recommendations-mining-timeout-sec`. Past it, the file is given the recommendations that its newest revisions\n  allow, and the history that the recommendations are based on says so. What was parsed is cached, so the next\n  analysis gets further back.")));
        // The Long 300 bound as the root of default-mining-timeout-sec.
        const__117 = ((Object)(Long.valueOf(300)));
        const__118 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "min-revisions-per-file")));
        const__120 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(198), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj", RT.keyword(null, "doc"), "A file with fewer revisions than this in the hotspots time span is given older ones, as far as it has them,\n  so that a file that has been quiet still has a history to rank its functions by.")));
        // The Long 10 bound as the root of min-revisions-per-file.
        const__121 = ((Object)(Long.valueOf(10)));
        const__122 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "xray-options-for")));
        // The arglist destructures recommendations-mining-timeout-sec from a map bound as project,
        // then takes context. The :doc string names the two revision-count vars.
        const__125 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "recommendations-mining-timeout-sec")), RT.keyword(null, "as"), Symbol.intern(null, "project")), Symbol.intern(null, "context"))})), RT.keyword(null, "doc"), "The revisions of a file that the X-Ray mines: those in the hotspots time span, but at least\n  `min-revisions-per-file` and at most `max-revisions-per-file`, newest first, for at most the time of\n  `:recommendations-mining-timeout-sec` of the project.\n  The history is still read from the analysis start date, so that what is cached for it is reused.", RT.keyword(null, "line"), Integer.valueOf(203), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__126 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "on-demand-result-for")));
        // The arglist takes context, xray-options, and a map bound as _request destructured for
        // hotspot-name and xray-context.
        const__129 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "xray-options"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "hotspot-name"), Symbol.intern(null, "xray-context")), RT.keyword(null, "as"), Symbol.intern(null, "_request")))})), RT.keyword(null, "line"), Integer.valueOf(215), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__130 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "write-recommendation-result!")));
        // The arglist takes context and a map bound as result, destructured for hotspot-name.
        const__133 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "hotspot-name")), RT.keyword(null, "as"), Symbol.intern(null, "result")))})), RT.keyword(null, "line"), Integer.valueOf(234), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__134 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "generate-public-hotspot-recommendations!")));
        // The arglist takes a context map destructured for cache-storage, then project and
        // inventory.
        const__137 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "cache-storage")), RT.keyword(null, "as"), Symbol.intern(null, "context")), Symbol.intern(null, "project"), Symbol.intern(null, "inventory"))})), RT.keyword(null, "line"), Integer.valueOf(240), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
        const__138 = ((Var)(RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "analyse")));
        // Public metadata for analyse. Its arglist takes four arguments: step-timer, context,
        // project and state.
        const__141 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "step-timer"), Symbol.intern(null, "context"), Symbol.intern(null, "project"), Symbol.intern(null, "state"))})), RT.keyword(null, "line"), Integer.valueOf(261), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/analyses/analyse_create_public_hotspot_recommendations.clj")));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it never throws
        // ClassCastException. The original throwable propagates with its own type and stack trace.
        throw (T) thrown;
    }
}
