/*
 * Splits the coverage gates into :fail and :pass lists under :qg-summary, each entry keeping the
 * gate name, stat, threshold, a reason and an action. A gate fails when its stat is not a number
 * or is below its threshold, so a stat equal to the threshold passes. Only failed gates get a
 * reason and their file list.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class cov_result$result__GT_renderable extends AFunction {
    /**
     * Plain string names become {:file-name name} maps; every other entry passes through
     * unchanged.
     */
    static Object files(Object names) {
        ArrayList<Object> files = new ArrayList<>();
        for (ISeq s = RT.seq(names); s != null; s = s.next()) files.add(s.first() instanceof String ? RT.map(Keyword.intern("file-name"), s.first()) : s.first());
        return PersistentVector.create(files);
    }

    public Object invoke(Object results) {
        ArrayList<Object> fail = new ArrayList<>(), pass = new ArrayList<>();
        for (ISeq s = RT.seq(RT.get(results, Keyword.intern("gates"))); s != null; s = s.next()) {
            Object g = s.first(), stat = RT.get(g, Keyword.intern("stat")), threshold = RT.get(g, Keyword.intern("threshold"));
            boolean failed = !(stat instanceof Number) || Numbers.lt(stat, threshold);
            (failed ? fail : pass).add(RT.map(Keyword.intern("gate-name"), RT.get(g, Keyword.intern("gate-name")), Keyword.intern("stat"), stat,
                    Keyword.intern("threshold"), threshold, Keyword.intern("reason"), failed ? (stat == null ? "no coverage data" : "below the threshold") : null,
                    Keyword.intern("action"), RT.map(Keyword.intern("files"), failed ? files(RT.get(g, Keyword.intern("files"))) : null)));
        }
        return RT.map(Keyword.intern("qg-summary"), RT.map(Keyword.intern("fail"), PersistentVector.create(fail), Keyword.intern("pass"), PersistentVector.create(pass)));
    }
}
