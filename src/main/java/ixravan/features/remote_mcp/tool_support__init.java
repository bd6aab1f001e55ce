/*
 * Defines and loads the Clojure namespace ixravan.features.remote-mcp.tool-support, which holds
 * the helpers shared by several remote MCP tools: authorization, results-version checks, team and
 * component scoping, file paths and description notes. The static initializer first runs __init0
 * and then __init1. These intern every Var, keyword and metadata map into static fields. It then
 * calls load(), which switches into the namespace, gives it its doc metadata, and binds each Var's
 * root to a function object or a constant. The call order matters because load() reads the fields
 * filled by the two init methods, and these start out null. Thread bindings pushed before load()
 * are popped in a finally block, so they never outlive the load.
 */
package ixravan.features.remote_mcp;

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
 * Holds only static state and static methods. The static block at the end is the entry point, and
 * it runs once when the JVM initializes this class through its class loader.
 */
public class tool_support__init {
/**
 * Looks up or interns the namespace-level objects for the first group of definitions, up to
 * no-units-hints. RT.var finds or creates both the namespace and the Var, so every Var exists but
 * is still unbound until load() calls bindRoot on it.
 */
public static void __init0() {
// clojure.core/in-ns is used by load() to make tool-support the current namespace.
inNsVar = (Var)RT.var("clojure.core", "in-ns");
// The namespace symbol carries the same doc map as nsMeta. The symbol handed to in-ns therefore
// already has the docstring attached.
nsSymbol = (AFn)((IObj)Symbol.intern(null, "ixravan.features.remote-mcp.tool-support")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"),"What more than one remote MCP tool uses: authorization reusing the REST API's checks, the checks that\n  a project has current IxraVan Reborn results, team and component scoping, file paths, and the\n  notes shared by tool descriptions."));
// This map later replaces the namespace's metadata in load(). Editing the doc text means changing
// both this map and the one on the symbol above.
nsMeta = (AFn)RT.map(RT.keyword(null, "doc"),"What more than one remote MCP tool uses: authorization reusing the REST API's checks, the checks that\n  a project has current IxraVan Reborn results, team and component scoping, file paths, and the\n  notes shared by tool descriptions.");
// load() compares this symbol with nsSymbol to decide whether to run the transaction step.
clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
decisionVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "decision");
// The metadata records decision as private, with a single arity of two parameters,
// wrap-authorization and request. The :line, :column and :file entries record where each
// definition sits in tool_support.clj.
decisionMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "wrap-authorization"), Symbol.intern(null, "request"))})), RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
authorizeProjectVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "authorize-project!");
// The recorded arity destructures :request from a map as its first argument and takes project-id
// as its second.
authorizeProjectMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "request"))), Symbol.intern(null, "project-id"))})), RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
readableProjectVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "readable-project!");
// readable-project! takes a context plus a map destructured for :project_id, with the snake_case
// key as the tool arguments spell it.
readableProjectMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "project_id"))))})), RT.keyword(null, "doc"),"Authorizes reading the project and returns its id. Does not require an analysis or Reborn results:\n  the safeguard tools also answer from live MCP telemetry.", RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
mcpStatisticsEnabledVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "mcp-statistics-enabled!");
// A single map argument destructured for :system and :request. Several other helpers below follow
// the same pattern.
mcpStatisticsEnabledMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "request"))))})), RT.keyword(null, "doc"),"The same gate as the project MCP statistics routes. The :disable-mcp-statistics flag refuses the call.", RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
mcpPeriodOptionsVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "mcp-period-options");
// One map argument with optional :period and :through. The defaults are described only in the doc
// text, since this metadata holds no values.
mcpPeriodOptionsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "period"), Symbol.intern(null, "through"))))})), RT.keyword(null, "doc"),"The period the MCP safeguard tools ask for. period defaults to monthly, through to today (UTC),\n  which is the default the project insights use when through is omitted.", RT.keyword(null, "line"), 52, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
domainResponseVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "domain-response");
// The metadata has no :arglists because domain-response is bound to a map, not to a function.
domainResponseMeta = (AFn)RT.map(RT.keyword(null, "line"), 59, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj", RT.keyword(null, "doc"),"Asks a safeguards domain function for its map, instead of the Ring response the REST routes use.");
// okKeyword, pageResultKeyword and notFoundKeyword are the three keys of the domain-response map
// built in load().
okKeyword = (Keyword)RT.keyword(null, "ok");
// The root of clojure.core/identity is read once in load() and stored under :ok. Later changes to
// that Var's root do not reach the map.
identityVar = (Var)RT.var("clojure.core", "identity");
pageResultKeyword = (Keyword)RT.keyword(null, "page-result");
notFoundKeyword = (Keyword)RT.keyword(null, "not-found");
camelCaseKeysVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "camel-case-keys");
// camel-case-keys takes one argument, body.
camelCaseKeysMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"))})), RT.keyword(null, "doc"),"The keys the /api routes return, which is what the tool output schemas describe.", RT.keyword(null, "line"), 65, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
authorizeSomeVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "authorize-some!");
// authorize-some! has no doc entry. Its only recorded arity destructures :request from one map.
authorizeSomeMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "request"))))})), RT.keyword(null, "line"), 70, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
needsNewAnalysisMessageVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "needs-new-analysis-message");
// Private and without arglists, because the Var is bound to a format string.
needsNewAnalysisMessageMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 77, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
resultsProblemMessagesVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "results-problem-messages");
// The metadata of a map-valued Var, so it has no :arglists.
resultsProblemMessagesMeta = (AFn)RT.map(RT.keyword(null, "line"), 80, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj", RT.keyword(null, "doc"),"The message of each results problem, given the project id. Shared by the project tools and `list_projects`.\n   An analysis with no public results and one with an older version ask for the same thing: a new analysis.");
// notAnalysedKeyword and resultsOutdatedKeyword key the results-problem-messages map. These are
// the same two problem values the doc of results-problem-for-analysis names.
notAnalysedKeyword = (Keyword)RT.keyword(null, "not-analysed");
resultsOutdatedKeyword = (Keyword)RT.keyword(null, "results-outdated");
resultsProblemMessageVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "results-problem-message");
// Takes the problem keyword and the project id, in that order.
resultsProblemMessageMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "problem"), Symbol.intern(null, "project-id"))})), RT.keyword(null, "doc"),"The message of `problem` for `project-id`.", RT.keyword(null, "line"), 86, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
recordedPublicResultsVersionVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "recorded-public-results-version");
// Private, with three positional parameters: system, project-id and analysis.
recordedPublicResultsVersionMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "project-id"), Symbol.intern(null, "analysis"))})), RT.keyword(null, "doc"),"The public results version of `analysis`. A Cloud analysis carries `:public-results-version`,\n  nil when the row predates that column, and that value is used without opening the archive.\n  Otherwise the version is read from the analysis's public-results marker.", RT.keyword(null, "line"), 91, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
resultsProblemForAnalysisVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "results-problem-for-analysis");
// The one four-argument check. required-version is passed in by the caller rather than looked up
// here.
resultsProblemForAnalysisMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "project-id"), Symbol.intern(null, "analysis"), Symbol.intern(null, "required-version"))})), RT.keyword(null, "doc"),"Why `analysis` cannot serve results needing `required-version`: :not-analysed or :results-outdated.\n  nil when it can. A missing public-results marker and an older version are both :results-outdated.\n  A recorded version of nil, the Cloud column before it was filled, is :results-outdated and does not\n  open the archive.", RT.keyword(null, "line"), 100, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
projectResultsProblemVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "project-results-problem");
// Same as results-problem-for-analysis minus the analysis argument. That argument is supplied from
// the project's latest analysis.
projectResultsProblemMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "project-id"), Symbol.intern(null, "required-version"))})), RT.keyword(null, "doc"),"Why the project's latest analysis cannot serve results needing `required-version`. See\n  `results-problem-for-analysis`.", RT.keyword(null, "line"), 113, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
currentResultsVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "current-results!");
// current-results! destructures :system and :tool from its first map, then takes project-id.
currentResultsMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "tool"))), Symbol.intern(null, "project-id"))})), RT.keyword(null, "doc"),"Requires the latest analysis to have written its public results in the version the tool's :results\n  need, as listed in `results-versions`. A missing marker and an older version are both :results-outdated.", RT.keyword(null, "line"), 121, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
analysedProjectVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "analysed-project!");
// The first argument is destructured for :system and also kept whole as context through :as. The
// second argument is destructured for :project_id.
analysedProjectMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "system")), RT.keyword(null, "as"), Symbol.intern(null, "context")), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "project_id"))))})), RT.keyword(null, "doc"),"Authorizes access to the project and requires a successful analysis with current results. Returns the project id.", RT.keyword(null, "line"), 130, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
noDataVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "no-data!");
// Two arities are recorded: [project-id] and [project-id what]. The shorter arity lets callers
// omit the description of what is missing.
noDataMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "project-id")), Tuple.create(Symbol.intern(null, "project-id"), Symbol.intern(null, "what"))})), RT.keyword(null, "line"), 140, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
nothingToReportVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "nothing-to-report");
// Two arities, of three and four arguments. The optional fourth argument is what, matching the
// arities of no-data!.
nothingToReportMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "project-id"), Symbol.intern(null, "nothing")), Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "project-id"), Symbol.intern(null, "nothing"), Symbol.intern(null, "what"))})), RT.keyword(null, "doc"),"`nothing` for a result the latest analysis skipped because it had nothing to report. Called after\n  `analysed-project!`, whose current results marker means the analysis packaged all its results;\n  an analysis without a file inventory packaged no Code Health data at all, a `no-data!` error.", RT.keyword(null, "line"), 147, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
accountIdVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "account-id");
// account-id has neither a doc nor a private flag. It takes one map destructured for :system and
// :request.
accountIdMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "request"))))})), RT.keyword(null, "line"), 159, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
unitScopeVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "unit-scope");
// Private. It destructures :component and :team from a single map.
unitScopeMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "component"), Symbol.intern(null, "team"))))})), RT.keyword(null, "doc"),"The unit type and name the arguments scope the call to, the component before the team; nil for the project.", RT.keyword(null, "line"), 163, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
noUnitsHintsVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "no-units-hints");
noUnitsHintsMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 170, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
// A map from unit type, :team or :component, to a hint text. Each text contains exactly one %s
// slot for the project id. The map is stored here and bound as the root of no-units-hints in
// load().
noUnitsHintsValue = (AFn)RT.map(RT.keyword(null, "team"),"Project %s has no teams. Set up teams in IxraVan, then run a new analysis.", RT.keyword(null, "component"),"Project %s defines no components. Define them in the project configuration in IxraVan, then run a new analysis.");
}

/**
 * Interns the remaining Vars and metadata, from available-units-hint to latest-analysis-note. It
 * must run after __init0 and before load(), which reads these fields.
 */
public static void __init1() {
availableUnitsHintVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "available-units-hint");
// Private, taking the unit type, the project id and the collection of unit names.
availableUnitsHintMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "unit-type"), Symbol.intern(null, "project-id"), Symbol.intern(null, "unit-names"))})), RT.keyword(null, "line"), 174, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
packagedUnitNamesVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "packaged-unit-names");
// Private, taking system, project-id and unit-type, the same unit type keys used in
// noUnitsHintsValue.
packagedUnitNamesMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "project-id"), Symbol.intern(null, "unit-type"))})), RT.keyword(null, "line"), 180, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
scopedUnitVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "scoped-unit");
// The first argument is destructured only for :system. The raw tool arguments come third.
scopedUnitMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "system"))), Symbol.intern(null, "project-id"), Symbol.intern(null, "arguments"))})), RT.keyword(null, "doc"),"The team or component the arguments scope the call to, as the teams and components the latest analysis\n  packaged know it; nil for the project. An unknown name is an :unknown-unit tool error listing the available\n  names, or telling how to define units when there are none.", RT.keyword(null, "line"), 185, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
unitResultVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "unit-result");
// Three arguments: the unit, the result, and a respond function that the doc describes as wrapping
// the result.
unitResultMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "unit"), Symbol.intern(null, "result"), Symbol.intern(null, "respond"))})), RT.keyword(null, "doc"),"`result` of the unit passed through `respond`, or its pending-reanalysis status when the latest analysis has none.", RT.keyword(null, "line"), 198, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
exampleFilePathVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "example-file-path");
// No arglists, because the Var holds a fixed example path string.
exampleFilePathMeta = (AFn)RT.map(RT.keyword(null, "line"), 207, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
repoScopedFilePathVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "repo-scoped-file-path!");
// Takes a single file-path argument.
repoScopedFilePathMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "file-path"))})), RT.keyword(null, "line"), 209, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
pendingReanalysisNoteVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "pending-reanalysis-note");
// The Var holds a string that is built during load(), which is why strVar is interned below.
pendingReanalysisNoteMeta = (AFn)RT.map(RT.keyword(null, "line"), 217, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
// clojure.core/str is used only once, in load(), to join the two parts of the pending-reanalysis
// note.
strVar = (Var)RT.var("clojure.core", "str");
latestAnalysisNoteVar = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "latest-analysis-note");
// Plain string Var, so its metadata has only location entries.
latestAnalysisNoteMeta = (AFn)RT.map(RT.keyword(null, "line"), 221, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),"ixravan/features/remote_mcp/tool_support.clj");
}

/**
 * Runs the namespace's top-level forms in order. Each Var gets its metadata and then its root
 * value. Any Throwable is rethrown unchanged through rethrow, so class initialization fails with
 * the original error.
 */
public static void load() {
// Calls in-ns through the Var's raw root with nsSymbol. This sets the thread-bound current
// namespace, which the static block has made bindable by pushing bindings first.
try{((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
 ((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);
 ((IFn)(new tool_support$loading__6814__auto____96356())).invoke();
// nsSymbol is the tool-support symbol set in __init0, which never equals clojure.core. The
// transaction step below therefore runs on every load.
if(!((Symbol)nsSymbol).equals(clojureCoreSymbol))
 {
 // The callable runs inside a Clojure STM transaction. On a conflict with another transaction it
 // can be retried, so its body may run more than once.
 LockingTransaction.runInTransaction((Callable)(new tool_support$fn__96410()));
 }Var decisionVar = tool_support__init.decisionVar;
 // Clojure's setMeta also adds :name and :ns to the map, so the stored metadata is decisionMeta
 // plus those two entries.
 decisionVar.setMeta((IPersistentMap)decisionMeta);
 // The root is a new instance of the function class for decision, so redefining the Var later
 // replaces this object rather than changing it.
 decisionVar.bindRoot((Object)(new tool_support$decision()));
 Var authorizeProjectVar = tool_support__init.authorizeProjectVar;
 authorizeProjectVar.setMeta((IPersistentMap)authorizeProjectMeta);
 authorizeProjectVar.bindRoot((Object)(new tool_support$authorize_project_BANG_()));
 Var readableProjectVar = tool_support__init.readableProjectVar;
 readableProjectVar.setMeta((IPersistentMap)readableProjectMeta);
 readableProjectVar.bindRoot((Object)(new tool_support$readable_project_BANG_()));
 Var mcpStatisticsEnabledVar = tool_support__init.mcpStatisticsEnabledVar;
 mcpStatisticsEnabledVar.setMeta((IPersistentMap)mcpStatisticsEnabledMeta);
 mcpStatisticsEnabledVar.bindRoot((Object)(new tool_support$mcp_statistics_enabled_BANG_()));
 Var mcpPeriodOptionsVar = tool_support__init.mcpPeriodOptionsVar;
 mcpPeriodOptionsVar.setMeta((IPersistentMap)mcpPeriodOptionsMeta);
 mcpPeriodOptionsVar.bindRoot((Object)(new tool_support$mcp_period_options()));
 Var domainResponseVar = tool_support__init.domainResponseVar;
 domainResponseVar.setMeta((IPersistentMap)domainResponseMeta);
 // The root is a three-entry map built with mapUniqueKeys, which assumes the keys are distinct, as
 // :ok, :page-result and :not-found are. :ok maps to the identity function captured at this
 // moment. The other two map to function objects whose bodies are defined elsewhere.
 domainResponseVar.bindRoot((Object)RT.mapUniqueKeys(okKeyword, identityVar.getRawRoot(), pageResultKeyword, (Object)(new tool_support$fn__96429()), notFoundKeyword, (Object)(new tool_support$fn__96431())));
 Var camelCaseKeysVar = tool_support__init.camelCaseKeysVar;
 camelCaseKeysVar.setMeta((IPersistentMap)camelCaseKeysMeta);
 camelCaseKeysVar.bindRoot((Object)(new tool_support$camel_case_keys()));
 Var authorizeSomeVar = tool_support__init.authorizeSomeVar;
 authorizeSomeVar.setMeta((IPersistentMap)authorizeSomeMeta);
 authorizeSomeVar.bindRoot((Object)(new tool_support$authorize_some_BANG_()));
 Var needsNewAnalysisMessageVar = tool_support__init.needsNewAnalysisMessageVar;
 needsNewAnalysisMessageVar.setMeta((IPersistentMap)needsNewAnalysisMessageMeta);
 // A format string with one %s slot for the project id. It must be bound before the next
 // definition, which reads it.
 needsNewAnalysisMessageVar.bindRoot((Object)"The latest analysis of project %s needs to be run again to enable the results these tools serve.");
 Var resultsProblemMessagesVar = tool_support__init.resultsProblemMessagesVar;
 resultsProblemMessagesVar.setMeta((IPersistentMap)resultsProblemMessagesMeta);
 // :results-outdated takes the current root of needs-new-analysis-message. If the two bindings
 // were swapped, the map would hold the Var's unbound marker instead of the text. Both messages
 // contain one %s slot.
 resultsProblemMessagesVar.bindRoot((Object)RT.mapUniqueKeys(notAnalysedKeyword, "Project %s has not been analysed yet.", resultsOutdatedKeyword, needsNewAnalysisMessageVar.getRawRoot()));
 Var resultsProblemMessageVar = tool_support__init.resultsProblemMessageVar;
 resultsProblemMessageVar.setMeta((IPersistentMap)resultsProblemMessageMeta);
 resultsProblemMessageVar.bindRoot((Object)(new tool_support$results_problem_message()));
 Var recordedPublicResultsVersionVar = tool_support__init.recordedPublicResultsVersionVar;
 recordedPublicResultsVersionVar.setMeta((IPersistentMap)recordedPublicResultsVersionMeta);
 recordedPublicResultsVersionVar.bindRoot((Object)(new tool_support$recorded_public_results_version()));
 Var resultsProblemForAnalysisVar = tool_support__init.resultsProblemForAnalysisVar;
 resultsProblemForAnalysisVar.setMeta((IPersistentMap)resultsProblemForAnalysisMeta);
 resultsProblemForAnalysisVar.bindRoot((Object)(new tool_support$results_problem_for_analysis()));
 Var projectResultsProblemVar = tool_support__init.projectResultsProblemVar;
 projectResultsProblemVar.setMeta((IPersistentMap)projectResultsProblemMeta);
 projectResultsProblemVar.bindRoot((Object)(new tool_support$project_results_problem()));
 Var currentResultsVar = tool_support__init.currentResultsVar;
 currentResultsVar.setMeta((IPersistentMap)currentResultsMeta);
 currentResultsVar.bindRoot((Object)(new tool_support$current_results_BANG_()));
 Var analysedProjectVar = tool_support__init.analysedProjectVar;
 analysedProjectVar.setMeta((IPersistentMap)analysedProjectMeta);
 analysedProjectVar.bindRoot((Object)(new tool_support$analysed_project_BANG_()));
 Var noDataVar = tool_support__init.noDataVar;
 noDataVar.setMeta((IPersistentMap)noDataMeta);
 noDataVar.bindRoot((Object)(new tool_support$no_data_BANG_()));
 Var nothingToReportVar = tool_support__init.nothingToReportVar;
 nothingToReportVar.setMeta((IPersistentMap)nothingToReportMeta);
 nothingToReportVar.bindRoot((Object)(new tool_support$nothing_to_report()));
 Var accountIdVar = tool_support__init.accountIdVar;
 accountIdVar.setMeta((IPersistentMap)accountIdMeta);
 accountIdVar.bindRoot((Object)(new tool_support$account_id()));
 Var unitScopeVar = tool_support__init.unitScopeVar;
 unitScopeVar.setMeta((IPersistentMap)unitScopeMeta);
 unitScopeVar.bindRoot((Object)(new tool_support$unit_scope()));
 Var noUnitsHintsVar = tool_support__init.noUnitsHintsVar;
 noUnitsHintsVar.setMeta((IPersistentMap)noUnitsHintsMeta);
 // Binds the hint map prepared in __init0 rather than building it here.
 noUnitsHintsVar.bindRoot((Object)noUnitsHintsValue);
 Var availableUnitsHintVar = tool_support__init.availableUnitsHintVar;
 availableUnitsHintVar.setMeta((IPersistentMap)availableUnitsHintMeta);
 availableUnitsHintVar.bindRoot((Object)(new tool_support$available_units_hint()));
 Var packagedUnitNamesVar = tool_support__init.packagedUnitNamesVar;
 packagedUnitNamesVar.setMeta((IPersistentMap)packagedUnitNamesMeta);
 packagedUnitNamesVar.bindRoot((Object)(new tool_support$packaged_unit_names()));
 Var scopedUnitVar = tool_support__init.scopedUnitVar;
 scopedUnitVar.setMeta((IPersistentMap)scopedUnitMeta);
 scopedUnitVar.bindRoot((Object)(new tool_support$scoped_unit()));
 Var unitResultVar = tool_support__init.unitResultVar;
 unitResultVar.setMeta((IPersistentMap)unitResultMeta);
 unitResultVar.bindRoot((Object)(new tool_support$unit_result()));
 Var exampleFilePathVar = tool_support__init.exampleFilePathVar;
 exampleFilePathVar.setMeta((IPersistentMap)exampleFilePathMeta);
 // A fixed sample path whose first segment is a repository name, my-repo, followed by the path
 // inside it.
 exampleFilePathVar.bindRoot((Object)"my-repo/src/payments/invoice.clj");
 Var repoScopedFilePathVar = tool_support__init.repoScopedFilePathVar;
 repoScopedFilePathVar.setMeta((IPersistentMap)repoScopedFilePathMeta);
 repoScopedFilePathVar.bindRoot((Object)(new tool_support$repo_scoped_file_path_BANG_()));
 Var pendingReanalysisNoteVar = tool_support__init.pendingReanalysisNoteVar;
 pendingReanalysisNoteVar.setMeta((IPersistentMap)pendingReanalysisNoteMeta);
 // str is applied now, at load time, so the Var holds one finished string. The first part ends
 // with "; " and the second begins with "they", so the joined note reads "...returns status
 // pending_reanalysis; they are available after the next analysis." with a single space at the
 // seam.
 pendingReanalysisNoteVar.bindRoot(((IFn)strVar.getRawRoot()).invoke("A team or component without packaged results yet returns status pending_reanalysis; ", "they are available after the next analysis."));
 Var latestAnalysisNoteVar = tool_support__init.latestAnalysisNoteVar;
 latestAnalysisNoteVar.setMeta((IPersistentMap)latestAnalysisNoteMeta);
 // Bound last. Since the bindings run in order, any definition above that read this Var's root
 // during load would see it unbound.
 latestAnalysisNoteVar.bindRoot((Object)"It reflects committed history as of that analysis and does not see local or uncommitted edits.");}
catch(Throwable t__96549){throw rethrow(t__96549);}}

// Rethrows any throwable, checked ones included, without wrapping it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
// The unchecked cast lets a checked Throwable pass through without the compiler requiring it to be
// declared. The RuntimeException return type lets callers write throw rethrow(t), so the compiler
// treats the catch block as ending there.
throw (T)thrown;}



/**
 * All fields start out null. __init0 and __init1 fill them during class initialization, before
 * load() reads them.
 */
public static Var inNsVar = null;
public static AFn nsSymbol = null;
public static AFn nsMeta = null;
public static AFn clojureCoreSymbol = null;
/**
 * Fields come in pairs: a Var and the metadata map that load() installs on it.
 */
public static Var decisionVar = null;
public static AFn decisionMeta = null;
public static Var authorizeProjectVar = null;
public static AFn authorizeProjectMeta = null;
public static Var readableProjectVar = null;
public static AFn readableProjectMeta = null;
public static Var mcpStatisticsEnabledVar = null;
public static AFn mcpStatisticsEnabledMeta = null;
public static Var mcpPeriodOptionsVar = null;
public static AFn mcpPeriodOptionsMeta = null;
public static Var domainResponseVar = null;
public static AFn domainResponseMeta = null;
/**
 * These four fields build the domain-response map, the three keywords as keys and the identity Var
 * as the source of the :ok value.
 */
public static Keyword okKeyword = null;
public static Var identityVar = null;
public static Keyword pageResultKeyword = null;
public static Keyword notFoundKeyword = null;
public static Var camelCaseKeysVar = null;
public static AFn camelCaseKeysMeta = null;
public static Var authorizeSomeVar = null;
public static AFn authorizeSomeMeta = null;
public static Var needsNewAnalysisMessageVar = null;
public static AFn needsNewAnalysisMessageMeta = null;
public static Var resultsProblemMessagesVar = null;
public static AFn resultsProblemMessagesMeta = null;
/**
 * These keys of results-problem-messages are also the problem values named in the results-check
 * docs.
 */
public static Keyword notAnalysedKeyword = null;
public static Keyword resultsOutdatedKeyword = null;
public static Var resultsProblemMessageVar = null;
public static AFn resultsProblemMessageMeta = null;
public static Var recordedPublicResultsVersionVar = null;
public static AFn recordedPublicResultsVersionMeta = null;
public static Var resultsProblemForAnalysisVar = null;
public static AFn resultsProblemForAnalysisMeta = null;
public static Var projectResultsProblemVar = null;
public static AFn projectResultsProblemMeta = null;
public static Var currentResultsVar = null;
public static AFn currentResultsMeta = null;
public static Var analysedProjectVar = null;
public static AFn analysedProjectMeta = null;
public static Var noDataVar = null;
public static AFn noDataMeta = null;
public static Var nothingToReportVar = null;
public static AFn nothingToReportMeta = null;
public static Var accountIdVar = null;
public static AFn accountIdMeta = null;
public static Var unitScopeVar = null;
public static AFn unitScopeMeta = null;
public static Var noUnitsHintsVar = null;
public static AFn noUnitsHintsMeta = null;
/**
 * The only field that holds a Var's value rather than a Var or its metadata. It becomes the root
 * of no-units-hints.
 */
public static AFn noUnitsHintsValue = null;
public static Var availableUnitsHintVar = null;
public static AFn availableUnitsHintMeta = null;
public static Var packagedUnitNamesVar = null;
public static AFn packagedUnitNamesMeta = null;
public static Var scopedUnitVar = null;
public static AFn scopedUnitMeta = null;
public static Var unitResultVar = null;
public static AFn unitResultMeta = null;
public static Var exampleFilePathVar = null;
public static AFn exampleFilePathMeta = null;
public static Var repoScopedFilePathVar = null;
public static AFn repoScopedFilePathMeta = null;
public static Var pendingReanalysisNoteVar = null;
public static AFn pendingReanalysisNoteMeta = null;
/**
 * Used once, when the pending-reanalysis note is assembled.
 */
public static Var strVar = null;
public static Var latestAnalysisNoteVar = null;
public static AFn latestAnalysisNoteMeta = null;

/**
 * The two init methods run first because load() dereferences the fields they set.
 */
static
{__init0();
// __init1 fills the fields for the Vars from available-units-hint onward.
__init1();
// Looks up this class by name to get its own class loader. It then pushes thread bindings for the
// current namespace and that loader, so that in-ns and any loading done inside load() have
// bindings to set.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.remote_mcp.tool_support__init").getClassLoader());
// The finally block pops those bindings even when load() throws, so the thread is not left bound
// to this namespace after a failed load.
try{load();}
finally
 {Var.popThreadBindings();}
}

}
