/*
 * Tells whether pipeline yaml declares a resources repository whose name is in
 * fix-code-health-workflow-refs. Any missing or differently shaped level yields false.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

public final class pull_request_api$references_workflow_QMARK_ extends AFunction {
    public Object invoke(Object content) {
        Object refs = RT.var("ixravan.features.repository-provider.azure.pull-request-api", "fix-code-health-workflow-refs").deref();
        try {
            Object doc = new org.yaml.snakeyaml.Yaml().load(String.valueOf(content));
            Object res = doc instanceof java.util.Map ? ((java.util.Map<?, ?>) doc).get("resources") : null;
            Object repos = res instanceof java.util.Map ? ((java.util.Map<?, ?>) res).get("repositories") : null;
            if (repos instanceof java.util.List) for (Object r : (java.util.List<?>) repos)
                if (r instanceof java.util.Map && ((java.util.Collection<?>) refs).contains(((java.util.Map<?, ?>) r).get("name"))) return true;
        } catch (org.yaml.snakeyaml.error.YAMLException e) {
            return false;
        }
        return false;
    }
}
