/*
 * Builds a skill's instructions by reading its SKILL.md from the library and substituting the
 * given inputs into the text.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;

public final class report_skill_support$skill_text extends AFunction {
    public static final Var readFile = RT.var("ixravan.features.remote-mcp.library", "read-file");

    public Object invoke(Object library, Object skill, Object inputs) {
        String text = (String) ((IFn) readFile.getRawRoot()).invoke(library, "skills/" + RT.get(skill, Keyword.intern("id")) + "/SKILL.md");
        for (ISeq s = RT.seq(inputs); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            // Keys must be keywords. With {:project "Billing"}, every "{{project}}" becomes
            // "Billing", and placeholders that have no input stay as written.
            text = text.replace("{{" + ((Keyword) e.getKey()).getName() + "}}", String.valueOf(e.getValue()));
        }
        return text;
    }
}
