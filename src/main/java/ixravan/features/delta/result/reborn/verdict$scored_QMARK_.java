/*
 * Reports whether any file result under the presentable's :result has a non-nil :score, stopping
 * at the first one. An empty or missing list gives false.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

public final class verdict$scored_QMARK_ extends AFunction {
    public Object invoke(Object presentable) {
        Object files = RT.get(RT.get(presentable, RT.keyword(null, "result")), RT.keyword(null, "file-results"));
        for (ISeq s = RT.seq(files); s != null; s = s.next()) {
            if (RT.get(s.first(), RT.keyword(null, "score")) != null) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
