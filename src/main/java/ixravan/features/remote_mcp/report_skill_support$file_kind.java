/*
 * Classifies a library path by suffix, and the order of checks matters: "a/SKILL.md" is
 * "instructions", while "a/notes.md" falls through to "template", as do null and unknown suffixes.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;

public final class report_skill_support$file_kind extends AFunction {
    public Object invoke(Object path) {
        String p = String.valueOf(path);
        return p.endsWith("SKILL.md") ? "instructions" : p.endsWith(".html") ? "renderer" : p.endsWith(".json") ? "schema" : "template";
    }
}
