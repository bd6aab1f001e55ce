/*
 * Integrant init-key method for the accounts key, registered in welcome__init. It loads the file
 * named by :file into :db-spec and returns the options unchanged as the component value.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class welcome$fn__5 extends AFunction {
    public static final Var loadAccounts = RT.var("lorvanor.views.welcome", "load-accounts");

    public Object invoke(Object key, Object opts) {
        ((IFn) loadAccounts.getRawRoot()).invoke(RT.get(opts, Keyword.intern("db-spec")), RT.get(opts, Keyword.intern("file")));
        return opts;
    }
}
