/*
 * Renders a repository's suppression form from props-edit-suppressions. The form's action is the
 * request URI, which the POST route at the same path handles, and :file is passed from the request
 * params, or nil when absent.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class delta_analysis$suppressions_page extends AFunction {
    public Object invoke(Object request) {
        Object props = delta_analysis$analyses_page.call(delta_analysis$analyses_page.DELTA, "props-edit-suppressions", request);
        return delta_analysis$analyses_page.render("suppressions.html", Keyword.intern("props"), props, Keyword.intern("action"),
                delta_analysis$analyses_page.get(request, "uri"), Keyword.intern("file"),
                delta_analysis$analyses_page.get(delta_analysis$analyses_page.get(request, "params"), "file"));
    }
}
