/*
 * Totals lines of code per language over file maps and returns a vector of :language and
 * :linesOfCode maps, largest total first. Files without a string language are skipped, and a
 * missing line count adds zero.
 */
package ixravan.public_results;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.Map;
import java.util.TreeMap;

public final class unit_quality$languages_of extends AFunction {
    public Object invoke(Object files) {
        Map<String, Long> loc = new TreeMap<>();
        for (ISeq s = RT.seq(files); s != null; s = s.next()) {
            Object language = RT.get(s.first(), Keyword.intern("language")), n = RT.get(s.first(), Keyword.intern("linesOfCode"));
            if (language instanceof String) {
                loc.merge((String) language, n == null ? 0 : ((Number) n).longValue(), Long::sum);
            }
        }
        PersistentVector out = PersistentVector.EMPTY;
        // The stream sort is stable over the TreeMap's alphabetical order, so equal totals stay in
        // alphabetical order.
        for (Map.Entry<String, Long> e : loc.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).toList()) {
            out = out.cons(RT.map(Keyword.intern("language"), e.getKey(), Keyword.intern("linesOfCode"), e.getValue()));
        }
        return out;
    }
}
