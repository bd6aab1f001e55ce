/*
 * Holds expand, the template helper that the form-building classes share, and uses it to return an
 * if form that opens a JSON object for the start wholeness values.
 */
package cheshire;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class generate_seq$write_start_object__6322 extends AFunction {
    static final Var postwalkReplace = RT.var("clojure.walk", "postwalk-replace");

    /**
     * Arguments alternate between placeholder name and replacement. The names are interned as
     * symbols in place, the template is read as data, and postwalk-replace swaps each matching
     * symbol, e.g. %jg becomes the given jg form.
     */
    static Object expand(String template, Object... placeholdersAndForms) {
        for (int i = 0; i < placeholdersAndForms.length; i += 2) {
            placeholdersAndForms[i] = Symbol.intern((String) placeholdersAndForms[i]);
        }
        return postwalkReplace.invoke(RT.map(placeholdersAndForms), RT.readString(template));
    }

    public Object invoke(Object jg, Object wholeness) {
        return expand("(if (clojure.core/contains? #{:all :start :start-inner} %wh) (.writeStartObject %jg))", "%jg", jg, "%wh", wholeness);
    }
}
