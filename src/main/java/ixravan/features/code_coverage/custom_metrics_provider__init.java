/*
 * Sets up the Clojure namespace ixravan.features.code-coverage.custom-metrics-provider when this
 * class is initialized. The static block fills the constant fields, binds the current namespace
 * and class loader for the thread, runs load and then pops those bindings. load switches to the
 * namespace with in-ns, calls a loading helper, and runs a transaction callable unless the
 * namespace is clojure.core. It then gives each var its metadata map and its root value. Each Var
 * field is shared state paired with the metadata map in the AFn field declared after it, so
 * __init0 and __init1 must both run before load reads them.
 */
package ixravan.features.code_coverage;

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

/**
 * Holds only static state and static methods, and the work happens once, in the static
 * initializer, when the JVM first initializes the class. A later direct call to load would run the
 * whole sequence again and bind new function objects.
 */
public class custom_metrics_provider__init {
/**
 * Var for clojure.core/in-ns; load calls it first with the namespace symbol so that the later
 * steps run with this namespace current.
 */
public static Var const__0;
/**
 * Unqualified symbol naming this namespace with hyphens, while the Java package uses underscores;
 * it is passed to in-ns and compared against const__2.
 */
public static AFn const__1;
/**
 * Symbol clojure.core; load skips its transaction step only when the namespace symbol equals this
 * one.
 */
public static AFn const__2;
/**
 * From here on each Var field is followed by an AFn field holding that var's metadata map, e.g.
 * const__3 with const__13 and const__14 with const__17, and load reads them in those pairs.
 */
public static Var const__3;
public static AFn const__13;
public static Var const__14;
public static AFn const__17;
public static Var const__18;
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
public static AFn const__49;
public static Var const__50;
public static AFn const__53;
public static Var const__54;
/**
 * Metadata for metric-id->name holds only position entries and no :private key, so this var stays
 * public, as do those using const__86, const__90, const__98 and const__110.
 */
public static AFn const__56;
/**
 * Not metadata: this is the root value itself for the metric-id->name var, a map from nine
 * coverage-metric keywords to display names.
 */
public static AFn const__66;
public static Var const__67;
public static AFn const__70;
public static Var const__71;
public static AFn const__74;
public static Var const__75;
public static AFn const__77;
/**
 * Also a root value rather than metadata: the nothing-to-cover map that load binds to const__75.
 */
public static AFn const__82;
public static Var const__83;
public static AFn const__86;
public static Var const__87;
public static AFn const__90;
public static Var const__91;
public static AFn const__94;
public static Var const__95;
public static AFn const__98;
public static Var const__99;
public static AFn const__102;
public static Var const__103;
public static AFn const__106;
public static Var const__107;
public static AFn const__110;

static {
   // Both constant-filling methods must run before load, because load casts and dereferences these
   // fields and would hit a NullPointerException on any field still null.
   __init0();
   __init1();
      // Pushes thread bindings for the current namespace and the loader, here the class loader of
      // this very class, so that classes loaded while load runs resolve through it.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName( "ixravan.features.code_coverage.custom_metrics_provider__init").getClassLoader());
      try {
         // load runs with the bindings above in place, so the in-ns call inside it changes the
         // thread's bound namespace rather than a global value.
         load();
      } finally {
         // Pops the bindings pushed above even when load throws; without this finally the thread
         // would keep the namespace and loader binding after initialization ends.
         Var.popThreadBindings();
      }
   }

/**
 * Runs the namespace body in order: the namespace switch and helper calls come first, then each
 * var receives its metadata and afterwards its root.
 */
public static void load() {
   // The whole body is wrapped so that any Throwable, checked or not, leaves through rethrow as
   // the same object.
   try {
                              ((IFn)const__0.getRawRoot()).invoke(const__1);
                              ((IFn)new custom_metrics_provider$loading__6814__auto____136136()
                                 ).invoke();
                              // Symbol equality compares name and namespace; const__1 names this
                              // namespace, not clojure.core, so here the branch is taken and the
                              // callable runs.
                              if(!((Symbol)const__1).equals(const__2)) {
                                                            // runInTransaction runs the callable inside a
                                                            // Clojure STM transaction, starting one if the
                                                            // thread has none; on a conflict the STM can retry,
                                                            // so the body may run more than once.
                                                            LockingTransaction.runInTransaction((Callable)new custom_metrics_provider$fn__136179());
                              }

                              // make-scope->repo-id-lookup: its metadata marks it private, lists
                              // one parameter, repo-path->repo-id, and carries a doc string; its
                              // root is a new function object.
                              Var scopeLookupVar = const__3;
                              // setMeta swaps in the given map plus the var's own :name and :ns
                              // entries, replacing whatever metadata the var had before.
                              scopeLookupVar.setMeta((IPersistentMap)const__13);
                              // bindRoot sets the value seen by every thread that has no dynamic
                              // binding of the var, so code holding the var gets this function on
                              // its next deref.
                              scopeLookupVar.bindRoot(new custom_metrics_provider$make_scope__GT_repo_id_lookup());

                              // coverage-map: private; it takes a map destructured for
                              // file-changed?, covered and total, plus an estimated-code-size
                              // argument.
                              Var coverageMapVar = const__14;
                              coverageMapVar.setMeta((IPersistentMap)const__17);
                              coverageMapVar.bindRoot(new custom_metrics_provider$coverage_map());

                              // coverage-for-file: private; it takes a map destructured for
                              // scope->repo-id and coverage-lookup, names that match the make-
                              // vars bound further down, then module and metric.
                              Var coverageForFileVar = const__18;
                              coverageForFileVar.setMeta((IPersistentMap)const__21);
                              coverageForFileVar.bindRoot(new custom_metrics_provider$coverage_for_file());

                              // excluded?: private; it takes a map destructured for exclude? and
                              // then a module.
                              Var excludedVar = const__22;
                              excludedVar.setMeta((IPersistentMap)const__25);
                              excludedVar.bindRoot(new custom_metrics_provider$excluded_QMARK_());

                              // This predicate and the next share the same private three-argument
                              // shape: coverage-context, metrics and module.
                              Var hasCoverageDataVar = const__26;
                              hasCoverageDataVar.setMeta((IPersistentMap)const__29);
                              hasCoverageDataVar.bindRoot(new custom_metrics_provider$has_coverage_data_QMARK_());

                              Var hasCoverableCodeVar = const__30;
                              hasCoverableCodeVar.setMeta((IPersistentMap)const__33);
                              hasCoverableCodeVar.bindRoot(new custom_metrics_provider$has_coverable_code_in_coverage_data_QMARK_());

                              // has-app-code?: private predicate with the single argument
                              // app-code-size.
                              Var hasAppCodeVar = const__34;
                              hasAppCodeVar.setMeta((IPersistentMap)const__37);
                              hasAppCodeVar.bindRoot(new custom_metrics_provider$has_app_code_QMARK_());

                              // ->score: private; it takes coverage-context, a map destructured
                              // for module, app-code-size and excluded?, and a metric.
                              Var scoreVar = const__38;
                              scoreVar.setMeta((IPersistentMap)const__41);
                              scoreVar.bindRoot(new custom_metrics_provider$__GT_score());

                              // scoreable?: private; it adds app-code-size to the
                              // coverage-context, metrics and module arguments of the two
                              // predicates above.
                              Var scoreableVar = const__42;
                              scoreableVar.setMeta((IPersistentMap)const__45);
                              scoreableVar.bindRoot(new custom_metrics_provider$scoreable_QMARK_());

                              // score-hotspot and score-hotspots both take coverage-context,
                              // code-properties-fn and metrics; the first destructures module from
                              // one map, the second takes hotspots whole.
                              Var scoreHotspotVar = const__46;
                              scoreHotspotVar.setMeta((IPersistentMap)const__49);
                              scoreHotspotVar.bindRoot(new custom_metrics_provider$score_hotspot());

                              Var scoreHotspotsVar = const__50;
                              scoreHotspotsVar.setMeta((IPersistentMap)const__53);
                              scoreHotspotsVar.bindRoot(new custom_metrics_provider$score_hotspots());

                              Var metricIdToNameVar = const__54;
                              metricIdToNameVar.setMeta((IPersistentMap)const__56);
                              // The root here is the map itself, not a function object; Clojure
                              // maps are callable, so (metric-id->name :line-coverage) yields
                              // "Line Coverage" and a keyword missing from the map yields nil.
                              metricIdToNameVar.bindRoot(const__66);

                              // coverage-metric: private, with one argument named metric.
                              Var coverageMetricVar = const__67;
                              coverageMetricVar.setMeta((IPersistentMap)const__70);
                              coverageMetricVar.bindRoot(new custom_metrics_provider$coverage_metric());

                              // get-coverage: private; it takes file-data and metric, and its doc
                              // string speaks of a move from one coverage number to a map of
                              // entries.
                              Var getCoverageVar = const__71;
                              getCoverageVar.setMeta((IPersistentMap)const__74);
                              getCoverageVar.bindRoot(new custom_metrics_provider$get_coverage());

                              Var nothingToCoverVar = const__75;
                              nothingToCoverVar.setMeta((IPersistentMap)const__77);
                              // The root is a constant immutable map whose covered, total and
                              // coverage are all the Long 0, so every reader shares the same
                              // value.
                              nothingToCoverVar.bindRoot(const__82);

                              // metric-reduce-fn: public; a map destructured for repo and
                              // files-changed and a file-data map destructured for path come
                              // before the reducer arguments acc and m.
                              Var metricReduceFnVar = const__83;
                              metricReduceFnVar.setMeta((IPersistentMap)const__86);
                              metricReduceFnVar.bindRoot(new custom_metrics_provider$metric_reduce_fn());

                              // coverage-reduce-fn: public; it takes coverage-data-def and
                              // metrics, then the reducer pair acc and file-data.
                              Var coverageReduceFnVar = const__87;
                              coverageReduceFnVar.setMeta((IPersistentMap)const__90);
                              coverageReduceFnVar.bindRoot(new custom_metrics_provider$coverage_reduce_fn());

                              // upload-metrics: private, with one argument, file-datas.
                              Var uploadMetricsVar = const__91;
                              uploadMetricsVar.setMeta((IPersistentMap)const__94);
                              uploadMetricsVar.bindRoot(new custom_metrics_provider$upload_metrics());

                              // data-def-reduce-fn: public; it takes acc and a map destructured
                              // for delayed-data that is also kept whole as coverage-data-def.
                              Var dataDefReduceFnVar = const__95;
                              dataDefReduceFnVar.setMeta((IPersistentMap)const__98);
                              dataDefReduceFnVar.bindRoot(new custom_metrics_provider$data_def_reduce_fn());

                              // make-coverage-lookup: private, with one argument,
                              // coverage-data-defs.
                              Var coverageLookupVar = const__99;
                              coverageLookupVar.setMeta((IPersistentMap)const__102);
                              coverageLookupVar.bindRoot(new custom_metrics_provider$make_coverage_lookup());

                              // metric-ids: private; it takes coverage-lookup and
                              // coverage-data-defs.
                              Var metricIdsVar = const__103;
                              metricIdsVar.setMeta((IPersistentMap)const__106);
                              metricIdsVar.bindRoot(new custom_metrics_provider$metric_ids());

                              // ->CustomMetricsProvider is bound last and is public; it takes a
                              // map destructured for coverage-data-defs and validation-results,
                              // plus project-params.
                              Var providerConstructorVar = const__107;
                              providerConstructorVar.setMeta((IPersistentMap)const__110);
                              providerConstructorVar.bindRoot(new custom_metrics_provider$__GT_CustomMetricsProvider());
                              // Reached only after every var has been set; a throw part way
                              // through leaves the earlier vars with their new roots and the later
                              // ones as they were.
                              return;
         } catch(Throwable thrown) {
            // rethrow never returns; writing throw in front only satisfies Java's flow analysis,
            // which needs this catch block to end abruptly.
            throw rethrow(thrown);
         }
   }

/**
 * Fills the first group of constants; RT.var finds or creates each var in the named namespace,
 * creating the namespace too if absent, so the Var objects exist before load binds them.
 */
public static void __init0() {
      // Looked up by namespace and name; load calls its root as a function.
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      // A null namespace argument makes Symbol.intern return an unqualified symbol.
      const__1 = (AFn)Symbol.intern((String)null, "ixravan.features.code-coverage.custom-metrics-provider");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "make-scope->repo-id-lookup");
      // Metadata maps are built from alternating key and value arguments: :private true, :arglists
      // as a list of vectors made by Tuple.create, :doc, and position entries for the source file.
      const__13 = 
      (AFn)RT
      .map(
       RT.keyword((String)null, "private"), Boolean.TRUE,
            RT.keyword((String)null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "repo-path->repo-id"))})),
            RT.keyword((String)null, "doc"),
            "Creates a lookup for repo-path and repo-url by hotspot 'scope'",
            RT.keyword((String)null, "line"), 9, RT.keyword((String)null, "column"),
            1, RT.keyword((String)null, "file"),
            "ixravan/features/code_coverage/custom_metrics_provider.clj");
      const__14 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "coverage-map");
      // Destructuring forms in :arglists are stored as data, a {:keys [...]} map beside plain
      // symbols, so the parameter shape can be read back from the var.
      const__17 = 
      (AFn)RT
      .map(
       RT.keyword((String)null, "private"), Boolean.TRUE,
            RT.keyword((String)null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
                    RT.map(RT.keyword((String)null, "keys"),
                           Tuple.create(Symbol.intern((String)null, "file-changed?"),
                                        Symbol.intern((String)null, "covered"),
                                        Symbol.intern((String)null, "total"))),
                    Symbol.intern((String)null, "estimated-code-size"))})),
            RT.keyword((String)null, "line"), 17, RT.keyword((String)null, "column"),
            1, RT.keyword((String)null, "file"),
            "ixravan/features/code_coverage/custom_metrics_provider.clj");
      const__18 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "coverage-for-file");
      const__21 = 
      (AFn)RT
      .map(
       RT.keyword((String)null, "private"), Boolean.TRUE,
            RT.keyword((String)null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
                    RT.map(RT.keyword((String)null, "keys"),
                           Tuple.create(Symbol.intern((String)null, "scope->repo-id"),
                                        Symbol
                                                      .intern((String)null,
                                                              "coverage-lookup"))),
                    Symbol.intern((String)null, "module"),
                    Symbol.intern((String)null, "metric"))})),
            RT.keyword((String)null, "line"), 27, RT.keyword((String)null, "column"),
            1, RT.keyword((String)null, "file"),
            "ixravan/features/code_coverage/custom_metrics_provider.clj");
      const__22 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "excluded?");
      const__25 = 
      (AFn)RT
      .map(
       RT.keyword((String)null, "private"), Boolean.TRUE,
            RT.keyword((String)null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
                    RT.map(RT.keyword((String)null, "keys"),
                           Tuple.create(Symbol.intern((String)null, "exclude?"))),
                    Symbol.intern((String)null, "module"))})),
            RT.keyword((String)null, "line"), 31, RT.keyword((String)null, "column"),
            1, RT.keyword((String)null, "file"),
            "ixravan/features/code_coverage/custom_metrics_provider.clj");
      const__26 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "has-coverage-data?");
      const__29 = 
      (AFn)RT
      .map(
       RT.keyword((String)null, "private"), Boolean.TRUE,
            RT.keyword((String)null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
                    Symbol
                                  .intern((String)null, "coverage-context"),
                    Symbol.intern((String)null, "metrics"),
                    Symbol.intern((String)null, "module"))})),
            RT.keyword((String)null, "line"), 35,
            RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"),
            "ixravan/features/code_coverage/custom_metrics_provider.clj");
      const__30 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "has-coverable-code-in-coverage-data?");
      const__33 = 
      (AFn)RT
      .map(
       RT.keyword((String)null, "private"), Boolean.TRUE,
            RT.keyword((String)null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
                    Symbol
                                  .intern((String)null, "coverage-context"),
                    Symbol.intern((String)null, "metrics"),
                    Symbol.intern((String)null, "module"))})),
            RT.keyword((String)null, "line"), 38,
            RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"),
            "ixravan/features/code_coverage/custom_metrics_provider.clj");
      const__34 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "has-app-code?");
      const__37 = 
      (AFn)RT
      .map(
       RT.keyword((String)null, "private"), Boolean.TRUE,
            RT.keyword((String)null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
                    Symbol
                                  .intern((String)null,
                                          "app-code-size"))})),
            RT.keyword((String)null, "doc"),
            "A file with only declarations, only test code or an unsupported file type has no app code.",
            RT.keyword((String)null, "line"), 41,
            RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"),
            "ixravan/features/code_coverage/custom_metrics_provider.clj");
      const__38 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "->score");
      const__41 = 
      (AFn)RT
      .map(
       RT.keyword((String)null, "private"), Boolean.TRUE,
            RT.keyword((String)null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
                    Symbol
                                  .intern((String)null, "coverage-context"),
                    RT.map(RT.keyword((String)null, "keys"),
                           Tuple.create(Symbol.intern((String)null, "module"),
                                        Symbol
                                                      .intern((String)null,
                                                              "app-code-size"),
                                        Symbol
                                                      .intern((String)null,
                                                              "excluded?"))),
                    Symbol.intern((String)null, "metric"))})),
            RT.keyword((String)null, "line"), 46, RT.keyword((String)null, "column"),
            1, RT.keyword((String)null, "file"),
            "ixravan/features/code_coverage/custom_metrics_provider.clj");
      const__42 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "scoreable?");
      const__45 = 
      (AFn)RT
      .map(
       RT.keyword((String)null, "private"), Boolean.TRUE,
            RT.keyword((String)null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
                    Symbol
                                  .intern((String)null, "coverage-context"),
                    Symbol.intern((String)null, "metrics"),
                    Symbol.intern((String)null, "module"),
                    Symbol.intern((String)null,
                                  "app-code-size"))})),
            RT.keyword((String)null, "doc"),
            "A file in the coverage data is scored if the data says that it has something to cover. Otherwise it is\n   scored if it has application code, which we can estimate.",
            RT.keyword((String)null, "line"), 52, RT.keyword((String)null, "column"),
            1, RT.keyword((String)null, "file"),
            "ixravan/features/code_coverage/custom_metrics_provider.clj");
      const__46 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "score-hotspot");
      const__49 = 
      (AFn)RT
      .map(
       RT.keyword((String)null, "private"), Boolean.TRUE,
            RT.keyword((String)null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
                    Symbol
                                  .intern((String)null, "coverage-context"),
                    Symbol
                                  .intern((String)null,
                                          "code-properties-fn"),
                    Symbol.intern((String)null, "metrics"),
                    RT.map(RT.keyword((String)null, "keys"),
                           Tuple.create(Symbol.intern((String)null, "module"))))})),
            RT.keyword((String)null, "doc"),
            "Scores the file. The scores of a file that is excluded from the coverage are marked as excluded, so that it is\n   possible to see what the exclusions leave out. A file without anything to cover is marked as such: either the\n   coverage data for the file has no lines, functions or branches to cover (e.g. a file with only type declarations),\n   or the file has no coverage data and no application code. Files without anything to cover can't have coverage,\n   so listing them as missing data would make users think they need to exclude them. The entry of such a file\n   is marked, to be kept apart from the files that count. A file that is excluded is not also marked as having nothing\n   to cover. Their scores say that there is nothing to cover: the line\n   coverage of a file without application code is estimated to 0, and `:cc-data?` tells that it is not in the\n   coverage data.",
            RT.keyword((String)null, "line"), 60, RT.keyword((String)null, "column"),
            1, RT.keyword((String)null, "file"),
            "ixravan/features/code_coverage/custom_metrics_provider.clj");
      const__50 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "score-hotspots");
      const__53 = 
      (AFn)RT
      .map(
       RT.keyword((String)null, "private"), Boolean.TRUE,
            RT.keyword((String)null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
                    Symbol
                                  .intern((String)null, "coverage-context"),
                    Symbol
                                  .intern((String)null,
                                          "code-properties-fn"),
                    Symbol.intern((String)null, "metrics"),
                    Symbol
                                  .intern((String)null,
                                          "hotspots"))})),
            RT.keyword((String)null, "line"), 83, RT.keyword((String)null, "column"),
            1, RT.keyword((String)null, "file"),
            "ixravan/features/code_coverage/custom_metrics_provider.clj");
      const__54 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "metric-id->name");
      const__56 = (AFn)RT.map(RT.keyword((String)null, "line"), 86, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/features/code_coverage/custom_metrics_provider.clj");
      // Nine keyword keys, each a coverage metric id, each paired with its display name; RT.map
      // rejects duplicate keys with an IllegalArgumentException, so each key may appear only once.
      const__66 = 
      (AFn)RT
      .map(
       RT.keyword((String)null, "statement-coverage"), "Statement Coverage",
            RT.keyword((String)null, "function-coverage"), "Function Coverage",
            RT.keyword((String)null, "condition-coverage"),
            "Condition Coverage",
            RT.keyword((String)null, "sequence-point-coverage"),
            "Sequence Point Coverage",
            RT.keyword((String)null, "condition-decision-coverage"),
            "Condition/Decision Coverage", RT.keyword((String)null, "branch-coverage"),
            "Branch Coverage", RT.keyword((String)null, "decision-coverage"),
            "Decision Coverage", RT.keyword((String)null, "line-coverage"),
            "Line Coverage", RT.keyword((String)null, "method-coverage"),
            "Method Coverage");
      const__67 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "coverage-metric");
      const__70 = 
      (AFn)RT
      .map(
       RT.keyword((String)null, "private"), Boolean.TRUE,
            RT.keyword((String)null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
                    Symbol.intern((String)null,
                                  "metric"))})),
            RT.keyword((String)null, "line"), 96, RT.keyword((String)null, "column"),
            1, RT.keyword((String)null, "file"),
            "ixravan/features/code_coverage/custom_metrics_provider.clj");
      const__71 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "get-coverage");
      const__74 = 
      (AFn)RT
      .map(
       RT.keyword((String)null, "private"), Boolean.TRUE,
            RT.keyword((String)null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
                    Symbol.intern((String)null,
                                  "file-data"),
                    Symbol.intern((String)null,
                                  "metric"))})),
            RT.keyword((String)null, "doc"),
            "We switched from a single coverage number to a map with several entries.\n   the old format will be ignored",
            RT.keyword((String)null, "line"), 106, RT.keyword((String)null, "column"),
            1, RT.keyword((String)null, "file"),
            "ixravan/features/code_coverage/custom_metrics_provider.clj");
      const__75 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "nothing-to-cover");
      const__77 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), 114, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/features/code_coverage/custom_metrics_provider.clj");
      // The 0L literals box to Long, the same type Clojure uses for integer literals, so these
      // zeros compare equal to other Clojure integer zeros.
      const__82 = 
      (AFn)RT.map(RT.keyword((String)null, "covered"), 0L, RT.keyword((String)null,
                                                             "total"),
                  0L, RT.keyword((String)null, "coverage"), 0L);
      const__83 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "metric-reduce-fn");
      // The :as in the second map keeps the whole argument under file-data while path is pulled
      // out of it.
      const__86 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "repo"), Symbol.intern((String)null, "files-changed"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "path")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "file-data")), Symbol.intern((String)null, "acc"), Symbol.intern((String)null, "m"))})), RT.keyword((String)null, "doc"),
             "Reduce fn over the metric m. A file that has no data for a metric that the upload has data for\n   is a file with nothing to cover, e.g. a file without branches: the tools don't always report\n   that, and parsers used to leave it out.",
            RT.keyword((String)null, "line"), 116,
            RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"),
            "ixravan/features/code_coverage/custom_metrics_provider.clj");
      const__87 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "coverage-reduce-fn");
      const__90 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "coverage-data-def"), Symbol.intern((String)null, "metrics"), Symbol.intern((String)null, "acc"), Symbol.intern((String)null, "file-data"))})), RT.keyword((String)null, "doc"),
             "reduce fn over the actual coverage data in each def, for all the metrics the upload has data for",
            RT.keyword((String)null, "line"), 125, RT.keyword((String)null, "column"),
            1, RT.keyword((String)null, "file"),
            "ixravan/features/code_coverage/custom_metrics_provider.clj");
      const__91 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "upload-metrics");
      const__94 = 
      (AFn)RT
      .map(
       RT.keyword((String)null, "private"), Boolean.TRUE,
            RT.keyword((String)null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
                    Symbol
                                  .intern((String)null, "file-datas"))})),
            RT.keyword((String)null, "doc"),
            "The metrics that at least one of the files of an upload has data for.",
            RT.keyword((String)null, "line"), 130, RT.keyword((String)null, "column"),
            1, RT.keyword((String)null, "file"),
            "ixravan/features/code_coverage/custom_metrics_provider.clj");
      const__95 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "data-def-reduce-fn");
      // Here too :as keeps the destructured map whole, as coverage-data-def, next to its
      // delayed-data key.
      const__98 = 
      (AFn)RT
      .map(
       RT.keyword((String)null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
                    Symbol.intern((String)null, "acc"),
                    RT.map(RT.keyword((String)null, "keys"),
                           Tuple.create(Symbol
                                                       .intern((String)null,
                                                               "delayed-data")),
                           RT.keyword((String)null, "as"),
                           Symbol.intern((String)null,
                                         "coverage-data-def")))})),
            RT.keyword((String)null, "doc"),
            "reduce fn over stored coverage data definitions",
            RT.keyword((String)null, "line"), 139,
            RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"),
            "ixravan/features/code_coverage/custom_metrics_provider.clj");
      const__99 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "make-coverage-lookup");
   }

/**
 * Fills the remaining metadata constants and vars; the static block calls it right after __init0,
 * and load needs the fields from both.
 */
public static void __init1() {
      const__102 = 
      (AFn)RT
      .map(
       RT.keyword((String)null, "private"), Boolean.TRUE,
            RT.keyword((String)null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
                    Symbol
                                  .intern((String)null,
                                          "coverage-data-defs"))})),
            RT.keyword((String)null, "doc"),
            "Creates a coverage lookup [repo path metric]->value,\n   based on coverage-data-defs sorted by creation date",
            RT.keyword((String)null, "line"), 145, RT.keyword((String)null, "column"),
            1, RT.keyword((String)null, "file"),
            "ixravan/features/code_coverage/custom_metrics_provider.clj");
      const__103 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "metric-ids");
      const__106 = 
      (AFn)RT
      .map(
       RT.keyword((String)null, "private"), Boolean.TRUE,
            RT.keyword((String)null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
                    Symbol
                                  .intern((String)null, "coverage-lookup"),
                    Symbol
                                  .intern((String)null,
                                          "coverage-data-defs"))})),
            RT.keyword((String)null, "doc"),
            "Returns the metric-ids that there is coverage data for in the `coverage-lookup`.\n   We add line-coverage, first, if we have at least one coverage-data-def: it is\n   also estimated for the files that have no coverage data.",
            RT.keyword((String)null, "line"), 152, RT.keyword((String)null, "column"),
            1, RT.keyword((String)null, "file"),
            "ixravan/features/code_coverage/custom_metrics_provider.clj");
      const__107 = 
      (Var)RT
      .var(
       "ixravan.features.code-coverage.custom-metrics-provider", "->CustomMetricsProvider");
      // No :private key, so ->CustomMetricsProvider can be referred to from other namespaces.
      const__110 = 
      (AFn)RT
      .map(
       RT.keyword((String)null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
                    RT.map(RT.keyword((String)null, "keys"),
                           Tuple.create(Symbol
                                                       .intern((String)null,
                                                               "coverage-data-defs"),
                                        Symbol
                                                      .intern((String)null,
                                                              "validation-results"))),
                    Symbol.intern((String)null, "project-params"))})),
            RT.keyword((String)null, "line"), 161, RT.keyword((String)null, "column"),
            1, RT.keyword((String)null, "file"),
            "ixravan/features/code_coverage/custom_metrics_provider.clj");
   }

   /**
    * Casts to the type parameter T, which erasure turns into a no-op, so the caught Throwable
    * itself, even a checked exception, is thrown without wrapping and without a throws clause at
    * the call site.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
