/*
 * Summarises the charted files as a caption. It counts each file kind and writes the nonzero
 * counts in the fixed order better, worse, unchanged, new. A word form such as "3 better, 1 new"
 * is used when it fits the caption line. Otherwise a glyph form such as "▲3 +1" is used, and
 * fit-width has the final say either way.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

public final class pr_card$caption extends AFunction {
    static final String NS = "ixravan.features.delta.result.reborn.pr-card";
    public static final Var fileKind = RT.var(NS, "file-kind");
    public static final Var captionLine = RT.var(NS, "caption-line");
    public static final Var textWidth = RT.var("ixravan.features.delta.result.reborn.text", "text-width");
    public static final Var fitWidth = RT.var("ixravan.features.delta.result.reborn.text", "fit-width");
    static final String[] KINDS = {"better", "worse", "same", "new"};
    static final String[] WORDS = {" better", " worse", " unchanged", " new"};
    static final String[] GLYPHS = {"▲", "▼", "•", "+"};

    public Object invoke(Object fileResults) {
        int[] counts = new int[4];
        for (ISeq s = RT.seq(fileResults); s != null; s = s.next()) {
            // file-kind returns one of the four KINDS strings, so this index picks the matching
            // counter. KINDS, WORDS and GLYPHS line up by that same index.
            counts[java.util.Arrays.asList(KINDS).indexOf(((IFn) fileKind.getRawRoot()).invoke(s.first()))]++;
        }
        List<String> words = new ArrayList<>(), glyphs = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            if (counts[i] > 0) {
                words.add(counts[i] + WORDS[i]);
                glyphs.add(GLYPHS[i] + counts[i]);
            }
        }
        Object size = RT.get(captionLine.getRawRoot(), Keyword.intern("font-size"));
        Object width = RT.get(captionLine.getRawRoot(), Keyword.intern("width"));
        String text = String.join(", ", words);
        // Only the word form is measured here; the glyph form relies on fit-width alone. No files
        // give an empty text.
        if (((Number) ((IFn) textWidth.getRawRoot()).invoke(size, text)).doubleValue() > ((Number) width).doubleValue()) {
            text = String.join(" ", glyphs);
        }
        return ((IFn) fitWidth.getRawRoot()).invoke(size, width, text);
    }
}
