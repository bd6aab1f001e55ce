/*
 * Adds one file and metric to the coverage lookup under [repo path metric]. The value is the
 * file's coverage map, or nothing-to-cover when it has none, tagged with :file-changed?.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$metric_reduce_fn extends AFunction {
    public Object invoke(Object def, Object fileData, Object acc, Object m) {
        Object path = RT.get(fileData, Keyword.intern("path")), v = RT.var("ixravan.features.code-coverage.custom-metrics-provider", "get-coverage").invoke(fileData, m);
        // True only when the definition lists changed files and the file's path is among them. A
        // nil or empty :files-changed gives false without calling some.
        boolean changed = RT.seq(RT.get(def, Keyword.intern("files-changed"))) != null
                && RT.var("clojure.core", "some").invoke(RT.set(path), RT.get(def, Keyword.intern("files-changed"))) != null;
        return RT.assoc(acc, RT.vector(RT.get(def, Keyword.intern("repo")), path, m),
                RT.assoc(v == null ? RT.var("ixravan.features.code-coverage.custom-metrics-provider", "nothing-to-cover").getRawRoot() : v, Keyword.intern("file-changed?"), changed));
    }
}
