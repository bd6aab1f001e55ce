/*
 * Builds a lookup from a finding to a posted comment's link: the first comment whose path equals
 * the finding's file name and that has a link wins, and the lookup returns null when no comment
 * matches.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$provider_url_fn extends AFunction {
    public Object invoke(Object comments) {
        return new AFunction() {
            public Object invoke(Object finding) {
                for (ISeq s = RT.seq(comments); s != null; s = s.next())
                    if (Util.equiv(RT.get(s.first(), Keyword.intern("path")), RT.get(finding, Keyword.intern("file-name")))
                            && RT.get(s.first(), Keyword.intern("link")) != null) return RT.get(s.first(), Keyword.intern("link"));
                return null;
            }
        };
    }
}
