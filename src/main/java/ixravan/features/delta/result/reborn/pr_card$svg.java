/*
 * Renders the PR card SVG by passing the template and the output of data to selmer's render-file.
 * A RuntimeException from building the data or rendering is logged as a warning and answered with
 * blank-svg, so a failing result still yields an image.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class pr_card$svg extends AFunction {
    static final String NS = "ixravan.features.delta.result.reborn.pr-card";
    public static final Var template = RT.var(NS, "template");
    public static final Var data = RT.var(NS, "data");
    public static final Var blankSvg = RT.var(NS, "blank-svg");
    public static final Var renderFile = RT.var("selmer.parser", "render-file");

    public Object invoke(Object presentable, Object opts) {
        try {
            return ((IFn) renderFile.getRawRoot()).invoke(template.getRawRoot(), ((IFn) data.getRawRoot()).invoke(presentable, opts));
        } catch (RuntimeException e) {
            Logger.getLogger(NS).log(Level.WARNING, "No PR card for this result", e);
            return blankSvg.getRawRoot();
        }
    }
}
