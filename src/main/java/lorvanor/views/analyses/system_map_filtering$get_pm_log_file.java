/*
 * Gives the location of an analysis's "pm-log.csv", inside the directory named by its `:path`. The
 * file may not exist.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.io.File;

public final class system_map_filtering$get_pm_log_file extends AFunction {
    public Object invoke(Object analysis) {
        return new File((String) RT.get(analysis, Keyword.intern("path")), "pm-log.csv");
    }
}
