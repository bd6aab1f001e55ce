/*
 * Creates the make-text-based-parser-for multimethod, which dispatches on the lowercased extension
 * of a report file's name. If the var already holds a MultiFn, the function returns null and
 * leaves the var unchanged, so the methods already registered on it are kept.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class core$fn__139799 extends AFunction {
    public static final Var makeTextBasedParserFor = RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "make-text-based-parser-for");
    public static final Var file = RT.var("clojure.java.io", "file");

    public Object invoke() {
        // Binding a new root here would discard every method already added to the existing
        // MultiFn.
        if (makeTextBasedParserFor.hasRoot() && makeTextBasedParserFor.deref() instanceof MultiFn) {
            return null;
        }
        IFn extension = new AFunction() {
            public Object invoke(Object reportFile) {
                String name = ((File) file.invoke(reportFile)).getName().toLowerCase();
                // The extension keeps its dot and comes from the last dot in the name.
                // "Report.Info" gives ".info", "a.tar.gz" gives ".gz", and a name with no dot
                // gives an empty string.
                return name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            }
        };
        // :default is the fallback dispatch value, and the global hierarchy is used for isa?-based
        // dispatch matching.
        makeTextBasedParserFor.bindRoot(new MultiFn("make-text-based-parser-for", extension, Keyword.intern("default"),
                RT.var("clojure.core", "global-hierarchy")));
        return makeTextBasedParserFor;
    }
}
