/*
 * Seeds the database from an edn accounts file. Each project is upserted with its repository
 * paths, its status badges and its optional delta and coverage settings. Each user is then
 * inserted if new and linked to its projects. Every write except the user insert is a MERGE keyed
 * on the table's identifying columns, so loading the same file again updates rows instead of
 * duplicating them. Projects are written before users, so the project ids named in user_projects
 * already have rows.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class welcome$load_accounts extends AFunction {
    public static final Var readString = RT.var("clojure.edn", "read-string");
    public static final Var slurp = RT.var("clojure.core", "slurp");
    public static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var hashPassword = RT.var("lorvanor.views.welcome", "hash-password");

    /**
     * Runs one statement and its parameters as a single vector, the form execute! takes.
     */
    void sql(Object dbSpec, Object... statement) {
        ((IFn) execute.getRawRoot()).invoke(dbSpec, PersistentVector.create(statement));
    }

    /**
     * Returns the id of the user with that name, or null when there is none.
     */
    static Object userId(Object dbSpec, Object name) {
        return RT.first(((IFn) query.getRawRoot()).invoke(dbSpec, PersistentVector.create("SELECT id FROM users WHERE name = ?", name),
                RT.map(Keyword.intern("row-fn"), Keyword.intern("id"))));
    }

    public Object invoke(Object dbSpec, Object file) {
        // A missing or non-regular file is a no-op, so the accounts component can start without
        // one.
        if (file == null || !new File((String) file).isFile()) {
            return null;
        }
        Object accounts = ((IFn) readString.getRawRoot()).invoke(((IFn) slurp.getRawRoot()).invoke(file));
        for (ISeq s = RT.seq(RT.get(accounts, Keyword.intern("projects"))); s != null; s = s.next()) {
            sql(dbSpec, "MERGE INTO projects (id, name) KEY (id) VALUES (?, ?)",
                    RT.get(s.first(), Keyword.intern("id")), RT.get(s.first(), Keyword.intern("name")));
            for (ISeq r = RT.seq(RT.get(s.first(), Keyword.intern("repo-paths"))); r != null; r = r.next()) {
                sql(dbSpec, "MERGE INTO project_repositories (project_id, path) KEY (project_id, path) VALUES (?, ?)",
                        RT.get(s.first(), Keyword.intern("id")), r.first());
            }
            for (ISeq b = RT.seq(RT.get(s.first(), Keyword.intern("status-badges"))); b != null; b = b.next()) {
                // Badges go through clojure.core/name, so the keyword :passing is stored as
                // "passing".
                sql(dbSpec, "MERGE INTO project_status_badges (project_id, badge) KEY (project_id, badge) VALUES (?, ?)",
                        RT.get(s.first(), Keyword.intern("id")), RT.var("clojure.core", "name").invoke(b.first()));
            }
            if (RT.get(s.first(), Keyword.intern("branch-exclusions")) != null) {
                sql(dbSpec, "MERGE INTO project_delta_settings (project_id, branch_exclusions) KEY (project_id) VALUES (?, ?)",
                        RT.get(s.first(), Keyword.intern("id")), RT.get(s.first(), Keyword.intern("branch-exclusions")));
            }
            if (RT.get(s.first(), Keyword.intern("coverage-settings")) != null) {
                // When the coverage settings have no :exclusions, an empty string is stored.
                sql(dbSpec, "MERGE INTO project_coverage_settings (project_id, exclusions) KEY (project_id) VALUES (?, ?)",
                        RT.get(s.first(), Keyword.intern("id")), RT.get(RT.get(s.first(), Keyword.intern("coverage-settings")), Keyword.intern("exclusions"), ""));
            }
        }
        for (ISeq s = RT.seq(RT.get(accounts, Keyword.intern("users"))); s != null; s = s.next()) {
            Object name = RT.get(s.first(), Keyword.intern("name"));
            Object userId = userId(dbSpec, name);
            // Existing users are left as they are, so the file's password is only an initial one.
            // After the insert, the id is queried again to get the generated value.
            if (userId == null) {
                sql(dbSpec, "INSERT INTO users (name, password_hash, admin) VALUES (?, ?, ?)", name,
                        ((IFn) hashPassword.getRawRoot()).invoke(RT.get(s.first(), Keyword.intern("password"))),
                        RT.booleanCast(RT.get(s.first(), Keyword.intern("admin?"))));
                userId = userId(dbSpec, name);
            }
            for (ISeq p = RT.seq(RT.get(s.first(), Keyword.intern("projects"))); p != null; p = p.next()) {
                sql(dbSpec, "MERGE INTO user_projects (user_id, project_id) KEY (user_id, project_id) VALUES (?, ?)",
                        userId, p.first());
            }
        }
        return null;
    }
}
