/*
 * Loads a Clojure namespace for Gerrit review integration into the running runtime. The static
 * initializer first runs __init0, which looks up or creates one Var per function and builds a
 * metadata map for each. It then pushes thread bindings and runs load, which switches into the
 * namespace, attaches each metadata map, and binds each Var's root to its function object. The
 * static fields are the only state shared between the two steps, so load depends on __init0 having
 * run first. The docstrings in the metadata describe the functions: HTML stripping, turning
 * findings into comments, posting delta results, skipped, error and pending notices, merged-event
 * handling and webhook status checks.
 */
package ixravan.features.repository_provider.gerrit;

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
import java.util.concurrent.Callable;

/**
 * Has no instance members: all work happens once, when the JVM initializes the class, and callers
 * then reach the functions through the Vars.
 */
public class delta__init {
    /**
     * The clojure.core/in-ns Var; load calls its root function to make the namespace below current
     * before anything is defined.
     */
    public static Var in_ns;
    /**
     * Unqualified symbol naming this namespace; passed to in-ns and compared against
     * clojure_core_symbol in load.
     */
    public static AFn ns_symbol;
    /**
     * Unqualified clojure.core symbol, used only by the equality check in load.
     */
    public static AFn clojure_core_symbol;
    /**
     * Each Var field from here on is paired with the metadata field that follows it; load applies
     * that map to the Var before binding the Var's root.
     */
    public static Var strip_html;
    public static AFn strip_html__private_meta;
    public static Var finding__GT_comment;
    public static AFn finding__GT_comment_meta;
    public static Var supports_markdownQMARK_;
    public static AFn supports_markdownQMARK__meta;
    public static Var review_comments;
    public static AFn review_comments_meta;
    public static Var comment_poster;
    public static AFn comment_poster_meta;
    /**
     * The dynamic Var whose root starts as comment-poster's function; its metadata is the only one
     * here carrying :dynamic true.
     */
    public static Var gSTcomment_posterGT_;
    public static AFn gSTcomment_posterGT__dynamic_meta;
    public static Var post_delta_results;
    public static AFn post_delta_results_meta;
    public static Var reborn_markdownQMARK_;
    public static AFn reborn_markdownQMARK__private_meta;
    public static Var skipped_message;
    public static AFn skipped_message_private_meta;
    public static Var error_message;
    public static AFn error_message_private_meta;
    public static Var post_delta_skipped;
    public static AFn post_delta_skipped_meta;
    public static Var post_delta_error;
    public static AFn post_delta_error_meta;
    public static Var post_delta_pending;
    public static AFn post_delta_pending_meta;
    public static Var repo_id;
    public static AFn repo_id_meta;
    public static Var process_merged_event;
    public static AFn process_merged_event_meta;
    public static Var valid_hookQMARK_;
    public static AFn valid_hookQMARK__private_meta;
    public static Var webhook_status;
    public static AFn webhook_status_meta;
    public static Var our_hook_fnQMARK_;
    public static AFn our_hook_fnQMARK__meta;
    public static Var repository_webhook_status;
    public static AFn repository_webhook_status_meta;

    /**
     * Runs once from the static initializer, after __init0 has filled every field and while the
     * namespace and loader bindings are pushed; calling it earlier would hit null fields.
     */
    public static void load() {
        // Every step sits in one try, so a failure in any setMeta, bindRoot or helper call stops
        // the remaining bindings and reaches the catch below.
        try {

            ((IFn)in_ns.getRawRoot()).invoke(ns_symbol);
            ((IFn)new delta$loading__6814__auto____110861()).invoke();
            // The transaction is skipped only when this namespace is clojure.core itself, which
            // the symbol above never is, so in practice it always runs. runInTransaction retries
            // the Callable if a ref conflict occurs.
            if (!ns_symbol.equals(clojure_core_symbol)) {
                LockingTransaction.runInTransaction((Callable)new delta$fn__110943());
            }

            // Metadata is set before the root is bound, so the :private flag, arglists and doc are
            // in place by the time the function becomes callable through the Var.
            strip_html.setMeta((IPersistentMap)strip_html__private_meta);
            // bindRoot replaces the root for every thread that has no binding of its own, so code
            // holding this Var sees the new function from here on.
            strip_html.bindRoot(new delta$strip_html());

            // Same pattern: the metadata records arglists destructuring a finding map as ctx, plus
            // a markdown flag.
            finding__GT_comment.setMeta((IPersistentMap)finding__GT_comment_meta);
            finding__GT_comment.bindRoot(new delta$finding__GT_comment());

            // According to its arglists, this takes an authenticated client as its one argument.
            supports_markdownQMARK_.setMeta((IPersistentMap)supports_markdownQMARK__meta);
            supports_markdownQMARK_.bindRoot(new delta$supports_markdown_QMARK_());

            // Arglists are a presentable result, a markdown flag and a locator.
            review_comments.setMeta((IPersistentMap)review_comments_meta);
            review_comments.bindRoot(new delta$review_comments());

            // Must be bound before the dynamic Var below reads its root.
            comment_poster.setMeta((IPersistentMap)comment_poster_meta);
            comment_poster.bindRoot(new delta$comment_poster());

            // *comment-poster* starts out as comment-poster and can be rebound per thread
            gSTcomment_posterGT_.setDynamic(true);
            // The flag set just above is what lets callers give this Var a thread-local binding;
            // without it, binding the Var per thread throws an IllegalStateException.
            gSTcomment_posterGT_.setMeta((IPersistentMap)gSTcomment_posterGT__dynamic_meta);
            // Copies comment-poster's root object as it stands at this moment; if comment-poster's
            // root is rebound later, this Var keeps the earlier function. The result is only
            // correct because comment-poster was bound first; reversing the order would copy an
            // unbound root.
            gSTcomment_posterGT_.bindRoot(comment_poster.getRawRoot());

            // According to its doc, this posts the main comment first and then file comments if
            // enabled.
            post_delta_results.setMeta((IPersistentMap)post_delta_results_meta);
            post_delta_results.bindRoot(new delta$post_delta_results());

            // Private, and takes the provider ref and markdown flag; its doc says older Gerrit
            // keeps the classic plain text.
            reborn_markdownQMARK_.setMeta((IPersistentMap)reborn_markdownQMARK__private_meta);
            reborn_markdownQMARK_.bindRoot(new delta$reborn_markdown_QMARK_());

            // Private builder for the skipped notice, taking the provider ref, markdown flag,
            // reason and result URL.
            skipped_message.setMeta((IPersistentMap)skipped_message_private_meta);
            skipped_message.bindRoot(new delta$skipped_message());

            // Private builder for the error notice; it takes the same arguments, with an error in
            // place of the reason.
            error_message.setMeta((IPersistentMap)error_message_private_meta);
            error_message.bindRoot(new delta$error_message());

            // Public entry point taking the authenticated-client function, provider ref, reason
            // and result URL.
            post_delta_skipped.setMeta((IPersistentMap)post_delta_skipped_meta);
            post_delta_skipped.bindRoot(new delta$post_delta_skipped());

            // Mirrors post-delta-skipped, with an error argument instead of a reason.
            post_delta_error.setMeta((IPersistentMap)post_delta_error_meta);
            post_delta_error.bindRoot(new delta$post_delta_error());

            // Its doc states that it does nothing so far, so binding it only makes the name
            // callable.
            post_delta_pending.setMeta((IPersistentMap)post_delta_pending_meta);
            post_delta_pending.bindRoot(new delta$post_delta_pending());

            ((IFn)new delta$fn__111001()).invoke();

            // Bound only after the anonymous function invoked just above has run, so that function
            // cannot rely on this or any later Var.
            repo_id.setMeta((IPersistentMap)repo_id_meta);
            repo_id.bindRoot(new delta$repo_id());

            // Arglists are a transaction, a project id and an event body.
            process_merged_event.setMeta((IPersistentMap)process_merged_event_meta);
            process_merged_event.bindRoot(new delta$process_merged_event());

            // Private predicate whose single map argument is destructured for enabled? and events.
            valid_hookQMARK_.setMeta((IPersistentMap)valid_hookQMARK__private_meta);
            valid_hookQMARK_.bindRoot(new delta$valid_hook_QMARK_());

            // Takes a collection of hooks, according to its arglists.
            webhook_status.setMeta((IPersistentMap)webhook_status_meta);
            webhook_status.bindRoot(new delta$webhook_status());

            // Its doc says one hook serves a whole repository, so a hook counts as ours even when
            // it does not point at this project.
            our_hook_fnQMARK_.setMeta((IPersistentMap)our_hook_fnQMARK__meta);
            our_hook_fnQMARK_.bindRoot(new delta$our_hook_fn_QMARK_());

            // The last Var bound before the final anonymous function runs; it takes the
            // integration config and a collection of repositories.
            repository_webhook_status.setMeta((IPersistentMap)repository_webhook_status_meta);
            repository_webhook_status.bindRoot(new delta$repository_webhook_status());

            ((IFn)new delta$fn__111047()).invoke();

        } catch (Throwable t) {
            // sneakyThrow rethrows the original Throwable unchanged, checked ones included, even
            // though load declares none. When this happens inside the static initializer, class
            // initialization fails and the class becomes unusable in this JVM.
            throw Util.sneakyThrow(t);
        }
    }

    /**
     * Fills every static field without running any namespace code. RT.var interns the named Var in
     * its namespace and creates both if they are missing, so these calls never return null.
     */
    public static void __init0() {
        in_ns = (Var)RT.var("clojure.core", "in-ns");
        // The null first argument makes the symbol unqualified; in-ns needs an unqualified name.
        ns_symbol = (AFn)Symbol.intern((String)null, "ixravan.features.repository-provider.gerrit.delta");
        clojure_core_symbol = (AFn)Symbol.intern((String)null, "clojure.core");
        strip_html = (Var)RT.var("ixravan.features.repository-provider.gerrit.delta", "strip-html");
        strip_html__private_meta = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "s"))})), RT.keyword(null, "doc"), "Naive HTML stripping, sufficient to remove html tags we put in our comments, because\n  Gerrit markdown doesn't support HTML tags.", RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/gerrit/delta.clj"});
        finding__GT_comment = (Var)RT.var("ixravan.features.repository-provider.gerrit.delta", "finding->comment");
        // The arglists hold a map pattern using :keys for six fields and :as ctx, followed by a
        // plain markdown? symbol, so the function takes two arguments.
        finding__GT_comment_meta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern((String)null, "description"), Symbol.intern((String)null, "title-prefix"), Symbol.intern((String)null, "category"), Symbol.intern((String)null, "file-name"), Symbol.intern((String)null, "category-description"), Symbol.intern((String)null, "location")), RT.keyword(null, "as"), Symbol.intern((String)null, "ctx")}), Symbol.intern((String)null, "markdown?"))})), RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/gerrit/delta.clj"});
        supports_markdownQMARK_ = (Var)RT.var("ixravan.features.repository-provider.gerrit.delta", "supports-markdown?");
        supports_markdownQMARK__meta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "authed-client"))})), RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/gerrit/delta.clj"});
        review_comments = (Var)RT.var("ixravan.features.repository-provider.gerrit.delta", "review-comments");
        review_comments_meta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "pr-presentable"), Symbol.intern((String)null, "markdown?"), Symbol.intern((String)null, "locator"))})), RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/gerrit/delta.clj"});
        comment_poster = (Var)RT.var("ixravan.features.repository-provider.gerrit.delta", "comment-poster");
        comment_poster_meta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "delta-authed-client-fn"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern((String)null, "full-changes-id"), Symbol.intern((String)null, "revision-id")), RT.keyword(null, "as"), Symbol.intern((String)null, "provider-ref")}))})), RT.keyword(null, "line"), 51, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/gerrit/delta.clj"});
        gSTcomment_posterGT_ = (Var)RT.var("ixravan.features.repository-provider.gerrit.delta", "*comment-poster*");
        // Carries :dynamic true alongside the doc; setDynamic in load is what actually enables
        // per-thread binding, not this entry.
        gSTcomment_posterGT__dynamic_meta = (AFn)RT.map(new Object[]{RT.keyword(null, "dynamic"), Boolean.TRUE, RT.keyword(null, "line"), 57, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/gerrit/delta.clj", RT.keyword(null, "doc"), "How a check learns whether Gerrit renders markdown and posts its review, see\n  `comment-poster`. Dynamic so unit tests can inject an in-memory poster."});
        post_delta_results = (Var)RT.var("ixravan.features.repository-provider.gerrit.delta", "post-delta-results");
        // Destructures result-options from the provider-ref map, and takes the client function and
        // the presentable result as its other arguments.
        post_delta_results_meta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "delta-authed-client-fn"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern((String)null, "result-options")), RT.keyword(null, "as"), Symbol.intern((String)null, "provider-ref")}), Symbol.intern((String)null, "pr-presentable"))})), RT.keyword(null, "doc"), "Posts the results of the delta: the main comment, then any file comments if enabled.", RT.keyword(null, "line"), 62, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/gerrit/delta.clj"});
        reborn_markdownQMARK_ = (Var)RT.var("ixravan.features.repository-provider.gerrit.delta", "reborn-markdown?");
        reborn_markdownQMARK__private_meta = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "markdown?"))})), RT.keyword(null, "doc"), "The reborn comment needs markdown; an older Gerrit keeps the classic plain text.", RT.keyword(null, "line"), 76, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/gerrit/delta.clj"});
        skipped_message = (Var)RT.var("ixravan.features.repository-provider.gerrit.delta", "skipped-message");
        skipped_message_private_meta = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "markdown?"), Symbol.intern((String)null, "reason"), Symbol.intern((String)null, "result-url"))})), RT.keyword(null, "line"), 81, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/gerrit/delta.clj"});
        error_message = (Var)RT.var("ixravan.features.repository-provider.gerrit.delta", "error-message");
        error_message_private_meta = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "markdown?"), Symbol.intern((String)null, "error"), Symbol.intern((String)null, "result-url"))})), RT.keyword(null, "line"), 91, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/gerrit/delta.clj"});
        post_delta_skipped = (Var)RT.var("ixravan.features.repository-provider.gerrit.delta", "post-delta-skipped");
        post_delta_skipped_meta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "delta-authed-client-fn"), Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "reason"), Symbol.intern((String)null, "result-url"))})), RT.keyword(null, "line"), 101, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/gerrit/delta.clj"});
        post_delta_error = (Var)RT.var("ixravan.features.repository-provider.gerrit.delta", "post-delta-error");
        post_delta_error_meta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "delta-authed-client-fn"), Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "error"), Symbol.intern((String)null, "result-url"))})), RT.keyword(null, "line"), 107, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/gerrit/delta.clj"});
        post_delta_pending = (Var)RT.var("ixravan.features.repository-provider.gerrit.delta", "post-delta-pending");
        // Of the three post-delta entry points, only this one takes no reason or error argument.
        post_delta_pending_meta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "delta-authed-client-fn"), Symbol.intern((String)null, "provider-ref"), Symbol.intern((String)null, "result-url"))})), RT.keyword(null, "doc"), "Does nothing so far.", RT.keyword(null, "line"), 112, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/gerrit/delta.clj"});
        repo_id = (Var)RT.var("ixravan.features.repository-provider.gerrit.delta", "repo-id");
        repo_id_meta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "change"))})), RT.keyword(null, "line"), 129, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/gerrit/delta.clj"});
        process_merged_event = (Var)RT.var("ixravan.features.repository-provider.gerrit.delta", "process-merged-event");
        // This and the other plain metadata maps hold no :private key, so their Vars stay public.
        process_merged_event_meta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "tx"), Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "body"))})), RT.keyword(null, "line"), 134, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/gerrit/delta.clj"});
        valid_hookQMARK_ = (Var)RT.var("ixravan.features.repository-provider.gerrit.delta", "valid-hook?");
        valid_hookQMARK__private_meta = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern((String)null, "enabled?"), Symbol.intern((String)null, "events"))}))})), RT.keyword(null, "line"), 145, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/gerrit/delta.clj"});
        webhook_status = (Var)RT.var("ixravan.features.repository-provider.gerrit.delta", "webhook-status");
        webhook_status_meta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "hooks"))})), RT.keyword(null, "line"), 148, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/gerrit/delta.clj"});
        our_hook_fnQMARK_ = (Var)RT.var("ixravan.features.repository-provider.gerrit.delta", "our-hook-fn?");
        // Multi-line docstrings keep their embedded newline and indentation exactly as written.
        our_hook_fnQMARK__meta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "pr-integration-config"))})), RT.keyword(null, "doc"), "We use one hook per repository, so it's not project specific. Here\n  we'll consider our hook even if it doesn't point to this particular project.", RT.keyword(null, "line"), 159, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/gerrit/delta.clj"});
        repository_webhook_status = (Var)RT.var("ixravan.features.repository-provider.gerrit.delta", "repository-webhook-status");
        // The last metadata map; after this, every field load reads is non-null.
        repository_webhook_status_meta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "pr-integration"), Symbol.intern((String)null, "repositories"))})), RT.keyword(null, "line"), 169, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/gerrit/delta.clj"});
    }

    static {
        // Must come first, because load dereferences the fields this fills.
        __init0();
        // Gets the loader from this class's own Class object and pushes thread bindings for the
        // current namespace and loader, so the in-ns call inside load changes only this thread's
        // binding.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.repository_provider.gerrit.delta__init").getClassLoader());
        try {
            // Runs the bindings with those thread bindings in force; any exception propagates
            // after the finally block runs.
            load();
        } finally {
            // Pops exactly the frame pushed above, even when load throws, so the initializing
            // thread gets back its earlier namespace and loader.
            Var.popThreadBindings();
        }
    }
}
