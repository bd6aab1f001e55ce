/*
 * Builds the git client map whose :git-cmd is the git-cmd var itself, so each call goes through
 * the var's current root binding.
 */
package ixravan.analysis;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class git_client$make_git_client extends AFunction {
    public Object invoke() {
        return RT.map(Keyword.intern("git-cmd"), RT.var("ixravan.analysis.git-client", "git-cmd"));
    }
}
