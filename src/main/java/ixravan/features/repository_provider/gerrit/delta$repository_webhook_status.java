/*
 * Maps each repository to :installed, :disabled, :missing or :error, according to this service's
 * webhooks on the Gerrit server.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import static ixravan.features.repository_provider.gerrit.delta$strip_html.*;

public final class delta$repository_webhook_status extends AFunction {
    public Object invoke(Object cfg, Object repos) {
        // The client map is built from the url, user and password in cfg.
        Object client = RT.map(k("url"), get(cfg, "url"), k("user"), get(cfg, "user"), k("password"), get(cfg, "password"));
        IFn ours = (IFn) fcall("our-hook-fn?", cfg);
        IPersistentMap out = PersistentHashMap.EMPTY;
        Object enabled = null;
        for (ISeq s = RT.seq(repos); s != null; s = s.next())
            try {
                // The plugin check runs once, on the first repository, and is reused for the rest.
                // If it throws, that repository becomes :error and the next one tries again.
                if (enabled == null) enabled = fcall(API + "webhooks-plugin-enabled?", client);
                PersistentVector hooks = PersistentVector.EMPTY;
                // The get-webhooks result maps names to remotes. Only this service's remotes are
                // kept, each tagged with :enabled? from the plugin state, which valid-hook? then
                // reads.
                for (ISeq h = RT.seq(fcall(API + "get-webhooks", client, get(s.first(), "external-id"))); h != null; h = h.next())
                    if (RT.booleanCast(ours.invoke(((java.util.Map.Entry<?, ?>) h.first()).getValue())))
                        hooks = hooks.cons(RT.assoc(((java.util.Map.Entry<?, ?>) h.first()).getValue(), k("enabled?"), enabled));
                out = out.assoc(s.first(), fcall("webhook-status", hooks));
            } catch (ExceptionInfo e) {
                // Only ex-info failures, such as HTTP errors, mark a repository :error. Other
                // exceptions abort the whole call.
                out = out.assoc(s.first(), k("error"));
            }
        return out;
    }
}
