/*
 * Keeps the inventory files whose availability status is "generated" and sorts them by change
 * frequency, highest first.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.HashSet;
import java.util.Set;

public final class list_prioritized_refactorings$prioritized_files extends AFunction {
    public static final Var sorted = RT.var("ixravan.features.remote-mcp.arguments", "sorted");

    public Object invoke(Object availability, Object inventory) {
        // Collecting generated paths in a set makes each inventory check a hash lookup instead of
        // a scan over availability.
        Set<Object> generated = new HashSet<>();
        for (ISeq s = RT.seq(RT.get(availability, Keyword.intern("files"))); s != null; s = s.next()) {
            if ("generated".equals(RT.get(s.first(), Keyword.intern("status")))) {
                generated.add(RT.get(s.first(), Keyword.intern("path")));
            }
        }
        PersistentVector files = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(inventory); s != null; s = s.next()) {
            // Files absent from availability or not marked generated are dropped, and the kept
            // files stay in inventory order until the sort.
            files = generated.contains(RT.get(s.first(), Keyword.intern("path"))) ? files.cons(s.first()) : files;
        }
        // The sort is fixed to changeFrequency:desc. nil sits in the position where
        // explore_project_components passes its default sort.
        return ((IFn) sorted.getRawRoot()).invoke(files, "changeFrequency:desc", null);
    }
}
