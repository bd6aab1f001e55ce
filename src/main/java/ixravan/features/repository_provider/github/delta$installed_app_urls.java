/*
 * Lists every repository visible to an installation client through the paged
 * /installation/repositories endpoint, and returns the repo keys of those given repositories that
 * appear in the listing.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$installed_app_urls extends AFunction {
    public static final Var getPaged = RT.var("ixravan.features.repository-provider.github.api", "get-paged");
    public static final Var repoKey = RT.var("ixravan.features.repository-provider.github.delta", "repo-key");

    public Object invoke(Object client, Object sameOwnerRepos) {
        java.util.Set<Object> keys = new java.util.HashSet<>();
        // Each listed repository is keyed the same way as the input ones, from the owner login,
        // the name as repo-slug and the host of html_url, so entries on different hosts do not
        // match.
        for (ISeq s = RT.seq(getPaged.invoke(client, "/installation/repositories", Keyword.intern("repositories"))); s != null; s = s.next())
            keys.add(repoKey.invoke(RT.map(Keyword.intern("owner-login"), RT.get(RT.get(s.first(), Keyword.intern("owner")), Keyword.intern("login")),
                    Keyword.intern("repo-slug"), RT.get(s.first(), Keyword.intern("name")),
                    Keyword.intern("host"), java.net.URI.create((String) RT.get(s.first(), Keyword.intern("html_url"))).getHost())));
        PersistentVector out = PersistentVector.EMPTY;
        // The output follows the order of sameOwnerRepos, and a repository given twice appears
        // twice.
        for (ISeq s = RT.seq(sameOwnerRepos); s != null; s = s.next()) if (keys.contains(repoKey.invoke(s.first()))) out = out.cons(repoKey.invoke(s.first()));
        return out;
    }
}
