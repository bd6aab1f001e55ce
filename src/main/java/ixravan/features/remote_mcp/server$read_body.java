/*
 * Reads the request body stream into a byte array, or returns an empty array when the request has
 * no body.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.IOException;
import java.io.InputStream;

public final class server$read_body extends AFunction {
    public static final Var maxMessageBytes = RT.var("ixravan.features.remote-mcp.server", "max-message-bytes");

    public Object invoke(Object request) {
        Object body = RT.get(request, Keyword.intern("body"));
        try {
            // Reads at most the limit plus one byte, so an oversized body shows up without reading
            // all of it: with a limit of 1000, getting 1001 bytes means too large.
            return body == null ? new byte[0] : ((InputStream) body).readNBytes(((Number) maxMessageBytes.getRawRoot()).intValue() + 1);
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
