/*
 * Defines the Clojure namespace named by nsSymbol and loads it from Java, so that its functions
 * can be called through their Vars. On class initialization, __init0 looks up each Var and builds
 * a metadata map for it. load then switches into the namespace and gives each Var its metadata,
 * then a function object of a miner$ class as its root. __init0 must run first, because load reads
 * every static field that __init0 fills. The static block keeps that order, and it wraps load in a
 * push and a pop of thread bindings.
 */
package dranovel;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class miner__init {
/**
 * The clojure.core in-ns Var. load calls its root with nsSymbol so that the namespace is created
 * if needed and made current before any Var is bound.
 */
public static Var inNsVar;
/**
 * The symbol of the namespace that every Var here is interned in. It has no namespace part of its
 * own.
 */
public static AFn nsSymbol;
/**
 * Compared with nsSymbol in load to decide whether the transaction step runs.
 */
public static AFn coreSymbol;
/**
 * Each Var field is paired with the Meta field that follows it. load attaches that map to the Var
 * with setMeta just before binding the Var's root, so arglists, privacy, docs and source location
 * are readable from the Var at run time.
 */
public static Var renameFunctionsVar;
public static AFn renameFunctionsMeta;
public static Var extendWithRenameVar;
public static AFn extendWithRenameMeta;
public static Var renamesToReplaceVar;
public static AFn renamesToReplaceMeta;
public static Var updateRenameContextVar;
public static AFn updateRenameContextMeta;
public static Var renameReducerVar;
public static AFn renameReducerMeta;
public static Var resolveRenamesVar;
public static AFn resolveRenamesMeta;
public static Var slidingRevisionsWindowVar;
public static AFn slidingRevisionsWindowMeta;
public static Var detectRawChangesAcrossVar;
public static AFn detectRawChangesAcrossMeta;
public static Var detectChangesAcrossVar;
public static AFn detectChangesAcrossMeta;
public static Var limitToConfiguredThresholdVar;
public static AFn limitToConfiguredThresholdMeta;
public static Var limitToWindowVar;
public static AFn limitToWindowMeta;
public static Var memoizedHistoricFileVersionOfVar;
public static AFn memoizedHistoricFileVersionOfMeta;
/**
 * The only Var here without a metadata field: it belongs to another namespace, and load only calls
 * it, never defines it.
 */
public static Var memoScopedVar;
public static Var fileVersionsMetadataVar;
public static AFn fileVersionsMetadataMeta;
public static Var revisionsToMineVar;
public static AFn revisionsToMineMeta;
public static Var versionsNewestFirstVar;
public static AFn versionsNewestFirstMeta;
public static Var detectRawChangesNewestFirstVar;
public static AFn detectRawChangesNewestFirstMeta;
public static Var historyOfVar;
public static AFn historyOfMeta;
public static Var mineEvolutionVar;
public static AFn mineEvolutionMeta;
public static Var evolutionaryMetricsForVar;
public static AFn evolutionaryMetricsForMeta;
static{
	// Fills every static field first, since the call to load below dereferences them and would
	// fail on null Vars otherwise.
	__init0();
	// Binds the current namespace and class loader for this thread, using the loader that loaded
	// this class. The push must be matched by the pop in the finally block.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("dranovel.miner__init").getClassLoader());
	try{
		load();
	}
	finally
		{
		// Runs even when load throws, so the thread's bindings are restored either way. That also
		// undoes the namespace switch that in-ns made inside load, leaving the caller in the
		// namespace it started in.
		Var.popThreadBindings();
		}
}
/**
 * Can be called again after class initialization; each call rebinds every Var root to a new
 * function instance. Any failure is rethrown unchanged by rethrow, not wrapped.
 */
public static void load(){
	// Steps run top to bottom: enter the namespace, run the loading function, possibly run the
	// transaction, then bind the Vars. Anything bound later is still unbound while the earlier
	// steps run.
	try{
		((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
		((IFn)new miner$loading__6814__auto____90278()).invoke();
		// nsSymbol and coreSymbol name different namespaces, so this branch is taken on every load
		// of this class. The function runs inside a LockingTransaction, so any refs it changes are
		// updated atomically, and the transaction may retry it.
		if(!((Symbol)nsSymbol).equals(coreSymbol)){
			// The Callable is run by runInTransaction, which returns its result. That result is
			// discarded here.
			LockingTransaction.runInTransaction((Callable)new miner$fn__90366());
		}
		// Every Var below follows the same two steps, metadata and then root. A new function can
		// only be added by adding both its fields, its __init0 lines and this pair.
		renameFunctionsVar.setMeta((IPersistentMap)renameFunctionsMeta);
		// The root of each Var is a fresh instance of its miner$ class. Callers that deref the Var
		// after load get that instance.
		renameFunctionsVar.bindRoot(new miner$rename_functions());
		extendWithRenameVar.setMeta((IPersistentMap)extendWithRenameMeta);
		extendWithRenameVar.bindRoot(new miner$extend_with_rename());
		renamesToReplaceVar.setMeta((IPersistentMap)renamesToReplaceMeta);
		renamesToReplaceVar.bindRoot(new miner$renames_to_replace());
		updateRenameContextVar.setMeta((IPersistentMap)updateRenameContextMeta);
		updateRenameContextVar.bindRoot(new miner$update_rename_context());
		renameReducerVar.setMeta((IPersistentMap)renameReducerMeta);
		// Its arglist pairs an accumulator with a changeset, as a reduce step would, and the
		// accumulator is a vector of resolved results and the rename context.
		renameReducerVar.bindRoot(new miner$rename_reducer());
		resolveRenamesVar.setMeta((IPersistentMap)resolveRenamesMeta);
		resolveRenamesVar.bindRoot(new miner$resolve_renames());
		slidingRevisionsWindowVar.setMeta((IPersistentMap)slidingRevisionsWindowMeta);
		slidingRevisionsWindowVar.bindRoot(new miner$sliding_revisions_window());
		detectRawChangesAcrossVar.setMeta((IPersistentMap)detectRawChangesAcrossMeta);
		detectRawChangesAcrossVar.bindRoot(new miner$detect_raw_changes_across());
		detectChangesAcrossVar.setMeta((IPersistentMap)detectChangesAcrossMeta);
		detectChangesAcrossVar.bindRoot(new miner$detect_changes_across());
		limitToConfiguredThresholdVar.setMeta((IPersistentMap)limitToConfiguredThresholdMeta);
		limitToConfiguredThresholdVar.bindRoot(new miner$limit_to_configured_threshold());
		limitToWindowVar.setMeta((IPersistentMap)limitToWindowMeta);
		limitToWindowVar.bindRoot(new miner$limit_to_window());
		// This Var must have its root bound before the memo-scoped call below, because that call
		// is handed the Var itself and not the function.
		memoizedHistoricFileVersionOfVar.setMeta((IPersistentMap)memoizedHistoricFileVersionOfMeta);
		// The arglist destructures :rev and :name from the file map. These two keys are the only
		// file fields the function names directly.
		memoizedHistoricFileVersionOfVar.bindRoot(new miner$memoized_historic_file_version_of());
		((IFn)memoScopedVar.getRawRoot()).invoke(memoizedHistoricFileVersionOfVar);
		// Bound after the memo-scoped call, though its arglist also takes git-cmd and repo.
		fileVersionsMetadataVar.setMeta((IPersistentMap)fileVersionsMetadataMeta);
		fileVersionsMetadataVar.bindRoot(new miner$file_versions_metadata());
		revisionsToMineVar.setMeta((IPersistentMap)revisionsToMineMeta);
		revisionsToMineVar.bindRoot(new miner$revisions_to_mine());
		versionsNewestFirstVar.setMeta((IPersistentMap)versionsNewestFirstMeta);
		versionsNewestFirstVar.bindRoot(new miner$versions_newest_first());
		detectRawChangesNewestFirstVar.setMeta((IPersistentMap)detectRawChangesNewestFirstMeta);
		detectRawChangesNewestFirstVar.bindRoot(new miner$detect_raw_changes_newest_first());
		historyOfVar.setMeta((IPersistentMap)historyOfMeta);
		historyOfVar.bindRoot(new miner$history_of());
		mineEvolutionVar.setMeta((IPersistentMap)mineEvolutionMeta);
		// Its arglist destructures :max-mining-time-ms and :clock-nanos-fn from the options map
		// and keeps the whole map as options, so the options can be passed on with these two keys
		// still in them.
		mineEvolutionVar.bindRoot(new miner$mine_evolution());
		evolutionaryMetricsForVar.setMeta((IPersistentMap)evolutionaryMetricsForMeta);
		// The last binding; after it returns, every Var defined here has a root.
		evolutionaryMetricsForVar.bindRoot(new miner$evolutionary_metrics_for());
	}
	catch(Throwable t){
		// A checked exception from any step leaves this method as the same exception object, with
		// its original type and stack trace.
		throw rethrow(t);
	}
}
/**
 * Erasure of T lets any Throwable, checked or not, be thrown without a throws clause on the
 * caller. The RuntimeException return type exists only so callers can write throw rethrow(t); the
 * method never returns normally.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {throw (T)t;}
/**
 * Builds every Var and metadata map before load uses them. RT.var finds or interns each named Var,
 * so calling this twice yields the same Vars again while building new metadata maps.
 */
public static void __init0(){
// Resolved from clojure.core, which must already be loaded for this lookup to find the Var.
inNsVar=(clojure.lang.Var)RT.var("clojure.core","in-ns");
nsSymbol=(AFn)Symbol.intern((String)null,"hotspots-x-ray.miner");
coreSymbol=(AFn)Symbol.intern((String)null,"clojure.core");
// Public (no :private key) with one arity of two arguments, a rename context and a changeset.
renameFunctionsVar=(clojure.lang.Var)RT.var("hotspots-x-ray.miner","rename-functions");
// Each metadata map lists the arglists as a list of argument vectors, one per arity. Here there is
// one: [rename-context changeset]. The :line, :column and :file entries give the source position
// that tools report for the Var.
renameFunctionsMeta=(AFn)RT.map(RT.keyword((String)null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)Symbol.intern((String)null,"rename-context"),Symbol.intern((String)null,"changeset"))})),
						RT.keyword((String)null, "line"),
						Integer.valueOf(10),
						RT.keyword((String)null, "column"),
						Integer.valueOf(1),
						RT.keyword((String)null, "file"),
						"dranovel/miner.clj");
extendWithRenameVar=(clojure.lang.Var)RT.var("hotspots-x-ray.miner","extend-with-rename");
// :private true makes the Var private in Clojure: it is not referred into other namespaces. The
// argument vector destructures :old-name and :new-name from a map such as a rename entry.
extendWithRenameMeta=(AFn)RT.map(RT.keyword((String)null, "private"),
						Boolean.TRUE,
						RT.keyword((String)null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)Symbol.intern((String)null,"rename-context"),RT.map(RT.keyword((String)null, "keys"),Tuple.create((Symbol)Symbol.intern((String)null,"old-name"),Symbol.intern((String)null,"new-name"))))})),
						RT.keyword((String)null, "line"),
						Integer.valueOf(21),
						RT.keyword((String)null, "column"),
						Integer.valueOf(1),
						RT.keyword((String)null, "file"),
						"dranovel/miner.clj");
// The argument vector carries :pre conditions as its own metadata. They require rename-context to
// be a map and candidates to be a set, and each check has its own line and column.
renamesToReplaceVar=(clojure.lang.Var)RT.var("hotspots-x-ray.miner","renames-to-replace");
// Only the metadata shows the :pre vector here. Each precondition form is a list of a predicate
// symbol and an argument symbol.
renamesToReplaceMeta=(AFn)RT.map(RT.keyword((String)null, "private"),
						Boolean.TRUE,
						RT.keyword((String)null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create((Symbol)Symbol.intern((String)null,"rename-context"),Symbol.intern((String)null,"candidates"))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "pre"),
						Tuple.create(((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern((String)null,"map?"),Symbol.intern((String)null,"rename-context")}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"),
						Integer.valueOf(29),
						RT.keyword((String)null, "column"),
						Integer.valueOf(10))),((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern((String)null,"set?"),Symbol.intern((String)null,"candidates")}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"),
						Integer.valueOf(29),
						RT.keyword((String)null, "column"),
						Integer.valueOf(32))))))})),
						RT.keyword((String)null, "doc"),
						"Returns the keys in the rename context that match\n   the candidate replacements.",
						RT.keyword((String)null, "line"),
						Integer.valueOf(25),
						RT.keyword((String)null, "column"),
						Integer.valueOf(1),
						RT.keyword((String)null, "file"),
						"dranovel/miner.clj");
// Public, with one precondition, map? on rename-context. The second argument destructures
// :renames, :rev and :date and binds the whole changeset as _changeset.
updateRenameContextVar=(clojure.lang.Var)RT.var("hotspots-x-ray.miner","update-rename-context");
updateRenameContextMeta=(AFn)RT.map(RT.keyword((String)null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create((Symbol)Symbol.intern((String)null,"rename-context"),RT.map(RT.keyword((String)null, "keys"),Tuple.create((Symbol)Symbol.intern((String)null,"renames"),Symbol.intern((String)null,"rev"),Symbol.intern((String)null,"date")),RT.keyword((String)null, "as"),Symbol.intern((String)null,"_changeset")))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "pre"),
						Tuple.create(((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern((String)null,"map?"),Symbol.intern((String)null,"rename-context")}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"),
						Integer.valueOf(40),
						RT.keyword((String)null, "column"),
						Integer.valueOf(10))))))})),
						RT.keyword((String)null, "doc"),
						"The rename context is a map of old-name => new-name.\n   We traverse the history backwards so as soon as we\n   notice a new rename for one of the entries in the rename-context,\n   we need to update the context with the new replacement.",
						RT.keyword((String)null, "line"),
						Integer.valueOf(34),
						RT.keyword((String)null, "column"),
						Integer.valueOf(1),
						RT.keyword((String)null, "file"),
						"dranovel/miner.clj");
// Private, and its first argument is destructured as a two-element vector, so callers must pass
// the accumulator as a pair.
renameReducerVar=(clojure.lang.Var)RT.var("hotspots-x-ray.miner","rename-reducer");
renameReducerMeta=(AFn)RT.map(RT.keyword((String)null, "private"),
						Boolean.TRUE,
						RT.keyword((String)null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Tuple.create((Symbol)Symbol.intern((String)null,"resolved"),Symbol.intern((String)null,"rename-context")),Symbol.intern((String)null,"changeset"))})),
						RT.keyword((String)null, "line"),
						Integer.valueOf(47),
						RT.keyword((String)null, "column"),
						Integer.valueOf(1),
						RT.keyword((String)null, "file"),
						"dranovel/miner.clj");
// Private and takes a single argument; the name says the changes are keyed or grouped by date.
resolveRenamesVar=(clojure.lang.Var)RT.var("hotspots-x-ray.miner","resolve-renames");
resolveRenamesMeta=(AFn)RT.map(RT.keyword((String)null, "private"),
						Boolean.TRUE,
						RT.keyword((String)null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)Symbol.intern((String)null,"changes-by-date"))})),
						RT.keyword((String)null, "line"),
						Integer.valueOf(52),
						RT.keyword((String)null, "column"),
						Integer.valueOf(1),
						RT.keyword((String)null, "file"),
						"dranovel/miner.clj");
// Private and takes the revisions as its only argument.
slidingRevisionsWindowVar=(clojure.lang.Var)RT.var("hotspots-x-ray.miner","sliding-revisions-window");
slidingRevisionsWindowMeta=(AFn)RT.map(RT.keyword((String)null, "private"),
						Boolean.TRUE,
						RT.keyword((String)null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)Symbol.intern((String)null,"revisions"))})),
						RT.keyword((String)null, "line"),
						Integer.valueOf(61),
						RT.keyword((String)null, "column"),
						Integer.valueOf(1),
						RT.keyword((String)null, "file"),
						"dranovel/miner.clj");
// Shares the arity [config file-name revisions] with detect-changes-across below. Only this one is
// private and documented as leaving renames unresolved.
detectRawChangesAcrossVar=(clojure.lang.Var)RT.var("hotspots-x-ray.miner","detect-raw-changes-across");
detectRawChangesAcrossMeta=(AFn)RT.map(RT.keyword((String)null, "private"),
						Boolean.TRUE,
						RT.keyword((String)null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)Symbol.intern((String)null,"config"),Symbol.intern((String)null,"file-name"),Symbol.intern((String)null,"revisions"))})),
						RT.keyword((String)null, "doc"),
						"Detects all changed functions without resolving renames.\n   The rename contexual information is returned as part of the result.",
						RT.keyword((String)null, "line"),
						Integer.valueOf(65),
						RT.keyword((String)null, "column"),
						Integer.valueOf(1),
						RT.keyword((String)null, "file"),
						"dranovel/miner.clj");
// The public counterpart of detect-raw-changes-across, with the same three arguments.
detectChangesAcrossVar=(clojure.lang.Var)RT.var("hotspots-x-ray.miner","detect-changes-across");
detectChangesAcrossMeta=(AFn)RT.map(RT.keyword((String)null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)Symbol.intern((String)null,"config"),Symbol.intern((String)null,"file-name"),Symbol.intern((String)null,"revisions"))})),
						RT.keyword((String)null, "line"),
						Integer.valueOf(72),
						RT.keyword((String)null, "column"),
						Integer.valueOf(1),
						RT.keyword((String)null, "file"),
						"dranovel/miner.clj");
// Reads only :max-historic-revisions from the first map argument; any other keys in it are ignored
// by the destructuring.
limitToConfiguredThresholdVar=(clojure.lang.Var)RT.var("hotspots-x-ray.miner","limit-to-configured-threshold");
limitToConfiguredThresholdMeta=(AFn)RT.map(RT.keyword((String)null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"),Tuple.create((Symbol)Symbol.intern((String)null,"max-historic-revisions"))),Symbol.intern((String)null,"revs"))})),
						RT.keyword((String)null, "line"),
						Integer.valueOf(79),
						RT.keyword((String)null, "column"),
						Integer.valueOf(1),
						RT.keyword((String)null, "file"),
						"dranovel/miner.clj");
// Public. Its first argument needs at most two keys, :earliest-revision-date and
// :min-historic-revisions, both named in its doc.
limitToWindowVar=(clojure.lang.Var)RT.var("hotspots-x-ray.miner","limit-to-window");
limitToWindowMeta=(AFn)RT.map(RT.keyword((String)null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"),Tuple.create((Symbol)Symbol.intern((String)null,"earliest-revision-date"),Symbol.intern((String)null,"min-historic-revisions"))),Symbol.intern((String)null,"revs"))})),
						RT.keyword((String)null, "doc"),
						"Keeps the revisions from the day `:earliest-revision-date` (yyyy-MM-dd) and later, oldest first, and the latest\n  revision before it, since the first change in the window is the difference to that one.\n  When there are fewer than `:min-historic-revisions`, older revisions are added up to that number.\n  All revisions are kept without an `:earliest-revision-date`.",
						RT.keyword((String)null, "line"),
						Integer.valueOf(85),
						RT.keyword((String)null, "column"),
						Integer.valueOf(1),
						RT.keyword((String)null, "file"),
						"dranovel/miner.clj");
// Private and not documented. Its root is the function passed to memo-scoped in load.
memoizedHistoricFileVersionOfVar=(clojure.lang.Var)RT.var("hotspots-x-ray.miner","memoized-historic-file-version-of");
memoizedHistoricFileVersionOfMeta=(AFn)RT.map(RT.keyword((String)null, "private"),
						Boolean.TRUE,
						RT.keyword((String)null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)Symbol.intern((String)null,"git-cmd"),Symbol.intern((String)null,"repo"),RT.map(RT.keyword((String)null, "keys"),Tuple.create((Symbol)Symbol.intern((String)null,"rev"),Symbol.intern((String)null,"name")),RT.keyword((String)null, "as"),Symbol.intern((String)null,"file")))})),
						RT.keyword((String)null, "line"),
						Integer.valueOf(97),
						RT.keyword((String)null, "column"),
						Integer.valueOf(1),
						RT.keyword((String)null, "file"),
						"dranovel/miner.clj");
// Comes from a namespace other than the one defined here, so that namespace must be loaded before
// load calls this Var's root.
memoScopedVar=(clojure.lang.Var)RT.var("ixravan.cache.core","memo-scoped");
// Private, with five arguments. The last destructures :current-file-version, the key its doc ties
// to the caching.
fileVersionsMetadataVar=(clojure.lang.Var)RT.var("hotspots-x-ray.miner","file-versions-metadata");
fileVersionsMetadataMeta=(AFn)RT.map(RT.keyword((String)null, "private"),
						Boolean.TRUE,
						RT.keyword((String)null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)Symbol.intern((String)null,"git-cmd"),Symbol.intern((String)null,"repo"),Symbol.intern((String)null,"start-date"),Symbol.intern((String)null,"file-name"),RT.map(RT.keyword((String)null, "keys"),Tuple.create((Symbol)Symbol.intern((String)null,"current-file-version"))))})),
						RT.keyword((String)null, "doc"),
						"The history of the file. With `:current-file-version` ({:latest-commit :sha}) it is cached, when the file\n  history cache is on, and the version is what tells that the cached history is still valid.\n  Without it, the history is always read.",
						RT.keyword((String)null, "line"),
						Integer.valueOf(107),
						RT.keyword((String)null, "column"),
						Integer.valueOf(1),
						RT.keyword((String)null, "file"),
						"dranovel/miner.clj");
// Public. It takes the same five arguments, in the same order, as versions-newest-first and
// evolutionary-metrics-for; mine-evolution shares only the first four.
revisionsToMineVar=(clojure.lang.Var)RT.var("hotspots-x-ray.miner","revisions-to-mine");
revisionsToMineMeta=(AFn)RT.map(RT.keyword((String)null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)Symbol.intern((String)null,"repo"),Symbol.intern((String)null,"start-date"),Symbol.intern((String)null,"file-name"),Symbol.intern((String)null,"git-cmd"),Symbol.intern((String)null,"thresholds"))})),
						RT.keyword((String)null, "doc"),
						"The metadata of the revisions of the file that the X-Ray mines, oldest first: those of the history of the file\n  that `limit-to-window` and `limit-to-configured-threshold` keep. `thresholds` are the options of\n  `evolutionary-metrics-for`.",
						RT.keyword((String)null, "line"),
						Integer.valueOf(116),
						RT.keyword((String)null, "column"),
						Integer.valueOf(1),
						RT.keyword((String)null, "file"),
						"dranovel/miner.clj");
// Private twin of revisions-to-mine in arity; its doc says the results hold file content, not just
// metadata.
versionsNewestFirstVar=(clojure.lang.Var)RT.var("hotspots-x-ray.miner","versions-newest-first");
versionsNewestFirstMeta=(AFn)RT.map(RT.keyword((String)null, "private"),
						Boolean.TRUE,
						RT.keyword((String)null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)Symbol.intern((String)null,"repo"),Symbol.intern((String)null,"start-date"),Symbol.intern((String)null,"file-name"),Symbol.intern((String)null,"git-cmd"),Symbol.intern((String)null,"thresholds"))})),
						RT.keyword((String)null, "doc"),
						"The versions of the file to mine, newest first, with the content that `git show` gave.",
						RT.keyword((String)null, "line"),
						Integer.valueOf(125),
						RT.keyword((String)null, "column"),
						Integer.valueOf(1),
						RT.keyword((String)null, "file"),
						"dranovel/miner.clj");
// Private. It takes the versions and an out-of-time? argument, which its doc describes as deciding
// whether detection goes on.
detectRawChangesNewestFirstVar=(clojure.lang.Var)RT.var("hotspots-x-ray.miner","detect-raw-changes-newest-first");
detectRawChangesNewestFirstMeta=(AFn)RT.map(RT.keyword((String)null, "private"),
						Boolean.TRUE,
						RT.keyword((String)null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)Symbol.intern((String)null,"config"),Symbol.intern((String)null,"file-name"),Symbol.intern((String)null,"versions"),Symbol.intern((String)null,"out-of-time?"))})),
						RT.keyword((String)null, "doc"),
						"Detects the changed functions between each version and the one before it, starting with the newest, without\n  resolving renames, as long as `out-of-time?` says there is time. Returns the changesets, newest first, and\n  whether the time ran out before all of them were detected.",
						RT.keyword((String)null, "line"),
						Integer.valueOf(134),
						RT.keyword((String)null, "column"),
						Integer.valueOf(1),
						RT.keyword((String)null, "file"),
						"dranovel/miner.clj");
// Private. It takes the versions, the changesets and a cut-short? flag.
historyOfVar=(clojure.lang.Var)RT.var("hotspots-x-ray.miner","history-of");
historyOfMeta=(AFn)RT.map(RT.keyword((String)null, "private"),
						Boolean.TRUE,
						RT.keyword((String)null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)Symbol.intern((String)null,"versions"),Symbol.intern((String)null,"changesets"),Symbol.intern((String)null,"cut-short?"))})),
						RT.keyword((String)null, "doc"),
						"A summary of the versions that the changesets were detected between: how many there are, and the day of the oldest,\n  which the first change is the difference to. Nil when there are no versions.",
						RT.keyword((String)null, "line"),
						Integer.valueOf(147),
						RT.keyword((String)null, "column"),
						Integer.valueOf(1),
						RT.keyword((String)null, "file"),
						"dranovel/miner.clj");
// Public. The fifth argument is the options map, destructured for the time limit and the clock
// function.
mineEvolutionVar=(clojure.lang.Var)RT.var("hotspots-x-ray.miner","mine-evolution");
mineEvolutionMeta=(AFn)RT.map(RT.keyword((String)null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)Symbol.intern((String)null,"repo"),Symbol.intern((String)null,"start-date"),Symbol.intern((String)null,"file-name"),Symbol.intern((String)null,"git-cmd"),RT.map(RT.keyword((String)null, "keys"),Tuple.create((Symbol)Symbol.intern((String)null,"max-mining-time-ms"),Symbol.intern((String)null,"clock-nanos-fn")),RT.keyword((String)null, "as"),Symbol.intern((String)null,"options")))})),
						RT.keyword((String)null, "doc"),
						"Mines the changes of the functions of the file, from the newest revision towards the oldest. The result is\n  {:changes ... :history ...}, where the changes are as `evolutionary-metrics-for` returns them, oldest first, and\n  the history tells which revisions they were mined from: {:revisions n :since yyyy-MM-dd :cut-short? bool}, or nil\n  when the file has no revisions.\n  With `:max-mining-time-ms` in the options, the mining stops between two revisions when the time is up, and\n  the changes are those of the newest revisions that were mined, with `:cut-short?` set in the history.\n  `:clock-nanos-fn` replaces `System/nanoTime`.",
						RT.keyword((String)null, "line"),
						Integer.valueOf(157),
						RT.keyword((String)null, "column"),
						Integer.valueOf(1),
						RT.keyword((String)null, "file"),
						"dranovel/miner.clj");
// Public, with no doc entry in its metadata. Its arity matches mine-evolution's: four positional
// arguments and an options map.
evolutionaryMetricsForVar=(clojure.lang.Var)RT.var("hotspots-x-ray.miner","evolutionary-metrics-for");
evolutionaryMetricsForMeta=(AFn)RT.map(RT.keyword((String)null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)Symbol.intern((String)null,"repo"),Symbol.intern((String)null,"start-date"),Symbol.intern((String)null,"file-name"),Symbol.intern((String)null,"git-cmd"),Symbol.intern((String)null,"options"))})),
						RT.keyword((String)null, "line"),
						Integer.valueOf(175),
						RT.keyword((String)null, "column"),
						Integer.valueOf(1),
						RT.keyword((String)null, "file"),
						"dranovel/miner.clj");
}
}
