/*
 * Ensures the analysis output directory exists and is writable before any work starts, and returns
 * it as a File.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.io.File;

public final class runner$assert_storage_preconditions extends AFunction {
    public Object invoke(Object project, Object preDefinedAnalysisPath) {
        // The cast requires the path to be a String; a File or any other type throws
        // ClassCastException.
        File dir = new File((String) preDefinedAnalysisPath);
        // mkdirs returns false both on failure and when the directory already exists, so its
        // result is ignored and the check below decides.
        dir.mkdirs();
        if (!dir.isDirectory() || !dir.canWrite()) {
            // The ex-data carries the project id and the resolved path so that the failure can be
            // traced to its run.
            throw new ExceptionInfo("The analysis results cannot be stored in " + dir,
                    RT.map(Keyword.intern("project-id"), RT.get(project, Keyword.intern("id")), Keyword.intern("analysis-path"), dir.getPath()));
        }
        return dir;
    }
}
