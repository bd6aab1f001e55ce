/*
 * Reads the encryption key from the web *env* settings on each call. A missing key and a blank one
 * are both returned as null.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_card$encryption_key extends AFunction {
    public static final Var env = RT.var("ixravan.features.components.web", "*env*");

    public Object invoke() {
        Object key = RT.get(RT.get(env.deref(), Keyword.intern("settings")), Keyword.intern("encryption-key"));
        // isBlank also counts whitespace-only text as blank, so a key of "  " gives null.
        return key == null || key.toString().isBlank() ? null : key;
    }
}
