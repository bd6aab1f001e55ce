/*
 * Builds the one-line markdown notice about the PR refactoring agent from a link map, or returns
 * nil when there is no link.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class notices$agent_line extends AFunction {
    public static final Var tokenNotice = RT.var("ixravan.features.delta.result.reborn.notices", "token-notice");
    public static final Var agentDocs = RT.var("ixravan.features.delta.result.reborn.notices", "agent-docs");

    public Object invoke(Object link) {
        if (link == null) {
            return null;
        }
        Object url = RT.get(link, RT.keyword(null, "url"));
        // When the token needs an update, no link is shown. Instead the provider's notice text is
        // used as a format string with the url as its argument.
        if (RT.booleanCast(RT.get(link, RT.keyword(null, "token-update?")))) {
            String notice = (String) ((IFn) tokenNotice.getRawRoot()).invoke(RT.get(link, RT.keyword(null, "provider-type")));
            return "The PR refactoring agent cannot run: " + String.format(notice, url);
        }
        String fix = "[" + RT.get(link, RT.keyword(null, "title")) + "](" + url + ")";
        String docs = " \u00b7 [what the PR refactoring agent does](" + agentDocs.getRawRoot() + ")";
        // Without setup? the fix link is bolded and, together with the docs link, wrapped between
        // the fix-code-health-button comment markers. With setup? it stays plain and unmarked.
        return RT.booleanCast(RT.get(link, RT.keyword(null, "setup?"))) ? fix + docs
                : "<!-- fix-code-health-button -->**" + fix + "**" + docs + "<!-- /fix-code-health-button -->";
    }
}
