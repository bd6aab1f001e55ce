/*
 * Adds the scope taken from the repository path to every filename through with-scope and returns a
 * vector in input order. A null repository path leaves each name unchanged.
 */
package ixravan.devtools.shared.util;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class file$file_names_with_scope extends AFunction {
    public static final Var withScope = RT.var("ixravan.devtools.shared.util.file", "with-scope");

    public Object invoke(Object repoPath, Object filenames) {
        ArrayList<Object> scoped = new ArrayList<>();
        for (ISeq s = RT.seq(filenames); s != null; s = s.next()) {
            scoped.add(withScope.invoke(repoPath, s.first()));
        }
        return PersistentVector.create(scoped);
    }
}
