/*
 * Starts a fix-code-health run on a GitHub pull request given its API URL, then removes the
 * fix-code-health button from the pull request's reviews. It authenticates as the GitHub App and
 * finds the repository's installation. Through an installation client it then either posts a
 * /fix-code-health comment or dispatches the named workflow on the base branch. It returns a
 * sentence describing what was started.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;

public final class github$fix_code_health extends AFunction {
    static final String API = "ixravan.features.repository-provider.github.api";
    /**
     * Captures owner/repo and the number at the end of an API path, e.g. .../repos/o/r/pulls/12
     * gives o/r and 12.
     */
    static final Pattern PR = Pattern.compile("/repos/([^/]+/[^/]+)/pulls/(\\d+)$");
    /**
     * Word characters, dots and hyphens with at least one character that is not a dot, so "." and
     * ".." are rejected while ci.yml passes.
     */
    static final Pattern WORKFLOW = Pattern.compile("[\\w.-]*[\\w-][\\w.-]*");
    public static final Var strip = RT.var("ixravan.features.delta.result.pull-request", "strip-fix-code-health-button");

    static Matcher match(Pattern p, Object prUrl) {
        Matcher m = p.matcher(String.valueOf(prUrl));
        // find rather than matches, so any URL ending in the pulls path qualifies; a failure
        // carries status 404.
        if (!m.find()) throw new clojure.lang.ExceptionInfo(prUrl + " is not a pull request URL", RT.map(k("status"), 404));
        return m;
    }

    static String workflowId(Object workflow) {
        String w = String.valueOf(workflow);
        if (!WORKFLOW.matcher(w).matches()) throw new clojure.lang.ExceptionInfo(w + " is not a valid workflow", RT.map(k("status"), 400));
        return w;
    }

    static Object client(String provider) {
        // The provider's client-fn is called with nil, and the function it returns is then called
        // to get the client.
        return ((IFn) RT.var("lorvanor.features.webhooks." + provider, "client-fn").invoke(null)).invoke();
    }

    static Object stripped(Object body) {
        Object s = ((IFn) strip.getRawRoot()).invoke(body);
        // Null when the body is null or stripping changed nothing, so only reviews that still held
        // the button get updated.
        return body == null || body.equals(s) ? null : s;
    }

    public Object invoke(Object prUrl, Object workflow) {
        Matcher m = match(PR, prUrl);
        String repo = "/repos/" + m.group(1), number = m.group(2);
        // api-url comes from the current binding of *api-url* and replaces any value in the
        // github-app settings.
        Object cfg = RT.assoc(setting("github-app"), k("api-url"), RT.var(API, "*api-url*").deref());
        // The app JWT is used only for the installation lookup; later calls go through the
        // installation client built from its id.
        Object inst = callVar(API, "api-request", RT.map(k("token"), callVar(API, "app-jwt", cfg), k("api-url"), get(cfg, "api-url")), RT.map(k("url"), repo + "/installation"));
        Object client = callVar(API, "installation-client", cfg, get(inst, "id"));
        Object pull = callVar(API, "api-request", client, RT.map(k("url"), repo + "/pulls/" + number));
        String started = workflow == null ? "the /fix-code-health command was posted on pull request #" + number
                : "the workflow " + workflow + " was dispatched for pull request #" + number;
        // A null workflow posts the slash command as a pull request comment; otherwise the
        // workflow id is checked and dispatched on the base ref with pr_number as input.
        if (workflow == null) callVar(API, "api-request", client, RT.map(k("method"), k("post"), k("url"), repo + "/issues/" + number + "/comments",
                k("body"), RT.map(k("body"), "/fix-code-health")));
        else callVar(API, "api-request", client, RT.map(k("method"), k("post"), k("url"), repo + "/actions/workflows/" + workflowId(workflow) + "/dispatches",
                k("body"), RT.map(k("ref"), get(get(pull, "base"), "ref"), k("inputs"), RT.map(k("pr_number"), number))));
        // Every page of reviews is walked, and each review whose body still shows the button is
        // rewritten.
        for (ISeq s = RT.seq(callVar(API, "get-paged", client, repo + "/pulls/" + number + "/reviews", null)); s != null; s = s.next()) {
            Object text = stripped(get(s.first(), "body"));
            if (text != null) callVar(API, "update-review-body", client, s.first(), text);
        }
        return started;
    }
}
