/*
 * Builds the list of call-to-action links for a comment: at most one primary link, labelled
 * according to what the result contains.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class comment$links extends AFunction {
    public static final Var link = RT.var("ixravan.features.delta.result.reborn.comment", "link");

    public Object invoke(Object presentable, Object where, Object improved) {
        int files = RT.count(RT.get(RT.get(presentable, Keyword.intern("result")), Keyword.intern("file-results")));
        int failing = RT.count(where);
        // Label precedence: failing files first, then improvements, then a plain count of changed
        // files. For example, 1 failing file gives "Fix the 1 failing file …", and 0 failing with
        // 0 improved over 3 files gives "Open the analysis of 3 changed files …".
        String label = failing > 0 ? "Fix the " + failing + (failing == 1 ? " failing file" : " failing files") + " in IxraVan"
                : RT.count(improved) > 0 ? "See what improved in IxraVan"
                : "Open the analysis of " + files + (files == 1 ? " changed file" : " changed files") + " in IxraVan";
        Object primary = ((IFn) link.getRawRoot()).invoke(label, RT.get(presentable, Keyword.intern("result-url")));
        // With no :result-url, link returns null, so an empty vector is returned rather than a
        // vector holding null.
        return primary == null ? PersistentVector.EMPTY : PersistentVector.create(primary);
    }
}
