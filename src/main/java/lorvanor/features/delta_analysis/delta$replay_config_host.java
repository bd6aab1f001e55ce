/*
 * Derives the lowercased host of a replay's repository URL, taking repo first and falling back to
 * the provider-ref's URL; it gives null when there is no URL or it does not parse.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class delta$replay_config_host extends AFunction {
    static final Pattern HOST = Pattern.compile("^(?:[a-z+]+://)?(?:[^@/]+@)?([^/:]+).*");

    public Object invoke(Object m) {
        Object url = delta$analysis_for.get(m, "repo");
        if (url == null) url = delta$analysis_for.call("provider-ref->repo-url", delta$analysis_for.get(m, "provider-ref"));
        Matcher h = url == null ? null : HOST.matcher(url.toString());
        return h != null && h.matches() ? h.group(1).toLowerCase() : null;
    }
}
