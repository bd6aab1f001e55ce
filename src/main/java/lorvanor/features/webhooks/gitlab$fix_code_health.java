/*
 * Starts the refactoring agent on a merge request. It creates a pipeline for the request, then
 * rewrites each lead note whose stripped text is non-null, and returns a message naming the
 * pipeline and the request.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;

public final class gitlab$fix_code_health extends AFunction {
    static final String API = "ixravan.features.repository-provider.gitlab.api";
    /**
     * The URL must end in /projects/<id>/merge_requests/<iid>; for example,
     * …/projects/12/merge_requests/5 gives project 12 and request 5.
     */
    static final Pattern MR = Pattern.compile("/projects/(\\d+)/merge_requests/(\\d+)$");

    public Object invoke(Object prUrl, Object workflow) {
        Matcher m = github$fix_code_health.match(MR, prUrl);
        Object client = github$fix_code_health.client("gitlab");
        // The pipeline is created before any note is touched, so a failing pipeline call leaves
        // the notes as they were.
        Object pipeline = callVar(API, "api-request", client, RT.map(k("method"), k("post"), k("path"), "/projects/" + m.group(1) + "/merge_requests/" + m.group(2) + "/pipelines"));
        for (ISeq s = RT.seq(callVar(API, "get-merge-request-lead-notes", client, m.group(1), m.group(2))); s != null; s = s.next()) {
            // A null result from stripped skips the edit of that note.
            Object text = github$fix_code_health.stripped(get(s.first(), "body"));
            if (text != null) callVar(API, "edit-merge-request-lead-note", client, m.group(1), s.first(), text);
        }
        // For pipeline 88 on request 5, this reads "pipeline 88 was created for merge request !5".
        return "pipeline " + get(pipeline, "id") + " was created for merge request !" + m.group(2);
    }
}
