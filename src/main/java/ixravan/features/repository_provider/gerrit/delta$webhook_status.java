/*
 * With no hooks the result is :missing. If any hook is valid it is :installed, and otherwise
 * :disabled.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import static ixravan.features.repository_provider.gerrit.delta$strip_html.*;

public final class delta$webhook_status extends AFunction {
    public Object invoke(Object hooks) {
        if (RT.seq(hooks) == null) return k("missing");
        for (ISeq s = RT.seq(hooks); s != null; s = s.next()) if (RT.booleanCast(fcall("valid-hook?", s.first()))) return k("installed");
        return k("disabled");
    }
}
