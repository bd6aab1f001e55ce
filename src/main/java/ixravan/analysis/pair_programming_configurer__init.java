/*
 * Defines the Clojure namespace ixravan.analysis.pair-programming-configurer when this class is
 * initialized. The static block first runs __init0, which fills the static fields with resolved
 * Vars, symbols, metadata maps and a compiled regex. It then calls load while a namespace and
 * class-loader binding is pushed. load switches to the namespace, gives each of four Vars its
 * metadata and then its root value, and hands one of those Vars to a function from
 * ixravan.cache.core.
 */
package ixravan.analysis;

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
import java.util.regex.Pattern;

public class pair_programming_configurer__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
public static Var contactPVar;
public static AFn contactPMeta;
public static Object contactPattern;
public static Var authorInfoForVar;
public static AFn authorInfoForMeta;
public static Var memoScopedVar;
public static Var makeAuthorInfoFnVar;
public static AFn makeAuthorInfoFnMeta;
public static Var enablePairProgrammingVar;
public static AFn enablePairProgrammingMeta;
static{
	// load dereferences every field set here, so this call must come before it.
	__init0();
	// Loads the namespace with this class's loader bound as the context loader.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.analysis.pair_programming_configurer__init").getClassLoader());
	try{
		load();
	}
	finally{
		// Pops the bindings pushed above even when load throws, so they do not outlive class
		// initialization on this thread.
		Var.popThreadBindings();
	}
}
public static void load()
 {
try{
          	((IFn) inNsVar.getRawRoot()).invoke(nsSymbol );
          	(new pair_programming_configurer$loading__6814__auto____74085()).invoke();
          // The transaction step runs only when the namespace being defined is not clojure.core
          // itself.
          if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
              LockingTransaction.runInTransaction(new pair_programming_configurer$fn__74087());
          }
          // Metadata is set before the root, so the Var already carries its source position when
          // its value becomes visible.
          contactPVar.setMeta( (IPersistentMap)contactPMeta);
                        // The root is the single Pattern built in __init0, shared by every caller;
                        // Java Patterns are immutable and can be used from many threads at once.
                        contactPVar.bindRoot( contactPattern);
          authorInfoForVar.setMeta( (IPersistentMap)authorInfoForMeta);
                        // The root must be bound before the next statement, which passes the Var
                        // object itself (not its value) to ixravan.cache.core/memo-scoped and
                        // discards the result.
                        authorInfoForVar.bindRoot( new pair_programming_configurer$author_info_for());
          ((IFn) memoScopedVar.getRawRoot()).invoke(authorInfoForVar );
          makeAuthorInfoFnVar.setMeta( (IPersistentMap)makeAuthorInfoFnMeta);
                        makeAuthorInfoFnVar.bindRoot( new pair_programming_configurer$make_author_info_fn());
          enablePairProgrammingVar.setMeta( (IPersistentMap)enablePairProgrammingMeta);
                        enablePairProgrammingVar.bindRoot( new pair_programming_configurer$enable_pair_programming_when_specified());
				}
	catch(Throwable e){
		// sneakyThrow rethrows any Throwable unchanged, checked ones included; since this runs
		// inside a static initializer, a non-Error reaches the class's first user wrapped in
		// ExceptionInInitializerError.
		throw Util.sneakyThrow(e);
	}
}

public static void __init0() {
          	inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
          	// The namespace name uses hyphens, while the class name and source path use
          	// underscores.
          	nsSymbol = ((AFn)(Symbol.intern(null, "ixravan.analysis.pair-programming-configurer")));
          	clojureCoreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
          	contactPVar = ((Var)(RT.var("ixravan.analysis.pair-programming-configurer", "contact-p")));
          	contactPMeta = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(7), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/pair_programming_configurer.clj" )));
          	// Captures everything before the first '<' as group 1 and the text up to the next '>'
          	// as group 2, with a space required before '<'. For example, "A B <ab>" gives "A B"
          	// and "ab", while "<ab>" alone does not match.
          	contactPattern = Pattern.compile("([^<]+) <([^>]+)>");
          	authorInfoForVar = ((Var)(RT.var("ixravan.analysis.pair-programming-configurer", "author-info-for")));
          	// Marks author-info-for private and records its single three-argument list and its
          	// doc; load installs this map as the Var's metadata.
          	authorInfoForMeta = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList( new Object[]{ Tuple.create( Symbol.intern(null, "git-client" ), Symbol.intern(null, "repo" ), Symbol.intern(null, "author-string" ) ) } )), RT.keyword(null, "doc"), "Turns an author string into author info.\n   If it is a full contact, split it into name/email and apply the git mailmap." , RT.keyword(null, "line"), Integer.valueOf(9), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/pair_programming_configurer.clj" )));
          	// Resolved here and invoked in load with author-info-for's Var as its only argument.
          	memoScopedVar = ((Var)(RT.var("ixravan.cache.core", "memo-scoped")));
          	makeAuthorInfoFnVar = ((Var)(RT.var("ixravan.analysis.pair-programming-configurer", "make-author-info-fn")));
          	makeAuthorInfoFnMeta = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList( new Object[]{ Tuple.create( Symbol.intern(null, "git-client" ), Symbol.intern(null, "repo-paths" ) ) } )), RT.keyword(null, "doc"), "Creates a fn for turning an author string into author info." , RT.keyword(null, "line"), Integer.valueOf(23), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/pair_programming_configurer.clj" )));
          	enablePairProgrammingVar = ((Var)(RT.var("ixravan.analysis.pair-programming-configurer", "enable-pair-programming-when-specified")));
          	// The single arglist destructures two maps. The first takes
          	// :apply-mailmap-to-co-authors and :repo-paths and is bound whole as project; the
          	// second takes :git-client and is bound whole as analysis-params.
          	enablePairProgrammingMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList( new Object[]{ Tuple.create( RT.map(RT.keyword(null, "keys"), Tuple.create( Symbol.intern(null, "apply-mailmap-to-co-authors" ), Symbol.intern(null, "repo-paths" ) ), RT.keyword(null, "as"), Symbol.intern(null, "project" )), RT.map(RT.keyword(null, "keys"), Tuple.create( Symbol.intern(null, "git-client" )), RT.keyword(null, "as"), Symbol.intern(null, "analysis-params" )) ) } )), RT.keyword(null, "line"), Integer.valueOf(32), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/analysis/pair_programming_configurer.clj" )));
	}
}
