/*
 * Reduces a license-state map to the author figures reported in analysis events.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class runner$authors_info extends AFunction {
    public Object invoke(Object licenseState) {
        // booleanCast turns a missing or nil flag into false. The author limit and the
        // active-author count are passed through as they are, and are nil when absent.
        return RT.mapUniqueKeys(Keyword.intern("license-restricted"), RT.booleanCast(RT.get(licenseState, Keyword.intern("restricted"))),
                Keyword.intern("license-baseline-exceeded"), RT.booleanCast(RT.get(licenseState, Keyword.intern("license-baseline-exceeded"))),
                Keyword.intern("author-limit"), RT.get(licenseState, Keyword.intern("author-limit")),
                Keyword.intern("active-authors"), RT.get(licenseState, Keyword.intern("active-authors")));
    }
}
