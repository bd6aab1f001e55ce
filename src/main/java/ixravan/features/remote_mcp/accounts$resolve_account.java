/*
 * Picks an account from a list by id, or else by name or slug ignoring case. It reports whether
 * exactly one, none or several matched, returning the single account or all of the matches.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class accounts$resolve_account extends AFunction {
    public Object invoke(Object accounts, Object name, Object accountId) {
        PersistentVector matches = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(accounts); s != null; s = s.next()) {
            Object a = s.first();
            // A non-nil accountId decides alone and name is ignored. Otherwise name must be
            // non-nil, and an account without a slug simply fails that half of the test.
            boolean match = accountId != null ? ((Number) RT.get(a, Keyword.intern("id"))).longValue() == ((Number) accountId).longValue()
                    : ((String) name).equalsIgnoreCase((String) RT.get(a, Keyword.intern("name"))) || ((String) name).equalsIgnoreCase((String) RT.get(a, Keyword.intern("slug")));
            matches = match ? matches.cons(a) : matches;
        }
        // Several hits, for example two accounts whose names differ only in case, give :ambiguous
        // together with every match.
        return matches.count() == 1 ? RT.map(Keyword.intern("status"), Keyword.intern("found"), Keyword.intern("account"), matches.nth(0))
                : matches.count() == 0 ? RT.map(Keyword.intern("status"), Keyword.intern("not-found"))
                : RT.map(Keyword.intern("status"), Keyword.intern("ambiguous"), Keyword.intern("matches"), matches);
    }
}
