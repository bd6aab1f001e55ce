/*
 * Defines the Clojure namespace ixravan.devtools.shared.util.file when this class is loaded.
 * First, __init0 fills the static fields with interned vars, symbols and metadata maps. Next, the
 * static block binds the current namespace and class loader for this thread. Then load enters the
 * namespace, runs its loading and transaction steps, and gives each var a metadata map and a
 * function object as its root value. The pushed bindings are popped in a finally block, so loading
 * leaves the thread's bindings as they were whether it succeeds or throws.
 */
package ixravan.devtools.shared.util;

import clojure.lang.AFn;
import clojure.lang.Compiler;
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

/**
 * Keeps each interned var and constant map in a public static field. Every field is assigned in
 * __init0 and is only read afterwards by load.
 */
public class file__init {
   /**
    * The clojure.core in-ns var. Load calls its root function with the namespace symbol to create
    * or enter that namespace.
    */
   public static Var const__0;
   /**
    * An unqualified symbol naming this namespace. It is the argument to in-ns and is compared with
    * const__2 to decide whether the transaction step runs.
    */
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__12;
   public static Var const__13;
   public static AFn const__16;
   public static Var const__17;
   public static AFn const__20;
   public static Var const__21;
   public static AFn const__24;
   public static Var const__25;
   public static AFn const__28;
   public static Var const__29;
   public static AFn const__32;
   public static Var const__33;
   public static AFn const__36;
   public static Var const__37;
   public static AFn const__40;
   public static Var const__41;
   public static AFn const__44;

   static {
      // This must run before load, because load dereferences these fields. An unset field would
      // make the first getRawRoot or setMeta call throw NullPointerException.
      __init0();
      // Pushes thread bindings of the current namespace and loader. When in-ns switches namespace,
      // it changes this thread-local binding rather than a root value.
      Compiler.pushNSandLoader(RT.classForName("ixravan.devtools.shared.util.file__init").getClassLoader());

      // The try/finally pairs the push above with the pop below, so the two stay balanced on every
      // exit path.
      try {
         load();
      } finally {
         // Runs whether load returned or threw, so a failed load does not leave this thread bound
         // to the new namespace.
         Var.popThreadBindings();
      }

   }

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new file$loading__6814__auto____139378())).invoke();
         // Symbol.equals compares namespace and name. Here "ixravan.devtools.shared.util.file"
         // differs from "clojure.core", so the test is true and the transaction runs; it would be
         // skipped only for clojure.core itself.
         if (!((Symbol)const__1).equals(const__2)) {
            // runInTransaction runs the function inside an STM transaction, and the function is
            // retried if another transaction conflicts with it.
            LockingTransaction.runInTransaction(new file$fn__139380());
         }

         // For every var, metadata is set before the root is bound. A caller that reads the var
         // once its function is installed therefore already sees the arglists, line, column and
         // file entries.
         Var var = const__3;
         var.setMeta((IPersistentMap)const__12);
         var.bindRoot(new file$filter_by());
         var = const__13;
         var.setMeta((IPersistentMap)const__16);
         var.bindRoot(new file$exclude_by());
         var = const__17;
         var.setMeta((IPersistentMap)const__20);
         var.bindRoot(new file$exclude_by_supplier());
         var = const__21;
         var.setMeta((IPersistentMap)const__24);
         var.bindRoot(new file$with_scope());
         var = const__25;
         var.setMeta((IPersistentMap)const__28);
         var.bindRoot(new file$file_names_with_scope());
         var = const__29;
         var.setMeta((IPersistentMap)const__32);
         var.bindRoot(new file$file_names_de_scope());
         var = const__33;
         var.setMeta((IPersistentMap)const__36);
         var.bindRoot(new file$is_absolute_path_QMARK_());
         var = const__37;
         var.setMeta((IPersistentMap)const__40);
         var.bindRoot(new file$is_relative_path_QMARK_());
         var = const__41;
         var.setMeta((IPersistentMap)const__44);
         var.bindRoot(new file$is_simple_file_name());
      } catch (Throwable thrown) {
         // sneakyThrow rethrows the same throwable unwrapped, including checked exceptions that
         // load does not declare. Because load runs from the static block, a failure there makes
         // initialization of this class fail.
         throw Util.sneakyThrow(thrown);
      }
   }

   public static void __init0() {
      // RT.var interns the var, creating it when absent. Repeated calls with the same namespace
      // and name return the same Var object.
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      // Interning with a null namespace yields an unqualified symbol, which is the form in-ns
      // expects.
      const__1 = (AFn)Symbol.intern((String)null, "ixravan.devtools.shared.util.file");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("ixravan.devtools.shared.util.file", "filter-by");
      // RT.map reads alternating keys and values. These ten arguments give a five-entry map:
      // :arglists, :doc, :line, :column and :file. The :arglists value is a list holding one
      // vector of two parameter symbols, meaning one two-argument arity.
      const__12 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "glob-patterns"), Symbol.intern((String)null, "filepaths")))), RT.keyword((String)null, "doc"), "filter filepaths using glob-patterns", RT.keyword((String)null, "line"), 5, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/util/file.clj");
      const__13 = (Var)RT.var("ixravan.devtools.shared.util.file", "exclude-by");
      // Same five-entry shape, but the single arity vector holds three parameter symbols.
      const__16 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "file-glob-patterns"), Symbol.intern((String)null, "path-glob-patterns"), Symbol.intern((String)null, "filenames")))), RT.keyword((String)null, "doc"), "exclude filenames using glob-patterns", RT.keyword((String)null, "line"), 11, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/util/file.clj");
      const__17 = (Var)RT.var("ixravan.devtools.shared.util.file", "exclude-by-supplier");
      const__20 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "list"), Symbol.intern((String)null, "supplier"), Symbol.intern((String)null, "path-glob-patterns")))), RT.keyword((String)null, "doc"), "exclude filenames using glob-patterns, the supplier should return the value to be matched against path-glob-patterns", RT.keyword((String)null, "line"), 18, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/util/file.clj");
      const__21 = (Var)RT.var("ixravan.devtools.shared.util.file", "with-scope");
      const__24 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "repo-path"), Symbol.intern((String)null, "filename")))), RT.keyword((String)null, "doc"), "add the last segment of the repo-path to filename, if repo-path is nil return filename unchanged", RT.keyword((String)null, "line"), 24, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/util/file.clj");
      const__25 = (Var)RT.var("ixravan.devtools.shared.util.file", "file-names-with-scope");
      const__28 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "repo-path"), Symbol.intern((String)null, "filenames")))), RT.keyword((String)null, "doc"), "add the last segment of the repo-path to all filenames, if repo-path is nil return filenames unchanged", RT.keyword((String)null, "line"), 30, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/util/file.clj");
      const__29 = (Var)RT.var("ixravan.devtools.shared.util.file", "file-names-de-scope");
      const__32 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "filenames")))), RT.keyword((String)null, "doc"), "remove the scope from filenames", RT.keyword((String)null, "line"), 37, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/util/file.clj");
      const__33 = (Var)RT.var("ixravan.devtools.shared.util.file", "is-absolute-path?");
      // Only eight arguments are passed here, so this map has four entries and no :doc key.
      const__36 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "path")))), RT.keyword((String)null, "line"), 42, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/util/file.clj");
      const__37 = (Var)RT.var("ixravan.devtools.shared.util.file", "is-relative-path?");
      // Also eight arguments, so it has four entries and no :doc key.
      const__40 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "path")))), RT.keyword((String)null, "line"), 48, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/util/file.clj");
      const__41 = (Var)RT.var("ixravan.devtools.shared.util.file", "is-simple-file-name");
      const__44 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "path")))), RT.keyword((String)null, "doc"), "return true if path is just the file name without any folder structure", RT.keyword((String)null, "line"), 52, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/util/file.clj");
   }
}
