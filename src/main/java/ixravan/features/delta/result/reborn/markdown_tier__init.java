/*
 * Builds, when the class initializes, the markdown capability maps that decide what a pull request
 * comment may render for each source code provider, and binds them as Vars of the markdown-tier
 * namespace. The static block creates every symbol, keyword, Var and metadata map in
 * initConstants. It then pushes namespace and loader bindings, runs load, and pops those bindings
 * again. load binds the tiers rich, lite and plain, derives lite and the narrower per-provider
 * sets with clojure.core/assoc, collects them in the capabilities map and binds capabilities-for
 * last. Later bindings read the roots of earlier ones, so the order of steps inside load is
 * required.
 */
package ixravan.features.delta.result.reborn;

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
 * What each source code provider renders in a pull request comment.
 *
 * The comment template branches on these capabilities, never on a provider id, so a provider
 * that gains a feature changes one line here. Unknown providers get the plainest tier.
 */
public class markdown_tier__init {
    public static Var inNsVar;
    /**
     * The namespace symbol carries the doc string as its own metadata, and nsMeta holds the same
     * doc map, which load puts on the namespace object in place of its metadata.
     */
    public static AFn nsSymbol;
    public static AFn nsMeta;
    /**
     * load compares this with nsSymbol, so the transaction step is skipped only when clojure.core
     * itself is loaded.
     */
    public static AFn clojureCoreSymbol;
    /**
     * Each Var below has a paired metadata map that load sets just before binding the Var's root;
     * rich, lite and plain are marked :private.
     */
    public static Var richVar;
    public static AFn richMeta;
    /**
     * Keys that load overrides with assoc; :details? and :html? are built inline in initConstants,
     * so no step in load changes them.
     */
    public static Keyword tierKeyword;
    public static Keyword tablesKeyword;
    public static Keyword alertsKeyword;
    public static Keyword imagesKeyword;
    public static Keyword mermaidKeyword;
    /**
     * The rich tier as a literal map with :tier :rich and every flag true; lite and the
     * :github-check-run entry are derived from it.
     */
    public static AFn richValue;
    public static Var liteVar;
    public static AFn liteMeta;
    /**
     * Because persistent maps return a new map from assoc, deriving a tier leaves the map it came
     * from unchanged.
     */
    public static Var assocVar;
    public static Keyword liteKeyword;
    public static Var plainVar;
    public static AFn plainMeta;
    public static AFn plainValue;
    public static Var capabilitiesVar;
    public static AFn capabilitiesMeta;
    public static Keyword githubKeyword;
    public static Keyword githubCheckRunKeyword;
    public static Keyword gitlabKeyword;
    public static Keyword azureKeyword;
    public static Keyword bitbucketKeyword;
    public static Keyword gerritKeyword;
    public static Var capabilitiesForVar;
    public static AFn capabilitiesForMeta;

    static {
        // load dereferences every field, so constants must exist first; otherwise they would still
        // be null.
        initConstants();

        // Load the namespace with this class's loader as the base loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.delta.result.reborn.markdown_tier__init").getClassLoader());

        // The bindings pushed above are popped in finally, so a failing load does not leave them
        // on this thread.
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
            ((AReference) Namespace.find((Symbol) nsSymbol)).resetMeta((IPersistentMap) nsMeta);
            ((IFn)(new markdown_tier$loading__6814__auto____79435())).invoke();

            // nsSymbol names this namespace, never clojure.core, so this transaction always runs
            // here.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable) (new markdown_tier$fn__79437()));
            }

            // rich is bound first because lite and capabilities read its root; an unbound Var's
            // root is not a map to assoc onto. From it, lite becomes {:tier :lite, :tables? true,
            // :details? true, :alerts? false, :images? true, :mermaid? true, :html? true}.
            richVar.setMeta((IPersistentMap) richMeta);
            (richVar).bindRoot(richValue);

            // lite is rich without alerts.
            liteVar.setMeta((IPersistentMap) liteMeta);
            (liteVar).bindRoot(((IFn)(assocVar.getRawRoot())).invoke(richVar.getRawRoot(), tierKeyword, liteKeyword, alertsKeyword, Boolean.FALSE));

            // plain is a literal, not derived. In the map built next, :github-check-run is rich
            // with :alerts? false but keeps :tier :rich, :azure is lite with :mermaid? false, and
            // :gerrit is plain with every flag false. A derived entry keeps its base's :tier, so
            // :tier alone does not tell them apart.
            plainVar.setMeta((IPersistentMap) plainMeta);
            (plainVar).bindRoot(plainValue);

            // Provider keyword to its capabilities; some providers narrow a tier further.
            capabilitiesVar.setMeta((IPersistentMap) capabilitiesMeta);
            (capabilitiesVar).bindRoot(RT.mapUniqueKeys(githubKeyword, richVar.getRawRoot(),
                                                        githubCheckRunKeyword, ((IFn)(assocVar.getRawRoot())).invoke(richVar.getRawRoot(), alertsKeyword, Boolean.FALSE),
                                                        gitlabKeyword, liteVar.getRawRoot(),
                                                        azureKeyword, ((IFn)(assocVar.getRawRoot())).invoke(liteVar.getRawRoot(), mermaidKeyword, Boolean.FALSE),
                                                        bitbucketKeyword, plainVar.getRawRoot(),
                                                        gerritKeyword, ((IFn)(assocVar.getRawRoot())).invoke(plainVar.getRawRoot(), tablesKeyword, Boolean.FALSE, imagesKeyword, Boolean.FALSE)));

            // capabilities-for is bound only after capabilities has its root, and its metadata
            // declares one argument, provider-id.
            capabilitiesForVar.setMeta((IPersistentMap) capabilitiesForMeta);
            (capabilitiesForVar).bindRoot(new markdown_tier$capabilities_for());
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Interns each Var in the markdown-tier namespace but binds no roots, so the Vars stay unbound
     * until load runs.
     */
    public static void initConstants() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = ((AFn) ((IObj) Symbol.intern(null, "ixravan.features.delta.result.reborn.markdown-tier")).withMeta((IPersistentMap) RT.map(((Keyword) RT.keyword(null, "doc")), "What each source code provider renders in a pull request comment.\n\n  The comment template branches on these capabilities, never on a provider id, so a provider\n  that gains a feature changes one line here. Unknown providers get the plainest tier."
        )));
        nsMeta = ((AFn) (RT.map(((Keyword) RT.keyword(null, "doc")), "What each source code provider renders in a pull request comment.\n\n  The comment template branches on these capabilities, never on a provider id, so a provider\n  that gains a feature changes one line here. Unknown providers get the plainest tier."
        )));
        clojureCoreSymbol = (AFn) (Symbol.intern(null, "clojure.core"));
        richVar = (Var)RT.var("ixravan.features.delta.result.reborn.markdown-tier", "rich");
        richMeta = ((AFn) (RT.map(((Keyword) RT.keyword(null, "private")), Boolean.TRUE, ((Keyword) RT.keyword(null, "line")), (7), ((Keyword) RT.keyword(null, "column")), (1), ((Keyword) RT.keyword(null, "file")), "ixravan/features/delta/result/reborn/markdown_tier.clj", ((Keyword) RT.keyword(null, "doc")), "GitHub: alerts, fold-outs, images, Mermaid and inline HTML all render."
        )));
        tierKeyword = (Keyword)RT.keyword(null, "tier");
        tablesKeyword = (Keyword)RT.keyword(null, "tables?");
        alertsKeyword = (Keyword)RT.keyword(null, "alerts?");
        imagesKeyword = (Keyword)RT.keyword(null, "images?");
        mermaidKeyword = (Keyword)RT.keyword(null, "mermaid?");
        richValue = ((AFn) (RT.map(tierKeyword, RT.keyword(null, "rich"), tablesKeyword, Boolean.TRUE, RT.keyword(null, "details?"), Boolean.TRUE, alertsKeyword, Boolean.TRUE, imagesKeyword, Boolean.TRUE, mermaidKeyword, Boolean.TRUE, RT.keyword(null, "html?"), Boolean.TRUE)));
        liteVar = (Var)RT.var("ixravan.features.delta.result.reborn.markdown-tier", "lite");
        liteMeta = ((AFn) (RT.map(((Keyword) RT.keyword(null, "private")), Boolean.TRUE, ((Keyword) RT.keyword(null, "line")), (17), ((Keyword) RT.keyword(null, "column")), (1), ((Keyword) RT.keyword(null, "file")), "ixravan/features/delta/result/reborn/markdown_tier.clj", ((Keyword) RT.keyword(null, "doc")), "GitLab and Azure DevOps: HTML subset and tables, but `> [!TIP]` renders as a plain quote."
        )));
        assocVar = (Var)RT.var("clojure.core", "assoc");
        liteKeyword = (Keyword)RT.keyword(null, "lite");
        plainVar = (Var)RT.var("ixravan.features.delta.result.reborn.markdown-tier", "plain");
        plainMeta = ((AFn) (RT.map(((Keyword) RT.keyword(null, "private")), Boolean.TRUE, ((Keyword) RT.keyword(null, "line")), (21), ((Keyword) RT.keyword(null, "column")), (1), ((Keyword) RT.keyword(null, "file")), "ixravan/features/delta/result/reborn/markdown_tier.clj", ((Keyword) RT.keyword(null, "doc")), "Bitbucket Cloud and Server: Markdown only, every HTML tag is stripped."
        )));
        plainValue = ((AFn) (RT.map(tierKeyword, RT.keyword(null, "plain"), tablesKeyword, Boolean.TRUE, RT.keyword(null, "details?"), Boolean.FALSE, alertsKeyword, Boolean.FALSE, imagesKeyword, Boolean.TRUE, mermaidKeyword, Boolean.FALSE, RT.keyword(null, "html?"), Boolean.FALSE)));
        capabilitiesVar = (Var)RT.var("ixravan.features.delta.result.reborn.markdown-tier", "capabilities");
        capabilitiesMeta = ((AFn) (RT.map(((Keyword) RT.keyword(null, "line")), (31), ((Keyword) RT.keyword(null, "column")), (1), ((Keyword) RT.keyword(null, "file")), "ixravan/features/delta/result/reborn/markdown_tier.clj")));
        githubKeyword = (Keyword)RT.keyword(null, "github");
        githubCheckRunKeyword = (Keyword)RT.keyword(null, "github-check-run");
        gitlabKeyword = (Keyword)RT.keyword(null, "gitlab");
        azureKeyword = (Keyword)RT.keyword(null, "azure");
        bitbucketKeyword = (Keyword)RT.keyword(null, "bitbucket");
        gerritKeyword = (Keyword)RT.keyword(null, "gerrit");
        capabilitiesForVar = (Var)RT.var("ixravan.features.delta.result.reborn.markdown-tier", "capabilities-for");
        capabilitiesForMeta = ((AFn) (RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "provider-id"))}))), ((Keyword) RT.keyword(null, "doc")), "The markdown capabilities of a provider; the most conservative set for an unknown one.", RT.keyword(null, "line"), (40), RT.keyword(null, "column"), (1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/markdown_tier.clj")));
    }

    /**
     * The cast to T is erased, so a checked Throwable leaves unchanged and unwrapped. The
     * RuntimeException return type lets callers write throw rethrow$(...), but the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
