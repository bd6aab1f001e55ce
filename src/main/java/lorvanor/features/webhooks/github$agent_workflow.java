/*
 * Finds the refactoring-agent workflow in a clone. It parses each .yml or .yaml file under
 * .github/workflows in name order and reports on the first one whose YAML refers to the agent
 * action anywhere. The yaml and refers helpers are shared with the GitLab variant.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.k;

public final class github$agent_workflow extends AFunction {
    /**
     * An unreadable or invalid file gives null, which refers treats as no reference, so one bad
     * file does not stop the scan.
     */
    static Object yaml(Path file) {
        try {
            return new org.yaml.snakeyaml.Yaml().load(Files.readString(file));
        } catch (java.io.IOException | org.yaml.snakeyaml.error.YAMLException e) {
            return null;
        }
    }

    /**
     * Walks map values and collection items depth-first; map keys are not searched.
     */
    static boolean refers(Object node, String ref) {
        if (node instanceof Map) return refers(((Map<?, ?>) node).values(), ref);
        if (node instanceof Collection) return ((Collection<?>) node).stream().anyMatch(n -> refers(n, ref));
        // The ref must start the string or follow a slash, and must end the string or be followed
        // by @ or /. So example-org/pr-refactoring-agent@v1 matches, but
        // example-org/pr-refactoring-agent-gitlab does not.
        return node instanceof String && Pattern.compile("(^|/)" + Pattern.quote(ref) + "($|[@/])").matcher((String) node).find();
    }

    public Object invoke(Object dir) {
        Path workflows = Path.of(dir.toString(), ".github", "workflows");
        // Without the directory, the scan is skipped. An IOException from listing is rethrown
        // unchecked.
        if (Files.isDirectory(workflows)) try (java.util.stream.Stream<Path> files = Files.list(workflows)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().matches(".*\\.ya?ml")).sorted()::iterator) {
                Object doc = yaml(f);
                if (!refers(doc, "example-org/pr-refactoring-agent")) continue;
                // A non-map document, such as a top-level list, has no trigger section and so
                // counts as not dispatch-ready.
                Map<?, ?> m = doc instanceof Map ? (Map<?, ?>) doc : Map.of();
                // YAML 1.1 reads a bare on: key as boolean true, so the trigger section is looked
                // up under true when the string key is absent.
                Object on = m.containsKey("on") ? m.get("on") : m.get(true);
                // workflow_dispatch may appear as the single trigger string, as a map key or as a
                // list item.
                boolean dispatch = "workflow_dispatch".equals(on) || on instanceof Map && ((Map<?, ?>) on).containsKey("workflow_dispatch")
                        || on instanceof Collection && ((Collection<?>) on).contains("workflow_dispatch");
                // Returns on the first referring file, so later files are not examined.
                return RT.map(k("workflow-installed?"), true, k("workflow-file"), f.getFileName().toString(), k("workflow-dispatch-ready?"), dispatch);
            }
        } catch (java.io.IOException e) {
            throw clojure.lang.Util.sneakyThrow(e);
        }
        // With no workflows directory, or no file that refers to the action, the result holds only
        // workflow-installed? false.
        return RT.map(k("workflow-installed?"), false);
    }
}
