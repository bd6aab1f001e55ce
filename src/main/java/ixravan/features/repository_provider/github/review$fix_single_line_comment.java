package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$fix_single_line_comment extends AFunction {
    public Object invoke(Object c) {
        Object start = RT.get(c, Keyword.intern("startLine"));
        if (start != null && !(Util.equiv(start, RT.get(c, Keyword.intern("line"))) && Util.equiv(RT.get(c, Keyword.intern("startSide")), RT.get(c, Keyword.intern("side")))))
            return c;
        // c must be a persistent map for this cast.
        return ((IPersistentMap) c).without(Keyword.intern("startLine")).without(Keyword.intern("startSide"));
    }
}
