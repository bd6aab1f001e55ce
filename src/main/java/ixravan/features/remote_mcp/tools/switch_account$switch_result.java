/*
 * Turns an account resolution into the switch tool's reply. Any status other than :found is
 * answered by unresolved. A found account is retargeted on the OAuth account session for the
 * request's access token. A refusal keyword from that call becomes a tool error whose message
 * names the account.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class switch_account$switch_result extends AFunction {
    public static final Var toolError = RT.var("ixravan.features.remote-mcp.deftool", "tool-error!");
    public static final Var retargetAccount = RT.var("ixravan.features.components.oauth-account-session", "retarget-account!");
    public static final Var unresolved = RT.var("ixravan.features.remote-mcp.tools.switch-account", "unresolved");
    /**
     * Refusal keywords map to format strings, each with a single %s that takes the account's name.
     */
    static final Object REFUSALS = RT.map(Keyword.intern("not-a-member"), "You are not a member of account %s.",
            Keyword.intern("remote-mcp-disabled"), "Account %s has the remote MCP disabled.",
            Keyword.intern("client-not-allowed"), "Account %s does not allow this MCP client.",
            Keyword.intern("grant-changed"), "Your sign-in changed while switching to account %s. Call list_accounts and try again.");

    public Object invoke(Object context, Object listed, Object resolution) {
        Object status = RT.get(resolution, Keyword.intern("status")), account = RT.get(resolution, Keyword.intern("account"));
        // Any status other than :found skips retargeting; the resolution's :matches, when present,
        // are sent back instead of the full list.
        if (!Keyword.intern("found").equals(status)) {
            return ((IFn) unresolved.getRawRoot()).invoke(listed, status, RT.get(resolution, Keyword.intern("matches")));
        }
        // retarget-account! returns null when the session was retargeted and a refusal keyword
        // otherwise; the keyword also serves as the tool error's code.
        Object refused = ((IFn) retargetAccount.getRawRoot()).invoke(RT.get(RT.get(context, Keyword.intern("system")), Keyword.intern("oauth-account-session")),
                RT.get(RT.get(context, Keyword.intern("request")), Keyword.intern("access-token")), RT.get(account, Keyword.intern("id")));
        if (refused != null) {
            // An unknown refusal keyword falls back to the generic text, so a refusal :other for
            // an account named "team-a" reads "Account team-a cannot be switched to."
            Object message = RT.get(REFUSALS, refused, "Account %s cannot be switched to.");
            ((IFn) toolError.getRawRoot()).invoke(refused, String.format((String) message, RT.get(account, Keyword.intern("name"))));
        }
        // The account in the reply is marked :current true, so the caller sees it as the active
        // one.
        return RT.map(Keyword.intern("switched"), Boolean.TRUE, Keyword.intern("account"), RT.assoc(account, Keyword.intern("current"), Boolean.TRUE));
    }
}
