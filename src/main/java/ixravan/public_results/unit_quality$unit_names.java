/*
 * Lists the distinct string names of one unit type from the unit-quality file, sorted
 * alphabetically. unitsKey maps the type to the key holding that unit list, and each unit's name
 * is read under the type keyword itself. Returns null when the file is absent.
 */
package ixravan.public_results;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.TreeSet;

public final class unit_quality$unit_names extends AFunction {
    public static final Var readUnitQuality = RT.var("ixravan.public-results.unit-quality", "read-unit-quality");
    public static final Var unitsKey = RT.var("ixravan.public-results.unit-quality", "units-key");

    public Object invoke(Object context, Object unitType) {
        Object quality = ((IFn) readUnitQuality.getRawRoot()).invoke(context);
        if (quality == null) {
            return null;
        }
        TreeSet<String> names = new TreeSet<>();
        for (ISeq s = RT.seq(RT.get(quality, RT.get(unitsKey.getRawRoot(), unitType))); s != null; s = s.next()) {
            Object name = RT.get(s.first(), unitType);
            if (name instanceof String) {
                names.add((String) name);
            }
        }
        return PersistentVector.create(names);
    }
}
