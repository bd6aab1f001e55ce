/*
 * Turns one coverage gate from the summary into a display row. The row holds the mark, the gate
 * name, the measured and required percentages, the reason, the affected files and a failed flag.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

public final class coverage$gate_row extends AFunction {
    public static final Var marks = RT.var("ixravan.features.delta.result.reborn.verdict", "marks");
    public static final Var decimalStr = RT.var("ixravan.features.delta.result.reborn.text", "decimal-str");
    public static final Var fileCode = RT.var("ixravan.features.delta.result.reborn.coverage", "file-code");

    /**
     * Numbers are formatted by decimal-str with 1 as its first argument, and "%" is appended.
     * Values that are not numbers are printed as they are, without a "%".
     */
    static String percent(Object n) {
        return n instanceof Number ? ((IFn) decimalStr.getRawRoot()).invoke(1L, n) + "%" : String.valueOf(n);
    }

    public Object invoke(Object failed, Object gate) {
        List<Object> files = new ArrayList<>();
        // The affected files are read from the gate's :action :files, and each one gets its code
        // span through file-code.
        for (ISeq s = RT.seq(RT.get(RT.get(gate, Keyword.intern("action")), Keyword.intern("files"))); s != null; s = s.next()) {
            files.add(((IFn) fileCode.getRawRoot()).invoke(s.first()));
        }
        boolean f = RT.booleanCast(failed);
        // The mark is chosen by the failed flag, looked up as :fail or :pass. The threshold is
        // shown with a "≥ " prefix, e.g. "≥ " followed by the formatted threshold and "%".
        return RT.mapUniqueKeys(Keyword.intern("mark"), RT.get(marks.getRawRoot(), Keyword.intern(f ? "fail" : "pass")),
                Keyword.intern("name"), RT.get(gate, Keyword.intern("gate-name")),
                Keyword.intern("stat"), percent(RT.get(gate, Keyword.intern("stat"))),
                Keyword.intern("required"), "≥ " + percent(RT.get(gate, Keyword.intern("threshold"))),
                Keyword.intern("reason"), RT.get(gate, Keyword.intern("reason")),
                Keyword.intern("files"), PersistentVector.create(files), Keyword.intern("failed?"), f);
    }
}
