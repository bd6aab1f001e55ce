/*
 * Appends the check's run tag to a review body after a blank line; a null body is rendered as
 * "null".
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$add_run_tag extends AFunction {
    public static final Var runTag = RT.var("ixravan.features.repository-provider.github.review", "run-tag");

    public Object invoke(Object body, Object checkName) {
        return body + "\n\n" + runTag.invoke(checkName);
    }
}
