/*
 * Gives the bundled skill id named by a path's folder, or nil. "skills/a/SKILL.md" splits into
 * three parts and yields "a" when a is bundled, while "skills/a" and "skills/a/" split into two
 * parts and yield nil.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class report_skill_support$skill_of_path extends AFunction {
    public static final Var ids = RT.var("ixravan.features.remote-mcp.report-skill-support", "bundled-skill-ids");

    public Object invoke(Object path) {
        String[] parts = path == null ? new String[0] : ((String) path).split("/");
        return parts.length > 2 && parts[0].equals("skills") && ((java.util.Collection) ids.getRawRoot()).contains(parts[1]) ? parts[1] : null;
    }
}
