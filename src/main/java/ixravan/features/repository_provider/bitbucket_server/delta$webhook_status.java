/*
 * Classifies a repository's hooks: no hooks gives :missing, any enabled hook gives :installed, and
 * otherwise the result is :disabled, so two inactive hooks give :disabled.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class delta$webhook_status extends AFunction {
    public Object invoke(Object prIntegration, Object hooks) {
        if (RT.seq(hooks) == null) return k("missing");
        for (ISeq s = RT.seq(hooks); s != null; s = s.next())
            if (RT.booleanCast(vcall(delta$post_build.DNS, "enabled-hook?", s.first()))) return k("installed");
        return k("disabled");
    }
}
