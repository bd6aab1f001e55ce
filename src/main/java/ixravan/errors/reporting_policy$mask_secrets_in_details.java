/*
 * Walks details bottom-up and masks credentials inside every string, leaving other values
 * unchanged.
 */
package ixravan.errors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

public final class reporting_policy$mask_secrets_in_details extends AFunction {
    public static final Var postwalk = RT.var("clojure.walk", "postwalk");
    static final Pattern URL_CREDENTIALS = Pattern.compile("(://[^/\\s:@]+):[^/\\s@]+@");
    /**
     * Names match case-insensitively, and a value ends at whitespace, &, comma or semicolon, so
     * "token=abc&x=1" becomes "token=*****&x=1".
     */
    static final Pattern KEY_VALUE = Pattern.compile("(?i)((?:password|passwd|token|secret|api[-_]?key)\\s*[=:]\\s*)[^\\s&,;]+");

    public Object invoke(Object details) {
        return ((IFn) postwalk.getRawRoot()).invoke(new AFunction() {
            public Object invoke(Object x) {
                return x instanceof String ? KEY_VALUE.matcher(URL_CREDENTIALS.matcher((String) x).replaceAll("$1:*****@"))
                        .replaceAll("$1*****") : x;
            }
        }, details);
    }
}
