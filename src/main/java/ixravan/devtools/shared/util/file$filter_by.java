/*
 * Keeps the paths that match at least one glob pattern, in input order. Patterns use the default
 * file system's glob syntax.
 */
package ixravan.devtools.shared.util;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.nio.file.FileSystems;
import java.nio.file.Paths;
import java.util.ArrayList;

public final class file$filter_by extends AFunction {
    public Object invoke(Object globPatterns, Object filepaths) {
        ArrayList<Object> kept = new ArrayList<>();
        for (ISeq s = RT.seq(filepaths); s != null; s = s.next()) {
            for (ISeq g = RT.seq(globPatterns); g != null; g = g.next()) {
                if (FileSystems.getDefault().getPathMatcher("glob:" + g.first()).matches(Paths.get((String) s.first()))) {
                    kept.add(s.first());
                    // Breaking at the first match adds each path at most once, even when several
                    // patterns match it.
                    break;
                }
            }
        }
        return PersistentVector.create(kept);
    }
}
