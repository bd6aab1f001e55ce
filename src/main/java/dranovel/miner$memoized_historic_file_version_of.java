/*
 * Fetches a file's content at a revision by calling gitCmd with repo, "show" and a "rev:name"
 * argument built from the file's :rev and :name.
 */
package dranovel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class miner$memoized_historic_file_version_of extends AFunction {
    public Object invoke(Object gitCmd, Object repo, Object file) {
        return ((IFn) gitCmd).invoke(repo, "show", RT.get(file, Keyword.intern("rev")) + ":" + RT.get(file, Keyword.intern("name")));
    }
}
