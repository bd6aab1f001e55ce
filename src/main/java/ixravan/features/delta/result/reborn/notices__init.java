/*
 * Defines, when the class initializes, the notices namespace: a documentation link, per-provider
 * templates for a missing-permission message, and function objects that build comment lines about
 * the agent, file paths, absent changes and code owners. The static block builds all Vars, symbols
 * and metadata maps in initConstants. It then pushes namespace and loader bindings, runs load, and
 * pops those bindings in finally. load switches to the namespace, replaces its doc metadata, and
 * then sets the metadata and binds the root of each Var in turn. Apart from the link string and
 * the template map, every root is a function object whose body lives in its own class.
 */
package ixravan.features.delta.result.reborn;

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
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * The lines of the reborn PR comment that are not about a gate: what the PR refactoring agent
 * offers, the code owners of critical code, and the files that usually change together.
 */
public class notices__init {
    /**
     * Resolved clojure.core/in-ns; load calls it with nsSymbol so that this namespace is current
     * before any Var is bound.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    /**
     * load compares this with nsSymbol, which here never equals it, so the transaction step always
     * runs.
     */
    public static AFn clojureCoreSymbol;
    /**
     * agent-docs has no :private metadata, unlike token-notices, token-notice, path-str and
     * path-code.
     */
    public static Var agentDocsVar;
    public static AFn agentDocsMeta;
    public static Var tokenNoticesVar;
    public static AFn tokenNoticesMeta;
    /**
     * Keyed by provider type as strings, not keywords, so a lookup with a keyword such as :github
     * finds nothing.
     */
    public static AFn tokenNoticesMap;
    public static Var tokenNoticeVar;
    public static AFn tokenNoticeMeta;
    /**
     * agent-line, absent-changes and code-owners are public; path-str and path-code are private
     * and take a single path.
     */
    public static Var agentLineVar;
    public static AFn agentLineMeta;
    public static Var pathStrVar;
    public static AFn pathStrMeta;
    public static Var pathCodeVar;
    public static AFn pathCodeMeta;
    public static Var absentChangesVar;
    public static AFn absentChangesMeta;
    public static Var codeOwnersVar;
    public static AFn codeOwnersMeta;

    static {
        // load dereferences every field, so the constants must exist before it runs; otherwise
        // each field would still be null.
        initConstants();

        // Load the namespace with this class's loader as the base loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.delta.result.reborn.notices__init").getClassLoader());

        // The bindings pushed above are popped in finally even when load throws, so this thread
        // does not keep the namespace and loader bindings.
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
            ((AReference) Namespace.find((Symbol) nsSymbol)).resetMeta((IPersistentMap) nsMeta);
            ((IFn)(new notices$loading__6814__auto____80533())).invoke();

            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable) (new notices$fn__80535()));
            }

            // agent-docs is bound to a plain string rather than a function, so a caller reads it
            // as a value.
            agentDocsVar.setMeta((IPersistentMap) agentDocsMeta);
            (agentDocsVar).bindRoot("https://docs.example/developer-tools/pr-refactoring-agent.html");

            // Per-provider notice templates; %s takes a link.
            tokenNoticesVar.setMeta((IPersistentMap) tokenNoticesMeta);
            (tokenNoticesVar).bindRoot(tokenNoticesMap);

            // token-notice is private and declared with one argument, provider-type, which matches
            // the string keys of the template map rather than a keyword.
            tokenNoticeVar.setMeta((IPersistentMap) tokenNoticeMeta);
            (tokenNoticeVar).bindRoot(new notices$token_notice());

            // agent-line takes one map, destructured into :token-update?, :setup?, :provider-type,
            // :title and :url, and also kept whole as link.
            agentLineVar.setMeta((IPersistentMap) agentLineMeta);
            (agentLineVar).bindRoot(new notices$agent_line());

            // path-str and path-code each take one path; path-code is documented as keeping
            // underscores and backticks literal inside a code span.
            pathStrVar.setMeta((IPersistentMap) pathStrMeta);
            (pathStrVar).bindRoot(new notices$path_str());

            pathCodeVar.setMeta((IPersistentMap) pathCodeMeta);
            (pathCodeVar).bindRoot(new notices$path_code());

            // absent-changes takes a single collection argument, and code-owners takes owners.
            absentChangesVar.setMeta((IPersistentMap) absentChangesMeta);
            (absentChangesVar).bindRoot(new notices$absent_changes());

            codeOwnersVar.setMeta((IPersistentMap) codeOwnersMeta);
            (codeOwnersVar).bindRoot(new notices$code_owners());
        }
        catch (Throwable undeclared$) {
            // Any throwable from load, checked or not, leaves through rethrow$ without being
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Interns each Var in the notices namespace and builds its metadata, but binds no roots; until
     * load runs, every Var here is unbound.
     */
    public static void initConstants() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = ((AFn) ((IObj) Symbol.intern(null, "ixravan.features.delta.result.reborn.notices")).withMeta((IPersistentMap) RT.map(((Keyword) RT.keyword(null, "doc")), "The lines of the reborn PR comment that are not about a gate: what the PR refactoring agent\n  offers, the code owners of critical code, and the files that usually change together."
        )));
        nsMeta = ((AFn) (RT.map(((Keyword) RT.keyword(null, "doc")), "The lines of the reborn PR comment that are not about a gate: what the PR refactoring agent\n  offers, the code owners of critical code, and the files that usually change together."
        )));
        clojureCoreSymbol = (AFn) (Symbol.intern(null, "clojure.core"));
        agentDocsVar = (Var)RT.var("ixravan.features.delta.result.reborn.notices", "agent-docs");
        agentDocsMeta = ((AFn) (RT.map(((Keyword) RT.keyword(null, "line")), (7), ((Keyword) RT.keyword(null, "column")), (1), ((Keyword) RT.keyword(null, "file")), "ixravan/features/delta/result/reborn/notices.clj")));
        tokenNoticesVar = (Var)RT.var("ixravan.features.delta.result.reborn.notices", "token-notices");
        tokenNoticesMeta = ((AFn) (RT.map(((Keyword) RT.keyword(null, "private")), Boolean.TRUE, ((Keyword) RT.keyword(null, "line")), (9), ((Keyword) RT.keyword(null, "column")), (1), ((Keyword) RT.keyword(null, "file")), "ixravan/features/delta/result/reborn/notices.clj", ((Keyword) RT.keyword(null, "doc")), "What the agent misses per provider; Azure DevOps is the fallback, as in the old comment."
        )));
        // Only three provider strings have templates here, against six provider keywords in the
        // capabilities map of markdown-tier. Each template begins in lower case with "your" and
        // holds a single placeholder.
        tokenNoticesMap = ((AFn) (RT.map("github", "your GitHub App is missing the **Actions** permission needed to trigger the workflow. [Update the app permissions.](%s)", "gitlab", "your GitLab token is missing the scope needed to trigger pipelines. [Update the token.](%s)", "azure", "your Azure DevOps token is missing the **Build (Read & Execute)** scope needed to run the pipeline. [Update the token.](%s)"
        )));
        tokenNoticeVar = (Var)RT.var("ixravan.features.delta.result.reborn.notices", "token-notice");
        tokenNoticeMeta = ((AFn) (RT.map(((Keyword) RT.keyword(null, "private")), Boolean.TRUE, RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "provider-type"))}))), RT.keyword(null, "line"), (15), RT.keyword(null, "column"), (1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/notices.clj")));
        agentLineVar = (Var)RT.var("ixravan.features.delta.result.reborn.notices", "agent-line");
        // The arglists record the destructuring form itself, the :keys vector plus :as link, so
        // tooling shows which keys the argument map is expected to hold.
        agentLineMeta = ((AFn) (RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[] {Tuple.create((RT.map(RT.keyword(null, "keys"), (Tuple.create(Symbol.intern(null, "token-update?"), Symbol.intern(null, "setup?"), Symbol.intern(null, "provider-type"), Symbol.intern(null, "title"), Symbol.intern(null, "url"))), RT.keyword(null, "as"), Symbol.intern(null, "link"))))}))), ((Keyword) RT.keyword(null, "doc")), "What the PR refactoring agent offers for this result, nil when it offers nothing.\n\n  `link` is the presentable's `:pr-refactoring-agent-feedback-link`. The fix link is a bold link\n  in the text size of the rest of the comment, with the agent's docs beside it in words, in the\n  markup that `pull-request/strip-fix-code-health-button` removes once it was clicked.", RT.keyword(null, "line"), (20), RT.keyword(null, "column"), (1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/notices.clj")));
        pathStrVar = (Var)RT.var("ixravan.features.delta.result.reborn.notices", "path-str");
        pathStrMeta = ((AFn) (RT.map(((Keyword) RT.keyword(null, "private")), Boolean.TRUE, RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "path"))}))), ((Keyword) RT.keyword(null, "doc")), "A file path that may have been read as a JSON key.", RT.keyword(null, "line"), (33), RT.keyword(null, "column"), (1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/notices.clj")));
        pathCodeVar = (Var)RT.var("ixravan.features.delta.result.reborn.notices", "path-code");
        pathCodeMeta = ((AFn) (RT.map(((Keyword) RT.keyword(null, "private")), Boolean.TRUE, RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "path"))}))), ((Keyword) RT.keyword(null, "doc")), "A path as a code span in running text: an underscore or a backtick in it stays what it is.", RT.keyword(null, "line"), (40), RT.keyword(null, "column"), (1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/notices.clj")));
        absentChangesVar = (Var)RT.var("ixravan.features.delta.result.reborn.notices", "absent-changes");
        absentChangesMeta = ((AFn) (RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "absent-changes"))}))), ((Keyword) RT.keyword(null, "doc")), "The files the PR left out although they usually change with one it touched, as code spans.", RT.keyword(null, "line"), (45), RT.keyword(null, "column"), (1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/notices.clj")));
        codeOwnersVar = (Var)RT.var("ixravan.features.delta.result.reborn.notices", "code-owners");
        codeOwnersMeta = ((AFn) (RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "owners"))}))), ((Keyword) RT.keyword(null, "doc")), "The code owners to notify about critical code, as one line; nil when there are none.", RT.keyword(null, "line"), (53), RT.keyword(null, "column"), (1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/notices.clj")));
    }

    /**
     * The cast to T is erased, so a checked Throwable leaves as it is. The RuntimeException return
     * type only lets callers write throw rethrow$(...), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
