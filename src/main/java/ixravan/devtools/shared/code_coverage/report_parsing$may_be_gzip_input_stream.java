/*
 * Wraps an input stream so gzip-compressed and plain reports are read the same way.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public final class report_parsing$may_be_gzip_input_stream extends AFunction {
    public Object invoke(Object in) {
        try {
            // Peeking needs mark and reset, so a stream without mark support is buffered first.
            InputStream stream = ((InputStream) in).markSupported() ? (InputStream) in : new BufferedInputStream((InputStream) in);
            stream.mark(2);
            // The gzip magic bytes 0x1f 0x8b are checked. The second read happens only when the
            // first byte matches, and an empty stream gives -1 and counts as plain.
            boolean gzip = stream.read() == 0x1f && stream.read() == 0x8b;
            // reset rewinds over the peeked bytes, so the decompressor or the caller sees the
            // stream from its start.
            stream.reset();
            return gzip ? new GZIPInputStream(stream) : stream;
        } catch (IOException e) {
            // An IOException is rethrown unchecked, because invoke cannot declare it.
            throw Util.sneakyThrow(e);
        }
    }
}
