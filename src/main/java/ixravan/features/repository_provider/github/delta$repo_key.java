/*
 * Builds a case-insensitive repository key as a vector of the lowercased owner, slug and host; a
 * missing field becomes the string "null".
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$repo_key extends AFunction {
    public Object invoke(Object repo) {
        return RT.vector(String.valueOf(RT.get(repo, Keyword.intern("owner-login"))).toLowerCase(),
                String.valueOf(RT.get(repo, Keyword.intern("repo-slug"))).toLowerCase(), String.valueOf(RT.get(repo, Keyword.intern("host"))).toLowerCase());
    }
}
