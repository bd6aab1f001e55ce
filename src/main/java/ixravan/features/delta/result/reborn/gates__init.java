/*
 * Loads the Clojure namespace ixravan.features.delta.result.reborn.gates when gates__init is
 * initialized: constants are filled first, namespace and loader bindings pushed, load run, and the
 * bindings popped in finally. load binds gate-order to a vector of six gate ids, derives the
 * private position map from it, then binds ten function vars. position is computed during load
 * from gate-order's root, so gate-order must be bound before it, and any change to the vector
 * changes the indexes. initConstants sets the static fields once and load only reads them.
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
 * The static block runs once, at class initialization; load is public and a direct call binds
 * every root again, including a freshly computed position.
 */
public class gates__init
{
  static
  {
    // Must run before load, which dereferences every field set here; a field still null would
    // throw a NullPointerException.
    initConstants();
    // Binds the current namespace and loader for this thread, using this class's loader, so in-ns
    // inside load can set the current namespace.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.delta.result.reborn.gates__init")
        .getClassLoader());
    try
    {
      load();
    }
    finally
    {
      // Removes the pushed frame even when load throws, so the thread's current namespace is
      // restored.
      Var.popThreadBindings();
    }
  }

  /**
   * Steps run in source order; if one throws, the vars below it get no new root.
   */
  public static void load()
  {
    // sneakyThrow rethrows any Throwable unchanged without a throws clause.
    try 
    { 
      ((IFn)inNs.getRawRoot()).invoke(namespaceSymbol);
      ((AReference)Namespace.find((Symbol)namespaceSymbol)).resetMeta((IPersistentMap)namespaceMeta);
      ((IFn)new gates$loading__6814__auto____79470()).invoke();
      // Runs for every namespace except clojure.core; namespaceSymbol names this namespace, so the
      // Callable always runs inside a LockingTransaction.
      if (!((Symbol)namespaceSymbol).equals(clojureCoreSymbol))
        LockingTransaction.runInTransaction((Callable)new gates$fn__79472());
      Var gateOrder = gateOrderVar;
      gateOrder.setMeta((IPersistentMap)gateOrderMeta);
      // The root is the vector itself, bound as a value, not a function.
      gateOrder.bindRoot(gateOrderValue);
      Var position = positionVar;
      // zipmap pairs each id of gate-order with the next number from the endless (range) and stops
      // at the shorter sequence, giving {"hotspot-decline" 0, "new-code-health" 1,
      // "critical-health-rules" 2, "advisory-health-rules" 3, "refactoring-goals" 4,
      // "supervise-goals" 5}. The raw root is read now, so gate-order's bindRoot must come first;
      // a later rebinding of gate-order leaves position unchanged, an id absent from the vector
      // has no entry, and a repeated id would keep its last index.
      position.setMeta((IPersistentMap)positionMeta);
      // Index of each gate in the configured order
      position.bindRoot(((IFn)zipmapVar.getRawRoot()).invoke(gateOrderVar.getRawRoot(), ((IFn)rangeVar.getRawRoot()).invoke()));
      Var newFileQ = newFileQVar;
      newFileQ.setMeta((IPersistentMap)newFileQMeta);
      newFileQ.bindRoot(new gates$new_file_QMARK_());
      Var lowestScore = lowestScoreVar;
      lowestScore.setMeta((IPersistentMap)lowestScoreMeta);
      lowestScore.bindRoot(new gates$lowest_score());
      Var violations = violationsVar;
      violations.setMeta((IPersistentMap)violationsMeta);
      violations.bindRoot(new gates$violations());
      Var measuredFail = measuredFailVar;
      measuredFail.setMeta((IPersistentMap)measuredFailMeta);
      measuredFail.bindRoot(new gates$measured_fail());
      Var measuredPass = measuredPassVar;
      measuredPass.setMeta((IPersistentMap)measuredPassMeta);
      measuredPass.bindRoot(new gates$measured_pass());
      Var required = requiredVar;
      required.setMeta((IPersistentMap)requiredMeta);
      required.bindRoot(new gates$required());
      Var row = rowVar;
      row.setMeta((IPersistentMap)rowMeta);
      row.bindRoot(new gates$row());
      Var inGateOrder = inGateOrderVar;
      inGateOrder.setMeta((IPersistentMap)inGateOrderMeta);
      // in-gate-order, rows, verdict and gate-order lack :private in their metadata, so these four
      // are the namespace's public vars; the other seven carry :private true.
      inGateOrder.bindRoot(new gates$in_gate_order());
      Var rows = rowsVar;
      rows.setMeta((IPersistentMap)rowsMeta);
      rows.bindRoot(new gates$rows());
      Var verdict = verdictVar;
      verdict.setMeta((IPersistentMap)verdictMeta);
      verdict.bindRoot(new gates$verdict());
     return; 
    }
    catch(Throwable t)
    { throw clojure.lang.Util.sneakyThrow(t);}
  }

  /**
   * Each var field pairs with a meta field of the same stem, which load applies before that var's
   * root.
   */
  public static AFn namespaceSymbol;
  public static AFn namespaceMeta;
  public static Var inNs;
  public static AFn clojureCoreSymbol;
  public static Var gateOrderVar;
  public static AFn gateOrderMeta;
  /**
   * Holds the vector that load binds as gate-order's root and from which position is built.
   */
  public static AFn gateOrderValue;
  public static Var positionVar;
  public static AFn positionMeta;
  /**
   * Core vars held so load can call the current roots of zipmap and range when computing position.
   */
  public static Var zipmapVar;
  public static Var rangeVar;
  public static Var newFileQVar;
  public static AFn newFileQMeta;
  public static Var lowestScoreVar;
  public static AFn lowestScoreMeta;
  public static Var violationsVar;
  public static AFn violationsMeta;
  public static Var measuredFailVar;
  public static AFn measuredFailMeta;
  public static Var measuredPassVar;
  public static AFn measuredPassMeta;
  public static Var requiredVar;
  public static AFn requiredMeta;
  public static Var rowVar;
  public static AFn rowMeta;
  public static Var inGateOrderVar;
  public static AFn inGateOrderMeta;
  public static Var rowsVar;
  public static AFn rowsMeta;
  public static Var verdictVar;
  public static AFn verdictMeta;
    
  /**
   * Creates symbols, vars and metadata maps only; RT.var interns each var, creating the namespace
   * if needed, and no root is bound until load runs.
   */
  public static void initConstants()
  {
   inNs = (Var)RT.var("clojure.core", "in-ns");
   // The symbol carries the same :doc map as namespaceMeta, which load sets as the namespace's
   // metadata.
   namespaceSymbol = (AFn)((IObj)Symbol.intern(null, "ixravan.features.delta.result.reborn.gates")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "The gate rows of the reborn PR comment: every passed or failed gate with what it measured and\n  what it requires. The old comment names the failed gates and counts the passed ones."));
   namespaceMeta = (AFn)RT.map(RT.keyword(null, "doc"), "The gate rows of the reborn PR comment: every passed or failed gate with what it measured and\n  what it requires. The old comment names the failed gates and counts the passed ones.");
   clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
   gateOrderVar = (Var)RT.var("ixravan.features.delta.result.reborn.gates", "gate-order");
   gateOrderMeta = (AFn)RT.map(RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/gates.clj", RT.keyword(null, "doc"), "The gates as the quality gate configuration presents them.");
   // Tuple.create with six items gives an immutable vector; its order is the display order and the
   // source of the 0 to 5 indexes in position, so reordering, adding or removing an id shifts
   // them.
   gateOrderValue = (AFn)Tuple.create("hotspot-decline", "new-code-health", "critical-health-rules", "advisory-health-rules", "refactoring-goals", "supervise-goals");
   positionVar = (Var)RT.var("ixravan.features.delta.result.reborn.gates", "position");
   // Has :private but no :arglists, because position's root is a map value, not a function.
   positionMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/gates.clj");
   zipmapVar = (Var)RT.var("clojure.core", "zipmap");
   rangeVar = (Var)RT.var("clojure.core", "range");
   newFileQVar = (Var)RT.var("ixravan.features.delta.result.reborn.gates", "new-file?");
   // new-file? destructures :score and :old-score from one map argument.
   newFileQMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "score"), Symbol.intern(null, "old-score"))))})), RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/gates.clj");
   lowestScoreVar = (Var)RT.var("ixravan.features.delta.result.reborn.gates", "lowest-score");
   // lowest-score takes file-results; violations below takes causes; each has one argument.
   lowestScoreMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "file-results"))})), RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/gates.clj");
   violationsVar = (Var)RT.var("ixravan.features.delta.result.reborn.gates", "violations");
   violationsMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "causes"))})), RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/gates.clj");
   measuredFailVar = (Var)RT.var("ixravan.features.delta.result.reborn.gates", "measured-fail");
   // measured-fail takes the gate and its causes, while measured-pass takes the gate and the
   // file-results, so the two read different inputs for the same gate.
   measuredFailMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "gate"), Symbol.intern(null, "causes"))})), RT.keyword(null, "doc"), "What a failed gate measured, from the files that failed it.", RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/gates.clj");
   measuredPassVar = (Var)RT.var("ixravan.features.delta.result.reborn.gates", "measured-pass");
   measuredPassMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "gate"), Symbol.intern(null, "file-results"))})), RT.keyword(null, "doc"), "What a passed gate measured, from all the changed files.", RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/gates.clj");
   requiredVar = (Var)RT.var("ixravan.features.delta.result.reborn.gates", "required");
   // required takes the gate and the new-file-threshold as two separate arguments.
   requiredMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "gate"), Symbol.intern(null, "new-file-threshold"))})), RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/gates.clj");
   rowVar = (Var)RT.var("ixravan.features.delta.result.reborn.gates", "row");
   // row takes two maps: a context map destructured for :gate-names, :new-file-threshold and
   // :file-results, and a gate entry destructured for :gate, :status and :causes.
   rowMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "gate-names"), Symbol.intern(null, "new-file-threshold"), Symbol.intern(null, "file-results"))), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "gate"), Symbol.intern(null, "status"), Symbol.intern(null, "causes"))))})), RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/gates.clj");
   inGateOrderVar = (Var)RT.var("ixravan.features.delta.result.reborn.gates", "in-gate-order");
   // in-gate-order takes a single gates argument.
   inGateOrderMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "gates"))})), RT.keyword(null, "doc"), "The gates as the configuration lists them.", RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/gates.clj");
   rowsVar = (Var)RT.var("ixravan.features.delta.result.reborn.gates", "rows");
   // rows destructures :qg-summary and keeps the whole map as input, so the other keys its :doc
   // names arrive in that same map.
   rowsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "qg-summary")), RT.keyword(null, "as"), Symbol.intern(null, "input")))})), RT.keyword(null, "doc"), "Failed gates first, then passed, each in the configured order. Disabled gates are left out.\n\n  `qg-summary` is the gate summary of the delta result, `gate-names` the display names by gate\n  id, `new-file-threshold` the Code Health a new file must reach, `file-results` the changed files.", RT.keyword(null, "line"), 73, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/gates.clj");
   verdictVar = (Var)RT.var("ixravan.features.delta.result.reborn.gates", "verdict");
   // verdict destructures :fail and :pass from one map, the same keys the coverage namespace's
   // rows reads.
   verdictMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "fail"), Symbol.intern(null, "pass"))))})), RT.keyword(null, "doc"), "How many gates failed out of the enabled ones.", RT.keyword(null, "line"), 83, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/gates.clj");
  }
}
