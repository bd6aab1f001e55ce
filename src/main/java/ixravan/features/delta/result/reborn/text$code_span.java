/*
 * Wraps text as a Markdown code span whose fence is one backtick longer than the longest backtick
 * run inside, so "a``b" gets a three-backtick fence.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class text$code_span extends AFunction {
    public Object invoke(Object s, Object table) {
        String t = (String) s;
        int run = 0, longest = 0;
        for (char c : t.toCharArray()) {
            run = c == '`' ? run + 1 : 0;
            longest = Math.max(longest, run);
        }
        String fence = "`".repeat(longest + 1);
        // A space pads text that starts or ends with a backtick so it does not merge with the
        // fence. A truthy table flag escapes pipes for table cells.
        String pad = t.startsWith("`") || t.endsWith("`") ? " " : "";
        return fence + pad + (RT.booleanCast(table) ? t.replace("|", "\\|") : t) + pad + fence;
    }
}
