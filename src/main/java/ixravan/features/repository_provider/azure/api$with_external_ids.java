/*
 * Adds an :external-id to each repo info by listing the repositories of its account and project
 * and matching the repo slug case-insensitively against their names. The inner loop stops at the
 * first match. A repo with no match throws ExceptionInfo, so the whole call fails instead of
 * returning partial results.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$with_external_ids extends AFunction {
    public Object invoke(Object client, Object ris) {
        ITransientCollection out = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(ris); s != null; s = s.next()) {
            IPersistentVector p = (IPersistentVector) cv("repo-info->parts", s.first());
            Object id = null;
            for (ISeq r = RT.seq(cv("get-account-repositories", client, p.nth(0), p.nth(1), false)); r != null && id == null; r = r.next())
                if (str(p.nth(2)).equalsIgnoreCase(str(get(r.first(), "name")))) id = cv("->external-id", p.nth(0), get(get(r.first(), "project"), "id"), get(r.first(), "id"));
            if (id == null) throw new ExceptionInfo("Azure DevOps repository not found: " + get(s.first(), "owner-login") + "/" + p.nth(2), RT.map(k("repo-info"), s.first()));
            out = out.conj(RT.assoc(s.first(), k("external-id"), id));
        }
        return out.persistent();
    }
}
