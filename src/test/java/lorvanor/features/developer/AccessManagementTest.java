/*
 * Seeds a fresh on-disk database with two projects, one membership for user 7 and five developer
 * configurations linked to projects in different ways. It then checks which configurations a
 * non-admin and an admin each get back, and which project ids are reported as controlling access
 * to a given configuration.
 */
package lorvanor.features.developer;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;

class AccessManagementTest {
    static final String NS = "lorvanor.features.developer.access-management";

    @Test
    void adminsSeeAllConfigurationsOthersOnlyThoseWhoseProjectsAreAllAccessible(@TempDir Path dir) {
        IFn require = Clojure.var("clojure.core", "require");
        require.invoke(Clojure.read("ixravan.features.components.database"));
        require.invoke(Clojure.read(NS));
        // The database component is started through integrant's init-key with a path under the
        // JUnit temp dir, so each run writes to its own database.
        Object db = Clojure.var("integrant.core", "init-key").invoke(Clojure.read(":ixravan.features.components.database/db"),
                Clojure.read("{:path \"" + dir.resolve("db") + "\"}"));
        IFn execute = Clojure.var("clojure.java.jdbc", "execute!");
        // User 7 is a member of project 1 only. 'one' links project 1; 'both' links projects 1 and
        // 2; 'orphan' has no link rows but last_project_id 1; 'orphan-of-gone' points at project
        // 99, which has no row; 'never-connected' has neither.
        for (String sql : new String[]{"INSERT INTO projects VALUES (1, 'alpha'), (2, 'beta')",
                "INSERT INTO user_projects VALUES (7, 1)",
                "INSERT INTO developer_configurations (id, name, last_project_id) VALUES (1, 'one', NULL), (2, 'both', NULL),"
                        + " (3, 'orphan', 1), (4, 'orphan-of-gone', 99), (5, 'never-connected', NULL)",
                "INSERT INTO developer_configuration_projects VALUES (1, 1), (2, 1), (2, 2)"}) {
            execute.invoke(db, PersistentVector.create(sql));
        }
        IFn accessible = Clojure.var(NS, "accessible-developer-configurations");
        // User 7 gets 'one' and 'orphan', in that order. 'both' is left out because project 2 is
        // not accessible to that user.
        assertEquals(Clojure.read("[\"one\" \"orphan\"]"), Clojure.var("clojure.core", "mapv").invoke(Clojure.read(":name"),
                accessible.invoke(db, Clojure.read("{:id 7 :admin? false}"))));
        // An admin gets all five rows, whatever the memberships.
        assertEquals(5, ((java.util.List<?>) accessible.invoke(db, Clojure.read("{:id 1 :admin? true}"))).size());
        IFn controlling = Clojure.var(NS, "project-ids-controlling-dev-config-access");
        // Config 2 is controlled by both of its linked projects. Config 3 has no links, so it
        // falls back to last_project_id 1. Config 4's project 99 has no row, so the result is
        // empty.
        assertEquals("[1 2]", controlling.invoke(db, 2).toString());
        assertEquals("[1]", controlling.invoke(db, 3).toString());
        assertEquals("[]", controlling.invoke(db, 4).toString());
    }
}
