/*
 * Loads the Clojure namespace for Azure DevOps pull request pipeline detection and publishes its
 * Vars. The static initializer fills the constant fields through __init0, pushes this class's
 * loader and the namespace as thread bindings, runs load, then pops them. load makes the namespace
 * current, attaches its doc, and runs two setup function objects. It then binds four Vars in a
 * fixed order: a workflow ref string, a two-element vector of accepted refs built from that
 * string, and two function objects whose arglists and docs live in their metadata.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class pull_request_api__init {
    /**
     * Holds clojure.core/in-ns; load calls its root function with const__1 so the namespace is
     * current before any Var here is bound.
     */
    public static Var const__0;
    /**
     * Namespace symbol carrying the doc map as metadata; Symbol.equals ignores metadata, so the
     * clojure.core check in load compares names alone.
     */
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    /**
     * Var for the single workflow ref; it has to be bound before const__12, because that vector
     * reads this Var's root.
     */
    public static Var const__5;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;

    static {
        // Runs first because load reads every const field, and calling it while they are still
        // null would throw a NullPointerException.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName(
                "ixravan.features.repository_provider.azure.pull_request_api__init").getClassLoader()
        );
        try {
            load();
        } finally {
            // Placed in finally so the bindings pushed above are released even when load throws,
            // keeping the thread's binding stack balanced.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) new pull_request_api$loading__6814__auto____80849()).invoke();
            // The namespace symbol never equals clojure.core, so here the Callable always runs,
            // inside a ref transaction through LockingTransaction.
            if (!((Symbol) const__1).equals(const__4)) {
                LockingTransaction.runInTransaction((Callable) new pull_request_api$fn__81336());
            }

            Var fixCodeHealthWorkflowRefVar = pull_request_api__init.const__5;
            fixCodeHealthWorkflowRefVar.setMeta((IPersistentMap) const__11);
            // bindRoot sets a root value that every thread sees unless that thread has its own
            // binding.
            fixCodeHealthWorkflowRefVar.bindRoot("example-org/pr-refactoring-agent-azure");

            Var fixCodeHealthWorkflowRefsVar = pull_request_api__init.const__12;
            fixCodeHealthWorkflowRefsVar.setMeta((IPersistentMap) const__14);
            // Reads const__5's root at this moment, so the first element is the string bound just
            // above and the second is a fixed repository name; swapping these two blocks would
            // capture the Var's unbound marker instead of the string.
            fixCodeHealthWorkflowRefsVar.bindRoot(Tuple.create(
                    pull_request_api__init.const__5.getRawRoot(),
                    "sample-dev/testazureagent"
            ));

            Var referencesWorkflowVar = pull_request_api__init.const__15;
            referencesWorkflowVar.setMeta((IPersistentMap) const__19);
            // The metadata is attached first, so the Var already carries its arglists and doc when
            // callers going through it can reach the new function object.
            referencesWorkflowVar.bindRoot(new pull_request_api$references_workflow_QMARK_());

            Var findLocalPipelineFilenameVar = pull_request_api__init.const__20;
            findLocalPipelineFilenameVar.setMeta((IPersistentMap) const__23);
            findLocalPipelineFilenameVar.bindRoot(new pull_request_api$find_local_pipeline_filename());
        } catch (Throwable throwable) {
            // Any failure, checked or unchecked, propagates out of load as the original throwable,
            // without being wrapped.
            throw rethrow(throwable);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) ((IObj) Symbol.intern(null, "ixravan.features.repository-provider.azure.pull-request-api")).withMeta(
                (IPersistentMap) RT.map(RT.keyword(null, "doc"),
                        "Azure DevOps API functions for pull request interactions: pipeline detection."
                )
        );
        const__3 = (AFn) RT.map(RT.keyword(null, "doc"),
                "Azure DevOps API functions for pull request interactions: pipeline detection."
        );
        const__4 = (AFn) Symbol.intern(null, "clojure.core");
        const__5 = (Var) RT.var("ixravan.features.repository-provider.azure.pull-request-api",
                "fix-code-health-workflow-ref"
        );
        const__11 = (AFn) RT.map(RT.keyword(null, "line"), 7,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "ixravan/features/repository_provider/azure/pull_request_api.clj"
        );
        const__12 = (Var) RT.var("ixravan.features.repository-provider.azure.pull-request-api",
                "fix-code-health-workflow-refs"
        );
        const__14 = (AFn) RT.map(RT.keyword(null, "line"), 11,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "ixravan/features/repository_provider/azure/pull_request_api.clj"
        );
        const__15 = (Var) RT.var("ixravan.features.repository-provider.azure.pull-request-api",
                "references-workflow?"
        );
        // Metadata for references-workflow?: one arity taking content, a doc string, and its
        // source line, column and file, which tools reading arglists or doc will show.
        const__19 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{
                        Tuple.create(Symbol.intern(null, "content"))
                })),
                RT.keyword(null, "doc"),
                "True if the given azure-pipelines YAML content references any accepted\n   fix-code-health workflow ref in resources.repositories[].name.",
                RT.keyword(null, "line"), 15,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "ixravan/features/repository_provider/azure/pull_request_api.clj"
        );
        const__20 = (Var) RT.var("ixravan.features.repository-provider.azure.pull-request-api",
                "find-local-pipeline-filename"
        );
        const__23 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{
                        Tuple.create(Symbol.intern(null, "repo-path"))
                })),
                RT.keyword(null, "doc"),
                "Scans the local repository clone at repo-path for an azure-pipelines YAML file\n   referencing the fix-code-health workflow. Returns the filename if found, nil otherwise.",
                RT.keyword(null, "line"), 27,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "ixravan/features/repository_provider/azure/pull_request_api.clj"
        );
    }

    /**
     * Throws t unchanged. T is inferred as RuntimeException at the call site, so checked
     * exceptions pass through without being declared or wrapped, and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
