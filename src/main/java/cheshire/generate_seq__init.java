/*
 * Loads the cheshire.generate-seq Clojure namespace into the runtime. When the class initializes,
 * __init0 resolves every var and builds every metadata map into static fields. Then load switches
 * into the namespace, sets its doc metadata, runs its setup functions and binds each var's root to
 * a function object. Four writer vars and four generate-* vars each get their metadata and then an
 * :inline entry, while generate is only marked declared until the end, when it receives its
 * arglists and root. __init0 must run first, because every static field load reads is filled
 * there.
 */
package cheshire;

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
import java.util.concurrent.Callable;

/**
 * Holds the vars, keyword, symbols and metadata maps the namespace needs as public static fields,
 * each assigned once in __init0 and read in load.
 */
public class generate_seq__init {
    /**
     * Root of clojure.core/in-ns, invoked in load to create the namespace if needed and make it
     * current.
     */
    public static Var inNsVar ;
    /**
     * Carries the doc map as its own metadata, and also serves as the key for Namespace.find and
     * the clojure.core comparison in load.
     */
    public static AFn namespaceSymbol ;
    /**
     * The same doc map as on the symbol, applied to the Namespace object itself because the
     * symbol's metadata does not reach it.
     */
    public static AFn namespaceMeta ;
    public static AFn clojureCoreSymbol ;
    public static Var writeStartObjectVar ;
    public static AFn writeStartObjectMeta ;
    public static Var alterMetaVar ;
    public static Var assocVar ;
    /**
     * Key under which each writer and generate-* var's metadata receives its separate inline
     * function object.
     */
    public static Keyword inlineKeyword ;
    public static Var writeEndObjectVar ;
    public static AFn writeEndObjectMeta ;
    public static Var writeStartArrayVar ;
    public static AFn writeStartArrayMeta ;
    public static Var writeEndArrayVar ;
    public static AFn writeEndArrayMeta ;
    public static Var generateVar ;
    /**
     * The generate var gets two metadata maps in turn: this declared one early in load, and
     * generateArglistsMeta when it is finally bound.
     */
    public static AFn generateDeclaredMeta ;
    public static Var generateBasicMapVar ;
    public static AFn generateBasicMapMeta ;
    public static Var generateKeyFnMapVar ;
    public static AFn generateKeyFnMapMeta ;
    public static Var generateMapVar ;
    public static AFn generateMapMeta ;
    public static Var generateArrayVar ;
    public static AFn generateArrayMeta ;
    public static AFn generateArglistsMeta ;
    // Builds the constants, then defines the namespace's vars when the class is loaded.
    static {
        __init0();
        // Pushes thread bindings for the current namespace and this class's loader, so the in-ns
        // call in load changes only the thread-bound namespace; popThreadBindings below restores
        // the previous bindings even when load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("cheshire.generate_seq__init").getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }
    /**
     * Defines the namespace in a fixed order: namespace and its metadata first, then the setup
     * functions, then each var's metadata before its root, and generate's root last.
     */
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(namespaceSymbol);
            ((AReference)Namespace.find((Symbol)namespaceSymbol)).resetMeta((IPersistentMap)namespaceMeta);
            new generate_seq$loading__6814__auto____6313().invoke() ;
            // The namespace symbol is cheshire.generate-seq, never clojure.core, so this branch
            // always runs, executing the function inside an STM transaction.
            if (!((Symbol)namespaceSymbol).equals(clojureCoreSymbol))
                LockingTransaction.runInTransaction(new generate_seq$fn__6315());
            // Each var follows the same three steps: set its metadata, bind its root to a new
            // function object, then add :inline to the metadata.
            Var v = writeStartObjectVar;
            v.setMeta((IPersistentMap)writeStartObjectMeta);
            v.bindRoot(new generate_seq$write_start_object());
            ((IFn)alterMetaVar.getRawRoot()).invoke(writeStartObjectVar,assocVar.getRawRoot(),inlineKeyword,new generate_seq$write_start_object__6322());
            Var v1 = writeEndObjectVar;
            v1.setMeta((IPersistentMap)writeEndObjectMeta);
            v1.bindRoot(new generate_seq$write_end_object());
            ((IFn)alterMetaVar.getRawRoot()).invoke(writeEndObjectVar,assocVar.getRawRoot(),inlineKeyword,new generate_seq$write_end_object__6329());
            Var v2 = writeStartArrayVar;
            v2.setMeta((IPersistentMap)writeStartArrayMeta);
            v2.bindRoot(new generate_seq$write_start_array());
            ((IFn)alterMetaVar.getRawRoot()).invoke(writeStartArrayVar,assocVar.getRawRoot(),inlineKeyword,new generate_seq$write_start_array__6336());
            Var v3 = writeEndArrayVar;
            v3.setMeta((IPersistentMap)writeEndArrayMeta);
            v3.bindRoot(new generate_seq$write_end_array());
            ((IFn)alterMetaVar.getRawRoot()).invoke(writeEndArrayVar,assocVar.getRawRoot(),inlineKeyword,new generate_seq$write_end_array__6343());
            // forward declaration of generate
            generateVar.setMeta((IPersistentMap)generateDeclaredMeta);
            Var v4 = generateBasicMapVar;
            v4.setMeta((IPersistentMap)generateBasicMapMeta);
            v4.bindRoot(new generate_seq$generate_basic_map());
            ((IFn)alterMetaVar.getRawRoot()).invoke(generateBasicMapVar,assocVar.getRawRoot(),inlineKeyword,new generate_seq$generate_basic_map__6358());
            Var v5 = generateKeyFnMapVar;
            v5.setMeta((IPersistentMap)generateKeyFnMapMeta);
            v5.bindRoot(new generate_seq$generate_key_fn_map());
            ((IFn)alterMetaVar.getRawRoot()).invoke(generateKeyFnMapVar,assocVar.getRawRoot(),inlineKeyword,new generate_seq$generate_key_fn_map__6374());
            Var v6 = generateMapVar;
            v6.setMeta((IPersistentMap)generateMapMeta);
            v6.bindRoot(new generate_seq$generate_map());
            ((IFn)alterMetaVar.getRawRoot()).invoke(generateMapVar,assocVar.getRawRoot(),inlineKeyword,new generate_seq$generate_map__6390());
            Var v7 = generateArrayVar;
            v7.setMeta((IPersistentMap)generateArrayMeta);
            v7.bindRoot(new generate_seq$generate_array());
            ((IFn)alterMetaVar.getRawRoot()).invoke(generateArrayVar,assocVar.getRawRoot(),inlineKeyword,new generate_seq$generate_array__6401());
            // This setMeta replaces the declared map, so :declared is dropped; unlike the other
            // eight vars, generate gets no :inline entry.
            Var v8 = generateVar;
            v8.setMeta((IPersistentMap)generateArglistsMeta);
            v8.bindRoot(new generate_seq$generate());
        }
        catch(Throwable e) {
            // Rethrows the original Throwable unwrapped, checked or not; thrown from the static
            // initializer, it surfaces to the loading code as an ExceptionInInitializerError.
            throw Util.sneakyThrow(e);
        }
    }
    /**
     * Fills every static field with no side effects beyond interning, so load can rely on all of
     * them being non-null.
     */
    public static void __init0() {
        // RT.var finds or creates both the namespace and the var, so every var of
        // cheshire.generate-seq exists, still unbound, before load runs.
        inNsVar = ((Var)RT.var("clojure.core","in-ns"));
        namespaceSymbol = ((AFn)(((IObj)Symbol.intern(null,"cheshire.generate-seq")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Namespace used to generate JSON from Clojure data structures in a\n  sequential way."))));
        namespaceMeta = ((AFn)(RT.map(RT.keyword(null, "doc"), "Namespace used to generate JSON from Clojure data structures in a\n  sequential way.")));
        clojureCoreSymbol = ((AFn)(Symbol.intern(null,"clojure.core")));
        writeStartObjectVar = ((Var)RT.var("cheshire.generate-seq","write-start-object"));
        writeStartObjectMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern(null,"jg")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"JsonGenerator")))
        ,Symbol.intern(null,"wholeness")))), RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "cheshire/generate_seq.clj")));
        alterMetaVar = ((Var)RT.var("clojure.core","alter-meta!"));
        assocVar = ((Var)RT.var("clojure.core","assoc"));
        inlineKeyword = ((Keyword)RT.keyword(null, "inline"));
        writeEndObjectVar = ((Var)RT.var("cheshire.generate-seq","write-end-object"));
        writeEndObjectMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern(null,"jg")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"JsonGenerator")))
        ,Symbol.intern(null,"wholeness")))), RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "cheshire/generate_seq.clj")));
        writeStartArrayVar = ((Var)RT.var("cheshire.generate-seq","write-start-array"));
        writeStartArrayMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern(null,"jg")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"JsonGenerator")))
        ,Symbol.intern(null,"wholeness")))), RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "cheshire/generate_seq.clj")));
        writeEndArrayVar = ((Var)RT.var("cheshire.generate-seq","write-end-array"));
        writeEndArrayMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern(null,"jg")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"JsonGenerator")))
        ,Symbol.intern(null,"wholeness")))), RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "cheshire/generate_seq.clj")));
        generateVar = ((Var)RT.var("cheshire.generate-seq","generate"));
        generateDeclaredMeta = ((AFn)(RT.map(RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "cheshire/generate_seq.clj")));
        generateBasicMapVar = ((Var)RT.var("cheshire.generate-seq","generate-basic-map"));
        // Describes five parameters, jg, obj, date-format tagged String, e tagged Exception, and
        // wholeness, with no key-fn, unlike the three maps below.
        generateBasicMapMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern(null,"jg")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"JsonGenerator")))
        ,Symbol.intern(null,"obj"),((IObj)Symbol.intern(null,"date-format")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"String")))
        ,((IObj)Symbol.intern(null,"e")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"Exception")))
        ,Symbol.intern(null,"wholeness")))), RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "cheshire/generate_seq.clj")));
        generateKeyFnMapVar = ((Var)RT.var("cheshire.generate-seq","generate-key-fn-map"));
        // Same shape as the basic-map arglist with key-fn inserted before wholeness, giving six
        // parameters; generate-map and generate-array below use this same arglist.
        generateKeyFnMapMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern(null,"jg")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"JsonGenerator")))
        ,Symbol.intern(null,"obj"),((IObj)Symbol.intern(null,"date-format")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"String")))
        ,((IObj)Symbol.intern(null,"e")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"Exception")))
        ,Symbol.intern(null,"key-fn"),Symbol.intern(null,"wholeness")))), RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "cheshire/generate_seq.clj")));
        generateMapVar = ((Var)RT.var("cheshire.generate-seq","generate-map"));
        generateMapMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern(null,"jg")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"JsonGenerator")))
        ,Symbol.intern(null,"obj"),((IObj)Symbol.intern(null,"date-format")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"String")))
        ,((IObj)Symbol.intern(null,"e")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"Exception")))
        ,Symbol.intern(null,"key-fn"),Symbol.intern(null,"wholeness")))), RT.keyword(null, "line"), 72, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "cheshire/generate_seq.clj")));
        generateArrayVar = ((Var)RT.var("cheshire.generate-seq","generate-array"));
        generateArrayMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern(null,"jg")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"JsonGenerator")))
        ,Symbol.intern(null,"obj"),((IObj)Symbol.intern(null,"date-format")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"String")))
        ,((IObj)Symbol.intern(null,"e")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"Exception")))
        ,Symbol.intern(null,"key-fn"),Symbol.intern(null,"wholeness")))), RT.keyword(null, "line"), 79, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "cheshire/generate_seq.clj")));
        // Built with RT.vector rather than Tuple.create because it has seven elements, jg obj
        // date-format ex key-fn & {:keys [wholeness]}, more than Tuple.create's overloads accept;
        // it advertises wholeness as an optional keyword argument rather than a positional one.
        generateArglistsMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(((IObj)Symbol.intern(null,"jg")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"JsonGenerator")))
        ,Symbol.intern(null,"obj"),((IObj)Symbol.intern(null,"date-format")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"String")))
        ,((IObj)Symbol.intern(null,"ex")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"Exception")))
        ,Symbol.intern(null,"key-fn"),Symbol.intern(null,"&"),RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null,"wholeness")))))), RT.keyword(null, "line"), 93, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "cheshire/generate_seq.clj")));
    }
}
