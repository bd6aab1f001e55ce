/*
 * Empties whitespace-only lines, collapses runs of three or more newlines to two, and trims both
 * ends.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;

public final class text$tidy_markdown extends AFunction {
    public Object invoke(Object markdown) {
        return ((String) markdown).replaceAll("(?m)^[ \\t]+$", "").replaceAll("\\n{3,}", "\n\n").trim();
    }
}
