/*
 * Loads the shared tool-argument namespace: schemas for common arguments, the page and sorted
 * helpers, and telemetry entries. The static block runs load under pushed namespace bindings and
 * pops them even on failure. Each telemetry entry is a map of a schema, a doc, an example value
 * and a :from function, which takes a call event and returns the value to record.
 */
package ixravan.features.remote_mcp;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class arguments__init {
    static {
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.remote_mcp.arguments__init").getClassLoader());
        try {
            load();
        } finally {
            // Restores the thread bindings whether or not load succeeded.
            Var.popThreadBindings();
        }
    }

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.features.remote-mcp.arguments"));
            new arguments$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new arguments$fn__3());
            Var v;
            v = RT.var("ixravan.features.remote-mcp.arguments", "project-id-schema");
            v.setMeta(RT.map());
            // Fixed schemas are read from text into malli's vector form. The page-size and sort
            // schemas are functions instead, because their descriptions name the items.
            v.bindRoot(RT.readString("[:int {:min 1 :description \"The project id, as list_projects gives it.\"}]"));
            v = RT.var("ixravan.features.remote-mcp.arguments", "team-schema");
            v.setMeta(RT.map());
            v.bindRoot(RT.readString("[:string {:min 1 :description \"Scopes the result to this team.\"}]"));
            v = RT.var("ixravan.features.remote-mcp.arguments", "component-schema");
            v.setMeta(RT.map());
            v.bindRoot(RT.readString("[:string {:min 1 :description \"Scopes the result to this component. It wins over team.\"}]"));
            v = RT.var("ixravan.features.remote-mcp.arguments", "page-token-schema");
            v.setMeta(RT.map());
            v.bindRoot(RT.readString("[:string {:min 1 :description \"The nextPageToken of the previous page, to continue the listing.\"}]"));
            v = RT.var("ixravan.features.remote-mcp.arguments", "page-size-schema");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("what"))))));
            v.bindRoot(new arguments$page_size_schema());
            v = RT.var("ixravan.features.remote-mcp.arguments", "sort-schema");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("what"), Symbol.intern("default"))))));
            v.bindRoot(new arguments$sort_schema());
            // page and sorted are the helpers that tools call on their results, and both report
            // bad input through tool-error!.
            v = RT.var("ixravan.features.remote-mcp.arguments", "page");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("items"), Symbol.intern("arguments")))), RT.keyword(null, "doc"), "The page of `items` that page_size (default 25) and page_token ask for: {:items :totalCount :nextPageToken?}."));
            v.bindRoot(new arguments$page());
            v = RT.var("ixravan.features.remote-mcp.arguments", "sorted");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("items"), Symbol.intern("sort"), Symbol.intern("default")))), RT.keyword(null, "doc"), "`items` sorted as `sort` (field:asc or field:desc, else `default`) asks, nils last."));
            v.bindRoot(new arguments$sorted());
            v = RT.var("ixravan.features.remote-mcp.arguments", "unit-scope-telemetry");
            v.setMeta(RT.map());
            // The :from here is the unit-scope function itself, which is called with the event.
            v.bindRoot(RT.map(k("schema"), RT.readString("[:enum \"project\" \"team\" \"component\"]"), k("doc"), "What the call was scoped to.", k("example"), "team", k("from"), new arguments$unit_scope()));
            v = RT.var("ixravan.features.remote-mcp.arguments", "page-size-telemetry");
            v.setMeta(RT.map());
            // arg and arg-given? are called now, at load time, to build the :from functions, so
            // the deftool namespace must already be loaded with those vars bound. The page_size
            // entry records nil when the argument is absent, which the maybe schema allows.
            v.bindRoot(RT.map(k("schema"), RT.readString("[:maybe :int]"), k("doc"), "The page size asked for.", k("example"), 25, k("from"), ((IFn) RT.var("ixravan.features.remote-mcp.deftool", "arg").getRawRoot()).invoke(k("page_size"))));
            v = RT.var("ixravan.features.remote-mcp.arguments", "continued-page-telemetry");
            v.setMeta(RT.map());
            // arg-given? uses contains?, so this is true whenever page_token was passed at all,
            // even with a nil value.
            v.bindRoot(RT.map(k("schema"), RT.readString(":boolean"), k("doc"), "Whether the call continued a listing.", k("example"), Boolean.FALSE, k("from"), ((IFn) RT.var("ixravan.features.remote-mcp.deftool", "arg-given?").getRawRoot()).invoke(k("page_token"))));
            v = RT.var("ixravan.features.remote-mcp.arguments", "total-count-telemetry");
            v.setMeta(RT.map());
            // comp applies right to left: this reads :result from the event and then :totalCount
            // from that, giving nil when the result has no count.
            v.bindRoot(RT.map(k("schema"), RT.readString("[:maybe nat-int?]"), k("doc"), "How many items the listing holds.", k("example"), 42, k("from"), ((IFn) RT.var("clojure.core", "comp").getRawRoot()).invoke(k("totalCount"), k("result"))));
            v = RT.var("ixravan.features.remote-mcp.arguments", "sorted-telemetry");
            v.setMeta(RT.map());
            // This records whether sort was passed, not which sort was used, so a call that falls
            // back to the default records false.
            v.bindRoot(RT.map(k("schema"), RT.readString(":boolean"), k("doc"), "Whether a sort was asked for.", k("example"), Boolean.TRUE, k("from"), ((IFn) RT.var("ixravan.features.remote-mcp.deftool", "arg-given?").getRawRoot()).invoke(k("sort"))));
        } catch (Throwable e) {
            throw Util.sneakyThrow(e);
        }
    }
}
