/*
 * Appends a log entry to the JSON errors file. The entry is copied to a plain map and the path is
 * resolved; then, under the shared lock, existing errors are read, the entry is added, parent
 * directories are created and the whole file is rewritten. The updated collection is returned.
 */
package ixravan.errors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class reporting_policy$with_lock_persist_to_file extends AFunction {
    public static final Var knownErrorsFrom = RT.var("ixravan.errors.reporting-policy", "known-errors-from");
    public static final Var generateString = RT.var("cheshire.core", "generate-string");
    public static final String ERRORS_FILE = "analysis-errors.json";
    /**
     * Shared with reported-errors; it coordinates threads in this JVM only.
     */
    static final Object LOCK = new Object();

    public Object invoke(Object analysisPathFn, Object logEntry) {
        Object entry = RT.var("clojure.core", "into").invoke(RT.map(), logEntry);
        File destination = new File(((IFn) analysisPathFn).invoke(ERRORS_FILE).toString());
        synchronized (LOCK) {
            try {
                // Conj on the vector appends, so two stored errors become three with the new entry
                // last.
                Object errors = ((IPersistentCollection) ((IFn) knownErrorsFrom.getRawRoot()).invoke(destination)).cons(entry);
                destination.getAbsoluteFile().getParentFile().mkdirs();
                // The whole file is replaced each time.
                Files.writeString(destination.toPath(), (String) ((IFn) generateString.getRawRoot()).invoke(errors), StandardCharsets.UTF_8);
                return errors;
            } catch (java.io.IOException e) {
                throw clojure.lang.Util.sneakyThrow(e);
            }
        }
    }
}
