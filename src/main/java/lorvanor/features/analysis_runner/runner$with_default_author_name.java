/*
 * Gives an author map a fallback name: when :name is nil or only whitespace it is replaced by the
 * root value of empty-author-name, otherwise the map is returned unchanged.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class runner$with_default_author_name extends AFunction {
    public static final Var emptyAuthorName = RT.var("lorvanor.features.analysis-runner.runner", "empty-author-name");

    public Object invoke(Object author) {
        Object name = RT.get(author, Keyword.intern("name"));
        return name == null || name.toString().isBlank() ? RT.assoc(author, Keyword.intern("name"), emptyAuthorName.getRawRoot()) : author;
    }
}
