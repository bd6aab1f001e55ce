/*
 * Indexes a sequence of file maps by their :path value so that later lookups by path are direct.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;

public final class list_prioritized_refactorings$index_by_path extends AFunction {
    public Object invoke(Object files) {
        IPersistentMap byPath = PersistentHashMap.EMPTY;
        for (ISeq s = RT.seq(files); s != null; s = s.next()) {
            // With duplicate paths the last file seen wins, and a file without :path is stored
            // under nil.
            byPath = byPath.assoc(RT.get(s.first(), Keyword.intern("path")), s.first());
        }
        return byPath;
    }
}
