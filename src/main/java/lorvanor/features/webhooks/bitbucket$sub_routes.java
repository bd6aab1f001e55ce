/*
 * Routes a Bitbucket webhook request to pull-request-event, but only when it is a POST whose whole
 * URI matches PATH; any other request gives nil.
 */
package lorvanor.features.webhooks;

import clojure.lang.*;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class bitbucket$sub_routes extends AFunction {
    public static final Var event = RT.var("lorvanor.features.webhooks.bitbucket", "pull-request-event");
    /**
     * Group 2 is the project id, at most 9 digits, so parseLong never overflows. Group 1 is set
     * only on the -server path: /webhooks/bitbucket-server/42 gives 42 and true,
     * /webhooks/bitbucket/42 gives 42 and false.
     */
    static final Pattern PATH = Pattern.compile("/webhooks/bitbucket(-server)?/(\\d{1,9})");

    public Object invoke(Object req) {
        Matcher m = PATH.matcher(String.valueOf(RT.get(req, Keyword.intern("uri"))));
        return Keyword.intern("post").equals(RT.get(req, Keyword.intern("request-method"))) && m.matches() ? event.invoke(req, Long.parseLong(m.group(2)), m.group(1) != null) : null;
    }
}
