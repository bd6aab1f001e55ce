/*
 * Removes every fix-code-health-button marker pair and the text between the markers, across lines,
 * stopping at the nearest end marker. A null comment gives null.
 */
package ixravan.features.delta.result;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

public final class pull_request$strip_fix_code_health_button extends AFunction {
    static final Pattern BUTTON = Pattern.compile("<!-- fix-code-health-button -->.*?<!-- /fix-code-health-button -->", Pattern.DOTALL);

    public Object invoke(Object comment) {
        return comment == null ? null : BUTTON.matcher(comment.toString()).replaceAll("");
    }
}
