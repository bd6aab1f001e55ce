/*
 * Formats a label and a URL as a Markdown inline link, e.g. "x" and "u" give "[x](u)".
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;

public final class comment$md_link extends AFunction {
    public Object invoke(Object label, Object url) {
        return "[" + label + "](" + url + ")";
    }
}
