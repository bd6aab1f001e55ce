/*
 * Scores every issue of a project by task code health. It reads three CSV files named in opts:
 * full-scan code health rows keyed by :entity, a resolved log grouped by task :id, and the issue
 * list. Each issue whose earliest logged commit falls at or after the window start from
 * task-analysis-cutoff-date-time is scored by task-code-health. The result is a vector of {:id
 * :code-health} maps for the issues that got a score.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class pm_task_code_health$task_code_health_for_project extends AFunction {
    public static final Var cutoff = RT.var("ixravan.analysis.analyses.pm-task-code-health", "task-analysis-cutoff-date-time");
    public static final Var taskCodeHealth = RT.var("ixravan.analysis.analyses.pm-task-code-health", "task-code-health");

    /**
     * Parses a CSV file line by line into maps: the first line gives the column names, interned as
     * keywords, and each later non-blank line becomes a map of string values.
     */
    static List<Object> rows(Object path) throws IOException {
        List<Object> rows = new ArrayList<>();
        List<String> header = null;
        for (String line : Files.readAllLines(Path.of(path.toString()))) {
            List<String> cells = new ArrayList<>();
            StringBuilder cell = new StringBuilder();
            boolean quoted = false;
            for (int i = 0; i < line.length(); i++) {
                char c = line.charAt(i);
                // Inside quotes a doubled quote is a literal quote and commas do not split, so
                // a,"b,c","say ""hi""" yields the cells a, b,c and say "hi".
                if (c == '"') {
                    if (quoted && i + 1 < line.length() && line.charAt(i + 1) == '"') {
                        cell.append(c);
                        i++;
                    } else {
                        quoted = !quoted;
                    }
                } else if (c == ',' && !quoted) {
                    cells.add(cell.toString());
                    cell.setLength(0);
                } else {
                    cell.append(c);
                }
            }
            cells.add(cell.toString());
            if (header == null) {
                header = cells;
            } else if (!line.isBlank()) {
                Map<Object, Object> row = new HashMap<>();
                // A short row gets only its first keys, and cells beyond the header are dropped.
                for (int i = 0; i < header.size() && i < cells.size(); i++) {
                    row.put(Keyword.intern(header.get(i)), cells.get(i));
                }
                rows.add(PersistentHashMap.create(row));
            }
        }
        return rows;
    }

    public Object invoke(Object context, Object project, Object metrics, Object opts) {
        try {
            // When no finished task qualifies, the cutoff is nil, the loop below scores no issue
            // and the result is an empty vector.
            Instant from = (Instant) ((IFn) cutoff.getRawRoot()).invoke(metrics, RT.get(opts, Keyword.intern("start-date")));
            Map<Object, Object> fullCodeHealth = new HashMap<>();
            for (Object row : rows(RT.get(opts, Keyword.intern("full-scan-code-health-csv-path")))) {
                // A later row with the same :entity replaces an earlier one.
                fullCodeHealth.put(RT.get(row, Keyword.intern("entity")), row);
            }
            Map<Object, PersistentVector> log = new LinkedHashMap<>();
            Map<Object, Instant> firstCommit = new HashMap<>();
            for (Object row : rows(RT.get(opts, Keyword.intern("pm-resolved-log-path")))) {
                Object id = RT.get(row, Keyword.intern("id"));
                // Rows for one :id are kept in file order, and firstCommit keeps the earliest
                // :date seen for each id; each :date must be a string that OffsetDateTime.parse
                // accepts.
                log.merge(id, (PersistentVector) RT.vector(row), (a, b) -> a.cons(row));
                Instant date = pm_task_code_health$task_analysis_cutoff_date_time.instant(RT.get(row, Keyword.intern("date")));
                firstCommit.merge(id, date, (a, b) -> a.isBefore(b) ? a : b);
            }
            Object taskOpts = RT.map(Keyword.intern("start-date"), RT.get(opts, Keyword.intern("start-date")), Keyword.intern("pm-resolved-log"),
                    PersistentHashMap.create(log), Keyword.intern("full-code-health"), PersistentHashMap.create(fullCodeHealth),
                    Keyword.intern("score-at-rev-fn"), RT.get(opts, Keyword.intern("score-at-rev-fn")));
            PersistentVector scores = PersistentVector.EMPTY;
            for (Object issue : rows(RT.get(opts, Keyword.intern("pm-issues-csv-path")))) {
                Object id = RT.get(issue, Keyword.intern("id"));
                Instant first = firstCommit.get(id);
                // Issues without logged commits, or whose first commit lies before the cutoff, are
                // skipped, and a nil score from task-code-health also leaves the issue out.
                if (from != null && first != null && !first.isBefore(from)) {
                    Object score = ((IFn) taskCodeHealth.getRawRoot()).invoke(project, context,
                            RT.map(Keyword.intern("id"), id, Keyword.intern("first-commit"), first), taskOpts);
                    if (score != null) {
                        scores = scores.cons(RT.map(Keyword.intern("id"), id, Keyword.intern("code-health"), score));
                    }
                }
            }
            return scores;
        } catch (IOException e) {
            // An IOException from reading any of the files is rethrown unchecked, so one missing
            // CSV aborts the whole scoring.
            throw clojure.lang.Util.sneakyThrow(e);
        }
    }
}
