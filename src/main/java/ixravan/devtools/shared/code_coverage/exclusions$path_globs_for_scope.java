/*
 * Selects, in rule order, the path globs of the rules that apply to a scope. A rule without :scope
 * always applies; a scoped rule applies only when the scope is non-null and matches its scope glob
 * under the default file system's glob syntax, e.g. "repo-*" matches "repo-a".
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.nio.file.FileSystems;
import java.nio.file.Paths;
import java.util.ArrayList;

public final class exclusions$path_globs_for_scope extends AFunction {
    public Object invoke(Object rules, Object scope) {
        ArrayList<Object> globs = new ArrayList<>();
        for (ISeq s = RT.seq(rules); s != null; s = s.next()) {
            Object repoGlob = RT.get(s.first(), Keyword.intern("scope"));
            if (repoGlob == null || (scope != null
                    && FileSystems.getDefault().getPathMatcher("glob:" + repoGlob).matches(Paths.get((String) scope)))) {
                globs.add(RT.get(s.first(), Keyword.intern("path")));
            }
        }
        return PersistentVector.create(globs);
    }
}
