/*
 * Resolves a relative path through the context's :analysis-path-fn, serializes the content to JSON
 * with cheshire's generate-string, creates any missing parent directories, writes the text and
 * returns the written path as a string.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class analyse_create_public_hotspot_recommendations$write_json_BANG_ extends AFunction {
    public static final Var generateString = RT.var("cheshire.core", "generate-string");

    public Object invoke(Object context, Object relativePath, Object content) {
        Path p = Path.of((String) ((IFn) RT.get(context, Keyword.intern("analysis-path-fn"))).invoke(relativePath));
        try {
            // Parent directories must exist before Files.writeString runs, which creates or
            // truncates only the file itself.
            Files.createDirectories(p.getParent());
            return Files.writeString(p, (String) ((IFn) generateString.getRawRoot()).invoke(content)).toString();
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
