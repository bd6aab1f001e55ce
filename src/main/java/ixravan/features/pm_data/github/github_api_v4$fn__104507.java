/*
 * Records this GitHub API namespace as loaded by commuting conj onto clojure.core's *loaded-libs*
 * ref, so later require calls skip loading it.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class github_api_v4$fn__104507 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(
                RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj").getRawRoot(),
                Symbol.intern("ixravan.features.pm-data.github.github-api-v4"));
    }
}
