/*
 * Loads the Clojure namespace ixravan.features.remote-mcp.tools.explore-project-components when
 * this class is initialized, defining a private output schema for the no-components case, a
 * private function taking project-id, and the public tool definition. The static block fills the
 * const fields through __init0, pushes namespace and loader bindings, runs load and pops the
 * bindings even on failure. load binds the schema var before building the tool map, because the
 * tool's output schema reads that var's root during load rather than at call time. Vars from the
 * arguments and tool-support namespaces are likewise dereferenced once here, so their roots must
 * already be bound when load runs.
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
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class explore_project_components__init {
   /**
    * Each field is written once by __init0 and only read in load; keyword and map fields are
    * constant pieces of the tool map, while Var fields are dereferenced through getRawRoot when
    * load uses them.
    */
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__10;
   public static Keyword const__11;
   public static Keyword const__12;
   public static AFn const__21;
   public static Var const__22;
   public static AFn const__26;
   public static Var const__27;
   public static AFn const__29;
   public static Var const__30;
   public static Var const__31;
   public static Keyword const__32;
   public static Var const__33;
   public static Var const__34;
   public static Keyword const__35;
   public static AFn const__37;
   public static Keyword const__38;
   public static AFn const__40;
   public static Keyword const__41;
   public static Var const__42;
   public static Keyword const__43;
   public static AFn const__45;
   public static Var const__46;
   public static Keyword const__47;
   public static AFn const__48;
   public static Var const__49;
   public static Keyword const__50;
   public static AFn const__51;
   public static Var const__52;
   public static Keyword const__53;
   public static Keyword const__54;
   public static AFn const__56;
   public static Keyword const__57;
   public static Keyword const__58;
   public static Var const__59;
   public static Keyword const__60;
   public static Var const__61;
   public static Keyword const__62;
   public static Var const__63;
   public static Keyword const__64;
   public static Keyword const__65;
   public static Keyword const__66;
   public static Keyword const__67;
   public static Keyword const__68;
   public static Object const__69;
   public static Keyword const__70;
   public static Var const__71;
   public static Keyword const__72;
   public static Keyword const__73;
   public static Keyword const__74;

   static {
      // Must precede load, which reads these fields; otherwise load would dereference a null
      // const__0.
      __init0();
      // Binds the current namespace and the loader, taken from this class's loader, on the
      // initializing thread for the duration of load.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.remote_mcp.tools.explore_project_components__init").getClassLoader());

      try {
         load();
      } finally {
         // Runs in finally so the pushed bindings never outlive load, whether it returns or
         // throws.
         Var.popThreadBindings();
      }

   }

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new explore_project_components$loading__6814__auto____96496())).invoke();
         // const__1 is this namespace and const__2 is clojure.core, so the comparison is always
         // false and the transactional step always runs.
         if(!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction((Callable)(new explore_project_components$fn__96498()));
         }

         // no-components-schema is bound to the constant vector const__21 itself rather than to a
         // function, so the output schema below embeds that data directly.
         Var defined = const__3;
         defined.setMeta((IPersistentMap)const__10);
         defined.bindRoot(const__21);
         defined = const__22;
         defined.setMeta((IPersistentMap)const__26);
         // no-components gets private metadata with arglist [project-id] from const__26 and a
         // function object as its root.
         defined.bindRoot(new explore_project_components$no_components());
         defined = const__27;
         defined.setMeta((IPersistentMap)const__29);
         // Builds the tool map and passes it to deftool/tool; the result becomes the root of
         // explore-project-components. Input is a closed map with a required project_id and
         // optional page_size, page_token and sort, the latter two schemas produced by calling
         // page-size-schema with "Components" and sort-schema with "components" and
         // "hotspots:desc". Output is an :or of the no-components schema and a ComponentInventory
         // reference. Telemetry takes page-size, continued-page and sorted straight from argument
         // vars and counts results through (result-count :components); assoc then adds :name and
         // :run.
         defined.bindRoot(((IFn)const__30.getRawRoot()).invoke(((IFn)const__31.getRawRoot()).invoke(RT.mapUniqueKeys(new Object[]{const__32, "Explore project components", const__12, ((IFn)const__33.getRawRoot()).invoke("From IxraVan's latest analysis of a project, list its architectural components with their ", "change frequency, lines of code, Code Health, knowledge distribution, and counts of hotspots, ", "uplift targets and off-boarding risks, plus a summary of the files that match no component. ", "Use to see where in the architecture development and technical debt concentrate, or to pick a ", "component to scope the other tools to, e.g. list_prioritized_refactorings for the refactorings ", "to do first in it. A project without architectural components returns status no_components, ", "with a message on how to define them. ", const__34.getRawRoot(), " Results are paginated; pass nextPageToken from the previous result as page_token."), const__35, const__37, const__38, Tuple.create(const__11, const__40, Tuple.create(const__41, const__42.getRawRoot()), Tuple.create(const__43, const__45, ((IFn)const__46.getRawRoot()).invoke("Components")), Tuple.create(const__47, const__48, const__49.getRawRoot()), Tuple.create(const__50, const__51, ((IFn)const__52.getRawRoot()).invoke("components", "hotspots:desc"))), const__53, Tuple.create(const__54, const__3.getRawRoot(), const__56), const__57, RT.mapUniqueKeys(new Object[]{const__58, const__59.getRawRoot(), const__60, const__61.getRawRoot(), const__62, const__63.getRawRoot(), const__64, RT.mapUniqueKeys(new Object[]{const__65, const__66, const__67, "Components returned on the page.", const__68, const__69, const__70, ((IFn)const__71.getRawRoot()).invoke(const__72)})})}), const__73, "explore_project_components", const__74, new explore_project_components$explore_project_components__96502())));
      } catch (Throwable thrown) {
         // Rethrows the original throwable unchanged; within the static initializer the JVM
         // surfaces it as ExceptionInInitializerError.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
      // The unchecked, erased cast lets checked throwables pass without wrapping or declaration.
      throw (T)x;
   }

   /**
    * Resolves or creates each var through RT.var and interns the symbols and keywords; metadata
    * maps record each definition's source line, column and file.
    */
   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "ixravan.features.remote-mcp.tools.explore-project-components");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("ixravan.features.remote-mcp.tools.explore-project-components", "no-components-schema");
      const__10 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(7), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/remote_mcp/tools/explore_project_components.clj");
      const__11 = (Keyword)RT.keyword((String)null, "map");
      const__12 = (Keyword)RT.keyword((String)null, "description");
      // Reply shape for a project with no components: a map whose status must equal the string
      // no_components and whose message is a string, plus a description property.
      const__21 = (AFn)Tuple.create(RT.keyword((String)null, "map"), RT.map(RT.keyword((String)null, "description"), "The latest analysis found no architectural components to list."), Tuple.create(RT.keyword((String)null, "status"), Tuple.create(RT.keyword((String)null, "="), "no_components")), Tuple.create(RT.keyword((String)null, "message"), RT.keyword((String)null, "string")));
      const__22 = (Var)RT.var("ixravan.features.remote-mcp.tools.explore-project-components", "no-components");
      const__26 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(12), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/remote_mcp/tools/explore_project_components.clj");
      const__27 = (Var)RT.var("ixravan.features.remote-mcp.tools.explore-project-components", "explore-project-components");
      const__29 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(19), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/remote_mcp/tools/explore_project_components.clj");
      const__30 = (Var)RT.var("ixravan.features.remote-mcp.deftool", "tool");
      const__31 = (Var)RT.var("clojure.core", "assoc");
      const__32 = (Keyword)RT.keyword((String)null, "title");
      const__33 = (Var)RT.var("clojure.core", "str");
      // Its root is joined into the description by str once during load, so the stored text keeps
      // the value the var had at that moment.
      const__34 = (Var)RT.var("ixravan.features.remote-mcp.tool-support", "latest-analysis-note");
      const__35 = (Keyword)RT.keyword((String)null, "results");
      // Set holding the single keyword component-inventory, placed under :results in the tool map.
      const__37 = (AFn)PersistentHashSet.create(RT.keyword((String)null, "component-inventory"));
      const__38 = (Keyword)RT.keyword((String)null, "input");
      const__40 = (AFn)RT.map(RT.keyword((String)null, "closed"), Boolean.TRUE);
      const__41 = (Keyword)RT.keyword((String)null, "project_id");
      const__42 = (Var)RT.var("ixravan.features.remote-mcp.arguments", "project-id-schema");
      const__43 = (Keyword)RT.keyword((String)null, "page_size");
      // Each optional input field gets its own {:optional true} map; project_id has none and is
      // therefore the only required field.
      const__45 = (AFn)RT.map(RT.keyword((String)null, "optional"), Boolean.TRUE);
      const__46 = (Var)RT.var("ixravan.features.remote-mcp.arguments", "page-size-schema");
      const__47 = (Keyword)RT.keyword((String)null, "page_token");
      const__48 = (AFn)RT.map(RT.keyword((String)null, "optional"), Boolean.TRUE);
      const__49 = (Var)RT.var("ixravan.features.remote-mcp.arguments", "page-token-schema");
      const__50 = (Keyword)RT.keyword((String)null, "sort");
      const__51 = (AFn)RT.map(RT.keyword((String)null, "optional"), Boolean.TRUE);
      const__52 = (Var)RT.var("ixravan.features.remote-mcp.arguments", "sort-schema");
      const__53 = (Keyword)RT.keyword((String)null, "output");
      const__54 = (Keyword)RT.keyword((String)null, "or");
      // Second branch of the :or output, a reference by name to the ComponentInventory schema.
      const__56 = (AFn)Tuple.create(RT.keyword((String)null, "ref"), "ComponentInventory");
      const__57 = (Keyword)RT.keyword((String)null, "telemetry");
      const__58 = (Keyword)RT.keyword((String)null, "page-size");
      const__59 = (Var)RT.var("ixravan.features.remote-mcp.arguments", "page-size-telemetry");
      const__60 = (Keyword)RT.keyword((String)null, "continued-page");
      const__61 = (Var)RT.var("ixravan.features.remote-mcp.arguments", "continued-page-telemetry");
      const__62 = (Keyword)RT.keyword((String)null, "sorted");
      const__63 = (Var)RT.var("ixravan.features.remote-mcp.arguments", "sorted-telemetry");
      const__64 = (Keyword)RT.keyword((String)null, "result-count");
      const__65 = (Keyword)RT.keyword((String)null, "schema");
      const__66 = (Keyword)RT.keyword((String)null, "int");
      const__67 = (Keyword)RT.keyword((String)null, "doc");
      const__68 = (Keyword)RT.keyword((String)null, "example");
      // Example value 8 shown for the integer result-count telemetry field.
      const__69 = Long.valueOf(8L);
      const__70 = (Keyword)RT.keyword((String)null, "from");
      // Called with :components during load; its return value becomes the :from entry of the
      // result-count telemetry.
      const__71 = (Var)RT.var("ixravan.features.remote-mcp.deftool", "result-count");
      const__72 = (Keyword)RT.keyword((String)null, "components");
      const__73 = (Keyword)RT.keyword((String)null, "name");
      const__74 = (Keyword)RT.keyword((String)null, "run");
   }
}
