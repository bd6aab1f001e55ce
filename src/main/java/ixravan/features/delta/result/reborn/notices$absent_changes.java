/*
 * Renders one notice line for each touched file, listing the files usually changed with it that
 * were left out. The input maps each touched path to a collection of absent paths. Paths may be
 * keywords or strings, and all of them pass through path-str and path-code.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.StringJoiner;
import java.util.TreeMap;

public final class notices$absent_changes extends AFunction {
    public static final Var pathStr = RT.var("ixravan.features.delta.result.reborn.notices", "path-str");
    public static final Var pathCode = RT.var("ixravan.features.delta.result.reborn.notices", "path-code");

    public Object invoke(Object absentChanges) {
        IFn code = (IFn) pathCode.getRawRoot();
        // The TreeMap sorts the lines by touched-path text. Two keys with the same text collapse
        // into one entry, and the later one wins.
        TreeMap<String, Object> byFile = new TreeMap<>();
        for (ISeq s = RT.seq(absentChanges); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            byFile.put((String) ((IFn) pathStr.getRawRoot()).invoke(e.key()), e.val());
        }
        ArrayList<Object> lines = new ArrayList<>();
        byFile.forEach((touched, absent) -> {
            StringJoiner left = new StringJoiner(", ");
            for (ISeq s = RT.seq(absent); s != null; s = s.next()) {
                left.add((String) code.invoke(s.first()));
            }
            // For example, touched "src/a" with absent "src/b" and "src/c" gives the code spans of
            // src/b and src/c joined by ", ", followed by " (usually changed with " and the code
            // span of src/a.
            lines.add(left + " (usually changed with " + code.invoke(touched) + ")");
        });
        // An empty or nil input gives nil rather than an empty vector.
        return lines.isEmpty() ? null : PersistentVector.create(lines);
    }
}
