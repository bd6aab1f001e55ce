/*
 * Reverses token: it decrypts the token and reads "project:delta" as two ids, so "42:7" gives
 * project-id 42 and delta-id 7. A text that does not match, or any exception, gives nil.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class pr_card$parse_token extends AFunction {
    /**
     * Each id has one to eighteen digits, so Long.parseLong cannot overflow. Signs and spaces fail
     * the match.
     */
    static final Pattern IDS = Pattern.compile("(\\d{1,18}):(\\d{1,18})");

    public Object invoke(Object decrypt, Object token) {
        try {
            Matcher m = IDS.matcher(String.valueOf(((IFn) decrypt).invoke(token)));
            return m.matches() ? RT.map(Keyword.intern("project-id"), Long.parseLong(m.group(1)),
                    Keyword.intern("delta-id"), Long.parseLong(m.group(2))) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
