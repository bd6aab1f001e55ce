/*
 * Fills each placeholder in a template with a value looked up by the match's first group, trimmed.
 */
package ixravan.features.components;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class outreach_templates$render extends AFunction {
    public static final Var placeholderPattern = RT.var("ixravan.features.components.outreach-templates", "placeholder-pattern");
    public static final Var linkValues = RT.var("ixravan.features.components.outreach-templates", "link-values");
    public static final Var merge = RT.var("clojure.core", "merge");

    public Object invoke(Object template, Object values) {
        // Merging puts the caller's values over link-values, so a caller's key wins. The keys
        // looked up are strings, and a key with no value renders as "".
        Object all = merge.invoke(linkValues.deref(), values);
        Matcher m = ((Pattern) placeholderPattern.deref()).matcher((String) template);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            // quoteReplacement keeps "$" and "\" in values literal instead of treating them as
            // group references.
            m.appendReplacement(out, Matcher.quoteReplacement(String.valueOf(RT.get(all, m.group(1).trim(), ""))));
        }
        return m.appendTail(out).toString();
    }
}
