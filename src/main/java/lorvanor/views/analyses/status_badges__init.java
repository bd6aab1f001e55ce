/*
 * Loads the Clojure namespace lorvanor.views.analyses.status-badges when this class is
 * initialized. The static block fills every constant field through __init0, pushes namespace and
 * class-loader bindings, runs load and then pops those bindings. load switches into the namespace
 * and runs its setup. It then binds each Var's root to a function object after setting the Var's
 * metadata, and adds ::project and ::component methods to three multimethods. Finally it builds
 * the dynamic *pr-card* map and binds sub-routes to a Compojure handler for paths under
 * /:project-id/status-badges. The order matters, because later steps read Var roots that earlier
 * steps bound.
 */
package lorvanor.views.analyses;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import clout.core.CompiledRoute;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

public class status_badges__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    /**
     * Namespaced dispatch values ::project and ::component. All three multimethods share them, so
     * each multimethod gets exactly one method per value.
     */
    public static Keyword const__18;
    public static Keyword const__19;
    public static Var const__20;
    public static Var const__21;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;
    public static Var const__29;
    public static AFn const__32;
    public static Var const__33;
    public static Var const__34;
    public static AFn const__37;
    public static Var const__38;
    public static AFn const__41;
    public static Var const__42;
    public static AFn const__45;
    public static Var const__46;
    public static AFn const__50;
    public static Keyword const__51;
    public static Keyword const__52;
    public static Var const__53;
    public static Keyword const__54;
    public static Var const__55;
    public static AFn const__58;
    public static Var const__59;
    public static AFn const__62;
    public static Var const__63;
    public static AFn const__65;
    public static Var const__66;
    public static Var const__67;
    public static Object const__68;
    /**
     * Defines the namespace's Vars in a fixed sequence. Any Throwable is passed on unwrapped
     * through rethrow, so a failed step leaves every later step unrun.
     */
    public static void load() {
        try {
            ((IFn)(const__0.getRawRoot())).invoke((Object)const__1);
            ((IFn)(new status_badges$loading__6814__auto____111367())).invoke();
            // const__1 names this namespace, never clojure.core, so the condition always holds and
            // the callable always runs inside a ref transaction.
            if (!(((Symbol)(const__1)).equals(const__2 /* clojure.core */)))
                LockingTransaction.runInTransaction((Callable)(new status_badges$fn__111375()));
            // One local is reused for every definition. Metadata is set first and the root second,
            // so each Var already carries its arglists, and :private where marked, when its value
            // appears.
            Var v;
            v = const__3;
            // as-svg-response is private and takes a single svg-body argument.
            v.setMeta((IPersistentMap)(const__12));
            v.bindRoot(new status_badges$as_svg_response());
            v = const__13;
            v.setMeta((IPersistentMap)(const__16));
            // authorized-analysis takes db-spec, badge-identifier and project-id and, unlike
            // as-svg-response, is public.
            v.bindRoot(new status_badges$authorized_analysis());
            ((IFn)(new status_badges$fn__111379())).invoke();
            ((MultiFn)(const__17.getRawRoot())).addMethod(const__18, (IFn)(new status_badges$fn__111385()));
            ((MultiFn)(const__17.getRawRoot())).addMethod(const__19, (IFn)(new status_badges$fn__111387()));
            ((IFn)(new status_badges$fn__111390())).invoke();
            ((MultiFn)(const__20.getRawRoot())).addMethod(const__18, (IFn)(new status_badges$fn__111396()));
            ((MultiFn)(const__20.getRawRoot())).addMethod(const__19, (IFn)(new status_badges$fn__111398()));
            // The addMethod calls just above cast the roots of average-code-health-for and
            // hotspot-code-health-for to MultiFn. Each root must therefore already hold a
            // multimethod after the invoke that precedes its pair of calls, otherwise a
            // ClassCastException ends load.
            v = const__21;
            v.setMeta((IPersistentMap)(const__24));
            // hotspot-code-health-badge and the average-code-health-badge bound next both take
            // project-id and component-name.
            v.bindRoot(new status_badges$hotspot_code_health_badge());
            v = const__25;
            v.setMeta((IPersistentMap)(const__28));
            v.bindRoot(new status_badges$average_code_health_badge());
            v = const__29;
            v.setMeta((IPersistentMap)(const__32));
            // missed-goals-badge takes only project-id; unlike the two health badges, its arglists
            // have no component-name.
            v.bindRoot(new status_badges$missed_goals_badge());
            ((IFn)(new status_badges$fn__111412())).invoke();
            ((MultiFn)(const__33.getRawRoot())).addMethod(const__18, (IFn)(new status_badges$fn__111418()));
            ((MultiFn)(const__33.getRawRoot())).addMethod(const__19, (IFn)(new status_badges$fn__111420()));
            // knowledge-loss-for received its ::project and ::component methods just above, under
            // the same MultiFn cast rule. system-mastery-badge takes project-id and
            // component-name.
            v = const__34;
            v.setMeta((IPersistentMap)(const__37));
            v.bindRoot(new status_badges$system_mastery_badge());
            v = const__38;
            v.setMeta((IPersistentMap)(const__41));
            // token-target is private and takes one token. Its root must be bound here, because
            // the *pr-card* map below copies that root.
            v.bindRoot(new status_badges$token_target());
            v = const__42;
            v.setMeta((IPersistentMap)(const__45));
            // stored-card-svg is private and takes project-id and delta-id. Like token-target, it
            // must be bound before *pr-card* is built.
            v.bindRoot(new status_badges$stored_card_svg());
            // *pr-card* is dynamic and bound to the default server adapter
            Var dynamicV;
            dynamicV = const__46;
            // Setting the dynamic flag before binding the root lets code rebind *pr-card* per
            // thread with binding. The Var's doc string ties this to injecting an in-memory
            // adapter in tests.
            dynamicV.setDynamic(true);
            dynamicV.setMeta((IPersistentMap)(const__50));
            // The map stores the values found in the three roots at this moment, under :target,
            // :enabled? and :svg, and not the Vars themselves. Rebinding token-target,
            // stored-card-svg or the enabled? Var later does not change what *pr-card* holds.
            dynamicV.bindRoot(RT.mapUniqueKeys(const__51, const__38.getRawRoot(), const__52, const__53.getRawRoot(), const__54, const__42.getRawRoot()));
            v = const__55;
            v.setMeta((IPersistentMap)(const__58));
            // pr-card-svg is private, takes project-id and token, and is bound only after
            // *pr-card* exists.
            v.bindRoot(new status_badges$pr_card_svg());
            v = const__59;
            v.setMeta((IPersistentMap)(const__62));
            // pr-card-response takes the same project-id and token. Its doc string requires an
            // uncached empty image, never an error, whenever no card is found.
            v.bindRoot(new status_badges$pr_card_response());
            v = const__63;
            v.setMeta((IPersistentMap)(const__65));
            // make-context receives the compiled route, the path template and a function that
            // builds the inner handler, and compojure routes wraps the resulting context. For
            // /42/status-badges/x the route yields :project-id "42" and :__path-info "/x". The doc
            // string requires these public routes to be matched before the authenticated
            // /:project-id analysis routes.
            v.bindRoot(((IFn)(const__66.getRawRoot())).invoke((Object)(((IFn)(const__67.getRawRoot())).invoke(const__68, (Object)("/:project-id/status-badges"), (Object)(new status_badges$fn__111435())))));
        } catch (Throwable undeclared) {
            // Passes the failure on unchanged. The throw keyword is only there for Java's flow
            // analysis, since rethrow never returns.
            throw rethrow(undeclared);
        }
    }
    static {
        // load reads every constant, so __init0 must run first.
        __init0();
        // Pushes thread bindings for the current namespace and this class's loader. The finally
        // block pops them even when load throws, so a failed load leaves no stale bindings on the
        // thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.views.analyses.status_badges__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Interns every Var the namespace uses, including those from compojure.core and the pr-card
     * feature namespace. It also builds the keywords, symbols, metadata maps and the route, but
     * runs no namespace code.
     */
    public static void __init0() {
        const__0 = (Var)(RT.var("clojure.core", "in-ns"));
        const__1 = (AFn)(Symbol.intern((String)(null), (String)("lorvanor.views.analyses.status-badges")));
        const__2 = (AFn)(Symbol.intern((String)(null), (String)("clojure.core")));
        const__3 = (Var)(RT.var("lorvanor.views.analyses.status-badges", "as-svg-response"));
        // Function metadata maps carry :arglists plus source position keys. :private true appears
        // only for as-svg-response, token-target, stored-card-svg and pr-card-svg.
        const__12 = (AFn)(RT.map(RT.keyword((String)(null), (String)("private")), (Object)(Boolean.TRUE), RT.keyword((String)(null), (String)("arglists")), (Object)(PersistentList.create(Arrays.asList(
               new Object[]{Tuple.create(Symbol.intern((String)(null), (String)("svg-body")))}))), RT.keyword((String)(null), (String)("line")), (Object)Integer.valueOf(27), RT.keyword((String)(null), (String)("column")), (Object)Integer.valueOf(1), RT.keyword((String)(null), (String)("file")), (Object)("lorvanor/views/analyses/status_badges.clj")));
        const__13 = (Var)(RT.var("lorvanor.views.analyses.status-badges", "authorized-analysis"));
        const__16 = (AFn)(RT.map(RT.keyword((String)(null), (String)("arglists")), (Object)(PersistentList.create(Arrays.asList(
               new Object[]{Tuple.create(Symbol.intern((String)(null), (String)("db-spec")), Symbol.intern((String)(null), (String)("badge-identifier")), Symbol.intern((String)(null), (String)("project-id")))}))), RT.keyword((String)(null), (String)("line")), (Object)Integer.valueOf(32), RT.keyword((String)(null), (String)("column")), (Object)Integer.valueOf(1), RT.keyword((String)(null), (String)("file")), (Object)("lorvanor/views/analyses/status_badges.clj")));
        const__17 = (Var)(RT.var("lorvanor.views.analyses.status-badges", "average-code-health-for"));
        const__18 = (Keyword)(RT.keyword((String)("lorvanor.views.analyses.status-badges"), (String)("project")));
        const__19 = (Keyword)(RT.keyword((String)("lorvanor.views.analyses.status-badges"), (String)("component")));
        const__20 = (Var)(RT.var("lorvanor.views.analyses.status-badges", "hotspot-code-health-for"));
        const__21 = (Var)(RT.var("lorvanor.views.analyses.status-badges", "hotspot-code-health-badge"));
        const__24 = (AFn)(RT.map(RT.keyword((String)(null), (String)("arglists")), (Object)(PersistentList.create(Arrays.asList(
               new Object[]{Tuple.create(Symbol.intern((String)(null), (String)("project-id")), Symbol.intern((String)(null), (String)("component-name")))}))), RT.keyword((String)(null), (String)("line")), (Object)Integer.valueOf(58), RT.keyword((String)(null), (String)("column")), (Object)Integer.valueOf(1), RT.keyword((String)(null), (String)("file")), (Object)("lorvanor/views/analyses/status_badges.clj")));
        const__25 = (Var)(RT.var("lorvanor.views.analyses.status-badges", "average-code-health-badge"));
        const__28 = (AFn)(RT.map(RT.keyword((String)(null), (String)("arglists")), (Object)(PersistentList.create(Arrays.asList(
               new Object[]{Tuple.create(Symbol.intern((String)(null), (String)("project-id")), Symbol.intern((String)(null), (String)("component-name")))}))), RT.keyword((String)(null), (String)("line")), (Object)Integer.valueOf(67), RT.keyword((String)(null), (String)("column")), (Object)Integer.valueOf(1), RT.keyword((String)(null), (String)("file")), (Object)("lorvanor/views/analyses/status_badges.clj")));
        const__29 = (Var)(RT.var("lorvanor.views.analyses.status-badges", "missed-goals-badge"));
        const__32 = (AFn)(RT.map(RT.keyword((String)(null), (String)("arglists")), (Object)(PersistentList.create(Arrays.asList(
               new Object[]{Tuple.create(Symbol.intern((String)(null), (String)("project-id")))}))), RT.keyword((String)(null), (String)("line")), (Object)Integer.valueOf(75), RT.keyword((String)(null), (String)("column")), (Object)Integer.valueOf(1), RT.keyword((String)(null), (String)("file")), (Object)("lorvanor/views/analyses/status_badges.clj")));
        const__33 = (Var)(RT.var("lorvanor.views.analyses.status-badges", "knowledge-loss-for"));
        const__34 = (Var)(RT.var("lorvanor.views.analyses.status-badges", "system-mastery-badge"));
        const__37 = (AFn)(RT.map(RT.keyword((String)(null), (String)("arglists")), (Object)(PersistentList.create(Arrays.asList(
               new Object[]{Tuple.create(Symbol.intern((String)(null), (String)("project-id")), Symbol.intern((String)(null), (String)("component-name")))}))), RT.keyword((String)(null), (String)("line")), (Object)Integer.valueOf(98), RT.keyword((String)(null), (String)("column")), (Object)Integer.valueOf(1), RT.keyword((String)(null), (String)("file")), (Object)("lorvanor/views/analyses/status_badges.clj")));
        const__38 = (Var)(RT.var("lorvanor.views.analyses.status-badges", "token-target"));
        const__41 = (AFn)(RT.map(RT.keyword((String)(null), (String)("private")), (Object)(Boolean.TRUE), RT.keyword((String)(null), (String)("arglists")), (Object)(PersistentList.create(Arrays.asList(
               new Object[]{Tuple.create(Symbol.intern((String)(null), (String)("token")))}))), RT.keyword((String)(null), (String)("line")), (Object)Integer.valueOf(105), RT.keyword((String)(null), (String)("column")), (Object)Integer.valueOf(1), RT.keyword((String)(null), (String)("file")), (Object)("lorvanor/views/analyses/status_badges.clj")));
        const__42 = (Var)(RT.var("lorvanor.views.analyses.status-badges", "stored-card-svg"));
        const__45 = (AFn)(RT.map(RT.keyword((String)(null), (String)("private")), (Object)(Boolean.TRUE), RT.keyword((String)(null), (String)("arglists")), (Object)(PersistentList.create(Arrays.asList(
               new Object[]{Tuple.create(Symbol.intern((String)(null), (String)("project-id")), Symbol.intern((String)(null), (String)("delta-id")))}))), RT.keyword((String)(null), (String)("line")), (Object)Integer.valueOf(109), RT.keyword((String)(null), (String)("column")), (Object)Integer.valueOf(1), RT.keyword((String)(null), (String)("file")), (Object)("lorvanor/views/analyses/status_badges.clj")));
        const__46 = (Var)(RT.var("lorvanor.views.analyses.status-badges", "*pr-card*"));
        // Only this map sets :dynamic true, matching the setDynamic call in load. Both are needed,
        // because binding checks the flag that setDynamic sets, and metadata alone does not make
        // the Var rebindable.
        const__50 = (AFn)(RT.map(RT.keyword((String)(null), (String)("dynamic")), (Object)(Boolean.TRUE), RT.keyword((String)(null), (String)("line")), (Object)Integer.valueOf(113), RT.keyword((String)(null), (String)("column")), (Object)Integer.valueOf(1), RT.keyword((String)(null), (String)("file")), (Object)("lorvanor/views/analyses/status_badges.clj"), RT.keyword((String)(null), (String)("doc")), (Object)("What the card route asks of the server: what a token names, whether cards are on, and the\n  card of a stored analysis. Dynamic so unit tests can inject an in-memory adapter.")));
        const__51 = (Keyword)(RT.keyword((String)(null), (String)("target")));
        const__52 = (Keyword)(RT.keyword((String)(null), (String)("enabled?")));
        // The enabled? Var belongs to lorvanor.features.delta-analysis.pr-card. It is looked up
        // here by namespace and name, and load reads its root while building *pr-card*.
        const__53 = (Var)(RT.var("lorvanor.features.delta-analysis.pr-card", "enabled?"));
        const__54 = (Keyword)(RT.keyword((String)(null), (String)("svg")));
        const__55 = (Var)(RT.var("lorvanor.views.analyses.status-badges", "pr-card-svg"));
        const__58 = (AFn)(RT.map(RT.keyword((String)(null), (String)("private")), (Object)(Boolean.TRUE), RT.keyword((String)(null), (String)("arglists")), (Object)(PersistentList.create(Arrays.asList(
               new Object[]{Tuple.create(Symbol.intern((String)(null), (String)("project-id")), Symbol.intern((String)(null), (String)("token")))}))), RT.keyword((String)(null), (String)("doc")), (Object)("The card a token stands for, nil when there is none to show: a token this server did not\n  make, another project's token, a server without the flag, or an analysis without a result."), RT.keyword((String)(null), (String)("line")), (Object)Integer.valueOf(120), RT.keyword((String)(null), (String)("column")), (Object)Integer.valueOf(1), RT.keyword((String)(null), (String)("file")), (Object)("lorvanor/views/analyses/status_badges.clj")));
        const__59 = (Var)(RT.var("lorvanor.views.analyses.status-badges", "pr-card-response"));
        const__62 = (AFn)(RT.map(RT.keyword((String)(null), (String)("arglists")), (Object)(PersistentList.create(Arrays.asList(
               new Object[]{Tuple.create(Symbol.intern((String)(null), (String)("project-id")), Symbol.intern((String)(null), (String)("token")))}))), RT.keyword((String)(null), (String)("doc")), (Object)("The PR card of the PR analysis that the token names, see `pr-card`, cacheable for a short\n  while. A request that gets no card gets an image of nothing that is not cached, never an\n  error: a comment that embeds the card must not show a broken image once the flag is off or\n  the analysis is gone, and the answer tells a caller nothing about why."), RT.keyword((String)(null), (String)("line")), (Object)Integer.valueOf(134), RT.keyword((String)(null), (String)("column")), (Object)Integer.valueOf(1), RT.keyword((String)(null), (String)("file")), (Object)("lorvanor/views/analyses/status_badges.clj")));
        const__63 = (Var)(RT.var("lorvanor.views.analyses.status-badges", "sub-routes"));
        const__65 = (AFn)(RT.map(RT.keyword((String)(null), (String)("doc")), (Object)("Status badge routes are PUBLIC if enabled.\n\n  These routes overlap with the analysis routes that also start with\n  `/:project-id/...` and require authentication.  Therefore, it's\n  important to ensure that the status-badge routes are matched\n  *before* the analysis routes."), RT.keyword((String)(null), (String)("line")), (Object)Integer.valueOf(145), RT.keyword((String)(null), (String)("column")), (Object)Integer.valueOf(1), RT.keyword((String)(null), (String)("file")), (Object)("lorvanor/views/analyses/status_badges.clj")));
        const__66 = (Var)(RT.var("compojure.core", "routes"));
        const__67 = (Var)(RT.var("compojure.core", "make-context"));
        // The first group of the regex fills :project-id and must be a non-empty segment without
        // slash, comma, semicolon or question mark. The second group fills :__path-info and is
        // either empty or starts with a slash. So /abc/status-badges matches with empty path info,
        // while /abc/status-badgesX does not match.
        const__68 = CompiledRoute.create(RT.map(RT.keyword((String)(null), (String)("source")), (Object)("/:project-id/status-badges:__path-info"), RT.keyword((String)(null), (String)("keys")), (Object)(Tuple.create(RT.keyword((String)(null), (String)("project-id")), RT.keyword((String)(null), (String)("__path-info")))), RT.keyword((String)(null), (String)("re")), (Object)(Pattern.compile((String)("/([^/,;?]+)/status-badges(|/.*)"))), RT.keyword((String)(null), (String)("absolute?")), (Object)(Boolean.FALSE)));
    }
    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
