/*
 * Reads and parses one request body into a two-element vector. The vector holds the parsed message
 * and nil on success, or nil and a prepared error response when the body is too large or cannot be
 * parsed.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class server$read_message extends AFunction {
    public static final Var readBody = RT.var("ixravan.features.remote-mcp.server", "read-body");
    public static final Var parseMessage = RT.var("ixravan.features.remote-mcp.server", "parse-message");
    public static final Var maxMessageBytes = RT.var("ixravan.features.remote-mcp.server", "max-message-bytes");
    public static final Var tooLarge = RT.var("ixravan.features.remote-mcp.server", "too-large-response");
    public static final Var parseError = RT.var("ixravan.features.remote-mcp.server", "parse-error-response");

    public Object invoke(Object mapper, Object request) {
        byte[] body = (byte[]) ((IFn) readBody.getRawRoot()).invoke(request);
        // read-body returns up to one byte more than the limit, so a length above the limit means
        // the body was oversized; it is rejected before any parsing.
        if (body.length > ((Number) maxMessageBytes.getRawRoot()).intValue()) {
            return RT.vector(null, tooLarge.getRawRoot());
        }
        try {
            return RT.vector(((IFn) parseMessage.getRawRoot()).invoke(mapper, body), null);
        } catch (Exception e) {
            return RT.vector(null, parseError.getRawRoot());
        }
    }
}
