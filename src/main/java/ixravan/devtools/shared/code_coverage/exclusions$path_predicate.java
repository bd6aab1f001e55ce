/*
 * Compiles each glob once into a default-file-system PathMatcher and returns a predicate that is
 * true when any of them matches the whole path; with no globs it is always false.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

import java.nio.file.FileSystems;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.util.ArrayList;

public final class exclusions$path_predicate extends AFunction {
    public Object invoke(Object globs) {
        ArrayList<PathMatcher> matchers = new ArrayList<>();
        for (ISeq s = RT.seq(globs); s != null; s = s.next()) {
            matchers.add(FileSystems.getDefault().getPathMatcher("glob:" + s.first()));
        }
        return new AFunction() {
            public Object invoke(Object path) {
                return matchers.stream().anyMatch(m -> m.matches(Paths.get((String) path)));
            }
        };
    }
}
