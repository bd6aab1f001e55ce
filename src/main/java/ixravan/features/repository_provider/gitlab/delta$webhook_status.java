/*
 * Gives :missing for nil or empty hooks. It gives :installed when any hook has
 * merge_requests_events on and an alert_status not containing "disabled", where a nil status reads
 * "null" and passes. Otherwise it gives :disabled.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$webhook_status extends AFunction {
    public Object invoke(Object hooks) {
        if (RT.seq(hooks) == null) return k("missing");
        for (ISeq s = RT.seq(hooks); s != null; s = s.next())
            if (RT.booleanCast(get(s.first(), "merge_requests_events")) && !String.valueOf(get(s.first(), "alert_status")).contains("disabled")) return k("installed");
        return k("disabled");
    }
}
