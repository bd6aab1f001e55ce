/*
 * Loads the lorvanor.views.entry namespace when this class is initialised. __init0 builds the
 * vars, metadata maps and compiled routes, and load enters the namespace, runs its loading steps
 * and binds nine handler functions, each right after its metadata. load ends by building two
 * Compojure handlers. authenticated-routes serves GET /, GET /active-authors and POST
 * /version-notification-acknowledge. sub-routes joins the welcome namespace's sub-routes, POST
 * /refresh-license, POST /test-connection and authenticated-routes passed through
 * wrap-authenticated. authenticated-routes must be bound before sub-routes is built, because
 * sub-routes reads its root value at that moment.
 */
package lorvanor.views;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import clout.core.CompiledRoute;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

public class entry__init {
    /**
     * Each field is assigned once in __init0 and afterwards only read by load.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__21;
    public static Var const__22;
    public static AFn const__25;
    public static Var const__26;
    public static AFn const__29;
    public static Var const__30;
    public static AFn const__33;
    public static Var const__34;
    public static AFn const__37;
    public static Var const__38;
    public static AFn const__41;
    public static Var const__42;
    public static AFn const__45;
    public static Var const__46;
    public static AFn const__48;
    public static Var const__49;
    public static Var const__50;
    public static Keyword const__51;
    public static Object const__52;
    public static Object const__53;
    public static Keyword const__54;
    public static Object const__55;
    public static Var const__56;
    public static AFn const__58;
    public static Var const__59;
    public static Object const__60;
    public static Object const__61;
    public static Var const__62;

    static {
        __init0();
        // This push, together with the pop in the finally, keeps the namespace switch made inside
        // load confined to this thread, and undoes it even if load fails.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.views.entry__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new entry$loading__6814__auto____110281()).invoke();
            // The namespace symbol is lorvanor.views.entry, never clojure.core, so the
            // transactional step always runs. No doc metadata is set on this namespace.
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new entry$fn__110283());
            }
            // Each var gets its metadata map before its function is bound, pair by pair, in the
            // order the metadata's source positions give.
            const__3.setMeta((IPersistentMap) const__12);
            const__3.bindRoot(new entry$with_license_info());
            const__13.setMeta((IPersistentMap) const__16);
            const__13.bindRoot(new entry$refresh_license());
            const__17.setMeta((IPersistentMap) const__21);
            const__17.bindRoot(new entry$accessible_project_ids());
            const__22.setMeta((IPersistentMap) const__25);
            const__22.bindRoot(new entry$restrict_active_authors_to_accessible());
            const__26.setMeta((IPersistentMap) const__29);
            const__26.bindRoot(new entry$active_authors());
            const__30.setMeta((IPersistentMap) const__33);
            const__30.bindRoot(new entry$home_page());
            const__34.setMeta((IPersistentMap) const__37);
            const__34.bindRoot(new entry$four_factor_projects_page());
            const__38.setMeta((IPersistentMap) const__41);
            const__38.bindRoot(new entry$test_connection());
            const__42.setMeta((IPersistentMap) const__45);
            const__42.bindRoot(new entry$version_notification_acknowledge());
            const__46.setMeta((IPersistentMap) const__48);
            // Compojure tries these three routes in order, GET /, then GET /active-authors, then
            // POST /version-notification-acknowledge, and returns the first non-nil response.
            const__46.bindRoot(((IFn) const__49.getRawRoot())
                    .invoke(((IFn) const__50.getRawRoot()).invoke(const__51, const__52, new entry$fn__110314()),
                    ((IFn) const__50.getRawRoot()).invoke(const__51, const__53, new entry$fn__110316()),
                    ((IFn) const__50.getRawRoot()).invoke(const__54, const__55, new entry$fn__110318())));
            // the welcome routes and the two POST routes stay open; the rest need an authenticated user
            const__56.setMeta((IPersistentMap) const__58);
            // The welcome entry is passed as a var, and a var invoked as a function calls its
            // current root, so a later rebinding of welcome's sub-routes is seen here.
            // authenticated-routes, by contrast, is read once and wrapped, so rebinding it later
            // would not reach sub-routes. Routes are tried in the order listed.
            const__56.bindRoot(((IFn) const__49.getRawRoot())
                    .invoke(const__59,
                    ((IFn) const__50.getRawRoot()).invoke(const__54, const__60, new entry$fn__110320()),
                    ((IFn) const__50.getRawRoot()).invoke(const__54, const__61, new entry$fn__110322()),
                    ((IFn) const__62.getRawRoot()).invoke(const__46.getRawRoot())));
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw only marks the end of the catch block for Java.
            throw rethrow(thrown);
        }
    }

    /**
     * Must run before load, which casts and invokes these fields. RT.var interns each named var
     * even before its namespace binds a root.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "lorvanor.views.entry");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("lorvanor.views.entry", "with-license-info");
        // with-license-info is private and has one arity, taking db-spec, license and
        // template-args. It has no doc string.
        const__12 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-spec"),
                Symbol.intern(null, "license"), Symbol.intern(null, "template-args"))})), RT.keyword(null, "line"), 21,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/entry.clj");
        const__13 = (Var) RT.var("lorvanor.views.entry", "refresh-license");
        // refresh-license has no :private key, so it is public. Its one parameter is a map
        // destructured for :params and also bound whole as _req.
        const__16 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "params")), RT.keyword(null, "as"), Symbol.intern(null, "_req")))})),
                RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "lorvanor/views/entry.clj");
        const__17 = (Var) RT.var("lorvanor.views.entry", "accessible-project-ids");
        // accessible-project-ids is private and takes db-spec and request.
        const__21 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-spec"),
                Symbol.intern(null, "request"))})), RT.keyword(null, "doc"),
                "The set of project ids the current user can access (see the /projects page,\n  which uses the same `all-accessible-projects` helper).",
                RT.keyword(null, "line"), 38, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "lorvanor/views/entry.clj");
        const__22 = (Var) RT.var("lorvanor.views.entry", "restrict-active-authors-to-accessible");
        // restrict-active-authors-to-accessible is private and takes accessible-ids and authors.
        const__25 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "accessible-ids"),
                Symbol.intern(null, "authors"))})), RT.keyword(null, "doc"),
                "Keep only each author's projects the user can access (by project id), dropping\n  authors left with no accessible projects. Projects come from\n  `active-authors-with-projects-from` as `{:id :name}` maps and are kept in that\n  shape so the template can link each project to its configuration page.",
                RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "lorvanor/views/entry.clj");
        const__26 = (Var) RT.var("lorvanor.views.entry", "active-authors");
        // active-authors is public and takes only the request.
        const__29 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request"))})),
                RT.keyword(null, "line"), 59, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "lorvanor/views/entry.clj");
        const__30 = (Var) RT.var("lorvanor.views.entry", "home-page");
        // home-page is private and takes request-map and view.
        const__33 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request-map"),
                Symbol.intern(null, "view"))})), RT.keyword(null, "line"), 67, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "lorvanor/views/entry.clj");
        const__34 = (Var) RT.var("lorvanor.views.entry", "four-factor-projects-page");
        // four-factor-projects-page is private and takes only request-map.
        const__37 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request-map"))})),
                RT.keyword(null, "line"), 92, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "lorvanor/views/entry.clj");
        const__38 = (Var) RT.var("lorvanor.views.entry", "test-connection");
        // test-connection is private and takes only params.
        const__41 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "params"))})),
                RT.keyword(null, "doc"),
                "Checks internet connection, possibly using proxy settings in `params`.\n  See `network/test-connection`.",
                RT.keyword(null, "line"), 95, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "lorvanor/views/entry.clj");
        const__42 = (Var) RT.var("lorvanor.views.entry", "version-notification-acknowledge");
        // version-notification-acknowledge is public and takes request-map.
        const__45 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request-map"))})),
                RT.keyword(null, "line"), 109, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "lorvanor/views/entry.clj");
        const__46 = (Var) RT.var("lorvanor.views.entry", "authenticated-routes");
        const__48 = (AFn) RT.map(RT.keyword(null, "line"), 118, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "lorvanor/views/entry.clj");
        const__49 = (Var) RT.var("compojure.core", "routes");
        const__50 = (Var) RT.var("compojure.core", "make-route");
        const__51 = (Keyword) RT.keyword(null, "get");
        // Every route pattern in this namespace is a literal path with an empty :keys vector, so
        // none of them binds path parameters.
        const__52 = CompiledRoute.create(RT.map(RT.keyword(null, "absolute?"), Boolean.FALSE, RT.keyword(null, "keys"),
                Tuple.create(), RT.keyword(null, "re"), Pattern.compile("/"), RT.keyword(null, "source"), "/"));
        const__53 = CompiledRoute.create(RT.map(RT.keyword(null, "source"), "/active-authors",
                RT.keyword(null, "absolute?"), Boolean.FALSE, RT.keyword(null, "keys"), Tuple.create(),
                RT.keyword(null, "re"), Pattern.compile("/active-authors")));
        // This one :post keyword serves three routes: version-notification-acknowledge,
        // refresh-license and test-connection.
        const__54 = (Keyword) RT.keyword(null, "post");
        const__55 = CompiledRoute.create(RT.map(RT.keyword(null, "source"), "/version-notification-acknowledge",
                RT.keyword(null, "absolute?"), Boolean.FALSE, RT.keyword(null, "keys"), Tuple.create(),
                RT.keyword(null, "re"), Pattern.compile("/version-notification-acknowledge")));
        const__56 = (Var) RT.var("lorvanor.views.entry", "sub-routes");
        const__58 = (AFn) RT.map(RT.keyword(null, "line"), 124, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "lorvanor/views/entry.clj");
        // The welcome namespace's sub-routes var, looked up by name. load places the var itself,
        // not its value, into sub-routes.
        const__59 = (Var) RT.var("lorvanor.views.welcome", "sub-routes");
        const__60 = CompiledRoute.create(RT.map(RT.keyword(null, "re"), Pattern.compile("/refresh-license"),
                RT.keyword(null, "source"), "/refresh-license", RT.keyword(null, "absolute?"), Boolean.FALSE,
                RT.keyword(null, "keys"), Tuple.create()));
        const__61 = CompiledRoute.create(RT.map(RT.keyword(null, "source"), "/test-connection",
                RT.keyword(null, "absolute?"), Boolean.FALSE, RT.keyword(null, "keys"), Tuple.create(),
                RT.keyword(null, "re"), Pattern.compile("/test-connection")));
        // load calls wrap-authenticated once, with the handler value of authenticated-routes.
        const__62 = (Var) RT.var("lorvanor.auth.wrap-auth", "wrap-authenticated");
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where rethrow is called, so this unchecked cast lets
        // checked throwables leave load undeclared.
        throw (T) thrown;
    }
}
