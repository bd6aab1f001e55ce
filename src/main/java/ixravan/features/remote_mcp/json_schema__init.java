/*
 * Defines the malli schema registry for the remote MCP tools and binds the function that turns a
 * schema into JSON Schema text. Loading runs once from the static initializer: it switches to the
 * namespace, runs its setup functions, then binds the registry var and then the json-schema var.
 * The registry merges malli's default schemas with named result schemas. Some are written inline
 * as EDN and one is assembled from vars of the namespace named by Q.
 */
package ixravan.features.remote_mcp;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class json_schema__init {
    static {
        // Pushes thread bindings for the current namespace and this class's loader, among others,
        // so load() runs against them; the finally pops them even when load() throws.
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.remote_mcp.json_schema__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Namespace whose hotspot schema vars feed the HotspotRecommendationsResult entry. Their root
     * values are read once, when load() runs, so those vars must already be bound before this
     * class initializes.
     */
    static final String Q = "ixravan.features.api-reborn.schemas.quality";

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    /**
     * Any failure while loading is rethrown unchecked through sneakyThrow, so it surfaces from
     * class initialization.
     */
    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.features.remote-mcp.json-schema"));
            new json_schema$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new json_schema$fn__3());
            Var v;
            v = RT.var("ixravan.features.remote-mcp.json-schema", "registry");
            v.setMeta(RT.map(RT.keyword(null, "doc"), "The malli registry of the tool schemas: malli's defaults and the named result schemas."));
            // merge lets later maps win, so a named schema here with the same key as a malli
            // default would replace it. EngineeringOutcomes refers to OutcomeInterval through
            // :ref, which resolves only because both sit in this one registry.
            // HotspotRecommendationsResult accepts either a map of recommendations with an
            // optional history, or the status schema.
            v.bindRoot(((IFn) RT.var("clojure.core", "merge").getRawRoot()).invoke(((IFn) RT.var("malli.core", "default-schemas").getRawRoot()).invoke(), RT.readString("{\"PendingReanalysis\" [:map [:status [:= \"pending_reanalysis\"]] [:message :string]] \"ComponentInventory\" [:map [:components [:vector [:map [:name :string] [:changeFrequency nat-int?] [:linesOfCode nat-int?] [:codeHealth [:maybe :double]] [:knowledge [:vector [:map [:author :string] [:sharePct :double] [:active :boolean]]]] [:hotspots nat-int?] [:upliftTargets nat-int?] [:offboardingRisks nat-int?]]]] [:unmatchedFiles [:map {:description \"The files that match no component.\"} [:fileCount nat-int?] [:linesOfCode nat-int?] [:hotspots nat-int?]]] [:totalCount nat-int?] [:nextPageToken {:optional true} :string]] \"CodeHealthReview\" [:map [:path :string] [:codeHealth [:maybe :double]] [:trend [:vector [:map [:date :string] [:codeHealth :double]]]] [:findings [:vector [:map [:category :string] [:description :string] [:function {:optional true} :string] [:line {:optional true} nat-int?]]]]] \"EngineeringOutcomes\" [:map [:baseline :double] [:target :double] [:unplannedWorkPct :double] [:defects [:ref \"OutcomeInterval\"]] [:developmentTime [:ref \"OutcomeInterval\"]] [:productivity [:ref \"OutcomeInterval\"]] [:summary :string]] \"OutcomeInterval\" [:map {:description \"90% interval of the change in percent.\"} [:lowPct :double] [:highPct :double] [:interpretation :string]]}"),
                    RT.map("HotspotRecommendationsResult", RT.vector(k("or"), RT.vector(k("map"), RT.vector(k("recommendations"), RT.vector(k("vector"), RT.var(Q, "hotspot-recommendation-schema").getRawRoot())),
                            RT.vector(k("history"), RT.map(k("optional"), true), RT.var(Q, "hotspot-recommendations-history-schema").getRawRoot())), RT.var(Q, "hotspot-recommendations-status-schema").getRawRoot()))));
            v = RT.var("ixravan.features.remote-mcp.json-schema", "json-schema");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("schema")))), RT.keyword(null, "doc"), "The JSON Schema text of a malli schema, its refs to the registry under $defs."));
            v.bindRoot(new json_schema$json_schema());
        } catch (Throwable e) {
            throw Util.sneakyThrow(e);
        }
    }
}
