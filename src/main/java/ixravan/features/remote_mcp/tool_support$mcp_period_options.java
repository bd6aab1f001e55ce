/*
 * Fills in period options with defaults. A missing or nil period becomes "monthly", and a missing
 * through becomes today's UTC date in yyyy-MM-dd form. Any other keys in options are dropped.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class tool_support$mcp_period_options extends AFunction {
    public Object invoke(Object options) {
        Object period = RT.get(options, Keyword.intern("period")), through = RT.get(options, Keyword.intern("through"));
        return RT.map(Keyword.intern("period"), period != null ? period : "monthly",
                Keyword.intern("through"), through != null ? through : LocalDate.now(ZoneOffset.UTC).toString());
    }
}
