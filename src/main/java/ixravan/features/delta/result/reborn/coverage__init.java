/*
 * Loads the Clojure namespace ixravan.features.delta.result.reborn.coverage when coverage__init is
 * initialized. The static block fills the constant fields through initConstants, pushes thread
 * bindings for the current namespace and class loader, runs load, and pops those bindings even
 * when load throws. load enters the namespace, replaces its metadata, runs its loading function,
 * then gives nine vars their metadata and root: one template path string and eight function
 * objects. The public static fields are written by initConstants and only read by load, so
 * initConstants must finish before load starts.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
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
 * The static block runs once, when the JVM first initializes this class; load is public and can
 * also be called directly, which binds every root again.
 */
public class coverage__init
{
  static
  {
    // Must come first, because load dereferences inNs, namespaceSymbol and every var and meta
    // field, which stay null until this call; swapping the two steps ends in a
    // NullPointerException.
    initConstants();
    // Pushes a thread binding frame for the current namespace and the compiler's loader, taken
    // from the loader of this class; in-ns inside load sets the current namespace thread-locally,
    // which needs this binding to exist.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.delta.result.reborn.coverage__init")
        .getClassLoader());
    try
    {
      load();
    }
    finally
    {
      // In finally so the frame pushed above is removed on success and on failure alike; without
      // it the calling thread would keep this namespace as its current one.
      Var.popThreadBindings();
    }
  }

  /**
   * Runs the namespace's top-level steps in source order, so a var gets its root only after every
   * var above it; a failure part way leaves the later vars without their new roots.
   */
  public static void load()
  {
    // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so load declares
    // no throws clause and callers see the original exception.
    try 
    { 
      ((IFn)inNs.getRawRoot()).invoke(namespaceSymbol);
      ((AReference)Namespace.find((Symbol)namespaceSymbol)).resetMeta((IPersistentMap)namespaceMeta);
      ((IFn)new coverage$loading__6814__auto____79433()).invoke();
      // The transaction is skipped only when the namespace being loaded is clojure.core;
      // namespaceSymbol names this namespace, so equals is always false here and the Callable
      // always runs inside a LockingTransaction.
      if (!((Symbol)namespaceSymbol).equals(clojureCoreSymbol))
        LockingTransaction.runInTransaction((Callable)new coverage$fn__79538());
      Var template = templateVar;
      template.setMeta((IPersistentMap)templateMeta);
      // The template root is a path string, not a function, so callers deref it as a value rather
      // than invoking it.
      template.bindRoot("templates/coverage/reborn/comment.md");
      Var fileCode = fileCodeVar;
      fileCode.setMeta((IPersistentMap)fileCodeMeta);
      // setMeta replaces the var's whole metadata map, so each var's :private flag, :arglists,
      // :doc and source position come only from its matching meta field.
      fileCode.bindRoot(new coverage$file_code());
      Var gateRow = gateRowVar;
      gateRow.setMeta((IPersistentMap)gateRowMeta);
      gateRow.bindRoot(new coverage$gate_row());
      Var rows = rowsVar;
      rows.setMeta((IPersistentMap)rowsMeta);
      rows.bindRoot(new coverage$rows());
      Var oneGateHeadline = oneGateHeadlineVar;
      oneGateHeadline.setMeta((IPersistentMap)oneGateHeadlineMeta);
      oneGateHeadline.bindRoot(new coverage$one_gate_headline());
      Var headline = headlineVar;
      headline.setMeta((IPersistentMap)headlineMeta);
      headline.bindRoot(new coverage$headline());
      Var reasons = reasonsVar;
      reasons.setMeta((IPersistentMap)reasonsMeta);
      reasons.bindRoot(new coverage$reasons());
      Var callout = calloutVar;
      callout.setMeta((IPersistentMap)calloutMeta);
      callout.bindRoot(new coverage$callout());
      Var render = renderVar;
      render.setMeta((IPersistentMap)renderMeta);
      // render is the one var here whose metadata has no :private true; its arglists take a map
      // destructured for :qg-summary, a provider-id, and a map destructured for :url.
      render.bindRoot(new coverage$render());
     return; 
    }
    catch(Throwable t)
    { throw clojure.lang.Util.sneakyThrow(t);}
  }

  /**
   * Each var field pairs with a meta field of the same stem, which load applies before binding
   * that var's root; inNs and clojureCoreSymbol serve only load's opening steps.
   */
  public static AFn namespaceSymbol;
  public static AFn namespaceMeta;
  public static Var inNs;
  public static AFn clojureCoreSymbol;
  public static Var templateVar;
  public static AFn templateMeta;
  public static Var fileCodeVar;
  public static AFn fileCodeMeta;
  public static Var gateRowVar;
  public static AFn gateRowMeta;
  public static Var rowsVar;
  public static AFn rowsMeta;
  public static Var oneGateHeadlineVar;
  public static AFn oneGateHeadlineMeta;
  public static Var headlineVar;
  public static AFn headlineMeta;
  public static Var reasonsVar;
  public static AFn reasonsMeta;
  public static Var calloutVar;
  public static AFn calloutMeta;
  public static Var renderVar;
  public static AFn renderMeta;
    
  /**
   * Builds symbols, vars and metadata maps without running namespace code; RT.var interns each
   * var, creating its namespace if needed, so the vars exist here but get their roots only in
   * load.
   */
  public static void initConstants()
  {
   inNs = (Var)RT.var("clojure.core", "in-ns");
   // The symbol carries the same :doc map as namespaceMeta; load finds the namespace by this
   // symbol and resets its metadata to namespaceMeta.
   namespaceSymbol = (AFn)((IObj)Symbol.intern(null, "ixravan.features.delta.result.reborn.coverage")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "The reborn coverage check comment: the same headline, callout and gate table as the Code\n  Health comment, for the coverage gates. The coverage check is its own job, so it keeps its own\n  comment."));
   namespaceMeta = (AFn)RT.map(RT.keyword(null, "doc"), "The reborn coverage check comment: the same headline, callout and gate table as the Code\n  Health comment, for the coverage gates. The coverage check is its own job, so it keeps its own\n  comment.");
   clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
   templateVar = (Var)RT.var("ixravan.features.delta.result.reborn.coverage", "template");
   templateMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/coverage.clj");
   fileCodeVar = (Var)RT.var("ixravan.features.delta.result.reborn.coverage", "file-code");
   // The arglist destructures :file-name from its single map argument and also keeps the whole map
   // as file.
   fileCodeMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "file-name")), RT.keyword(null, "as"), Symbol.intern(null, "file")))})), RT.keyword(null, "doc"), "A file of a gate's action with its name as a code span that the name cannot break.", RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/coverage.clj");
   gateRowVar = (Var)RT.var("ixravan.features.delta.result.reborn.coverage", "gate-row");
   // gate-row takes a failed? flag before the gate map, from which it destructures :gate-name,
   // :stat, :threshold, :reason and :action.
   gateRowMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "failed?"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "gate-name"), Symbol.intern(null, "stat"), Symbol.intern(null, "threshold"), Symbol.intern(null, "reason"), Symbol.intern(null, "action"))))})), RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/coverage.clj");
   rowsVar = (Var)RT.var("ixravan.features.delta.result.reborn.coverage", "rows");
   // rows destructures :fail and :pass from one map, the same two keys that verdict in the gates
   // namespace reads.
   rowsMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "fail"), Symbol.intern(null, "pass"))))})), RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/coverage.clj");
   oneGateHeadlineVar = (Var)RT.var("ixravan.features.delta.result.reborn.coverage", "one-gate-headline");
   oneGateHeadlineMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "mark"), Symbol.intern(null, "name"), Symbol.intern(null, "stat"), Symbol.intern(null, "required"), Symbol.intern(null, "failed?"))))})), RT.keyword(null, "line"), 35, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/coverage.clj");
   headlineVar = (Var)RT.var("ixravan.features.delta.result.reborn.coverage", "headline");
   headlineMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "rows"))})), RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/coverage.clj");
   reasonsVar = (Var)RT.var("ixravan.features.delta.result.reborn.coverage", "reasons");
   reasonsMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "rows"))})), RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/coverage.clj");
   calloutVar = (Var)RT.var("ixravan.features.delta.result.reborn.coverage", "callout");
   calloutMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "rows"))})), RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/coverage.clj");
   renderVar = (Var)RT.var("ixravan.features.delta.result.reborn.coverage", "render");
   renderMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "qg-summary"))), Symbol.intern(null, "provider-id"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "url"))))})), RT.keyword(null, "doc"), "The coverage comment for a renderable coverage result (see `cov-result/result->renderable`),\n  linking to the check page when `url` is given.", RT.keyword(null, "line"), 62, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/coverage.clj");
  }
}
