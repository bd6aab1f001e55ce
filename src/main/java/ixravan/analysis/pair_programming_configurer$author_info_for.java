/*
 * Resolves an author string to a name and an optional email, mapping the contact through git
 * check-mailmap when contact-p matches it.
 */
package ixravan.analysis;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class pair_programming_configurer$author_info_for extends AFunction {
    public static final Var contactP = RT.var("ixravan.analysis.pair-programming-configurer", "contact-p");

    public Object invoke(Object gitClient, Object repo, Object authorString) {
        Matcher m = ((Pattern) contactP.getRawRoot()).matcher(((String) authorString).trim());
        // A string that contact-p does not match in full comes back as just its trimmed :name.
        if (!m.matches()) {
            return RT.map(Keyword.intern("name"), ((String) authorString).trim());
        }
        String mapped = ((String) ((IFn) RT.get(gitClient, Keyword.intern("git-cmd"))).invoke(repo, "check-mailmap", m.group(0))).trim();
        Matcher mm = ((Pattern) contactP.getRawRoot()).matcher(mapped);
        // When git's output does not match contact-p, the original match is used instead; a
        // failing git call throws from git-cmd.
        if (!mm.matches()) {
            mm = m;
        }
        return RT.map(Keyword.intern("name"), mm.group(1).trim(), Keyword.intern("email"), mm.group(2));
    }
}
