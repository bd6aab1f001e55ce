/*
 * Posts the code health review for a pull request. It fetches the pull request through
 * *api-request*, optionally derives inline comments by matching findings to added lines in the
 * diff, builds a review spec named after the base branch, and hands it to the posting function
 * that post-review-fn picks for the pull request.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$post_delta_success_review extends AFunction {
    static final String NS = "ixravan.features.repository-provider.github.delta", REVIEW = "ixravan.features.repository-provider.github.review";
    public static final Var apiRequest = RT.var(NS, "*api-request*");
    public static final Var diff = RT.var(REVIEW, "pull-request-diff");
    public static final Var comments = RT.var(REVIEW, "new-code-health-comments");
    public static final Var reviewSpec = RT.var(REVIEW, "review-spec");
    public static final Var checkRunName = RT.var(NS, "check-run-name");
    public static final Var bodyFn = RT.var(NS, "review-body-fn");
    public static final Var postReviewFn = RT.var(NS, "post-review-fn");

    /**
     * Parses a unified diff into the added line numbers of each new-file path, then returns a
     * function that maps a finding to the first added line inside its range.
     */
    static IFn locator(String diffText) {
        java.util.Map<String, java.util.TreeSet<Integer>> added = new java.util.HashMap<>();
        java.util.TreeSet<Integer> current = null;
        int line = 0;
        for (String l : diffText.split("\n")) {
            // A +++ header starts a new set for that file, and a leading b/ is stripped so the
            // path matches finding file names; this test runs before the plain + test, so headers
            // are never counted as added lines.
            if (l.startsWith("+++ ")) added.put(l.substring(4).replaceFirst("^b/", ""), current = new java.util.TreeSet<>());
            else if (l.startsWith("@@")) line = Integer.parseInt(l.replaceAll("^@@ -\\S+ \\+(\\d+).*", "$1"));
            else if (current != null && l.startsWith("+")) current.add(line++);
            else if (current != null && !l.startsWith("-") && !l.startsWith("\\")) line++;
        }
        return new AFunction() {
            public Object invoke(Object f) {
                Object loc = RT.get(f, Keyword.intern("location")), start = RT.get(loc, Keyword.intern("start-line"));
                java.util.TreeSet<Integer> lines = added.get(String.valueOf(RT.get(f, Keyword.intern("file-name"))));
                // Findings in files absent from the diff, or without a start line, get nil.
                if (lines == null || start == null) return null;
                Integer hit = lines.ceiling(RT.intCast(start));
                return hit == null || hit > RT.intCast(RT.get(loc, Keyword.intern("end-line"), start)) ? null
                        : RT.map(Keyword.intern("change"), Keyword.intern("added"), Keyword.intern("line"), hit);
            }
        };
    }

    public Object invoke(Object clientFn, Object providerRef, Object pr) {
        Object client = ((IFn) clientFn).invoke(), url = RT.get(providerRef, Keyword.intern("pull-request-url"));
        Object pull = ((IFn) apiRequest.deref()).invoke(client, RT.map(Keyword.intern("url"), url));
        // Inline comments are on unless result-options :review-comments? is exactly false; a nil
        // or absent value counts as on.
        boolean post = !Boolean.FALSE.equals(RT.get(RT.get(providerRef, Keyword.intern("result-options")), Keyword.intern("review-comments?")));
        // When inline comments are off, no diff is fetched and the comment list is empty.
        Object cs = post ? comments.invoke(pr, locator((String) diff.invoke(client, url))) : PersistentVector.EMPTY;
        Object spec = reviewSpec.invoke(RT.get(RT.get(pull, Keyword.intern("head")), Keyword.intern("sha")), cs,
                checkRunName.invoke(RT.get(RT.get(pull, Keyword.intern("base")), Keyword.intern("ref"))), bodyFn.invoke(pr, post));
        // The final flag is true when the quality gate fail list is nil or empty.
        return ((IFn) postReviewFn.invoke(pr)).invoke(client, url, spec, RT.seq(RT.get(RT.get(pr, Keyword.intern("qg-summary")), Keyword.intern("fail"))) == null);
    }
}
