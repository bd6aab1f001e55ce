/*
 * Rejects template bodies larger than 16384 bytes and returns an accepted body unchanged.
 */
package ixravan.features.components;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.nio.charset.StandardCharsets;

public final class outreach_templates$check_body_size extends AFunction {
    static final int MAX_BYTES = 16384;

    public Object invoke(Object body) {
        // Counts UTF-8 bytes, not characters: "é" counts as 2, so a body of 9000 such letters
        // fails, while exactly 16384 bytes passes. The ExceptionInfo carries :type :body-too-large
        // with both sizes.
        int size = ((String) body).getBytes(StandardCharsets.UTF_8).length;
        if (size > MAX_BYTES) {
            throw new ExceptionInfo("Template body is " + size + " bytes, more than " + MAX_BYTES,
                    RT.map(Keyword.intern("type"), Keyword.intern("body-too-large"), Keyword.intern("size"), size,
                            Keyword.intern("max-size"), MAX_BYTES));
        }
        return body;
    }
}
