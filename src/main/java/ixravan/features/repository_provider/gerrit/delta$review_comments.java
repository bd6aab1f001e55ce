/*
 * Groups review comments by file: filtered findings become a map from file-name to a vector of
 * comment maps.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import static ixravan.features.repository_provider.gerrit.delta$strip_html.*;

public final class delta$review_comments extends AFunction {
    public Object invoke(Object pr, Object markdown, Object locator) {
        IPersistentMap out = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(get(pr, "filtered-findings")); s != null; s = s.next()) {
            Object f = s.first(), loc = ((IFn) locator).invoke(f), path = get(f, "file-name");
            // Findings the locator cannot place (nil) are dropped. The located position replaces
            // the finding's own :location, and within a file comments keep the order of the
            // findings.
            if (loc != null) out = out.assoc(path, ((IPersistentVector) RT.get(out, path, PersistentVector.EMPTY)).cons(fcall("finding->comment", RT.assoc(f, k("location"), loc), markdown)));
        }
        return out;
    }
}
