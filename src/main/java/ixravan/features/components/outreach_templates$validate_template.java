/*
 * Checks that every placeholder in the content names a supported descriptor, and returns the
 * content unchanged.
 */
package ixravan.features.components;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class outreach_templates$validate_template extends AFunction {
    public static final Var placeholderPattern = RT.var("ixravan.features.components.outreach-templates", "placeholder-pattern");
    public static final Var invalidTemplate = RT.var("ixravan.features.components.outreach-templates", "invalid-template!");

    public Object invoke(Object content, Object descriptors) {
        PersistentVector supported = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(descriptors); s != null; s = s.next()) {
            // Collects the :name of each descriptor; with no descriptors, every placeholder fails.
            supported = supported.cons(RT.get(s.first(), Keyword.intern("name")));
        }
        Matcher m = ((Pattern) placeholderPattern.deref()).matcher((String) content);
        while (m.find()) {
            // The trimmed first group is compared by equals against the names, so names must be
            // strings. The first unsupported placeholder throws through invalid-template! with its
            // full match text.
            if (!supported.contains(m.group(1).trim())) {
                invalidTemplate.invoke(m.group(), supported);
            }
        }
        return content;
    }
}
