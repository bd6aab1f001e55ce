/*
 * Wraps a stream so that a leading UTF-8 byte order mark is dropped and every other byte stays
 * readable.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$bom_input_stream extends AFunction {
    public Object invoke(Object in) {
        try {
            // The pushback buffer holds 3 bytes, the most this code ever unreads.
            java.io.PushbackInputStream p = new java.io.PushbackInputStream((java.io.InputStream) in, 3);
            byte[] b = new byte[3];
            int n = p.readNBytes(b, 0, 3);
            // Anything other than the three mark bytes, including a short read, is pushed back; an
            // empty stream (n == 0) skips the unread.
            if (!(n == 3 && (b[0] & 0xff) == 0xEF && (b[1] & 0xff) == 0xBB && (b[2] & 0xff) == 0xBF) && n > 0) p.unread(b, 0, n);
            return p;
        } catch (java.io.IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
