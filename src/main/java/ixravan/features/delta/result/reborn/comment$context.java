/*
 * Builds the value map a comment template is rendered with, from a result map p, a provider id and
 * an options map. Each helper is reached through a Clojure Var and called through its current root
 * value. The gate rows, failing-file rows and improved rows are computed first, because the
 * callout, the links and the two count summaries are derived from them. Whether a card URL exists
 * depends on the provider's reported image support, and that decides both what the callout is told
 * and whether gate rows reach the template.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class comment$context extends AFunction {
    /**
     * Namespace prefix; each RT.var below appends a segment such as "verdict" or "comment" to form
     * the full namespace name.
     */
    static final String NS = "ixravan.features.delta.result.reborn.";
    public static final Var capabilitiesFor = RT.var(NS + "markdown-tier", "capabilities-for");
    public static final Var headline = RT.var(NS + "verdict", "headline");
    public static final Var callout = RT.var(NS + "verdict", "callout");
    public static final Var gateRows = RT.var(NS + "comment", "gate-rows");
    public static final Var whereRows = RT.var(NS + "comment", "where-rows");
    public static final Var improvedRows = RT.var(NS + "comment", "improved-rows");
    public static final Var links = RT.var(NS + "comment", "links");
    public static final Var footer = RT.var(NS + "comment", "footer");
    public static final Var agentLine = RT.var(NS + "notices", "agent-line");
    public static final Var codeOwners = RT.var(NS + "notices", "code-owners");
    public static final Var absentChanges = RT.var(NS + "notices", "absent-changes");

    /**
     * Interns an unqualified keyword, so k("tables?") is the same object as the literal :tables?
     * on the Clojure side.
     */
    static Object k(String name) {
        return Keyword.intern(name);
    }

    /**
     * Applies the Var's root value to the arguments as a seq. Because getRawRoot is used, any
     * thread-local binding of the Var is ignored.
     */
    static Object call(Var v, Object... args) {
        return ((IFn) v.getRawRoot()).applyTo(RT.seq(args));
    }

    /**
     * Count-aware phrase: files(1, "improved") gives "1 file improved" and files(0, "improved")
     * gives "0 files improved".
     */
    static String files(int n, String what) {
        return n + (n == 1 ? " file " : " files ") + what;
    }

    public Object invoke(Object p, Object providerId, Object opts) {
        Object caps = call(capabilitiesFor, providerId);
        Object table = RT.get(caps, k("tables?"));
        // The card URL stays null unless the capabilities map has a truthy :images? entry, so
        // text-only providers never receive one.
        Object cardUrl = RT.booleanCast(RT.get(caps, k("images?"))) ? RT.get(p, k("pr-card-url")) : null;
        // When opts has no :page-path entry, the default is clojure.core/identity, so where-row
        // can always invoke it on a file name.
        Object pagePath = RT.get(opts, k("page-path"), RT.var("clojure.core", "identity").getRawRoot());
        Object rows = call(gateRows, p, RT.get(opts, k("gate-names")));
        Object where = call(whereRows, RT.map(k("result-url"), RT.get(p, k("result-url")), k("print-cause"), RT.get(opts, k("print-cause")),
                k("page-path"), pagePath, k("table?"), table, k("gate-names"), RT.get(opts, k("gate-names"))), RT.get(p, k("qg-summary")));
        Object improved = call(improvedRows, RT.get(p, k("improvements")), table);
        // The third argument is true exactly when no card will be shown.
        Object said = call(callout, p, rows, cardUrl == null);
        Object kind = RT.get(said, k("kind"));
        // Turns the callout's keyword kind into two spellings. For example, :warning becomes alert
        // "WARNING" and label "Warning". When the callout is null, shown is null too.
        Object shown = said == null ? null : RT.map(k("alert"), ((Keyword) kind).getName().toUpperCase(),
                k("label"), ((Keyword) kind).getName().substring(0, 1).toUpperCase() + ((Keyword) kind).getName().substring(1),
                k("text"), RT.get(said, k("text")));
        // Gate rows are only included when there is no card. The summaries count the rows already
        // built, e.g. two failing rows give "2 files failing the gates".
        return RT.mapUniqueKeys(k("caps"), caps, k("headline"), call(headline, p), k("callout"), shown,
                k("card-url"), cardUrl, k("result-url"), RT.get(p, k("result-url")),
                k("gate-rows"), cardUrl == null ? rows : null,
                k("where"), where, k("where-summary"), files(RT.count(where), "failing the gates"),
                k("improved"), improved, k("improved-summary"), files(RT.count(improved), "improved"),
                k("links"), call(links, p, where, improved), k("footer"), call(footer, p),
                k("agent-line"), call(agentLine, RT.get(p, k("pr-refactoring-agent-feedback-link"))),
                k("code-owners"), call(codeOwners, RT.get(p, k("code-owners"))),
                k("absent-changes"), call(absentChanges, RT.get(p, k("absent-changes"))));
    }
}
