/*
 * Sets up the Clojure namespace lorvanor.features.analysis-runner.runner when this class is
 * loaded. The static block first fills every Var and metadata field through __init0 and __init1.
 * It then pushes namespace and class-loader bindings, calls load, and pops those bindings whether
 * or not load succeeds. load makes the namespace current with in-ns and runs two setup functions.
 * For each var it then attaches the metadata map and binds the root to either the string "<empty>"
 * or a new function object. The static fields are the only state these methods share, and each
 * starts null, so both init methods must finish before load touches them.
 */
package lorvanor.features.analysis_runner;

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

/**
 * Holds one public static field per var and per metadata map, so the static block and load share
 * them without an instance; nothing else in this class keeps state.
 */
public class runner__init {
   /**
    * Resolved to clojure.core/in-ns in __init0; load invokes its root function so the runner
    * namespace is current before any of its vars are bound.
    */
   public static Var inNsVar = null;
   /**
    * Both namespace symbols are typed AFn, a common base of Symbol and the persistent maps, and
    * are cast back to Symbol for the comparison in load.
    */
   public static AFn runnerNsSymbol = null;
   public static AFn coreNsSymbol = null;
   /**
    * From here the fields come in pairs: a Var interned in the runner namespace and the metadata
    * map that load attaches to it just before binding its root. A new pair needs its interning in
    * __init0 or __init1 and its setMeta and bindRoot steps in load, otherwise the Var stays
    * unbound and calling it throws.
    */
   public static Var emptyAuthorNameVar = null;
   public static AFn emptyAuthorNameMeta = null;
   public static Var withDefaultAuthorNameVar = null;
   public static AFn withDefaultAuthorNameMeta = null;
   public static Var lastSuccessfulAnalysisPathVar = null;
   public static AFn lastSuccessfulAnalysisPathMeta = null;
   public static Var withCustomMetricsProvidersVar = null;
   public static AFn withCustomMetricsProvidersMeta = null;
   public static Var generatePublicResultsVar = null;
   public static AFn generatePublicResultsMeta = null;
   public static Var useHistoricObservationsFromDbVar = null;
   public static AFn useHistoricObservationsFromDbMeta = null;
   public static Var withHistoricObservationsVar = null;
   public static AFn withHistoricObservationsMeta = null;
   public static Var with4FactorAnalysisVar = null;
   public static AFn with4FactorAnalysisMeta = null;
   public static Var withFeatureFlagsVar = null;
   public static AFn withFeatureFlagsMeta = null;
   public static Var analysisTimestampVar = null;
   public static AFn analysisTimestampMeta = null;
   public static Var generateTimeSeriesVar = null;
   public static AFn generateTimeSeriesMeta = null;
   public static Var toProjectForAnalysisVar = null;
   public static AFn toProjectForAnalysisMeta = null;
   public static Var runAnalysisStarVar = null;
   public static AFn runAnalysisStarMeta = null;
   public static Var sendRunAnalysisEventVar = null;
   public static AFn sendRunAnalysisEventMeta = null;
   public static Var elapsedTimeInMillisVar = null;
   public static AFn elapsedTimeInMillisMeta = null;
   public static Var readDurationVar = null;
   public static AFn readDurationMeta = null;
   public static Var readFileSummaryVar = null;
   public static AFn readFileSummaryMeta = null;
   public static Var readBranchSummaryVar = null;
   public static AFn readBranchSummaryMeta = null;
   public static Var filteredActiveAuthorsVar = null;
   public static AFn filteredActiveAuthorsMeta = null;
   public static Var authorsInfoVar = null;
   public static AFn authorsInfoMeta = null;
   public static Var runAnalysisSuccessPropertiesVar = null;
   public static AFn runAnalysisSuccessPropertiesMeta = null;
   public static Var sendRunAnalysisSuccessVar = null;
   public static AFn sendRunAnalysisSuccessMeta = null;
   public static Var sendRunAnalysisFailureVar = null;
   public static AFn sendRunAnalysisFailureMeta = null;
   public static Var assertStoragePreconditionsVar = null;
   public static AFn assertStoragePreconditionsMeta = null;
   public static Var projectAnalysesInfoVar = null;
   public static AFn projectAnalysesInfoMeta = null;
   public static Var repoUpdateFailureMessageVar = null;
   public static AFn repoUpdateFailureMessageMeta = null;
   public static Var withUpdatedRepositoriesVar = null;
   public static AFn withUpdatedRepositoriesMeta = null;
   public static Var updateRepositoriesForAnalysisVar = null;
   public static AFn updateRepositoriesForAnalysisMeta = null;
   /**
    * The entry-point var; like a few others, its metadata has no :private flag, so other
    * namespaces can refer to it.
    */
   public static Var runAnalysisVar = null;
   public static AFn runAnalysisMeta = null;

   static {
      // Order matters here: every field is null until these two calls fill it, and load
      // dereferences all of them, so calling load first would fail with a NullPointerException on
      // inNsVar.
      __init0();
      __init1();
      // Pushes thread bindings for the current namespace and for the class loader, using this
      // class's own loader; in-ns inside load sets *ns*, which only works while *ns* is
      // thread-bound like this.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.features.analysis_runner.runner__init").getClassLoader());

      // The finally block pops exactly the bindings pushed just above, even when load throws, so
      // the caller's *ns* comes back and the binding stack stays balanced.
      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }

   /**
    * Must run inside the bindings pushed by the static block; called on its own with *ns* not
    * thread-bound, the in-ns call fails. Running it again rebinds every root to a fresh function
    * object and replaces each var's metadata.
    */
   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(runnerNsSymbol);
         ((IFn)new runner$loading__6814__auto____136663()).invoke();
         // The two symbols come from different fixed strings, so this test is always true here and
         // the function object always runs inside a LockingTransaction; only a namespace named
         // clojure.core would skip it.
         if (!((Symbol)runnerNsSymbol).equals(coreNsSymbol)) {
            LockingTransaction.runInTransaction(new runner$fn__136739());
         }

         // Each var gets setMeta before bindRoot, so by the time it holds a value its :private
         // flag and arglists are already in place; setMeta replaces whatever metadata the freshly
         // interned Var had.
         Var var = emptyAuthorNameVar;
         // The cast holds because RT.map returns a persistent map, which implements
         // IPersistentMap; the field is typed AFn only as a shared base type.
         var.setMeta((IPersistentMap)emptyAuthorNameMeta);
         // The only root that is a plain value rather than a function object: the string
         // "<empty>".
         var.bindRoot("<empty>");
         var = withDefaultAuthorNameVar;
         var.setMeta((IPersistentMap)withDefaultAuthorNameMeta);
         // Each remaining root is a new instance of its function class; rebinding the root rather
         // than replacing the Var means any code already holding this Var sees the new function.
         var.bindRoot(new runner$with_default_author_name());
         var = lastSuccessfulAnalysisPathVar;
         var.setMeta((IPersistentMap)lastSuccessfulAnalysisPathMeta);
         var.bindRoot(new runner$last_successful_analysis_path());
         var = withCustomMetricsProvidersVar;
         var.setMeta((IPersistentMap)withCustomMetricsProvidersMeta);
         var.bindRoot(new runner$with_custom_metrics_providers());
         var = generatePublicResultsVar;
         var.setMeta((IPersistentMap)generatePublicResultsMeta);
         var.bindRoot(new runner$generate_public_results_QMARK_());
         var = useHistoricObservationsFromDbVar;
         var.setMeta((IPersistentMap)useHistoricObservationsFromDbMeta);
         var.bindRoot(new runner$use_historic_observations_from_db_QMARK_());
         var = withHistoricObservationsVar;
         var.setMeta((IPersistentMap)withHistoricObservationsMeta);
         var.bindRoot(new runner$with_historic_observations());
         var = with4FactorAnalysisVar;
         var.setMeta((IPersistentMap)with4FactorAnalysisMeta);
         var.bindRoot(new runner$with_4_factor_analysis());
         var = withFeatureFlagsVar;
         var.setMeta((IPersistentMap)withFeatureFlagsMeta);
         var.bindRoot(new runner$with_feature_flags());
         var = analysisTimestampVar;
         var.setMeta((IPersistentMap)analysisTimestampMeta);
         var.bindRoot(new runner$analysis_timestamp());
         var = generateTimeSeriesVar;
         var.setMeta((IPersistentMap)generateTimeSeriesMeta);
         var.bindRoot(new runner$generate_time_series());
         var = toProjectForAnalysisVar;
         var.setMeta((IPersistentMap)toProjectForAnalysisMeta);
         var.bindRoot(new runner$__GT_project_for_analysis());
         var = runAnalysisStarVar;
         var.setMeta((IPersistentMap)runAnalysisStarMeta);
         var.bindRoot(new runner$run_analysis_STAR_());
         var = sendRunAnalysisEventVar;
         var.setMeta((IPersistentMap)sendRunAnalysisEventMeta);
         var.bindRoot(new runner$send_run_analysis_event());
         var = elapsedTimeInMillisVar;
         var.setMeta((IPersistentMap)elapsedTimeInMillisMeta);
         var.bindRoot(new runner$elapsed_time_in_millis());
         var = readDurationVar;
         var.setMeta((IPersistentMap)readDurationMeta);
         var.bindRoot(new runner$read_duration());
         var = readFileSummaryVar;
         var.setMeta((IPersistentMap)readFileSummaryMeta);
         var.bindRoot(new runner$read_file_summary());
         var = readBranchSummaryVar;
         var.setMeta((IPersistentMap)readBranchSummaryMeta);
         var.bindRoot(new runner$read_branch_summary());
         var = filteredActiveAuthorsVar;
         var.setMeta((IPersistentMap)filteredActiveAuthorsMeta);
         var.bindRoot(new runner$filtered_active_authors());
         var = authorsInfoVar;
         var.setMeta((IPersistentMap)authorsInfoMeta);
         var.bindRoot(new runner$authors_info());
         var = runAnalysisSuccessPropertiesVar;
         var.setMeta((IPersistentMap)runAnalysisSuccessPropertiesMeta);
         var.bindRoot(new runner$run_analysis_success_properties());
         var = sendRunAnalysisSuccessVar;
         var.setMeta((IPersistentMap)sendRunAnalysisSuccessMeta);
         var.bindRoot(new runner$send_run_analysis_success());
         var = sendRunAnalysisFailureVar;
         var.setMeta((IPersistentMap)sendRunAnalysisFailureMeta);
         var.bindRoot(new runner$send_run_analysis_failure());
         var = assertStoragePreconditionsVar;
         var.setMeta((IPersistentMap)assertStoragePreconditionsMeta);
         var.bindRoot(new runner$assert_storage_preconditions());
         var = projectAnalysesInfoVar;
         var.setMeta((IPersistentMap)projectAnalysesInfoMeta);
         var.bindRoot(new runner$project_analyses_info());
         var = repoUpdateFailureMessageVar;
         var.setMeta((IPersistentMap)repoUpdateFailureMessageMeta);
         var.bindRoot(new runner$repo_update_failure_message());
         var = withUpdatedRepositoriesVar;
         var.setMeta((IPersistentMap)withUpdatedRepositoriesMeta);
         var.bindRoot(new runner$with_updated_repositories());
         var = updateRepositoriesForAnalysisVar;
         var.setMeta((IPersistentMap)updateRepositoriesForAnalysisMeta);
         var.bindRoot(new runner$update_repositories_for_analysis());
         var = runAnalysisVar;
         var.setMeta((IPersistentMap)runAnalysisMeta);
         // run-analysis is bound last, so once it has a root, every other var in this namespace
         // already has one too.
         var.bindRoot(new runner$run_analysis());
      } catch (Throwable t) {
         // Rethrows the original throwable unwrapped; the throw keyword is there only because
         // rethrow never returns normally, which lets Java treat this branch as ending.
         throw rethrow(t);
      }
   }

   public static void __init0() {
      // RT.var finds the namespace and var by name and creates either one if it is missing, so
      // these Vars exist, still unbound, before load binds them.
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      // The namespace symbol uses hyphens where the Java package uses underscores; Symbol.intern
      // with a null namespace makes a plain, unqualified symbol.
      runnerNsSymbol = (AFn)Symbol.intern((String)null, "lorvanor.features.analysis-runner.runner");
      // Compared with runnerNsSymbol in load to decide whether the transaction step runs.
      coreNsSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      emptyAuthorNameVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "empty-author-name");
      // RT.map takes alternating keys and values: these eight elements become four entries,
      // marking the var private and recording its source file and position.
      emptyAuthorNameMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), 48, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      withDefaultAuthorNameVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "with-default-author-name");
      // The :arglists value is a list holding one vector per arity. One vector here means one
      // arity, whose single argument is a map destructured with :keys [name] and kept whole as
      // author.
      withDefaultAuthorNameMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "name")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "author")})))), RT.keyword((String)null, "line"), 50, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      lastSuccessfulAnalysisPathVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "last-successful-analysis-path");
      // Two arguments: a db-spec, and a project map from which only id is pulled out.
      lastSuccessfulAnalysisPathMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "id")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_project")})))), RT.keyword((String)null, "line"), 53, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      withCustomMetricsProvidersVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "with-custom-metrics-providers");
      // This map has no :private key, unlike most of its neighbours, so
      // with-custom-metrics-providers stays public. The same holds for generate-time-series,
      // run-analysis-success-properties, project-analyses-info and run-analysis.
      withCustomMetricsProvidersMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "_feature-flags"), Symbol.intern((String)null, "git-client"), Symbol.intern((String)null, "project")))), RT.keyword((String)null, "line"), 56, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      generatePublicResultsVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "generate-public-results?");
      // This map also carries a :doc string. :doc, :arglists and :private are plain keys here, so
      // editing the text changes only what documentation lookups show, not how the function
      // behaves.
      generatePublicResultsMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "feature-flags")))), RT.keyword((String)null, "doc"), "Public results are generated when asked for, and for what serves them: the Reborn quality API and the remote MCP.", RT.keyword((String)null, "line"), 64, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      useHistoricObservationsFromDbVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "use-historic-observations-from-db?");
      useHistoricObservationsFromDbMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "feature-flags")))), RT.keyword((String)null, "line"), 71, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      withHistoricObservationsVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "with-historic-observations");
      // Destructures the third argument for id while keeping the whole map as project, alongside
      // db-spec and feature-flags.
      withHistoricObservationsMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "feature-flags"), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "id")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "project")})))), RT.keyword((String)null, "line"), 76, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      with4FactorAnalysisVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "with-4-factor-analysis");
      // A keyword inside :keys, as with :enable-4-factor-analysis, destructures the key of the
      // same name just as a symbol would.
      with4FactorAnalysisMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(RT.keyword((String)null, "enable-4-factor-analysis")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_feature-flags")}), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "id")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "project")})))), RT.keyword((String)null, "line"), 82, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      withFeatureFlagsVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "with-feature-flags");
      // The :keys list here names twelve feature flags, so it is built with RT.vector over an
      // array. The shorter lists elsewhere use Tuple.create, whose overloads take only a small
      // fixed number of elements.
      withFeatureFlagsMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), RT.vector(new Object[]{Symbol.intern((String)null, "delivery-v2-analysis"), Symbol.intern((String)null, "delivery-v2-fast-branch-analysis"), Symbol.intern((String)null, "delivery-v2-task-code-health-analysis"), Symbol.intern((String)null, "delivery-v2-decorate-tasks-with-code-health"), Symbol.intern((String)null, "delivery-v2-task-ids-for-branch-analysis"), Symbol.intern((String)null, "feature-flag-data-mining-for-knowledge-impact"), Symbol.intern((String)null, "feature-flag-td-metrics-analysis"), Symbol.intern((String)null, "feature-flag-classify-change-coupling-proximity"), Symbol.intern((String)null, "feature-flag-run-x-ray-during-analysis"), Symbol.intern((String)null, "branch-analysis-summary"), Symbol.intern((String)null, "panorama-write-export-files"), Symbol.intern((String)null, "goals-api")}), RT.keyword((String)null, "as"), Symbol.intern((String)null, "feature-flags")}), Symbol.intern((String)null, "project")))), RT.keyword((String)null, "line"), 90, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      analysisTimestampVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "analysis-timestamp");
      // Three positional arguments, in this order: db-spec, project-id and analysis-id.
      analysisTimestampMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "analysis-id")))), RT.keyword((String)null, "line"), 119, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      generateTimeSeriesVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "generate-time-series");
      // Takes feature-flags first and db-spec second, the reverse of most neighbours, then a map
      // whose :keys are project-id, analysis-id and analysis-path.
      generateTimeSeriesMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "feature-flags"), Symbol.intern((String)null, "db-spec"), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "analysis-id"), Symbol.intern((String)null, "analysis-path"))})))), RT.keyword((String)null, "line"), 125, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      toProjectForAnalysisVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "->project-for-analysis");
      // Takes the same four arguments, in the same order, as with-custom-metrics-providers, but
      // this var is private.
      toProjectForAnalysisMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "feature-flags"), Symbol.intern((String)null, "git-client"), Symbol.intern((String)null, "project")))), RT.keyword((String)null, "line"), 132, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      runAnalysisStarVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "run-analysis*");
      // Its doc string says the function returns a pair of analysis id and license state. The name
      // pre-defined-analysis-path also appears in the arglists of assert-storage-preconditions and
      // run-analysis.
      runAnalysisStarMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "id")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "project")}), Symbol.intern((String)null, "pre-defined-analysis-path")))), RT.keyword((String)null, "doc"), "Runs a new analysis for given project, persists its results and returns [analysis-id, license-state].", RT.keyword((String)null, "line"), 144, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      sendRunAnalysisEventVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "send-run-analysis-event");
      sendRunAnalysisEventMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), 192, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      elapsedTimeInMillisVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "elapsed-time-in-millis");
      // Takes the single argument start-nano-time, a name that also appears in the analysis
      // context of run-analysis-success-properties and in the send-run-analysis-failure arglist.
      elapsedTimeInMillisMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "start-nano-time")))), RT.keyword((String)null, "line"), 196, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      readDurationVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "read-duration");
      // Doc strings keep their embedded newlines and two-space indents exactly as stored, since
      // they are string data in the map.
      readDurationMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "analysis-path")))), RT.keyword((String)null, "doc"), "Reads the duration data from analysis-steps-duration.csv.\n  Returns {} (empty map) if the file (or analysis-path directory) does not exist.\n  Note: the duration field is in milliseconds.", RT.keyword((String)null, "line"), 199, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      readFileSummaryVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "read-file-summary");
      // The doc string names a helper in another namespace, but that reference is only text and
      // creates no dependency from this class.
      readFileSummaryMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "analysis-path")))), RT.keyword((String)null, "doc"), "Almost trivial, but we need to rename the `:files` key to `:files-key`,\n  otherwise it would be anonymized (hashed) which doesn't make sense (see `lorvanor.event-tracking.events/prepare-event`)", RT.keyword((String)null, "line"), 209, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      readBranchSummaryVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "read-branch-summary");
      readBranchSummaryMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "analysis-path")))), RT.keyword((String)null, "line"), 217, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      filteredActiveAuthorsVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "filtered-active-authors");
      filteredActiveAuthorsMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "active-authors-with-projects")))), RT.keyword((String)null, "doc"), "Returns a sequence of authors that are not real contributors,\n  that is they only contributed to the files ignored by the analysis (e.g CSV, Excel, Markdown, ...).", RT.keyword((String)null, "line"), 223, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      authorsInfoVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "authors-info");
      // Destructures four license-state keys (restricted, license-baseline-exceeded, author-limit
      // and active-authors) and keeps the whole map as _license-state.
      authorsInfoMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "restricted"), Symbol.intern((String)null, "license-baseline-exceeded"), Symbol.intern((String)null, "author-limit"), Symbol.intern((String)null, "active-authors")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_license-state")})))), RT.keyword((String)null, "line"), 231, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      runAnalysisSuccessPropertiesVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "run-analysis-success-properties");
      // Takes two maps, a project context and an analysis context, each destructured by :keys and
      // kept whole under an underscore-prefixed name.
      runAnalysisSuccessPropertiesMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "license-state"), Symbol.intern((String)null, "project-analyses"), Symbol.intern((String)null, "calculate-branch-statistics")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_project-context")}), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "analysis-id"), Symbol.intern((String)null, "analysis-path"), Symbol.intern((String)null, "start-nano-time")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_analysis-context")})))), RT.keyword((String)null, "line"), 246, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      sendRunAnalysisSuccessVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "send-run-analysis-success");
      // Keeps the project context whole and pulls only license-state out of it; the analysis
      // context is a second argument that is not destructured.
      sendRunAnalysisSuccessMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "license-state")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "project-context")}), Symbol.intern((String)null, "analysis-context")))), RT.keyword((String)null, "line"), 270, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      // This Var is interned in __init0, but its metadata is built in __init1. The static block
      // calls both before load, so the split has no effect on behaviour.
      sendRunAnalysisFailureVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "send-run-analysis-failure");
   }

   /**
    * Second half of the field setup. It uses nothing that __init0 sets, so the two could run in
    * either order, but both must finish before load.
    */
   public static void __init1() {
      // Four positional arguments, in this order: project-id, analysis-path, exception and
      // start-nano-time.
      sendRunAnalysisFailureMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "analysis-path"), Symbol.intern((String)null, "exception"), Symbol.intern((String)null, "start-nano-time")))), RT.keyword((String)null, "line"), 278, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      assertStoragePreconditionsVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "assert-storage-preconditions");
      assertStoragePreconditionsMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project"), Symbol.intern((String)null, "pre-defined-analysis-path")))), RT.keyword((String)null, "line"), 285, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      projectAnalysesInfoVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "project-analyses-info");
      // Public, with two positional arguments: db-spec and project-id.
      projectAnalysesInfoMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), 289, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      repoUpdateFailureMessageVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "repo-update-failure-message");
      // Two arguments: the failed repos and a repo-path->remote-url mapping, which its doc string
      // ties to showing remote URLs instead of local paths.
      repoUpdateFailureMessageMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "failed"), Symbol.intern((String)null, "repo-path->remote-url")))), RT.keyword((String)null, "doc"), "The git errors are included since the error classifier relies on them to explain the failure.\n   Remote URLs are shown rather than local paths, when we have them.", RT.keyword((String)null, "line"), 300, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      withUpdatedRepositoriesVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "with-updated-repositories");
      // The second argument is the update result map, destructured for updated and failed and kept
      // whole as _update-result.
      withUpdatedRepositoriesMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project"), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "updated"), Symbol.intern((String)null, "failed")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_update-result")})))), RT.keyword((String)null, "doc"), "The project with only the repos that were updated, `update-result` is what `repo-updater/update-repos` returned.\n   The repos that failed are noted on the project, without the git errors since that is passed on to the analysis.\n   Throws if all of the repos failed to update.", RT.keyword((String)null, "line"), 309, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      updateRepositoriesForAnalysisVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "update-repositories-for-analysis");
      // Three positional arguments, in this order: db-spec, project and git-options.
      updateRepositoriesForAnalysisMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "project"), Symbol.intern((String)null, "git-options")))), RT.keyword((String)null, "doc"), "Unless we continue on partial failures (feature flag), `update-repos` throws on the first repo that fails.\n   Otherwise the repos that failed are returned, and we only fail if they all did.", RT.keyword((String)null, "line"), 327, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
      runAnalysisVar = (Var)RT.var("lorvanor.features.analysis-runner.runner", "run-analysis");
      // The public entry point takes a db-spec, a project map and pre-defined-analysis-path. The
      // project map is destructured for id, group-id, update-repositories and
      // calculate-branch-statistics. Its doc string lists :ok, :error and :interrupted as the
      // possible results.
      runAnalysisMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-spec"), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "id"), Symbol.intern((String)null, "group-id"), Symbol.intern((String)null, "update-repositories"), Symbol.intern((String)null, "calculate-branch-statistics")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "project")}), Symbol.intern((String)null, "pre-defined-analysis-path")))), RT.keyword((String)null, "doc"), "Run an analysis.\n  Catches exceptions and returns :ok/:error/:interrupted", RT.keyword((String)null, "line"), 335, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "lorvanor/features/analysis_runner/runner.clj"});
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so no check happens and the same throwable is thrown
      // unchanged. At the call site T is inferred as RuntimeException, so checked exceptions pass
      // through without a throws clause.
      throw (T) thrown;
   }
}
