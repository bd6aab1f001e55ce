/*
 * Defines the list-projects namespace when this class initialises. It switches to the namespace,
 * runs the requires, registers the namespace in *loaded-libs* inside a transaction, and binds the
 * list-projects var to a tool built from a spec map. The spec gives the name, title, description,
 * input and output schemas, telemetry and the run function list_projects__5.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class list_projects__init {
    static {
        // pushNSandLoader binds the namespace and loader for the load. The finally pops them so
        // the thread's bindings are restored even if load fails.
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.remote_mcp.tools.list_projects__init").getClassLoader());
        try {
            // Running load from the static initialiser means it happens when the class is
            // initialised, which is once per class loader.
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.features.remote-mcp.tools.list-projects"));
            new list_projects$loading__6814__auto____1().invoke();
            // fn__3 uses commute, so it has to run through runInTransaction.
            LockingTransaction.runInTransaction(new list_projects$fn__3());
            Var v = RT.var("ixravan.features.remote-mcp.tools.list-projects", "list-projects");
            v.setMeta(RT.map(RT.keyword(null, "doc"), "The list_projects tool: the projects the user can read, each with its results problem when it has one."));
            // The closed, empty input map schema allows no keys. Telemetry counts the entries
            // under :projects, with 3 as the example value.
            v.bindRoot(((IFn) RT.var("ixravan.features.remote-mcp.deftool", "tool").getRawRoot()).invoke(RT.mapUniqueKeys(
                    k("title"), "List projects",
                    k("description"), "List the IxraVan projects you can read, with the project_id that the other tools take. Start here, "
                            + "for example to find the project of the repository you are working in. A project whose latest analysis "
                            + "cannot serve the other tools has a status (not_analysed or results_outdated) and a message on what to do.",
                    k("input"), RT.readString("[:map {:closed true}]"),
                    k("output"), RT.readString("[:map [:projects [:vector [:map [:id :int] [:name :string]"
                            + " [:status {:optional true} [:enum \"not_analysed\" \"results_outdated\"]] [:message {:optional true} :string]]]]]"),
                    k("telemetry"), RT.map(k("result-count"), RT.map(k("schema"), k("int"), k("doc"), "Projects the user can read.", k("example"), 3L,
                            k("from"), ((IFn) RT.var("ixravan.features.remote-mcp.deftool", "result-count").getRawRoot()).invoke(k("projects")))),
                    k("name"), "list_projects",
                    k("run"), new list_projects$list_projects__5())));
        } catch (Throwable e) {
            // sneakyThrow rethrows any Throwable, including checked ones, without wrapping it.
            throw Util.sneakyThrow(e);
        }
    }
}
