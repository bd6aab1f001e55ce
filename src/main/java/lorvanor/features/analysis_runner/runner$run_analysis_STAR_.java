/*
 * Runs the analysis engine for one project and keeps the analyses table and the active-author
 * tables in step with it. It inserts an analysis row with status running, sets up pair programming
 * and runs the engine. It then upserts each author from authors.json except those with zero
 * analysed changes, and finally marks the row successful with the license restriction. A failure
 * after the insert marks the row failed before rethrowing. The result is a vector of the analysis
 * id and the license state.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;
import java.sql.Timestamp;
import java.time.OffsetDateTime;

public final class runner$run_analysis_STAR_ extends AFunction {
    static final String NS = "lorvanor.features.analysis-runner.runner";
    public static final Var insert = RT.var("clojure.java.jdbc", "insert!");
    public static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var parseString = RT.var("cheshire.core", "parse-string");
    public static final Var slurp = RT.var("clojure.core", "slurp");
    public static final Var enablePairProgramming = RT.var("ixravan.analysis.pair-programming-configurer", "enable-pair-programming-when-specified");
    public static final Var analyse = RT.var("standins.analysis-engine", "analyse");
    public static final Var withDefaultAuthorName = RT.var(NS, "with-default-author-name");
    public static final Var filteredActiveAuthors = RT.var(NS, "filtered-active-authors");
    public static final Var licenseState = RT.var("lorvanor.features.license-state", "license-state");

    /**
     * Wraps the varargs as the [sql & params] vector that execute! expects.
     */
    static Object sql(Object dbSpec, Object... statement) {
        return ((IFn) execute.getRawRoot()).invoke(dbSpec, PersistentVector.create(statement));
    }

    public Object invoke(Object dbSpec, Object project, Object path) {
        Object projectId = RT.get(project, Keyword.intern("id"));
        // insert! yields one generated-key map per inserted row, and the first value of the first
        // map is taken as the id, so ({:id 17}) gives 17.
        Object analysisId = RT.first(RT.vals(RT.first(((IFn) insert.getRawRoot()).invoke(dbSpec, Keyword.intern("analyses"),
                RT.map(Keyword.intern("project_id"), projectId, Keyword.intern("path"), path, Keyword.intern("status"), "running",
                        Keyword.intern("started_at"), new Timestamp(System.currentTimeMillis()))))));
        // The try starts after the insert, so a failed insert never triggers the failed-status
        // update with no id.
        try {
            Object params = ((IFn) enablePairProgramming.getRawRoot()).invoke(project, RT.map(Keyword.intern("analysis-path"), path,
                    Keyword.intern("git-client"), RT.get(project, Keyword.intern("git-client"))));
            ((IFn) analyse.getRawRoot()).invoke(project, params);
            // The engine must leave authors.json in the analysis path; a missing file makes slurp
            // throw, and the row is marked failed.
            Object authors = ((IFn) parseString.getRawRoot()).invoke(((IFn) slurp.getRawRoot()).invoke(new File((String) path, "authors.json")), true);
            // The set holds whole author maps, so an author is skipped only when its map equals
            // one with zero or missing :analysed-changes.
            Object filtered = RT.set(RT.seqToArray(RT.seq(((IFn) filteredActiveAuthors.getRawRoot()).invoke(authors))));
            for (ISeq s = RT.seq(authors); s != null; s = s.next()) {
                if (RT.booleanCast(RT.contains(filtered, s.first()))) {
                    continue;
                }
                Object author = ((IFn) withDefaultAuthorName.getRawRoot()).invoke(s.first());
                // The email is the key, or the name when there is no email. It fills the email
                // column and drives both lookups below.
                Object key = RT.get(author, Keyword.intern("email"), RT.get(author, Keyword.intern("name")));
                // MAX over the new commit time and the stored one keeps last_commit_at from moving
                // backwards: with T2 stored, a new T1 earlier than T2 leaves T2. With no stored
                // row, the union has only the new time. :last-commit must be an ISO date-time
                // carrying an offset such as +02:00.
                sql(dbSpec, "MERGE INTO active_authors (name, email, last_commit_at) KEY (email) "
                        + "SELECT ?, ?, MAX(t) FROM (SELECT CAST(? AS TIMESTAMP) t UNION ALL SELECT last_commit_at FROM active_authors WHERE email = ?)", RT.get(author, Keyword.intern("name")),
                        key, Timestamp.from(OffsetDateTime.parse((String) RT.get(author, Keyword.intern("last-commit"))).toInstant()), key);
                // The author id is found by the same key, and the two-column merge key stops
                // duplicate links when an author is seen again.
                sql(dbSpec, "MERGE INTO active_author_projects (author_id, project_id) KEY (author_id, project_id) "
                        + "SELECT id, ? FROM active_authors WHERE email = ?", projectId, key);
            }
            // The license state is computed after this run's authors are stored, so it counts
            // them.
            Object state = ((IFn) licenseState.getRawRoot()).invoke(dbSpec);
            sql(dbSpec, "UPDATE analyses SET status = 'success', restricted = ?, analysed_at = CURRENT_TIMESTAMP WHERE id = ?",
                    RT.get(state, Keyword.intern("restricted")), analysisId);
            return RT.vector(analysisId, state);
        } catch (Throwable t) {
            // Any Throwable, errors included, marks the row failed. The original throwable is then
            // rethrown unchanged.
            sql(dbSpec, "UPDATE analyses SET status = 'failed', analysed_at = CURRENT_TIMESTAMP WHERE id = ?", analysisId);
            throw t;
        }
    }
}
