/*
 * Maps each repository info to the webhooks that ourHook accepts. Each distinct account is queried
 * once, in first-seen order, with the callback URL from the options. The accepted hooks are
 * grouped by repository id, and each repository then looks up its group by the third part of its
 * external id.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$get_accounts_webhooks extends AFunction {
    public Object invoke(Object client, Object ris, Object ourHook, Object options) {
        java.util.Map<Object, Object> hooksByRepoId = new java.util.HashMap<>();
        java.util.Set<Object> accounts = new java.util.LinkedHashSet<>();
        // The LinkedHashSet makes each account's hooks get fetched once, even when many
        // repositories share that account.
        for (ISeq s = RT.seq(ris); s != null; s = s.next()) accounts.add(cv("repo-info->account-name", s.first()));
        for (Object acc : accounts)
            for (ISeq h = RT.seq(cv("query-account-webhooks", client, acc, get(options, "callback-url"))); h != null; h = h.next()) {
                Object hook = cv("extract-webhook", acc, h.first());
                // Only hooks for which ourHook returns a truthy value are kept; they are appended
                // per repository id in the order they arrive.
                if (RT.booleanCast(((IFn) ourHook).invoke(hook)))
                    hooksByRepoId.put(get(hook, "repository-id"), RT.conj((IPersistentCollection) hooksByRepoId.getOrDefault(get(hook, "repository-id"), PersistentVector.EMPTY), hook));
            }
        IPersistentMap out = PersistentHashMap.EMPTY;
        for (ISeq s = RT.seq(ris); s != null; s = s.next()) {
            Object id = get(s.first(), "external-id");
            // A repository with no external id, or with no kept hooks, maps to an empty vector.
            out = out.assoc(s.first(), id == null ? PersistentVector.EMPTY : hooksByRepoId.getOrDefault(((IPersistentVector) cv("external-id->parts", id)).nth(2), PersistentVector.EMPTY));
        }
        return out;
    }
}
