/*
 * Defines the Clojure namespace ixravan.analysis.progress-logging when this class is initialized.
 * __init0 first fills the static fields with resolved Vars, keywords, default numbers and metadata
 * maps. The static block then pushes namespace and loader bindings, calls load, and pops the
 * bindings afterwards. load switches to the namespace, replaces its metadata with the doc map, and
 * runs the loading function plus, outside clojure.core, a transaction step. It then binds eight
 * Vars in order, the defaults map followed by seven functions, setting each Var's metadata just
 * before its root.
 */
package ixravan.analysis;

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
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class progress_logging__init {
public static Var inNsVar;
public static AFn nsSymbol;
/**
 * Holds the same doc text that nsSymbol carries; load installs it as the namespace object's own
 * metadata.
 */
public static AFn nsMeta;
public static AFn clojureCoreSymbol;
public static Var defaultsVar;
public static AFn defaultsMeta;
/**
 * Keywords are interned, so this is the same instance as the :label key that load puts into the
 * defaults map.
 */
public static Keyword labelKeyword;
public static Keyword intervalMsKeyword;
/**
 * Equals the :interval-ms default in the map bound in load: 30000 ms, which is one progress
 * message every 30 seconds.
 */
public static Object defaultIntervalMs;
public static Keyword maxShownKeyword;
/**
 * Equals the :max-shown default: five running items named per message.
 */
public static Object defaultMaxShown;
public static Keyword itemNameKeyword;
/**
 * Resolved to clojure.core/str, whose root becomes the default :item-name.
 */
public static Var strVar;
public static Keyword logFnKeyword;
public static Var makeTrackerVar;
public static AFn makeTrackerMeta;
public static Var trackVar;
public static AFn trackMeta;
public static Var runningDescriptionVar;
public static AFn runningDescriptionMeta;
public static Var progressMessageVar;
public static AFn progressMessageMeta;
public static Var daemonThreadFactoryVar;
public static AFn daemonThreadFactoryMeta;
public static Var startWatchdogVar;
public static AFn startWatchdogMeta;
public static Var mapWithProgressVar;
public static AFn mapWithProgressMeta;
static{
	// load and the namespace setup read the fields filled here, so this call must run first.
	__init0();
	// Loads the namespace with this class's loader bound as the context loader.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.analysis.progress_logging__init").getClassLoader());
	try{
		load();
	}
	finally{
		// Runs even when load throws, so the bindings pushed above do not outlive class
		// initialization on this thread.
		Var.popThreadBindings();
	}
}
public static void load()
 {
try{
          	((IFn) inNsVar.getRawRoot()).invoke(nsSymbol );
                     // Namespace.find returns the namespace that in-ns just created or selected.
                     // The cast holds because Clojure namespaces extend AReference, and resetMeta
                     // replaces the whole metadata map rather than merging into it.
                     AReference namespace = (AReference) Namespace.find((Symbol) nsSymbol);
                              ((AReference)namespace).resetMeta((IPersistentMap) nsMeta);
          (new progress_logging$loading__6814__auto____90237()).invoke();
          // The transaction step runs only when the namespace being defined is not clojure.core
          // itself.
          if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
              LockingTransaction.runInTransaction(new progress_logging$fn__90239());
          }
          defaultsVar.setMeta( (IPersistentMap)defaultsMeta);
                        // mapUniqueKeys skips the duplicate-key check, so the five keys here must
                        // stay distinct. :item-name captures str's root as it is at load time, so
                        // an item is named by its string form; a java.io.File, for example, is
                        // named by its path. :log-fn is one function object created here and
                        // shared by every caller that uses the defaults.
                        defaultsVar.bindRoot( RT.mapUniqueKeys(RT.keyword(null, "label"), "Progress", RT.keyword(null, "interval-ms"), Long.valueOf(30000), RT.keyword(null, "max-shown"), Long.valueOf(5), RT.keyword(null, "item-name"), RT.var("clojure.core", "str").getRawRoot(), RT.keyword(null, "log-fn"), new progress_logging$fn__90241()));
          makeTrackerVar.setMeta( (IPersistentMap)makeTrackerMeta);
                        // Like defaults, each function Var below receives its metadata immediately
                        // before its root.
                        makeTrackerVar.bindRoot( new progress_logging$make_tracker());
          trackVar.setMeta( (IPersistentMap)trackMeta);
                        trackVar.bindRoot( new progress_logging$track());
          runningDescriptionVar.setMeta( (IPersistentMap)runningDescriptionMeta);
                        runningDescriptionVar.bindRoot( new progress_logging$running_description());
          progressMessageVar.setMeta( (IPersistentMap)progressMessageMeta);
                        progressMessageVar.bindRoot( new progress_logging$progress_message());
          daemonThreadFactoryVar.setMeta( (IPersistentMap)daemonThreadFactoryMeta);
                        daemonThreadFactoryVar.bindRoot( new progress_logging$daemon_thread_factory());
          startWatchdogVar.setMeta( (IPersistentMap)startWatchdogMeta);
                        // The Var is named start-watchdog!, while its function class spells the
                        // bang as _BANG_.
                        startWatchdogVar.bindRoot( new progress_logging$start_watchdog_BANG_());
          mapWithProgressVar.setMeta( (IPersistentMap)mapWithProgressMeta);
                        mapWithProgressVar.bindRoot( new progress_logging$map_with_progress());
				}
	catch(Throwable e){
		// sneakyThrow rethrows any Throwable unchanged, checked ones included; from this static
		// initializer, a non-Error reaches the class's first user wrapped in
		// ExceptionInInitializerError.
		throw Util.sneakyThrow(e);
	}
}

public static void __init0() {
          	inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
          	// The namespace symbol itself carries the doc as metadata, and load separately resets
          	// the namespace object's metadata from nsMeta.
          	nsSymbol = ((AFn)((IObj)(Symbol.intern(null, "ixravan.analysis.progress-logging"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Progress logging for mapping a function over many items, typically files, when each item can take a long time.\n\n  A watchdog thread logs at a fixed interval how many items are done and which ones are still running, and for how long.\n  Logging on every Nth finished item says nothing while a few huge items are running, which is when it is needed.\n\n  See `map-with-progress`. The pieces it is built from are public, so loops that are not a plain map can use them:\n  `make-tracker`, `track`, `progress-message` and `start-watchdog!`.")));
          	nsMeta = ((AFn)(RT.map(RT.keyword(null, "doc"), "Progress logging for mapping a function over many items, typically files, when each item can take a long time.\n\n  A watchdog thread logs at a fixed interval how many items are done and which ones are still running, and for how long.\n  Logging on every Nth finished item says nothing while a few huge items are running, which is when it is needed.\n\n  See `map-with-progress`. The pieces it is built from are public, so loops that are not a plain map can use them:\n  `make-tracker`, `track`, `progress-message` and `start-watchdog!`." )));
          	clojureCoreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
          	defaultsVar = ((Var)(RT.var("ixravan.analysis.progress-logging", "defaults")));
          	// Marks defaults private; unlike the function Vars, it has no arglists or doc.
          	defaultsMeta = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(13), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/progress_logging.clj" )));
          	labelKeyword = ((Keyword)(RT.keyword(null, "label")));
          	intervalMsKeyword = ((Keyword)(RT.keyword(null, "interval-ms")));
          	defaultIntervalMs = Long.valueOf(30000);
          	maxShownKeyword = ((Keyword)(RT.keyword(null, "max-shown")));
          	defaultMaxShown = Long.valueOf(5);
          	itemNameKeyword = ((Keyword)(RT.keyword(null, "item-name")));
          	strVar = ((Var)(RT.var("clojure.core", "str")));
          	logFnKeyword = ((Keyword)(RT.keyword(null, "log-fn")));
          	makeTrackerVar = ((Var)(RT.var("ixravan.analysis.progress-logging", "make-tracker")));
          	// The arglist is one empty vector, so make-tracker takes no arguments.
          	makeTrackerMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList( new Object[]{ Tuple.create() } )), RT.keyword(null, "doc"), "The state of a run: the number of items done, and the items running with their start time in nanoseconds." , RT.keyword(null, "line"), Integer.valueOf(20), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/progress_logging.clj" )));
          	trackVar = ((Var)(RT.var("ixravan.analysis.progress-logging", "track")));
          	// A single three-argument form: tracker, then item-name, then f.
          	trackMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList( new Object[]{ Tuple.create( Symbol.intern(null, "tracker" ), Symbol.intern(null, "item-name" ), Symbol.intern(null, "f" ) ) } )), RT.keyword(null, "doc"), "Wraps `f`, which handles one item, so that `tracker` knows which items are running and how many are done.\n  An item that throws counts as done. Safe to call in parallel." , RT.keyword(null, "line"), Integer.valueOf(25), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/progress_logging.clj" )));
          	runningDescriptionVar = ((Var)(RT.var("ixravan.analysis.progress-logging", "running-description")));
          	// Private. It takes now-nanos and a map from which only :name and :start are
          	// destructured.
          	runningDescriptionMeta = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList( new Object[]{ Tuple.create( Symbol.intern(null, "now-nanos" ), RT.map(RT.keyword(null, "keys"), Tuple.create( Symbol.intern(null, "name" ), Symbol.intern(null, "start" ))) ) } )), RT.keyword(null, "line"), Integer.valueOf(37), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/progress_logging.clj" )));
          	progressMessageVar = ((Var)(RT.var("ixravan.analysis.progress-logging", "progress-message")));
          	// Takes four positional arguments: an opts map destructured for :label and :max-shown,
          	// a state map destructured for :done and :running, then total and now-nanos.
          	progressMessageMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList( new Object[]{ Tuple.create( RT.map(RT.keyword(null, "keys"), Tuple.create( Symbol.intern(null, "label" ), Symbol.intern(null, "max-shown" ))), RT.map(RT.keyword(null, "keys"), Tuple.create( Symbol.intern(null, "done" ), Symbol.intern(null, "running" ))), Symbol.intern(null, "total" ), Symbol.intern(null, "now-nanos" ) ) } )), RT.keyword(null, "doc"), "The log message for a `state` of a tracker: for example\n  `Label: 3 / 11 done, 8 running: a.js (212 s), b.js (210 s), and 6 more`, with the longest running items first.\n  `opts` are :label and :max-shown, see `map-with-progress`." , RT.keyword(null, "line"), Integer.valueOf(41), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/progress_logging.clj" )));
          	daemonThreadFactoryVar = ((Var)(RT.var("ixravan.analysis.progress-logging", "daemon-thread-factory")));
          	// Private; its only argument is the thread name.
          	daemonThreadFactoryMeta = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList( new Object[]{ Tuple.create( Symbol.intern(null, "thread-name" ) ) } )), RT.keyword(null, "line"), Integer.valueOf(55), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/progress_logging.clj" )));
          	startWatchdogVar = ((Var)(RT.var("ixravan.analysis.progress-logging", "start-watchdog!")));
          	// Takes tracker, then an opts map whose :label, :interval-ms and :log-fn are
          	// destructured while the whole map stays bound as opts, then total.
          	startWatchdogMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList( new Object[]{ Tuple.create( Symbol.intern(null, "tracker" ), RT.map(RT.keyword(null, "keys"), Tuple.create( Symbol.intern(null, "label" ), Symbol.intern(null, "interval-ms" ), Symbol.intern(null, "log-fn" )), RT.keyword(null, "as"), Symbol.intern(null, "opts" )), Symbol.intern(null, "total" ) ) } )), RT.keyword(null, "doc"), "Logs the progress of `tracker` every :interval-ms, from a daemon thread, and returns a function that stops it.\n  `opts` are those of `map-with-progress`." , RT.keyword(null, "line"), Integer.valueOf(62), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/progress_logging.clj" )));
          	mapWithProgressVar = ((Var)(RT.var("ixravan.analysis.progress-logging", "map-with-progress")));
          	// Of the six opts keys listed in this doc, :map-fn is the only one absent from the
          	// defaults map bound in load.
          	mapWithProgressMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList( new Object[]{ Tuple.create( Symbol.intern(null, "opts" ), Symbol.intern(null, "f" ), Symbol.intern(null, "items" ) ) } )), RT.keyword(null, "doc"), "Maps `f` over `items` and returns the results as a vector. While it runs, the progress is logged every :interval-ms.\n\n  `opts`:\n    :map-fn      what maps, `map` by default, or for example `(partial claypoole/upmap pool)` to run in parallel\n    :label       the start of the log messages\n    :item-name   a function from an item to the name that is logged for it, `str` by default\n    :interval-ms the time between log messages, 30 000 by default\n    :max-shown   how many of the running items to name in a message, 5 by default\n    :log-fn      a function of the message, logs at info level by default" , RT.keyword(null, "line"), Integer.valueOf(81), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/progress_logging.clj" )));
	}
}
