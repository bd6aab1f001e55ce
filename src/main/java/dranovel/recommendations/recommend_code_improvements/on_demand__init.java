/*
 * Sets up a Clojure namespace and twelve function Vars when this class is first initialized. The
 * static initializer calls __init0 to fill every static field with an interned Var or a metadata
 * map. It then binds the current namespace and class loader around a call to load, and pops those
 * bindings afterwards. load makes the namespace current, replaces its metadata and runs its
 * loading function. It then records the namespace as loaded, and for each Var sets its metadata
 * and binds a new function object as its root. The static fields are the only state the two steps
 * share, so __init0 must complete before load reads any of them.
 */
package dranovel.recommendations.recommend_code_improvements;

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
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds the Vars and metadata maps as static fields so that load can reach what __init0 prepared;
 * nothing in the class is instantiated.
 */
public class on_demand__init {
/**
 * The clojure.core in-ns Var, looked up in __init0 and invoked first in load so that the later
 * definitions land in this namespace.
 */
public static Var inNsVar;
/**
 * The namespace name symbol, carrying the doc map as its own metadata; load passes it both to
 * in-ns and to Namespace.find.
 */
public static AFn nsSymbol;
/**
 * A doc map with the same text, which load installs as the whole metadata of the namespace through
 * resetMeta.
 */
public static AFn nsMeta;
/**
 * Compared with nsSymbol so that registering the namespace as loaded is skipped when the name is
 * clojure.core.
 */
public static AFn clojureCoreSymbol;
/**
 * Each Var field is paired with the Meta field after it: __init0 interns the Var and builds its
 * map, and load attaches that map before binding the root.
 */
public static Var hotspotNameForVar;
public static AFn hotspotNameForMeta;
public static Var hotspotsRelativePathForVar;
public static AFn hotspotsRelativePathForMeta;
public static Var historyRelativePathForVar;
public static AFn historyRelativePathForMeta;
public static Var historyPathForVar;
public static AFn historyPathForMeta;
public static Var hotspotsPathForVar;
public static AFn hotspotsPathForMeta;
public static Var hotspotsPersistedVar;
public static AFn hotspotsPersistedMeta;
public static Var persistHotspotsVar;
public static AFn persistHotspotsMeta;
public static Var historyAsPersistedVar;
public static AFn historyAsPersistedMeta;
public static Var persistHistoryVar;
public static AFn persistHistoryMeta;
public static Var readHistoryVar;
public static AFn readHistoryMeta;
public static Var ensureHotspotsVar;
public static AFn ensureHotspotsMeta;
/**
 * Its metadata is the only map here without :private true, so it is the single Var that other
 * namespaces can refer to by name.
 */
public static Var improvementsForVar;
public static AFn improvementsForMeta;
static{
	// This call has to come first, because load dereferences every static field and each one is
	// still null until __init0 assigns it.
	__init0();
	// Pushes thread bindings for the current namespace and for this class's loader, so that the
	// code run by load resolves against them.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("dranovel.recommendations.recommend_code_improvements.on_demand__init").getClassLoader());
	try{
		// Any failure in load escapes the initializer, and the class then fails to initialize.
		load();
	} finally {
		// Pops the bindings pushed above even when load throws, so the calling thread is not left
		// holding them.
		Var.popThreadBindings();
	}
}
/**
 * Any Throwable raised by a step is rethrown unchecked through Util.sneakyThrow, so callers
 * receive the original exception although the method declares no throws clause.
 */
static public void load(){try {

			((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
			((AReference) Namespace.find((Symbol) nsSymbol)).resetMeta((IPersistentMap) nsMeta);

			((IFn) (new on_demand$loading__6814__auto____90867())).invoke();

			// Register the namespace as loaded, unless it is clojure.core itself
			if (!(((Symbol) nsSymbol).equals(clojureCoreSymbol))) {
				// runInTransaction runs the Callable inside an STM transaction and retries it on
				// conflict, so any ref it changes is updated atomically.
				LockingTransaction.runInTransaction((Callable) (new on_demand$fn__90984()));
			}
			// Reused for all twelve Vars. In every group the metadata is set before bindRoot, so
			// each Var already carries its arglists, :private flag and any doc when it receives a
			// value.
			Var v;

			v = hotspotNameForVar;
			v.setMeta((IPersistentMap) hotspotNameForMeta);
			// bindRoot sets the root value seen by every thread that has no binding of its own;
			// here that value is a freshly created function object.
			v.bindRoot(new on_demand$hotspot_name_for());

			v = hotspotsRelativePathForVar;
			v.setMeta((IPersistentMap) hotspotsRelativePathForMeta);
			v.bindRoot(new on_demand$hotspots_relative_path_for());

			v = historyRelativePathForVar;
			v.setMeta((IPersistentMap) historyRelativePathForMeta);
			v.bindRoot(new on_demand$history_relative_path_for());

			v = historyPathForVar;
			v.setMeta((IPersistentMap) historyPathForMeta);
			v.bindRoot(new on_demand$history_path_for());

			v = hotspotsPathForVar;
			v.setMeta((IPersistentMap) hotspotsPathForMeta);
			v.bindRoot(new on_demand$hotspots_path_for());

			v = hotspotsPersistedVar;
			v.setMeta((IPersistentMap) hotspotsPersistedMeta);
			v.bindRoot(new on_demand$hotspots_persisted_QMARK_());

			v = persistHotspotsVar;
			v.setMeta((IPersistentMap) persistHotspotsMeta);
			// The same three-step pattern repeats for each Var in turn; the order of the groups
			// follows the order of the fields.
			v.bindRoot(new on_demand$persist_hotspots_BANG_());

			v = historyAsPersistedVar;
			v.setMeta((IPersistentMap) historyAsPersistedMeta);
			v.bindRoot(new on_demand$history_as_persisted());

			v = persistHistoryVar;
			v.setMeta((IPersistentMap) persistHistoryMeta);
			v.bindRoot(new on_demand$persist_history_BANG_());

			v = readHistoryVar;
			v.setMeta((IPersistentMap) readHistoryMeta);
			v.bindRoot(new on_demand$read_history());

			v = ensureHotspotsVar;
			v.setMeta((IPersistentMap) ensureHotspotsMeta);
			v.bindRoot(new on_demand$ensure_hotspots_BANG_());

			v = improvementsForVar;
			v.setMeta((IPersistentMap) improvementsForMeta);
			// The last binding. After it returns, every Var interned in __init0 has a root, and
			// the namespace is complete.
			v.bindRoot(new on_demand$improvements_for());
		} catch (Throwable e) { throw Util.sneakyThrow(e); }}
/**
 * Builds data only. RT.var interns each Var in the named namespace, creating that namespace if it
 * is absent, and the metadata maps are built with RT.map; no function object is created here.
 */
static public void __init0(){
	inNsVar = (Var) RT.var("clojure.core", "in-ns");
	// The symbol's metadata and nsMeta are two separate maps that hold the same doc string.
	nsSymbol = (AFn)((IObj) Symbol.intern(null, "hotspots-x-ray.recommendations.recommend-code-improvements.on-demand")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Runs hotspot-only X-Ray on demand for a single file, persists `Hotspots.csv`\n  in the standard analysis-results layout, and delegates recommendation assembly\n  to the persisted-input recommender."));
	nsMeta = (AFn)RT.map(RT.keyword(null, "doc"), "Runs hotspot-only X-Ray on demand for a single file, persists `Hotspots.csv`\n  in the standard analysis-results layout, and delegates recommendation assembly\n  to the persisted-input recommender.");
	clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
	hotspotNameForVar = (Var) RT.var("hotspots-x-ray.recommendations.recommend-code-improvements.on-demand", "hotspot-name-for");
	// Marks the Var private and records a single argument destructured by :keys into repo and
	// file-name; :line, :column and :file give its source location.
	hotspotNameForMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(
Symbol.intern(null, "repo"), 
Symbol.intern(null, "file-name")
)))})), RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dranovel/recommendations/recommend_code_improvements/on_demand.clj");
	hotspotsRelativePathForVar = (Var) RT.var("hotspots-x-ray.recommendations.recommend-code-improvements.on-demand", "hotspots-relative-path-for");
	// A private Var with one positional argument, hotspot-name; the next map follows the same
	// shape.
	hotspotsRelativePathForMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
Tuple.create(Symbol.intern(null, "hotspot-name"))})), RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dranovel/recommendations/recommend_code_improvements/on_demand.clj");
	historyRelativePathForVar = (Var) RT.var("hotspots-x-ray.recommendations.recommend-code-improvements.on-demand", "history-relative-path-for");
	historyRelativePathForMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
Tuple.create(Symbol.intern(null, "hotspot-name"))})), RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dranovel/recommendations/recommend_code_improvements/on_demand.clj");
	historyPathForVar = (Var) RT.var("hotspots-x-ray.recommendations.recommend-code-improvements.on-demand", "history-path-for");
	// This arglist and the next three each take two positional arguments, analysis-path followed
	// by hotspot-name.
	historyPathForMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
Tuple.create(Symbol.intern(null, "analysis-path"), Symbol.intern(null, "hotspot-name"))})), RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dranovel/recommendations/recommend_code_improvements/on_demand.clj");
	hotspotsPathForVar = (Var) RT.var("hotspots-x-ray.recommendations.recommend-code-improvements.on-demand", "hotspots-path-for");
	hotspotsPathForMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
Tuple.create(Symbol.intern(null, "analysis-path"), Symbol.intern(null, "hotspot-name"))})), RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dranovel/recommendations/recommend_code_improvements/on_demand.clj");
	hotspotsPersistedVar = (Var) RT.var("hotspots-x-ray.recommendations.recommend-code-improvements.on-demand", "hotspots-persisted?");
	hotspotsPersistedMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
Tuple.create(Symbol.intern(null, "analysis-path"), Symbol.intern(null, "hotspot-name"))})), RT.keyword(null, "line"), 35, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dranovel/recommendations/recommend_code_improvements/on_demand.clj");
	persistHotspotsVar = (Var) RT.var("hotspots-x-ray.recommendations.recommend-code-improvements.on-demand", "persist-hotspots!");
	// Takes three positional arguments: analysis-path, hotspot-name and the hotspots value.
	persistHotspotsMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
Tuple.create(Symbol.intern(null, "analysis-path"), Symbol.intern(null, "hotspot-name"), Symbol.intern(null, "hotspots"))})), RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dranovel/recommendations/recommend_code_improvements/on_demand.clj");
	historyAsPersistedVar = (Var) RT.var("hotspots-x-ray.recommendations.recommend-code-improvements.on-demand", "history-as-persisted");
	// The one argument is a map destructured into revisions, since and cut-short?. This map and
	// the next two are the only ones that carry a :doc entry.
	historyAsPersistedMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(
Symbol.intern(null, "revisions"), 
Symbol.intern(null, "since"), 
Symbol.intern(null, "cut-short?")
)))})), RT.keyword(null, "doc"), "The history for `History.json`: `:cut-short` is only there when the mining of the revisions stopped at the\n  time limit.", RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dranovel/recommendations/recommend_code_improvements/on_demand.clj");
	persistHistoryVar = (Var) RT.var("hotspots-x-ray.recommendations.recommend-code-improvements.on-demand", "persist-history!");
	// Takes analysis-path, hotspot-name and history, the same order used by persist-hotspots!,
	// with history in place of hotspots.
	persistHistoryMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
Tuple.create(Symbol.intern(null, "analysis-path"), Symbol.intern(null, "hotspot-name"), Symbol.intern(null, "history"))})), RT.keyword(null, "doc"), "The history that the hotspots were mined from, next to them, so that it can tell what the recommendations\n  are based on. A file that has no history leaves none.", RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dranovel/recommendations/recommend_code_improvements/on_demand.clj");
	readHistoryVar = (Var) RT.var("hotspots-x-ray.recommendations.recommend-code-improvements.on-demand", "read-history");
	readHistoryMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
Tuple.create(Symbol.intern(null, "analysis-path"), Symbol.intern(null, "hotspot-name"))})), RT.keyword(null, "doc"), "The persisted history that the hotspots of the file were mined from, or nil when there is none.", RT.keyword(null, "line"), 62, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dranovel/recommendations/recommend_code_improvements/on_demand.clj");
	ensureHotspotsVar = (Var) RT.var("hotspots-x-ray.recommendations.recommend-code-improvements.on-demand", "ensure-hotspots!");
	// Four arguments. The first is a map from which analysis-path and cache-storage are
	// destructured, with :as binding the whole map to _context; xray-context, xray-options and
	// hotspot-name follow.
	ensureHotspotsMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(
Symbol.intern(null, "analysis-path"), 
Symbol.intern(null, "cache-storage")
), RT.keyword(null, "as"), Symbol.intern(null, "_context")), 
Symbol.intern(null, "xray-context"), 
Symbol.intern(null, "xray-options"), 
Symbol.intern(null, "hotspot-name")
)})), RT.keyword(null, "line"), 67, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dranovel/recommendations/recommend_code_improvements/on_demand.clj");
	improvementsForVar = (Var) RT.var("hotspots-x-ray.recommendations.recommend-code-improvements.on-demand", "improvements-for");
	// Has neither :private nor :doc, and takes three positional arguments: context, xray-context
	// and xray-options.
	improvementsForMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "xray-context"), Symbol.intern(null, "xray-options"))})), RT.keyword(null, "line"), 80, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dranovel/recommendations/recommend_code_improvements/on_demand.clj");
}
}
