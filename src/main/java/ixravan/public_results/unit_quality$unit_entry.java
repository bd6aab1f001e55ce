/*
 * Enriches one summary entry with facts about its files. The files come from filesOfUnit, keyed by
 * the entry's name under nameKey. The entry gains :languages, :codeAsOf and the file counts. In
 * merge later maps win, so the counts replace summary keys of the same name. An entry with no
 * files gets an empty language list, a null date and zero counts.
 */
package ixravan.public_results;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class unit_quality$unit_entry extends AFunction {
    public static final Var languagesOf = RT.var("ixravan.public-results.unit-quality", "languages-of");
    public static final Var codeAsOfOf = RT.var("ixravan.public-results.unit-quality", "code-as-of-of");
    public static final Var fileCounts = RT.var("ixravan.public-results.shared", "file-counts");
    public static final Var merge = RT.var("clojure.core", "merge");

    public Object invoke(Object nameKey, Object filesOfUnit, Object summaryEntry) {
        Object files = RT.get(filesOfUnit, RT.get(summaryEntry, nameKey));
        return ((IFn) merge.getRawRoot()).invoke(summaryEntry, RT.map(Keyword.intern("languages"), ((IFn) languagesOf.getRawRoot()).invoke(files),
                Keyword.intern("codeAsOf"), ((IFn) codeAsOfOf.getRawRoot()).invoke(files)), ((IFn) fileCounts.getRawRoot()).invoke(files));
    }
}
