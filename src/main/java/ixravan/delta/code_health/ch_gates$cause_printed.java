/*
 * Reduces a failing file record to what a printed gate comment needs: its :file-name, and a
 * :suppress-url obtained by calling the given function on the whole cause map.
 */
package ixravan.delta.code_health;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class ch_gates$cause_printed extends AFunction {
    static final Keyword FILE_NAME = Keyword.intern("file-name");

    public Object invoke(Object findingUrlFn, Object cause) {
        return RT.map(FILE_NAME, RT.get(cause, FILE_NAME), Keyword.intern("suppress-url"), ((IFn) findingUrlFn).invoke(cause));
    }
}
