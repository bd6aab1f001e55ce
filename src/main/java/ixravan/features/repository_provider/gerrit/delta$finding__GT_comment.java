/*
 * Turns one finding into a Gerrit comment map: a message, an unresolved flag, and either a single
 * line or a line range.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import static ixravan.features.repository_provider.gerrit.delta$strip_html.*;

public final class delta$finding__GT_comment extends AFunction {
    public Object invoke(Object ctx, Object markdown) {
        // A missing start line defaults to 1, and a missing end line defaults to the start.
        Object loc = get(ctx, "location"), start = RT.get(loc, k("start-line"), 1), end = RT.get(loc, k("end-line"), start);
        Object cd = get(ctx, "category-description"), title = RT.get(ctx, k("title-prefix"), "") + String.valueOf(get(ctx, "category"));
        String text = RT.booleanCast(markdown) ? "**" + title + "**\n\n" + RT.get(ctx, k("description"), "") + (cd == null ? "" : "\n\n" + cd)
                : (String) fcall("strip-html", title + ": " + RT.get(ctx, k("description"), "") + (cd == null ? "" : "\n\n" + cd));
        // Only findings whose change level is "improvement" are posted as resolved.
        IPersistentMap c = RT.map(k("message"), text.trim(), k("unresolved"), !"improvement".equals(String.valueOf(get(ctx, "change-level"))));
        // A span over several lines becomes a range from character 0 to character 0. For example,
        // start 10 and end 12 give a range from 10:0 to 12:0. An equal or smaller end gives a
        // single :line at start. A non-numeric line fails intCast.
        return RT.intCast(end) > RT.intCast(start) ? c.assoc(k("range"), RT.mapUniqueKeys(k("start_line"), start, k("start_character"), 0, k("end_line"), end, k("end_character"), 0))
                : c.assoc(k("line"), start);
    }
}
