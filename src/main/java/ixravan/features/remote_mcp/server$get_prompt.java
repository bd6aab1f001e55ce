/*
 * Answers a prompt request for a library skill. It collects the request's arguments as the skill
 * declares them, resolves a project argument against the projects the caller can read, and hands
 * the inputs to prompt-result.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import io.modelcontextprotocol.spec.McpSchema;
import java.util.Map;

public final class server$get_prompt extends AFunction {
    public static final Var toolContext = RT.var("ixravan.features.remote-mcp.server", "tool-context");
    public static final Var invalidParams = RT.var("ixravan.features.remote-mcp.server", "invalid-params");
    public static final Var promptResult = RT.var("ixravan.features.remote-mcp.server", "prompt-result");

    public Object invoke(Object server, Object skill, Object transportContext, Object request) {
        Object library = RT.get(server, Keyword.intern("library"));
        // Arguments arrive keyed by each input's :name string; a request with no arguments map
        // counts every input as missing.
        Map<String, Object> args = ((McpSchema.GetPromptRequest) request).arguments();
        IPersistentMap inputs = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(RT.get(skill, Keyword.intern("inputs"))); s != null; s = s.next()) {
            String name = (String) RT.get(s.first(), Keyword.intern("name"));
            Object value = args == null ? null : args.get(name);
            // A missing or blank value fails the request only for a required input. An optional
            // one is left out of inputs, so its placeholder is not filled. Kept values are trimmed
            // and keyed by keyword, so "project" becomes :project.
            if (value == null || value.toString().isBlank()) {
                if (RT.booleanCast(RT.get(s.first(), Keyword.intern("required")))) {
                    // invalid-params returns the exception rather than throwing it, so it is cast
                    // and thrown here.
                    throw (RuntimeException) ((IFn) invalidParams.getRawRoot()).invoke("Missing required argument: " + name);
                }
                continue;
            }
            inputs = inputs.assoc(Keyword.intern(name), value.toString().trim());
        }
        // Only skills that declare an input named project trigger this lookup.
        Object asked = inputs.valAt(Keyword.intern("project"));
        if (asked != null) {
            Object context = ((IFn) toolContext.getRawRoot()).invoke(library, transportContext);
            Object project = null;
            // The loop stops at the first match. Names match ignoring case and ids match as
            // strings, so asked "billing" or "7" both pick {:id 7 :name "Billing"}.
            for (ISeq s = RT.seq(((IFn) RT.get(server, Keyword.intern("readable-projects"))).invoke(context)); s != null && project == null; s = s.next()) {
                if (asked.toString().equalsIgnoreCase(String.valueOf(RT.get(s.first(), Keyword.intern("name"))))
                        || asked.equals(String.valueOf(RT.get(s.first(), Keyword.intern("id"))))) {
                    project = s.first();
                }
            }
            if (project == null) {
                throw (RuntimeException) ((IFn) invalidParams.getRawRoot()).invoke("No readable project named " + asked + ". list_projects lists them.");
            }
            // The canonical name replaces what was typed, and project_id is added, giving
            // {:project "Billing" :project_id 7} for the example above.
            inputs = inputs.assoc(Keyword.intern("project"), RT.get(project, Keyword.intern("name")))
                    .assoc(Keyword.intern("project_id"), RT.get(project, Keyword.intern("id")));
        }
        return ((IFn) promptResult.getRawRoot()).invoke(library, skill, inputs);
    }
}
