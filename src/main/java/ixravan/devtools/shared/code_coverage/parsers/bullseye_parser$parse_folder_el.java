/*
 * Walks one folder element recursively and returns a flat vector of coverage entries for every src
 * element beneath it, in document order. The folder's name is appended to the folder path passed
 * down. Child folders recurse through the parse-folder-el var. Children without a keyword :tag,
 * such as text, or with other tags are skipped.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Collection;

public final class bullseye_parser$parse_folder_el extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.bullseye-parser";
    public static final Var toEntry = RT.var(NS, "->coverage-entry"), parseFolderEl = RT.var(NS, "parse-folder-el");

    public Object invoke(Object parseOptions, Object parentFolders, Object folderEl) {
        // cons on the vector leaves parentFolders unchanged, so sibling folders never see each
        // other's names.
        Object folders = ((IPersistentVector) parentFolders).cons(RT.get(RT.get(folderEl, RT.keyword(null, "attrs")), RT.keyword(null, "name")));
        ArrayList<Object> entries = new ArrayList<>();
        for (ISeq s = RT.seq(RT.get(folderEl, RT.keyword(null, "content"))); s != null; s = s.next()) {
            if (!(RT.get(s.first(), RT.keyword(null, "tag")) instanceof Keyword tag)) continue;
            if (tag.getName().equals("folder")) entries.addAll((Collection<?>) parseFolderEl.invoke(parseOptions, folders, s.first()));
            else if (tag.getName().equals("src")) entries.add(toEntry.invoke(parseOptions, folders, s.first()));
        }
        return PersistentVector.create(entries);
    }
}
