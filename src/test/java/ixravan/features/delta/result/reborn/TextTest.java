/*
 * Loads the text namespace once and calls its formatting helpers through Clojure vars: score text
 * and score moves, Markdown code spans, the last path segment, capitalising, width-based fitting
 * with an ellipsis, and blank-line tidying.
 */
package ixravan.features.delta.result.reborn;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.Locale;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TextTest {
    static final String NS = "ixravan.features.delta.result.reborn.text";

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    @Test
    void scoreTextsAndMoves() {
        Locale before = Locale.getDefault();
        // The German default locale uses a decimal comma, so expecting "9.50" checks that score
        // text does not follow the default locale; the finally block restores the locale for other
        // tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            IFn move = Clojure.var(NS, "score-move");
            assertEquals("9.50", Clojure.var(NS, "score-str").invoke(9.5));
            assertEquals("9.50 \u2192 8.12", move.invoke(9.5, 8.123));
            // A nil or zero old score, or one that reads the same as the new score at two decimals
            // (8.001 and 8.0 both give 8.00), is expected to show only the new score.
            assertEquals("8.00", move.invoke(null, 8L));
            assertEquals("8.00", move.invoke(0L, 8L));
            assertEquals("8.00", move.invoke(8.001, 8.0));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    void codeSpansKeepBackticksAndTablePipesInside() {
        IFn span = Clojure.var(NS, "code-span");
        assertEquals("``a`b``", span.invoke("a`b", false));
        // A leading backtick needs spaces inside the fence, and with the table flag true a pipe is
        // escaped so it cannot split a table cell.
        assertEquals("`` `x ``", span.invoke("`x", false));
        assertEquals("`a\\|b`", span.invoke("a|b", true));
        assertEquals("`a|b`", span.invoke("a|b", false));
        assertEquals("c.clj", Clojure.var(NS, "file-segment").invoke("a/b/c.clj"));
        assertEquals("Gates", Clojure.var(NS, "upcase-first").invoke("gates"));
    }

    @Test
    void textIsFittedWithAnEllipsis() {
        IFn width = Clojure.var(NS, "text-width");
        IFn fit = Clojure.var(NS, "fit-width");
        assertEquals(10.0, (Double) width.invoke(10L, "#"), 1e-9);
        assertEquals("3 declined", fit.invoke(13L, 200L, "3 declined"));
        String cut = (String) fit.invoke(13L, 100L, "supervised files declined");
        // The cut text has to end in an ellipsis and still measure at most 100 at size 13.
        assertTrue(cut.endsWith("\u2026") && (Double) width.invoke(13L, cut) <= 100, cut);
        assertEquals("a\n\nb", Clojure.var(NS, "tidy-markdown").invoke("a\n\n  \n\n\nb\n"));
    }
}
