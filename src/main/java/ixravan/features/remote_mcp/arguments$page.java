/*
 * Cuts a page out of a list for tool results. A page holds page_size items (default 25) starting
 * at the offset carried in page_token, plus the total count. When items remain, it also carries a
 * token for the next page. Tokens are URL-safe Base64 of the text offset: followed by the number.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class arguments$page extends AFunction {
    public static final Var toolError = RT.var("ixravan.features.remote-mcp.deftool", "tool-error!");
    public static final Var subvec = RT.var("clojure.core", "subvec");
    public static final Var vec = RT.var("clojure.core", "vec");

    public Object invoke(Object items, Object arguments) {
        Object all = ((IFn) vec.getRawRoot()).invoke(items), size = RT.get(arguments, Keyword.intern("page_size"), 25L);
        Object token = RT.get(arguments, Keyword.intern("page_token"));
        int total = RT.count(all), from = 0;
        if (token != null) {
            try {
                // The first seven decoded characters are skipped. Bad Base64, a string that is too
                // short or a part that is not a number all fall to -1, and so to the tool error.
                from = Integer.parseInt(new String(Base64.getUrlDecoder().decode((String) token), StandardCharsets.UTF_8).substring(7));
            } catch (RuntimeException e) {
                from = -1;
            }
            // tool-error! throws, so a bad token never reaches the slicing; an offset equal to
            // total is allowed and gives an empty page.
            if (from < 0 || from > total) {
                ((IFn) toolError.getRawRoot()).invoke(Keyword.intern("invalid-page-token"), "Invalid page_token. Start again without it.");
            }
        }
        // With 60 items and size 25, the pages cover 0 to 25, 25 to 50 and 50 to 60, and only the
        // first two carry a nextPageToken.
        int to = (int) Math.min(total, from + ((Number) size).longValue());
        Object page = RT.map(Keyword.intern("items"), ((IFn) subvec.getRawRoot()).invoke(all, from, to), Keyword.intern("totalCount"), (long) total);
        return to < total ? RT.assoc(page, Keyword.intern("nextPageToken"),
                Base64.getUrlEncoder().withoutPadding().encodeToString(("offset:" + to).getBytes(StandardCharsets.UTF_8))) : page;
    }
}
