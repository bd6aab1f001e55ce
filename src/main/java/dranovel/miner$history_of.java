/*
 * Summarizes how far back mining reached. The revision count is the changeset count plus one, and
 * :since is the first ten characters of the :date of the oldest version reached. Empty versions
 * give nil.
 */
package dranovel;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class miner$history_of extends AFunction {
    public Object invoke(Object versions, Object changesets, Object cutShort) {
        if (RT.seq(versions) == null) {
            return null;
        }
        int n = RT.count(changesets) + 1;
        String date = String.valueOf(RT.get(RT.nth(RT.seq(versions), n - 1), Keyword.intern("date")));
        return RT.map(Keyword.intern("revisions"), (long) n, Keyword.intern("since"), date.substring(0, Math.min(10, date.length())),
                Keyword.intern("cut-short?"), RT.booleanCast(cutShort));
    }
}
