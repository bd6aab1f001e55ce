/*
 * Builds the result page of one stored delta analysis. It fetches the delta result for the job,
 * turns it into a presentable map, adds a link to each finding, and renders result.html with the
 * headline, Code Health before and after, file results, gate rows, findings and related links.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class delta_analysis$result_page extends AFunction {
    static final String REBORN = "ixravan.features.delta.result.reborn.";

    public Object invoke(Object request, Object projectId, Object job) {
        // A nil job yields nil, so no page is rendered and compojure may try the later routes.
        if (job == null) return null;
        Object db = delta_analysis$analyses_page.get(request, "db-spec");
        Object p = delta_analysis$analyses_page.call(delta_analysis$analyses_page.DELTA, "->presentable", db,
                delta_analysis$analyses_page.call(delta_analysis$analyses_page.DELTA, "delta-result", db, job));
        IFn findingUrl = (IFn) delta_analysis$analyses_page.get(p, "finding-url-fn");
        // PersistentVector.cons appends, so findings keep their filtered order; each one gets :url
        // from the presentable map's finding-url-fn applied to that finding.
        PersistentVector findings = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(delta_analysis$analyses_page.get(p, "filtered-findings")); s != null; s = s.next())
            findings = findings.cons(RT.assoc(s.first(), Keyword.intern("url"), findingUrl.invoke(s.first())));
        return delta_analysis$analyses_page.render("result.html", Keyword.intern("project-id"), projectId, Keyword.intern("job"), job,
                Keyword.intern("headline"), delta_analysis$analyses_page.call(REBORN + "verdict", "headline", p),
                Keyword.intern("old-code-health"), delta_analysis$analyses_page.get(p, "old-code-health"),
                Keyword.intern("code-health"), delta_analysis$analyses_page.get(p, "code-health"),
                Keyword.intern("files"), delta_analysis$analyses_page.get(delta_analysis$analyses_page.get(p, "result"), "file-results"),
                Keyword.intern("gates"), delta_analysis$analyses_page.call(REBORN + "comment", "gate-rows", p,
                        RT.var("ixravan.delta.detectors.quality-gates", "gate-names").getRawRoot()),
                Keyword.intern("findings"), findings, Keyword.intern("pr-card-url"), delta_analysis$analyses_page.get(p, "pr-card-url"),
                Keyword.intern("classic-result-url"), delta_analysis$analyses_page.get(p, "classic-result-url"),
                Keyword.intern("active-suppressions"), delta_analysis$analyses_page.get(p, "active-suppressions"));
    }
}
