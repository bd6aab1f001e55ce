/*
 * Wraps each element of labels in double quotes and joins them with separator: ", " and [bug ui]
 * give "bug", "ui", while an empty or nil labels gives an empty string.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

import java.util.StringJoiner;

public final class github_api_v4$join_double_quoted extends AFunction {
    public Object invoke(Object separator, Object labels) {
        StringJoiner joined = new StringJoiner((String) separator);
        for (ISeq s = RT.seq(labels); s != null; s = s.next()) {
            joined.add("\"" + s.first() + "\"");
        }
        return joined.toString();
    }
}
