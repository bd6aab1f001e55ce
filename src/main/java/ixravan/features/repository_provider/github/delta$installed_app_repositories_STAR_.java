/*
 * Finds which repositories of one owner have the app installed. The first repository is used to
 * look up the installation with an app JWT, an installation client built from that installation's
 * id lists the repositories it covers, and the result is a set of maps holding repo-slug,
 * owner-login and host.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$installed_app_repositories_STAR_ extends AFunction {
    static final String API = "ixravan.features.repository-provider.github.api";
    public static final Var apiRequest = RT.var(API, "api-request");
    public static final Var appJwt = RT.var(API, "app-jwt");
    public static final Var installationClient = RT.var(API, "installation-client");
    public static final Var urls = RT.var("ixravan.features.repository-provider.github.delta", "installed-app-urls");
    public static final Var repoKey = RT.var("ixravan.features.repository-provider.github.delta", "repo-key");

    public Object invoke(Object cfg, Object sameOwnerRepos) {
        Object repo = RT.first(sameOwnerRepos);
        // An empty or nil list returns an empty set without making any request.
        if (repo == null) return PersistentHashSet.EMPTY;
        // Only the first repository's owner and slug are used for the installation lookup, so the
        // list is expected to share one owner.
        Object inst = apiRequest.invoke(RT.map(Keyword.intern("token"), appJwt.invoke(cfg), Keyword.intern("api-url"), RT.get(cfg, Keyword.intern("api-url"))),
                RT.map(Keyword.intern("url"), "/repos/" + RT.get(repo, Keyword.intern("owner-login")) + "/" + RT.get(repo, Keyword.intern("repo-slug")) + "/installation"));
        // installed-app-urls returns repo keys, which are copied into a HashSet for constant-time
        // lookups in the loop below.
        java.util.Set<?> installed = new java.util.HashSet<>((java.util.Collection<?>) urls.invoke(installationClient.invoke(cfg, RT.get(inst, Keyword.intern("id"))), sameOwnerRepos));
        ITransientCollection out = PersistentHashSet.EMPTY.asTransient();
        // Matching repositories are reduced to the three identifying keys, and duplicates collapse
        // in the set.
        for (ISeq s = RT.seq(sameOwnerRepos); s != null; s = s.next())
            if (installed.contains(repoKey.invoke(s.first()))) out = out.conj(RT.map(Keyword.intern("repo-slug"), RT.get(s.first(), Keyword.intern("repo-slug")),
                    Keyword.intern("owner-login"), RT.get(s.first(), Keyword.intern("owner-login")), Keyword.intern("host"), RT.get(s.first(), Keyword.intern("host"))));
        return out.persistent();
    }
}
