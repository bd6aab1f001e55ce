/*
 * Decodes URL-safe Base64 into bytes, returning nil for a non-string or malformed input.
 */
package ixravan.devtools.shared.security;

import clojure.lang.AFunction;

import java.util.Base64;

public final class tokens$b64__GT_bytes extends AFunction {
    public Object invoke(Object data) {
        try {
            return data instanceof String ? Base64.getUrlDecoder().decode((String) data) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
