/*
 * Loads a Clojure namespace that reads a coverage-exclusion setting and turns it into predicates
 * that say whether a file is excluded. Class initialisation runs __init0, which builds the
 * metadata maps and interns the namespace's eight vars. It then binds the namespace and class
 * loader for this thread, runs load, and pops those bindings in a finally. Load enters the
 * namespace, sets its doc metadata and runs its setup functions. It then gives each var its
 * metadata and binds its root to a function object: five are marked private, and three are public
 * (ignored-patterns, matcher and matcher-for-repo).
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Each Var constant is followed by the metadata map that load attaches to it, so a pair must be
 * added or removed together.
 */
public class exclusions__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__18;
    public static Var const__19;
    public static AFn const__22;
    public static Var const__23;
    public static AFn const__26;
    public static Var const__27;
    public static AFn const__30;
    public static Var const__31;
    public static AFn const__34;
    public static Var const__35;
    public static AFn const__38;
    public static Var const__39;
    public static AFn const__42;

    /**
     * RT.var interns each var, creating the namespace if needed, so all eight vars exist but are
     * unbound before load runs. Calling one before its bindRoot fails as an unbound var.
     */
    public static void __init0() {
        const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
        const__1 = ((AFn)(((IObj)(Symbol.intern((String)null, "ixravan.devtools.shared.code-coverage.exclusions"))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "One reading of the coverage-exclusion setting, shared by the project coverage\n   view and the PR coverage gate.\n\n   The pattern's first path segment selects the repository:\n\n   - `**/...` and `**` apply in every repository. The whole pattern, including\n     the `**/`, is matched against the path inside the repository.\n   - A first segment that mixes `**` with other characters, such as\n     `repo-**/...`, is ignored.\n   - Any other first segment (`web`, `*`, `repo-*`) is a glob for the\n     repository folder name, and the remainder is matched inside that repository.\n   - A pattern with no `/`, other than `**` itself, is ignored."))))));
        const__3 = ((AFn)(RT.map(RT.keyword((String)null, "doc"), "One reading of the coverage-exclusion setting, shared by the project coverage\n   view and the PR coverage gate.\n\n   The pattern's first path segment selects the repository:\n\n   - `**/...` and `**` apply in every repository. The whole pattern, including\n     the `**/`, is matched against the path inside the repository.\n   - A first segment that mixes `**` with other characters, such as\n     `repo-**/...`, is ignored.\n   - Any other first segment (`web`, `*`, `repo-*`) is a glob for the\n     repository folder name, and the remainder is matched inside that repository.\n   - A pattern with no `/`, other than `**` itself, is ignored.")));
        const__4 = ((AFn)((Symbol.intern((String)null, "clojure.core"))));
        const__5 = ((Var)(RT.var("ixravan.devtools.shared.code-coverage.exclusions", "patterns-from")));
        // The metadata marks patterns-from private, names its single argument content and records
        // its source location. The other private helpers carry the same keys, and some also have a
        // doc string.
        const__14 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "content"))})), RT.keyword((String)null, "line"), Integer.valueOf(17), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/exclusions.clj")));
        const__15 = ((Var)(RT.var("ixravan.devtools.shared.code-coverage.exclusions", "scoped-rule")));
        const__18 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "root"), Symbol.intern((String)null, "remainder"))})), RT.keyword((String)null, "doc"), "A literal or single-star first segment names the repository. The remainder\n   is matched against the path inside it.", RT.keyword((String)null, "line"), Integer.valueOf(25), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/exclusions.clj")));
        const__19 = ((Var)(RT.var("ixravan.devtools.shared.code-coverage.exclusions", "rule-for")));
        const__22 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "pattern"))})), RT.keyword((String)null, "doc"), "One pattern becomes a rule, or nil when the pattern is ignored.", RT.keyword((String)null, "line"), Integer.valueOf(33), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/exclusions.clj")));
        const__23 = ((Var)(RT.var("ixravan.devtools.shared.code-coverage.exclusions", "path-globs-for-scope")));
        const__26 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "rules"), Symbol.intern((String)null, "scope"))})), RT.keyword((String)null, "line"), Integer.valueOf(45), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/exclusions.clj")));
        const__27 = ((Var)(RT.var("ixravan.devtools.shared.code-coverage.exclusions", "path-predicate")));
        const__30 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "globs"))})), RT.keyword((String)null, "line"), Integer.valueOf(53), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/exclusions.clj")));
        const__31 = ((Var)(RT.var("ixravan.devtools.shared.code-coverage.exclusions", "ignored-patterns")));
        // Documented to list exactly the patterns matcher drops, taking the same content argument,
        // so both agree on one reading of the setting.
        const__34 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "content"))})), RT.keyword((String)null, "doc"), "Patterns in `content` that `matcher` drops. A first segment that mixes `**`\n   with other characters, or a pattern with no `/` other than `**` itself.", RT.keyword((String)null, "line"), Integer.valueOf(59), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/exclusions.clj")));
        const__35 = ((Var)(RT.var("ixravan.devtools.shared.code-coverage.exclusions", "matcher")));
        const__38 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "content"))})), RT.keyword((String)null, "doc"), "Returns `(fn [scope path] -> boolean)`. True means the file is excluded.\n   `scope` is the repository folder name. A nil scope only matches `**/` patterns.", RT.keyword((String)null, "line"), Integer.valueOf(65), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/exclusions.clj")));
        const__39 = ((Var)(RT.var("ixravan.devtools.shared.code-coverage.exclusions", "matcher-for-repo")));
        // Takes a checkout path instead of a folder name. Per its doc, a nil repo-path behaves
        // like a nil scope in matcher.
        const__42 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "content"), Symbol.intern((String)null, "repo-path"))})), RT.keyword((String)null, "doc"), "Returns `(fn [path] -> boolean)` for the repository checked out at `repo-path`.\n   A nil `repo-path` only matches `**/` patterns.", RT.keyword((String)null, "line"), Integer.valueOf(74), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/exclusions.clj")));
    }

    static {
        __init0();
        // The pushed bindings cover the current namespace and the loader. The finally restores
        // this thread's namespace binding even when load throws.
        Compiler.pushNSandLoader((RT.classForName("ixravan.devtools.shared.code_coverage.exclusions__init")).getClassLoader());
        try{
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try{
            ((IFn)(const__0).getRawRoot()).invoke((Object)const__1);
            ((AReference)(Namespace.find(((Symbol)const__1)))).resetMeta((IPersistentMap)const__3);
            ((IFn)(new exclusions$loading__6814__auto____136138())).invoke();
            // The setup transaction runs unless the namespace is clojure.core, which this fixed
            // symbol never is.
            if(!(((Symbol)const__1).equals(const__4)))
            {
                LockingTransaction.runInTransaction(new exclusions$fn__136140());
            }
            // One reused local walks the eight vars in turn. Each var gets its metadata before its
            // root, so doc, arglists and :private are in place by the time the function becomes
            // callable.
            Var var = const__5;
            var.setMeta((IPersistentMap)const__14);
            var.bindRoot(new exclusions$patterns_from());
            var = const__15;
            var.setMeta((IPersistentMap)const__18);
            var.bindRoot(new exclusions$scoped_rule());
            var = const__19;
            var.setMeta((IPersistentMap)const__22);
            var.bindRoot(new exclusions$rule_for());
            var = const__23;
            var.setMeta((IPersistentMap)const__26);
            var.bindRoot(new exclusions$path_globs_for_scope());
            var = const__27;
            var.setMeta((IPersistentMap)const__30);
            var.bindRoot(new exclusions$path_predicate());
            var = const__31;
            var.setMeta((IPersistentMap)const__34);
            // The three public vars follow the five private helpers. :private only limits symbol
            // resolution from other namespaces.
            var.bindRoot(new exclusions$ignored_patterns());
            var = const__35;
            var.setMeta((IPersistentMap)const__38);
            var.bindRoot(new exclusions$matcher());
            var = const__39;
            var.setMeta((IPersistentMap)const__42);
            var.bindRoot(new exclusions$matcher_for_repo());
        }
        catch(Throwable ex1$){
            // sneakyThrow rethrows the original Throwable without a checked-exception declaration.
            // Raised from the static block, a non-Error failure is wrapped by the JVM in
            // ExceptionInInitializerError.
            throw Util.sneakyThrow(ex1$);
        }
    }

}
