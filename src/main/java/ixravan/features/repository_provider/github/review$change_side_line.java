/*
 * Maps a diff entry to a side and line pair: LEFT for removed lines, RIGHT for any other change.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$change_side_line extends AFunction {
    public Object invoke(Object diff) {
        return RT.vector(Util.equiv(RT.get(diff, Keyword.intern("change")), Keyword.intern("removed")) ? "LEFT" : "RIGHT", RT.get(diff, Keyword.intern("line")));
    }
}
