/*
 * Collects the current PR comments tagged with a run tag by scanning every page of the PR activity
 * feed.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$comments_with_runtag extends AFunction {
    public Object invoke(Object client, Object prUrl, Object runTag) {
        String outdated = (String) vcall(NS, "outdated-tag", runTag);
        // Keyed by comment id, so each comment appears once, at its highest version; the sorted
        // map yields ascending id order, which upsert-comment-with-runtag relies on when it picks
        // the last one.
        java.util.TreeMap<Long, Object> latest = new java.util.TreeMap<>();
        for (ISeq s = RT.seq(vcall(NS, "get-paged-data", client, prUrl + "/activities", null)); s != null; s = s.next()) {
            Object c = get(s.first(), "comment");
            String text = String.valueOf(get(c, "text"));
            // Only COMMENTED activities whose text holds the tag and not its outdated form are
            // kept.
            if (!"COMMENTED".equals(get(s.first(), "action")) || !text.contains(runTag.toString()) || text.contains(outdated)) continue;
            long id = ((Number) get(c, "id")).longValue();
            Object seen = latest.get(id);
            if (seen == null || ((Number) get(seen, "version")).longValue() < ((Number) get(c, "version")).longValue()) latest.put(id, c);
        }
        return PersistentVector.create(latest.values());
    }
}
