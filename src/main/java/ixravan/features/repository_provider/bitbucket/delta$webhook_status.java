/*
 * Compares the hooks with the integration's callback url. The result is :installed if a matching
 * hook is enabled for PR events, :disabled if matches exist but none qualifies, and :missing if
 * nothing matches.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.delta$pr_app_id.*;

public final class delta$webhook_status extends AFunction {
    public static final Var enabled = RT.var(NS, "enabled-hook?");

    public Object invoke(Object prIntegration, Object hooks) {
        boolean ours = false;
        for (ISeq s = RT.seq(hooks); s != null; s = s.next())
            if (Util.equiv(get(s.first(), "url"), get(prIntegration, "callback-url"))) {
                if (RT.booleanCast(enabled.invoke(s.first()))) return k("installed");
                ours = true;
            }
        return k(ours ? "disabled" : "missing");
    }
}
