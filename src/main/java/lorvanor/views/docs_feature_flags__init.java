/*
 * Loads the lorvanor.views.docs-feature-flags namespace when this class is initialised. __init0
 * fills the static fields with vars, keywords, metadata maps and one compiled route, and load then
 * uses them to enter the namespace, attach its doc metadata and run its loading steps. load next
 * defines the private zero-argument installation-flags function, gives it metadata holding a
 * five-second cache setting, and hands its var to ixravan.cache.core/memo. Last, it binds
 * sub-routes to a Compojure handler with a single GET route. load only reads the fields, so
 * __init0 must run first.
 */
package lorvanor.views;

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

import clout.core.CompiledRoute;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

public class docs_feature_flags__init {
    public static Var const__0;
    public static AFn const__1;
    public static Keyword const__2;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static Keyword const__6;
    public static Keyword const__7;
    public static Object const__8;
    public static Var const__9;
    public static Var const__10;
    public static AFn const__13;
    public static Var const__14;
    public static Keyword const__15;
    public static Object const__16;
    public static Keyword const__17;
    public static Object const__18;
    public static Keyword const__19;
    public static Var const__20;
    public static Var const__21;
    public static AFn const__23;
    public static Var const__24;
    public static Var const__25;
    public static Keyword const__26;
    public static Object const__27;

    static {
        __init0();
        // pushNSandLoader pushes thread bindings, the current namespace among them, so the in-ns
        // call inside load changes only this thread's binding. The finally pops them even when
        // load throws, so a failed load leaves nothing bound on the thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.views.docs_feature_flags__init")
                .getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) new docs_feature_flags$loading__6814__auto____129638()).invoke();
            // The transactional step runs for every namespace except clojure.core. The symbol here
            // is lorvanor.views.docs-feature-flags, so it always runs.
            if (!((Symbol) const__1).equals(const__4)) {
                LockingTransaction.runInTransaction((Callable) new docs_feature_flags$fn__129655());
            }
            // The metadata marks the var private and gives it one empty arglist, plus the doc
            // string. Under the key held in ixravan.cache.core/conf, it stores what ttl returns
            // for [5 :s] and clojure.core/vector. It has to be set before memo is called below.
            const__5.setMeta((IPersistentMap) RT.map(const__6, Boolean.TRUE, const__7, const__8, const__2,
                    "The docs flags as the UI sees them: the installation's configuration (including any customer\n  overrides), limited by what the current subscription plan includes. The answer is the same for\n  every visitor, so it is remembered for a few seconds: the route is public and reads the license\n  from the database.",
                    const__9.getRawRoot(), ((IFn) const__10.getRawRoot()).invoke(const__13, const__14.getRawRoot()),
                    const__15, const__16, const__17, const__18, const__19,
                    "lorvanor/views/docs_feature_flags.clj"));
            // memo is handed the var itself, not this function object, so it can reach both the
            // root bound here and the metadata set just above.
            const__5.bindRoot(new docs_feature_flags$installation_flags());
            // memoize installation-flags with the cache configured in its metadata
            ((IFn) const__20.getRawRoot()).invoke(const__5);
            const__21.setMeta((IPersistentMap) const__23);
            // routes wraps a single route that make-route builds from :get, the
            // /docs-feature-flags pattern and the handler object. Unlike installation-flags,
            // sub-routes is public and carries only its source position.
            const__21.bindRoot(((IFn) const__24.getRawRoot())
                    .invoke(((IFn) const__25.getRawRoot())
                    .invoke(const__26, const__27, new docs_feature_flags$fn__129659())));
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw never executes. It only tells Java that the
            // catch block cannot fall through.
            throw rethrow(thrown);
        }
    }

    /**
     * RT.var interns each var by namespace and name, so the var objects exist before their
     * namespaces bind roots to them.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // The namespace symbol carries the same doc map that const__3 holds. load passes this
        // symbol to in-ns and then resets the found namespace's metadata to const__3.
        const__1 = (AFn) ((IObj) Symbol.intern(null, "lorvanor.views.docs-feature-flags"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "Public route that tells the documentation (served under /docs, which is public too)\n  which feature flags are on, for the pages that are gated on a flag.\n  See `ixravan.features.docs-flags` for what is reported and why only some flags are."));
        const__2 = (Keyword) RT.keyword(null, "doc");
        const__3 = (AFn) RT.map(RT.keyword(null, "doc"),
                "Public route that tells the documentation (served under /docs, which is public too)\n  which feature flags are on, for the pages that are gated on a flag.\n  See `ixravan.features.docs-flags` for what is reported and why only some flags are.");
        const__4 = (AFn) Symbol.intern(null, "clojure.core");
        const__5 = (Var) RT.var("lorvanor.views.docs-feature-flags", "installation-flags");
        const__6 = (Keyword) RT.keyword(null, "private");
        const__7 = (Keyword) RT.keyword(null, "arglists");
        const__8 = PersistentList.create(Arrays.asList(new Object[]{Tuple.create()}));
        const__9 = (Var) RT.var("ixravan.cache.core", "conf");
        const__10 = (Var) RT.var("ixravan.cache.core", "ttl");
        // The pair [5 :s] given to ttl, which matches the few seconds of caching described in the
        // doc string.
        const__13 = (AFn) Tuple.create(Long.valueOf(5L), RT.keyword(null, "s"));
        const__14 = (Var) RT.var("clojure.core", "vector");
        const__15 = (Keyword) RT.keyword(null, "line");
        const__16 = 13;
        const__17 = (Keyword) RT.keyword(null, "column");
        const__18 = 1;
        const__19 = (Keyword) RT.keyword(null, "file");
        const__20 = (Var) RT.var("ixravan.cache.core", "memo");
        const__21 = (Var) RT.var("lorvanor.views.docs-feature-flags", "sub-routes");
        const__23 = (AFn) RT.map(RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "lorvanor/views/docs_feature_flags.clj");
        const__24 = (Var) RT.var("compojure.core", "routes");
        const__25 = (Var) RT.var("compojure.core", "make-route");
        const__26 = (Keyword) RT.keyword(null, "get");
        // A literal path with an empty :keys vector, so the route binds no path parameters.
        const__27 = CompiledRoute.create(RT.map(RT.keyword(null, "re"), Pattern.compile("/docs-feature-flags"),
                RT.keyword(null, "source"), "/docs-feature-flags", RT.keyword(null, "absolute?"), Boolean.FALSE,
                RT.keyword(null, "keys"), Tuple.create()));
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked. At the call site T is inferred as RuntimeException, so checked
        // throwables leave load without a throws clause.
        throw (T) thrown;
    }
}
