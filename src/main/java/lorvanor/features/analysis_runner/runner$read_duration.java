/*
 * Reads the per-step durations CSV of an analysis into a map of keyword to long. It returns an
 * empty map when there is no path or no file.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.Util;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

public final class runner$read_duration extends AFunction {
    public Object invoke(Object analysisPath) {
        IPersistentMap durations = PersistentArrayMap.EMPTY;
        File f = new File(String.valueOf(analysisPath), "analysis-steps-duration.csv");
        // new File(String.valueOf(null), ...) does not throw, so the null check can come after the
        // File is built.
        if (analysisPath == null || !f.isFile()) {
            return durations;
        }
        try {
            List<String> lines = Files.readAllLines(f.toPath());
            // The first line is skipped as a header, so the file needs at least that line; a
            // header alone gives an empty map.
            for (String line : lines.subList(1, lines.size())) {
                // Each data line needs a step name and an integer, split on plain commas with no
                // quoting. "clone, 1200" becomes :clone 1200, and a repeated step keeps its last
                // value.
                String[] cells = line.split(",");
                durations = durations.assoc(Keyword.intern(cells[0].trim()), Long.parseLong(cells[1].trim()));
            }
            return durations;
        } catch (java.io.IOException e) {
            // IO failures are rethrown unchecked, without wrapping.
            throw Util.sneakyThrow(e);
        }
    }
}
