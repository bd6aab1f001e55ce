/*
 * Loads the Clojure namespace ixravan.public-results.unit-quality, whose docstring describes per
 * team and per component quality results, each unit ranked against others of its kind. The static
 * block calls __init0 to build the namespace symbol, the Vars, their metadata and two constant
 * values. It then calls load, which enters the namespace, resets its metadata and binds fifteen
 * Vars in a fixed order. Two Vars get plain data rather than functions: a vector of the ranked
 * metric keywords and a map from unit kind to plural key. Every Var except build,
 * read-unit-quality and unit-names is marked :private. Loading failures propagate unchanged.
 */
package ixravan.public_results;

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

public class unit_quality__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    /**
     * Carries the same :doc as the metadata on nsSymbol. load applies it to the Namespace object
     * itself with resetMeta, so the namespace, not only the symbol, reports the docstring.
     */
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Var rankedMetricsVar;
    public static AFn rankedMetricsMeta;
    /**
     * Root value of ranked-metrics: a two-element vector of :averageCodeHealth and
     * :hotspotCodeHealth, bound as data rather than wrapped in a function.
     */
    public static AFn rankedMetricsValue;


    public static Var medianVar;
    public static AFn medianMeta;


    public static Var metricValueVar;
    public static AFn metricValueMeta;


    public static Var metricPeersVar;
    public static AFn metricPeersMeta;


    public static Var peersForVar;
    public static AFn peersForMeta;


    public static Var withPeersVar;
    public static AFn withPeersMeta;


    public static Var teamOfVar;
    public static AFn teamOfMeta;


    public static Var languagesOfVar;
    public static AFn languagesOfMeta;


    public static Var codeAsOfOfVar;
    public static AFn codeAsOfOfMeta;


    public static Var unitEntryVar;
    public static AFn unitEntryMeta;


    public static Var unitsVar;
    public static AFn unitsMeta;


    public static Var buildVar;
    public static AFn buildMeta;


    public static Var readUnitQualityVar;
    public static AFn readUnitQualityMeta;


    public static Var unitsKeyVar;
    public static AFn unitsKeyMeta;

    /**
     * Root value of units-key: a map taking :team to :teams and :component to :components.
     */
    public static AFn unitKindNames;


    public static Var unitNamesVar;
    public static AFn unitNamesMeta;





    /**
     * Enters the namespace, replaces its metadata, runs the loading helper and the transaction,
     * then attaches metadata and binds roots Var by Var. An exception midway leaves the later Vars
     * without their metadata and roots.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((AReference) Namespace.find((Symbol) nsSymbol)).resetMeta((IPersistentMap) nsMeta);
            // Runs after resetMeta, so the helper already sees the namespace with its docstring
            // attached.
            new unit_quality$loading__6814__auto____96358().invoke();
            if (!(((Symbol) nsSymbol).equals(clojureCoreSymbol))) {
                // Runs unit_quality$fn__96360 in a LockingTransaction. The namespace symbol here
                // differs from clojure.core, so this guard always passes.
                LockingTransaction.runInTransaction((Callable) new unit_quality$fn__96360());
            }
            Var rankedMetrics = unit_quality__init.rankedMetricsVar;
            rankedMetrics.setMeta((IPersistentMap) rankedMetricsMeta);
            // Binds the vector itself, so a caller reading ranked-metrics gets the two keywords in
            // the order :averageCodeHealth then :hotspotCodeHealth.
            rankedMetrics.bindRoot(rankedMetricsValue);
            Var median = unit_quality__init.medianVar;
            median.setMeta((IPersistentMap) medianMeta);
            // From here on, each Var except units-key gets a new function object as its root, with
            // setMeta always before bindRoot.
            median.bindRoot(new unit_quality$median());
            Var metricValue = unit_quality__init.metricValueVar;
            metricValue.setMeta((IPersistentMap) metricValueMeta);
            metricValue.bindRoot(new unit_quality$metric_value());
            Var metricPeers = unit_quality__init.metricPeersVar;
            metricPeers.setMeta((IPersistentMap) metricPeersMeta);
            metricPeers.bindRoot(new unit_quality$metric_peers());
            Var peersFor = unit_quality__init.peersForVar;
            peersFor.setMeta((IPersistentMap) peersForMeta);
            peersFor.bindRoot(new unit_quality$peers_for());
            Var withPeers = unit_quality__init.withPeersVar;
            withPeers.setMeta((IPersistentMap) withPeersMeta);
            withPeers.bindRoot(new unit_quality$with_peers());
            Var teamOf = unit_quality__init.teamOfVar;
            teamOf.setMeta((IPersistentMap) teamOfMeta);
            teamOf.bindRoot(new unit_quality$team_of());
            Var languagesOf = unit_quality__init.languagesOfVar;
            languagesOf.setMeta((IPersistentMap) languagesOfMeta);
            languagesOf.bindRoot(new unit_quality$languages_of());
            Var codeAsOfOf = unit_quality__init.codeAsOfOfVar;
            codeAsOfOf.setMeta((IPersistentMap) codeAsOfOfMeta);
            codeAsOfOf.bindRoot(new unit_quality$code_as_of_of());
            Var unitEntry = unit_quality__init.unitEntryVar;
            unitEntry.setMeta((IPersistentMap) unitEntryMeta);
            unitEntry.bindRoot(new unit_quality$unit_entry());
            Var units = unit_quality__init.unitsVar;
            units.setMeta((IPersistentMap) unitsMeta);
            // units takes summary-entries, name-key and files-of-unit, the last two matching the
            // final two parameters of unit-entry.
            units.bindRoot(new unit_quality$units());
            Var build = unit_quality__init.buildVar;
            build.setMeta((IPersistentMap) buildMeta);
            build.bindRoot(new unit_quality$build());
            Var readUnitQuality = unit_quality__init.readUnitQualityVar;
            readUnitQuality.setMeta((IPersistentMap) readUnitQualityMeta);
            readUnitQuality.bindRoot(new unit_quality$read_unit_quality());
            Var unitsKey = unit_quality__init.unitsKeyVar;
            unitsKey.setMeta((IPersistentMap) unitsKeyMeta);
            // Binds the map itself. Looking up :team yields :teams and :component yields
            // :components. Any other key has no entry in this two-entry map.
            unitsKey.bindRoot(unitKindNames);
            Var unitNames = unit_quality__init.unitNamesVar;
            unitNames.setMeta((IPersistentMap) unitNamesMeta);
            unitNames.bindRoot(new unit_quality$unit_names());
        } catch (Throwable thrown) {
            // Passes any throwable through rethrow$ unchanged, so load declares no checked
            // exceptions.
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds every value that load needs: the namespace symbol and its metadata, the clojure.core
     * symbol, the Vars interned with RT.var, their metadata maps, and the two constant roots.
     */
    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // Attaches the namespace :doc to the symbol with withMeta, which returns a new symbol. The
        // in-ns call in load therefore receives a symbol that carries the docstring.
        nsSymbol = (AFn) ((IObj) Symbol.intern(null, "ixravan.public-results.unit-quality")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Builds the per team and per component quality results, each unit ranked\n   against the other units of its kind in the project. Packaged at analysis\n   time so the REST API serves one unit by reading a single file."));
        nsMeta = (AFn) RT.map(RT.keyword(null, "doc"), "Builds the per team and per component quality results, each unit ranked\n   against the other units of its kind in the project. Packaged at analysis\n   time so the REST API serves one unit by reading a single file.");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        rankedMetricsVar = (Var) RT.var("ixravan.public-results.unit-quality", "ranked-metrics");
        rankedMetricsMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/unit_quality.clj");
        // Tuple.create builds a persistent vector of the two metric keywords, in the order load
        // binds them into ranked-metrics.
        rankedMetricsValue = (AFn) Tuple.create(RT.keyword(null, "averageCodeHealth"), RT.keyword(null, "hotspotCodeHealth"));
        medianVar = (Var) RT.var("ixravan.public-results.unit-quality", "median");
        // median takes one argument, `values`, and is private.
        medianMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "values"))})), RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/unit_quality.clj");
        metricValueVar = (Var) RT.var("ixravan.public-results.unit-quality", "metric-value");
        metricValueMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "entry"), Symbol.intern(null, "metric"))})), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/unit_quality.clj");
        metricPeersVar = (Var) RT.var("ixravan.public-results.unit-quality", "metric-peers");
        // metric-peers takes `values` and `value`. Its :doc describes a competition rank where 1
        // is the highest score and ties share a rank.
        metricPeersMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "values"), Symbol.intern(null, "value"))})), RT.keyword(null, "doc"), "Competition rank (1 = highest score, ties share a rank) of `value` among `values`.", RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/unit_quality.clj");
        peersForVar = (Var) RT.var("ixravan.public-results.unit-quality", "peers-for");
        // peers-for takes `values-by-metric` and one `entry`. with-peers below takes a whole
        // `entries` collection.
        peersForMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "values-by-metric"), Symbol.intern(null, "entry"))})), RT.keyword(null, "line"), 35, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/unit_quality.clj");
        withPeersVar = (Var) RT.var("ixravan.public-results.unit-quality", "with-peers");
        withPeersMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "entries"))})), RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/unit_quality.clj");
        teamOfVar = (Var) RT.var("ixravan.public-results.unit-quality", "team-of");
        teamOfMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "file"))})), RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/unit_quality.clj");
        languagesOfVar = (Var) RT.var("ixravan.public-results.unit-quality", "languages-of");
        // languages-of takes `files`. Its :doc says footprint per language comes biggest first and
        // files of unknown language are left out.
        languagesOfMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "files"))})), RT.keyword(null, "doc"), "The footprint per language of the `files`, biggest first. Files whose language is unknown are left out.", RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/unit_quality.clj");
        codeAsOfOfVar = (Var) RT.var("ixravan.public-results.unit-quality", "code-as-of-of");
        // code-as-of-of takes `files`. Its :doc says it returns the newest change date, or nil
        // when no file gives a last-modified time.
        codeAsOfOfMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "files"))})), RT.keyword(null, "doc"), "The date of the newest change to the `files`, nil when none of them tells when it was last modified.", RT.keyword(null, "line"), 67, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/unit_quality.clj");
        unitEntryVar = (Var) RT.var("ixravan.public-results.unit-quality", "unit-entry");
        // unit-entry takes name-key, files-of-unit and a single summary-entry, in that order.
        unitEntryMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "name-key"), Symbol.intern(null, "files-of-unit"), Symbol.intern(null, "summary-entry"))})), RT.keyword(null, "line"), 75, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/unit_quality.clj");
        unitsVar = (Var) RT.var("ixravan.public-results.unit-quality", "units");
        unitsMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "summary-entries"), Symbol.intern(null, "name-key"), Symbol.intern(null, "files-of-unit"))})), RT.keyword(null, "line"), 86, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/unit_quality.clj");
        buildVar = (Var) RT.var("ixravan.public-results.unit-quality", "build");
        // build takes summary and inventory. Its :doc says inventory may be nil when the analysis
        // has no file inventory, and the result is nil when there is no summary.
        buildMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "summary"), Symbol.intern(null, "inventory"))})), RT.keyword(null, "doc"), "Builds the unit quality results from the packaged code health `summary` and\n   `inventory` (the public file inventory, or nil when the analysis has none).\n   Returns nil without a summary.", RT.keyword(null, "line"), 92, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/unit_quality.clj");
        readUnitQualityVar = (Var) RT.var("ixravan.public-results.unit-quality", "read-unit-quality");
        // read-unit-quality takes one map and destructures only :analysis-path-fn from it. Its
        // :doc describes reading the packaged results from disk when present.
        readUnitQualityMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "analysis-path-fn"))))})), RT.keyword(null, "doc"), "Reads the packaged team and component quality results from disk, if present.", RT.keyword(null, "line"), 105, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/unit_quality.clj");
        unitsKeyVar = (Var) RT.var("ixravan.public-results.unit-quality", "units-key");
        unitsKeyMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 110, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/unit_quality.clj");
        // RT.map takes alternating keys and values, so this map has exactly two entries.
        unitKindNames = (AFn) RT.map(RT.keyword(null, "team"), RT.keyword(null, "teams"), RT.keyword(null, "component"), RT.keyword(null, "components"));
        unitNamesVar = (Var) RT.var("ixravan.public-results.unit-quality", "unit-names");
        // unit-names takes context and unit-type, :team or :component. Its :doc says names come
        // back sorted without the placeholder for unmatched files, or nil when no unit quality
        // results were packaged.
        unitNamesMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "unit-type"))})), RT.keyword(null, "doc"), "Sorted names of the packaged `unit-type` (:team or :component) units, without the placeholder of\n  the files that match no component. nil when the analysis packaged no unit quality results.", RT.keyword(null, "line"), 113, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/unit_quality.clj");
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is unchecked and the throwable passes through
        // unchanged. The RuntimeException return type only lets callers write `throw
        // rethrow$(...)`.
        throw (T) thrown;
    }


    static {
        // Fills the fields before load reads them. Reversing the two calls would make load
        // dereference null Vars.
        __init0();
        // Pushes thread bindings, including this class's loader, so that load runs with the
        // expected namespace and class loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.public_results.unit_quality__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the pushed bindings in finally, so they are removed even when load throws.
            Var.popThreadBindings();
        }
    }
}
