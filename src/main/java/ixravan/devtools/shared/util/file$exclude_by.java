/*
 * Keeps the filenames that match neither a file-name glob nor a path glob and returns them as a
 * vector in input order.
 */
package ixravan.devtools.shared.util;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.file.Paths;
import java.util.ArrayList;

public final class file$exclude_by extends AFunction {
    public static final Var filterBy = RT.var("ixravan.devtools.shared.util.file", "filter-by");

    public Object invoke(Object fileGlobPatterns, Object pathGlobPatterns, Object filenames) {
        ArrayList<Object> kept = new ArrayList<>();
        for (ISeq s = RT.seq(filenames); s != null; s = s.next()) {
            // File-name globs are tested against the last path element only. So *.md drops
            // docs/a.md, while path globs see the whole string.
            Object fileName = String.valueOf(Paths.get((String) s.first()).getFileName());
            if (RT.seq(filterBy.invoke(fileGlobPatterns, RT.vector(fileName))) == null
                    && RT.seq(filterBy.invoke(pathGlobPatterns, RT.vector(s.first()))) == null) {
                kept.add(s.first());
            }
        }
        return PersistentVector.create(kept);
    }
}
