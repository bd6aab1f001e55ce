/*
 * Loads the review-analyzed-file namespace when this class is initialized and binds two Vars in
 * it: a private file-review! function and the review-analyzed-file tool value. The static block
 * fills the constant fields through __init0, pushes namespace and class-loader bindings, runs
 * load, and pops those bindings afterwards. load switches into the namespace and runs its loading
 * step. It then gives each Var its metadata before binding its root, and builds the tool map and
 * passes it through deftool's tool function.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class review_analyzed_file__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__12;
   public static Var const__13;
   public static AFn const__15;
   public static Var const__16;
   public static Var const__17;
   public static Keyword const__18;
   public static Keyword const__19;
   public static Var const__20;
   public static Var const__21;
   public static Keyword const__22;
   public static AFn const__25;
   public static Keyword const__26;
   public static Keyword const__27;
   public static AFn const__29;
   public static Keyword const__30;
   public static Var const__31;
   public static Keyword const__32;
   public static Keyword const__33;
   public static Var const__34;
   public static Keyword const__35;
   public static AFn const__44;
   public static Keyword const__45;
   public static Keyword const__46;

   static {
       // Must come first, because load reads every const field and would find them null if this
       // had not run.
       __init0();
       clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.remote_mcp.tools.review_analyzed_file__init").getClassLoader());

       try {
           load();
       } finally {
           // Pops the bindings that pushNSandLoader pushed, in finally so they are removed even
           // when load throws.
           Var.popThreadBindings();
       }

   }

   public static void load() {
       try {
           ((IFn)const__0.getRawRoot()).invoke(const__1);
           ((IFn)(new review_analyzed_file$loading__6814__auto____99127())).invoke();
           // const__1 and const__2 hold different symbols, so the transaction runs on each load of
           // this class.
           if(!((Symbol)const__1).equals(const__2)) {
               LockingTransaction.runInTransaction((Callable)(new review_analyzed_file$fn__99129()));
           }

           Var fileReviewVar = const__3;
           // Metadata goes on before the root is bound: it marks file-review! private and records
           // one arglist of system, project-id and file-path.
           fileReviewVar.setMeta((IPersistentMap)const__12);
           fileReviewVar.bindRoot(new review_analyzed_file$file_review_BANG_());
           // Tool definition: title, description, input/output schemas, name and run fn
           Var reviewAnalyzedFileVar = const__13;
           reviewAnalyzedFileVar.setMeta((IPersistentMap)const__15);
           // assoc adds :name and :run to the map literal, and tool receives the result. The
           // description is joined by str with the current root of latest-analysis-note placed
           // between its sentences. The input schema is a closed map of project_id, taken from
           // project-id-schema's root at load time, and file_path, a string whose description
           // embeds example-file-path. Later rebinding of those Vars does not reach this value.
           reviewAnalyzedFileVar.bindRoot(((IFn)const__16.getRawRoot()).invoke(((IFn)const__17.getRawRoot()).invoke(RT.mapUniqueKeys(new Object[]{const__18, "Review analyzed file", const__19, ((IFn)const__20.getRawRoot()).invoke("From IxraVan's latest analysis of a project, review one file for Code Health problems and ", "actionable findings, with its Code Health trend and IxraVan's refactoring recommendations for ", "it. The recommendations have a status, e.g. healthy or not_uplift_target, when there are none to ", "give. Use when planning a change to a file, deciding whether it should be refactored, or ", "understanding why it is unhealthy. To find the files with refactorings to do first, use ", "list_prioritized_refactorings. ", const__21.getRawRoot(), " To review a file you are changing right now, use a local Code Health review tool."), const__22, const__25, const__26, Tuple.create(const__27, const__29, Tuple.create(const__30, const__31.getRawRoot()), Tuple.create(const__32, Tuple.create(const__33, RT.mapUniqueKeys(new Object[]{const__19, ((IFn)const__20.getRawRoot()).invoke("Repo-scoped relative path: the repository name followed by ", "the path inside it, e.g. ", const__34.getRawRoot(), ".")})))), const__35, const__44}), const__45, "review_analyzed_file", const__46, new review_analyzed_file$review_analyzed_file__99135())));
       } catch (Throwable thrown) {
           // sneakyThrow rethrows any Throwable as it is, checked ones included, without load
           // having to declare them.
           throw Util.sneakyThrow(thrown);
       }
   }

   /**
    * Interns every Var and builds every keyword, symbol and constant schema once. load then reuses
    * these same objects instead of looking them up again.
    */
   public static void __init0() {
       const__0 = RT.var("clojure.core", "in-ns");
       const__1 = (AFn)Symbol.intern((String)null, "ixravan.features.remote-mcp.tools.review-analyzed-file");
       const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
       const__3 = RT.var("ixravan.features.remote-mcp.tools.review-analyzed-file", "file-review!");
       const__12 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "system"), Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "file-path"))})), RT.keyword((String)null, "line"), Integer.valueOf(8), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/remote_mcp/tools/review_analyzed_file.clj"});
       const__13 = RT.var("ixravan.features.remote-mcp.tools.review-analyzed-file", "review-analyzed-file");
       const__15 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(14), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/remote_mcp/tools/review_analyzed_file.clj"});
       const__16 = RT.var("ixravan.features.remote-mcp.deftool", "tool");
       const__17 = RT.var("clojure.core", "assoc");
       const__18 = RT.keyword((String)null, "title");
       const__19 = RT.keyword((String)null, "description");
       const__20 = RT.var("clojure.core", "str");
       const__21 = RT.var("ixravan.features.remote-mcp.tool-support", "latest-analysis-note");
       const__22 = RT.keyword((String)null, "results");
       // Set of the two result kinds this tool declares under :results.
       const__25 = (AFn)PersistentHashSet.create(new Object[]{RT.keyword((String)null, "code-health-review"), RT.keyword((String)null, "hotspot-recommendations")});
       const__26 = RT.keyword((String)null, "input");
       const__27 = RT.keyword((String)null, "map");
       // Option map marking the input map schema as closed.
       const__29 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "closed"), Boolean.TRUE});
       const__30 = RT.keyword((String)null, "project_id");
       const__31 = RT.var("ixravan.features.remote-mcp.arguments", "project-id-schema");
       const__32 = RT.keyword((String)null, "file_path");
       const__33 = RT.keyword((String)null, "string");
       const__34 = RT.var("ixravan.features.remote-mcp.tool-support", "example-file-path");
       const__35 = RT.keyword((String)null, "output");
       // Output schema: a map whose review entry refers to CodeHealthReview and whose
       // recommendations entry refers to HotspotRecommendationsResult, with a description.
       const__44 = (AFn)Tuple.create(RT.keyword((String)null, "map"), Tuple.create(RT.keyword((String)null, "review"), Tuple.create(RT.keyword((String)null, "ref"), "CodeHealthReview")), Tuple.create(RT.keyword((String)null, "recommendations"), RT.map(new Object[]{RT.keyword((String)null, "description"), "Refactoring recommendations for the file, or why there are none."}), Tuple.create(RT.keyword((String)null, "ref"), "HotspotRecommendationsResult")));
       const__45 = RT.keyword((String)null, "name");
       const__46 = RT.keyword((String)null, "run");
   }
}
