/*
 * Loads an analysis's file-summary.json as a keywordised map, or an empty map when there is no
 * path or no file, and renames its :files key.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class runner$read_file_summary extends AFunction {
    public static final Var parseString = RT.var("cheshire.core", "parse-string");
    public static final Var slurp = RT.var("clojure.core", "slurp");
    public static final Var renameKeys = RT.var("clojure.set", "rename-keys");

    public Object invoke(Object analysisPath) {
        File f = new File(String.valueOf(analysisPath), "file-summary.json");
        Object summary = analysisPath != null && f.isFile()
                ? ((IFn) parseString.getRawRoot()).invoke(((IFn) slurp.getRawRoot()).invoke(f), true) : PersistentArrayMap.EMPTY;
        return ((IFn) renameKeys.getRawRoot()).invoke(summary, RT.map(Keyword.intern("files"), Keyword.intern("files-key")));
    }
}
