/*
 * Lists the files linked to the PM issues named in a JSON request body. It uses the parsed PM log
 * of one successful analysis and answers `{"files": [...]}`, which is distinct and sorted.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public final class system_map_filtering$pm_issue__GT_files_handler extends AFunction {
    public static final Var errorResponse = RT.var("lorvanor.views.analyses.system-map-filtering", "error-response");
    public static final Var jsonResponse = RT.var("lorvanor.views.analyses.system-map-filtering", "json-response");

    public Object invoke(Object projectId, Object analysisId, Object bodyParams) {
        Object issues = RT.get(bodyParams, Keyword.intern("issues"));
        // A missing, non-collection or empty `issues` value gets 400. For example, a bare string
        // "X" is rejected.
        if (!(issues instanceof Collection) || ((Collection<?>) issues).isEmpty())
            return ((IFn) errorResponse.getRawRoot()).invoke(400, "Name the PM issues: {\"issues\": [...]}");
        Object log = system_map_filtering$pm_issue_autocomplete.pmLog(projectId, analysisId);
        // Anything other than a List is an error response from `pmLog`, returned unchanged.
        if (!(log instanceof List)) return log;
        // Matching uses `equals` on the first column, so an issue given as the number 12 does not
        // match the string "12". A file linked to several chosen issues appears once.
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.map("files", PersistentVector.create(((List<String[]>) log).stream()
                .filter(r -> ((Collection<?>) issues).contains(r[0])).map(r -> r[1]).distinct().sorted().collect(Collectors.toList()))));
    }
}
