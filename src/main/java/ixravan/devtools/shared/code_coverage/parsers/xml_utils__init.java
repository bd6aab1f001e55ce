/*
 * Loads the Clojure namespace ixravan.devtools.shared.code-coverage.parsers.xml-utils when the
 * class is initialized, and binds five function vars in it. __init0 runs first and fills the
 * static fields with the in-ns var, the namespace symbols, the vars and their metadata maps. The
 * static block then pushes namespace and class-loader thread bindings, runs load and pops them
 * again. load reads only those fields, so it must follow __init0 or every field it touches is
 * null.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class xml_utils__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    public static Var filterOnTagVar;
    public static AFn filterOnTagMeta;
    public static Var subNodesVar;
    public static AFn subNodesMeta;
    public static Var subNodeVar;
    public static AFn subNodeMeta;
    public static Var subNodesRecVar;
    public static AFn subNodesRecMeta;
    public static Var subNodesInVar;
    public static AFn subNodesInMeta;

    static {
        __init0();
        // The loader is taken from this class, found by its underscore name, while the namespace
        // symbol uses hyphens, so renaming one means renaming the other. The push sits outside the
        // try so that the finally block only pops bindings that were actually pushed.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.devtools.shared.code_coverage.parsers.xml_utils__init").getClassLoader());
        try{
            load();
        } finally {
            Var.popThreadBindings();
        }
    }



    public static void load() {
        // in-ns is called through its raw root so that the namespace exists and is current before
        // the loading step and the var bindings below run.
        try { ((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);

            ((IFn)(new xml_utils$loading__6814__auto____139295())).invoke();
            // register the namespace unless it is clojure.core itself
            if(!(nsSymbol.equals(coreSymbol))){


                // runInTransaction runs the function inside an STM transaction, so any ref changes
                // it makes commit together or are retried as a whole.
                LockingTransaction.runInTransaction(new xml_utils$fn__139297());
            }
            Var v;
            v = filterOnTagVar;
            // Metadata is set before bindRoot, so the arglists and source location are already
            // attached when the root function becomes visible. setMeta replaces the var's metadata
            // with this map, re-adding only the var's name and namespace.
            v.setMeta((IPersistentMap)filterOnTagMeta);
            // bindRoot installs the function object as the root value, which every thread sees
            // unless it has its own dynamic binding of the var.
            v.bindRoot(new xml_utils$filter_on_tag());
            v = subNodesVar;
            v.setMeta((IPersistentMap)subNodesMeta);
            v.bindRoot(new xml_utils$sub_nodes());
            v = subNodeVar;
            v.setMeta((IPersistentMap)subNodeMeta);
            v.bindRoot(new xml_utils$sub_node());
            v = subNodesRecVar;
            v.setMeta((IPersistentMap)subNodesRecMeta);
            v.bindRoot(new xml_utils$sub_nodes_rec());
            v = subNodesInVar;
            v.setMeta((IPersistentMap)subNodesInMeta);
            v.bindRoot(new xml_utils$sub_nodes_in());
        } catch(Throwable ex) {
            // sneakyThrow rethrows the original Throwable unchanged and unchecked, so load needs
            // no throws clause and class initialization fails with the real cause.
            throw Util.sneakyThrow(ex);
        }
    }

    public static void __init0() {
        inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
        nsSymbol = ((AFn)(Symbol.intern(null, "ixravan.devtools.shared.code-coverage.parsers.xml-utils")));
        coreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
        filterOnTagVar = ((Var)(RT.var("ixravan.devtools.shared.code-coverage.parsers.xml-utils", "filter-on-tag")));
        // :arglists is a list holding one vector of parameter symbols per arity, here only [tag
        // coll]; :line, :column and :file locate the definition in the source file.
        filterOnTagMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((Arrays.<Object>asList(Tuple.create(Symbol.intern(null, "tag"), Symbol.intern(null, "coll"))))),
                RT.keyword(null, "line"), 3,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/xml_utils.clj")));
        subNodesVar = ((Var)(RT.var("ixravan.devtools.shared.code-coverage.parsers.xml-utils", "sub-nodes")));
        subNodesMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((Arrays.<Object>asList(Tuple.create(Symbol.intern(null, "tag"), Symbol.intern(null, "el"))))),
                RT.keyword(null, "line"), 7,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/xml_utils.clj")));
        subNodeVar = ((Var)(RT.var("ixravan.devtools.shared.code-coverage.parsers.xml-utils", "sub-node")));
        subNodeMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((Arrays.<Object>asList(Tuple.create(Symbol.intern(null, "tag"), Symbol.intern(null, "el"))))),
                RT.keyword(null, "line"), 12,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/xml_utils.clj")));
        subNodesRecVar = ((Var)(RT.var("ixravan.devtools.shared.code-coverage.parsers.xml-utils", "sub-nodes-rec")));
        // sub-nodes-rec is the only var here with two arities, [tag el] and [tag el parents], and
        // the only one with a :doc entry.
        subNodesRecMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((Arrays.<Object>asList(Tuple.create(Symbol.intern(null, "tag"), Symbol.intern(null, "el")), Tuple.create(Symbol.intern(null, "tag"), Symbol.intern(null, "el"), Symbol.intern(null, "parents"))))),
                RT.keyword(null, "doc"), "Returns sub-elements of element `el` that match `tag`, recursively.\n  Apart from triditional attributes added by clojure.data.xml,\n  each element also contains `:parents` key - a vector of all the parents in the hierarchy",
                RT.keyword(null, "line"), 16,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/xml_utils.clj")));
        subNodesInVar = ((Var)(RT.var("ixravan.devtools.shared.code-coverage.parsers.xml-utils", "sub-nodes-in")));
        // sub-nodes-in takes [el tags], the reverse of the [tag el] order used by sub-nodes,
        // sub-node and sub-nodes-rec.
        subNodesInMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((Arrays.<Object>asList(Tuple.create(Symbol.intern(null, "el"), Symbol.intern(null, "tags"))))),
                RT.keyword(null, "line"), 33,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/xml_utils.clj")));
    }

}
