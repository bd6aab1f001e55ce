/*
 * Loads the Clojure namespace for Bitbucket build results and binds its twelve Vars. The static
 * initializer fills the constant fields through __init0, pushes this class's loader and the
 * namespace as thread bindings, runs load, then pops them. load first switches the current
 * namespace with in-ns and runs two setup function objects. Then, for each Var, it attaches a
 * metadata map and binds a new function object as its root; the map holds arglists and a source
 * position, sometimes a doc or a private flag. None of these bindings reads another Var's root, so
 * only the in-ns step has to come before them.
 */
package ixravan.features.repository_provider.bitbucket;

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

public class result__init {
    /**
     * Holds clojure.core/in-ns, whose root function load calls with const__1 to make this
     * namespace current.
     */
    public static Var const__0;
    /**
     * Namespace symbol, interned without metadata; load attaches no doc to this namespace.
     */
    public static AFn const__1;
    /**
     * clojure.core symbol; load runs the transactional setup only when the namespace symbol
     * differs from it.
     */
    public static AFn const__2;
    /**
     * Each Var field is paired with the metadata map declared after it, for example const__3 with
     * const__11. load applies exactly that pairing, so renumbering a field means changing both
     * __init0 and load.
     */
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;
    public static Var const__29;
    public static AFn const__33;
    public static Var const__34;
    public static AFn const__37;
    public static Var const__38;
    public static AFn const__41;
    public static Var const__42;
    public static AFn const__45;
    public static Var const__46;
    public static AFn const__49;
    public static Var const__50;
    public static AFn const__53;
    public static Var const__54;
    public static AFn const__57;

    static {
        // Must run before load, since load dereferences every const field and would hit null
        // otherwise.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName(
                "ixravan.features.repository_provider.bitbucket.result__init").getClassLoader()
        );
        try {
            load();
        } finally {
            // In finally so the thread bindings pushed above are popped even when load throws.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new result$loading__6814__auto____111975()).invoke();
            if (!((Symbol) const__1).equals(const__2)) {
                // The namespace symbol never equals clojure.core, so the Callable always runs
                // here, inside a LockingTransaction ref transaction.
                LockingTransaction.runInTransaction((Callable) new result$fn__111977());
            }

            Var reportUpdateVar = result__init.const__3;
            // Metadata goes on before the root is bound, so the Var already carries its arglists
            // when the function object becomes its value.
            reportUpdateVar.setMeta((IPersistentMap) const__11);
            // Per its arglists, report-update accepts two, three or five arguments: state and
            // result-url, then details, then data and annotations.
            reportUpdateVar.bindRoot(new result$report_update());

            Var buildUpdateVar = result__init.const__12;
            buildUpdateVar.setMeta((IPersistentMap) const__15);
            buildUpdateVar.bindRoot(new result$build_update());

            Var errorCommentVar = result__init.const__16;
            errorCommentVar.setMeta((IPersistentMap) const__20);
            // error-comment and skipped-comment carry :private true in their metadata, so other
            // namespaces cannot refer to them by plain symbol.
            errorCommentVar.bindRoot(new result$error_comment());

            Var skippedCommentVar = result__init.const__21;
            skippedCommentVar.setMeta((IPersistentMap) const__24);
            skippedCommentVar.bindRoot(new result$skipped_comment());

            Var errorUpdateVar = result__init.const__25;
            errorUpdateVar.setMeta((IPersistentMap) const__28);
            // error-update takes the same three parameters as error-comment: provider-ref, error
            // and result-url.
            errorUpdateVar.bindRoot(new result$error_update());

            Var pendingUpdateVar = result__init.const__29;
            pendingUpdateVar.setMeta((IPersistentMap) const__33);
            // Takes only result-url; its doc says a pending check has no comment and that
            // :pending? tells the poster so.
            pendingUpdateVar.bindRoot(new result$pending_update());

            Var skippedUpdateVar = result__init.const__34;
            skippedUpdateVar.setMeta((IPersistentMap) const__37);
            // Same parameter list as skipped-comment: provider-ref, a reason keyword and
            // result-url.
            skippedUpdateVar.bindRoot(new result$skipped_update());

            Var violationsDataVar = result__init.const__38;
            violationsDataVar.setMeta((IPersistentMap) const__41);
            // Takes a title and a count named cnt.
            violationsDataVar.bindRoot(new result$violations_data());

            Var reportDataVar = result__init.const__42;
            reportDataVar.setMeta((IPersistentMap) const__45);
            // Its single argument is a map destructured for filtered-findings and kept whole as
            // pr-presentable.
            reportDataVar.bindRoot(new result$report_data());

            Var changeItemToAnnotationVar = result__init.const__46;
            changeItemToAnnotationVar.setMeta((IPersistentMap) const__49);
            // Both annotation converters destructure the same eight keys from a change item; the
            // server variant also keeps the whole map as x.
            changeItemToAnnotationVar.bindRoot(new result$change_item__GT_annotation());

            Var changeItemToServerAnnotationVar = result__init.const__50;
            changeItemToServerAnnotationVar.setMeta((IPersistentMap) const__53);
            changeItemToServerAnnotationVar.bindRoot(new result$change_item__GT_server_annotation());

            Var resultUpdateVar = result__init.const__54;
            resultUpdateVar.setMeta((IPersistentMap) const__57);
            // Bound last. Its arglists take a map with result-url kept whole as pr-presentable, a
            // parameter named change-item->annotation, and result-options. Inside the function
            // body that parameter shadows the Var of the same name.
            resultUpdateVar.bindRoot(new result$result_update());
        } catch (Throwable throwable) {
            // Any failure leaves load as the original throwable through rethrow, without being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Fills every const field with a Var, symbol or metadata map. RT.var interns the Var in its
     * namespace, so loading again reuses the same Var objects instead of creating new ones.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "ixravan.features.repository-provider.bitbucket.result");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("ixravan.features.repository-provider.bitbucket.result", "report-update");
        // arglists is a list of vectors, one per arity; here there are three, growing from state
        // and result-url to details and then to data and annotations.
        const__11 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{
                        Tuple.create(Symbol.intern(null, "state"), Symbol.intern(null, "result-url")),
                        Tuple.create(Symbol.intern(null, "state"), Symbol.intern(null, "result-url"), Symbol.intern(null, "details")),
                        Tuple.create(Symbol.intern(null, "state"), Symbol.intern(null, "result-url"), Symbol.intern(null, "details"), Symbol.intern(null, "data"), Symbol.intern(null, "annotations"))
                })),
                RT.keyword(null, "line"), 9,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "ixravan/features/repository_provider/bitbucket/result.clj"
        );
        const__12 = (Var) RT.var("ixravan.features.repository-provider.bitbucket.result", "build-update");
        const__15 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{
                        Tuple.create(Symbol.intern(null, "state"), Symbol.intern(null, "result-url"), Symbol.intern(null, "text"))
                })),
                RT.keyword(null, "line"), 15,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "ixravan/features/repository_provider/bitbucket/result.clj"
        );
        const__16 = (Var) RT.var("ixravan.features.repository-provider.bitbucket.result", "error-comment");
        // The :private true entry marks error-comment private; line, column and file record where
        // it is defined.
        const__20 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{
                        Tuple.create(Symbol.intern(null, "provider-ref"), Symbol.intern(null, "error"), Symbol.intern(null, "result-url"))
                })),
                RT.keyword(null, "line"), 18,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "ixravan/features/repository_provider/bitbucket/result.clj"
        );
        const__21 = (Var) RT.var("ixravan.features.repository-provider.bitbucket.result", "skipped-comment");
        const__24 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{
                        Tuple.create(Symbol.intern(null, "provider-ref"), Symbol.intern(null, "reason"), Symbol.intern(null, "result-url"))
                })),
                RT.keyword(null, "line"), 27,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "ixravan/features/repository_provider/bitbucket/result.clj"
        );
        const__25 = (Var) RT.var("ixravan.features.repository-provider.bitbucket.result", "error-update");
        const__28 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{
                        Tuple.create(Symbol.intern(null, "provider-ref"), Symbol.intern(null, "error"), Symbol.intern(null, "result-url"))
                })),
                RT.keyword(null, "line"), 35,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "ixravan/features/repository_provider/bitbucket/result.clj"
        );
        const__29 = (Var) RT.var("ixravan.features.repository-provider.bitbucket.result", "pending-update");
        // Unlike the maps above, this one also has a doc string; the doc points to
        // delta/keep-comment? as the place that reads :pending?.
        const__33 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{
                        Tuple.create(Symbol.intern(null, "result-url"))
                })),
                RT.keyword(null, "doc"),
                "A pending check has no comment; `:pending?` tells the poster so, see `delta/keep-comment?`.",
                RT.keyword(null, "line"), 42,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "ixravan/features/repository_provider/bitbucket/result.clj"
        );
        const__34 = (Var) RT.var("ixravan.features.repository-provider.bitbucket.result", "skipped-update");
        // The doc string keeps its embedded newline and indentation, which is how tools will print
        // it.
        const__37 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{
                        Tuple.create(Symbol.intern(null, "provider-ref"), Symbol.intern(null, "reason"), Symbol.intern(null, "result-url"))
                })),
                RT.keyword(null, "doc"),
                "Close a build with the skipped status and the reason keyword.\n\n  Currently there is no landing page for our delta analysis.",
                RT.keyword(null, "line"), 49,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "ixravan/features/repository_provider/bitbucket/result.clj"
        );
        const__38 = (Var) RT.var("ixravan.features.repository-provider.bitbucket.result", "violations-data");
        const__41 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{
                        Tuple.create(Symbol.intern(null, "title"), Symbol.intern(null, "cnt"))
                })),
                RT.keyword(null, "line"), 63,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "ixravan/features/repository_provider/bitbucket/result.clj"
        );
        const__42 = (Var) RT.var("ixravan.features.repository-provider.bitbucket.result", "report-data");
        // The arglist holds a destructuring map: :keys lists the fields bound from the argument
        // and :as names the whole map.
        const__45 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{
                        Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "filtered-findings")), RT.keyword(null, "as"), Symbol.intern(null, "pr-presentable")))
                })),
                RT.keyword(null, "line"), 70,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "ixravan/features/repository_provider/bitbucket/result.clj"
        );
        const__46 = (Var) RT.var("ixravan.features.repository-provider.bitbucket.result", "change-item->annotation");
        const__49 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{
                        Tuple.create(RT.map(RT.keyword(null, "keys"), RT.vector(
                                Symbol.intern(null, "description"),
                                Symbol.intern(null, "change-level"),
                                Symbol.intern(null, "title-prefix"),
                                Symbol.intern(null, "category"),
                                Symbol.intern(null, "file-name"),
                                Symbol.intern(null, "category-description"),
                                Symbol.intern(null, "finding-url"),
                                Symbol.intern(null, "location")
                        )))
                })),
                RT.keyword(null, "line"), 89,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "ixravan/features/repository_provider/bitbucket/result.clj"
        );
        const__50 = (Var) RT.var("ixravan.features.repository-provider.bitbucket.result", "change-item->server-annotation");
        // Same eight keys as the plain converter, plus :as x binding the entire change item.
        const__53 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{
                        Tuple.create(RT.map(RT.keyword(null, "keys"), RT.vector(
                                Symbol.intern(null, "description"),
                                Symbol.intern(null, "change-level"),
                                Symbol.intern(null, "title-prefix"),
                                Symbol.intern(null, "category"),
                                Symbol.intern(null, "file-name"),
                                Symbol.intern(null, "category-description"),
                                Symbol.intern(null, "finding-url"),
                                Symbol.intern(null, "location")
                        ), RT.keyword(null, "as"), Symbol.intern(null, "x")))
                })),
                RT.keyword(null, "line"), 106,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "ixravan/features/repository_provider/bitbucket/result.clj"
        );
        const__54 = (Var) RT.var("ixravan.features.repository-provider.bitbucket.result", "result-update");
        // The doc matches skipped-update's note that the delta analysis has no landing page.
        const__57 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{
                        Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "result-url")), RT.keyword(null, "as"), Symbol.intern(null, "pr-presentable")), Symbol.intern(null, "change-item->annotation"), Symbol.intern(null, "result-options"))
                })),
                RT.keyword(null, "doc"),
                "Close a build with the results of the delta analysis.\n\n  Currently, there is no landing page for our delta analysis.",
                RT.keyword(null, "line"), 124,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "ixravan/features/repository_provider/bitbucket/result.clj"
        );
    }

    /**
     * Throws t unchanged; T is inferred as RuntimeException at the call site, so checked
     * throwables escape load undeclared and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
