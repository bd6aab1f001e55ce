/*
 * Builds a resolver that maps a bare file name to the full path of a matching file result, or
 * returns the name itself when nothing matches.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class presentable$page_path extends AFunction {
    public Object invoke(Object fileResults) {
        return new AFunction() {
            public Object invoke(Object fileName) {
                for (ISeq s = RT.seq(fileResults); s != null; s = s.next()) {
                    Object path = RT.get(s.first(), Keyword.intern("name"));
                    // A path matches when it equals the name or ends in "/" plus the name, so
                    // "Foo.java" finds "src/a/Foo.java". The first match in sequence order wins.
                    if (path != null && (path.equals(fileName) || path.toString().endsWith("/" + fileName))) return path;
                }
                return fileName;
            }
        };
    }
}
