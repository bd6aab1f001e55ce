/*
 * Routes Azure service hooks. A POST whose uri is exactly /webhooks/azure/ followed by digits
 * calls pull-request-event with the request and that project id; any other request gives null.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class azure$sub_routes extends AFunction {
    public static final Var event = RT.var("lorvanor.features.webhooks.azure", "pull-request-event");
    /**
     * Nine digits at most keeps parseLong in range, and matches rejects extra text, so
     * "/webhooks/azure/12/x" is not routed.
     */
    static final Pattern PATH = Pattern.compile("/webhooks/azure/(\\d{1,9})");

    public Object invoke(Object req) {
        Matcher m = PATH.matcher(String.valueOf(RT.get(req, Keyword.intern("uri"))));
        return Keyword.intern("post").equals(RT.get(req, Keyword.intern("request-method"))) && m.matches() ? event.invoke(req, Long.parseLong(m.group(1))) : null;
    }
}
