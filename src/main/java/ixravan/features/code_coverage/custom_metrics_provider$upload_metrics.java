/*
 * Gives the metrics present in an upload's file data by delegating to internal-format's
 * metrics-in.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$upload_metrics extends AFunction {
    public Object invoke(Object fileDatas) {
        return RT.var("ixravan.devtools.shared.code-coverage.internal-format", "metrics-in").invoke(fileDatas);
    }
}
