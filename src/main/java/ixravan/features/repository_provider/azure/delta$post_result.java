/*
 * Publishes one delta outcome to a pull request and holds the helpers the other delta functions
 * share. invoke posts a commit status, then reconciles tagged threads: matching file threads are
 * kept, the sticky main thread is reused, other tagged threads are deleted and missing ones are
 * added.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class delta$post_result extends AFunction {
    static final String D = "ixravan.features.repository-provider.azure.delta";

    /**
     * Looks the var up by name on every call, so a redefinition takes effect without reloading
     * callers.
     */
    static Object dv(String name, Object... args) {
        return RT.var(D, name).applyTo(RT.seq(args));
    }

    /**
     * Reads the operation from the current *threads-api* value at call time, so a rebinding of
     * that var redirects every API call.
     */
    static Object op(String key, Object... args) {
        return ((IFn) get(RT.var(D, "*threads-api*").deref(), key)).applyTo(RT.seq(args));
    }

    /**
     * Appends two newlines and the tag to each comment's content, so get-our-threads recognises
     * the thread in a later run.
     */
    static Object tagged(Object thread, Object tag) {
        ITransientCollection cs = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(get(thread, "comments")); s != null; s = s.next()) cs = cs.conj(RT.assoc(s.first(), k("content"), get(s.first(), "content") + "\n\n" + tag));
        return RT.assoc(thread, k("comments"), cs.persistent());
    }

    /**
     * Maps outcome statuses to commit status states; note that failure and skip-fail both become
     * failed.
     */
    static final IPersistentMap STATES = RT.map(k("success"), "succeeded", k("failure"), "failed", k("skip-success"), "notApplicable",
            k("skip-fail"), "failed", k("error"), "error", k("pending"), "pending");

    public Object invoke(Object clientFn, Object ref, Object r) {
        // clientFn is called once per outcome, and the same client is used for every request
        // below.
        Object client = ((IFn) clientFn).invoke(), url = get(ref, "pull-request-url"), tag = dv("->run-tag", get(ref, "pr-app-id")), status = get(r, "status");
        op("add-status", client, url, RT.map(k("status-name"), "IxraVan Delta Analysis", k("status-code"), status, k("description"), get(r, "status-text"),
                k("target-url"), get(r, "result-url")), STATES.valAt(status));
        Object ours = dv("get-our-threads", client, url, tag), sticky = dv("sticky-thread", ref, get(r, "comment"), ours);
        IPersistentMap wanted = PersistentHashMap.EMPTY;
        IPersistentSet keep = PersistentHashSet.EMPTY;
        java.util.List<Object> extra = new java.util.ArrayList<>();
        for (ISeq s = RT.seq(get(r, "extra-threads")); s != null; s = s.next()) extra.add(tagged(s.first(), tag));
        // Keys use the tagged content. Threads posted earlier were tagged the same way, so their
        // keys match the wanted ones.
        for (Object t : extra) wanted = wanted.assoc(dv("thread-key", t), t);
        for (ISeq s = RT.seq(ours); s != null; s = s.next()) {
            Object t = s.first(), key = dv("thread-key", t), want = wanted.valAt(key);
            // The sticky thread is neither deleted nor kept here, because post-main-thread!
            // updates it in place.
            if (t == sticky) continue;
            // A non-main thread whose key is wanted is kept once. A duplicate with the same key,
            // any unwanted thread and any non-sticky main thread fall through to deletion.
            if (!RT.booleanCast(dv("main-thread?", t)) && want != null && !keep.contains(key)) {
                keep = (IPersistentSet) keep.cons(key);
                if (!Util.equiv(get(t, "status"), get(want, "status"))) op("update-thread-status", client, url, t, get(want, "status"));
                continue;
            }
            op("delete-comment", client, t);
        }
        // Without a comment no main thread is posted. When sticky is nil, post-main-thread! adds a
        // fresh one.
        if (get(r, "comment") != null) dv("post-main-thread!", client, url, sticky, tagged(RT.map(k("comments"), RT.vector(RT.map(k("parentCommentId"), 0,
                k("content"), get(r, "comment"), k("commentType"), 1)), k("status"), java.util.Set.of(k("failure"), k("skip-fail"), k("error")).contains(status) ? "active"
                : k("pending").equals(status) ? "pending" : "fixed"), tag));
        // Only wanted threads that did not match a kept one are added, so unchanged findings are
        // not reposted.
        for (Object t : extra) if (!keep.contains(dv("thread-key", t))) op("add-thread", client, url, t);
        return status;
    }
}
