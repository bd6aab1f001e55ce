/*
 * Posts the final delta result. It decides pass or fail from the quality-gate summary, builds the
 * main comment, derives per-finding threads unless review comments are switched off, and hands
 * everything to post-result with success or failure status.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$post_delta_results extends AFunction {
    public Object invoke(Object clientFn, Object ref, Object pr) {
        // Passing means the qg-summary fail list is empty. A nil list counts as zero, so a missing
        // summary passes.
        boolean passed = RT.count(get(get(pr, "qg-summary"), "fail")) == 0;
        Object comment;
        // If either the ref or the result sets reborn?, the reborn presentable renderer is used.
        // Otherwise a plain comment shows code health and lists each failed gate, with dashes
        // shown as spaces.
        if (RT.booleanCast(get(ref, "reborn?")) || RT.booleanCast(get(pr, "reborn?")))
            comment = RT.var("ixravan.features.delta.result.reborn.presentable", "pr-comment").invoke(pr, k("azure"));
        else {
            StringBuilder b = new StringBuilder("## IxraVan Delta Analysis\n\nCode Health: " + get(pr, "old-code-health") + " → " + get(pr, "code-health") + "\n\n"
                    + (passed ? "All quality gates passed." : "Failed quality gates:"));
            for (ISeq s = RT.seq(get(get(pr, "qg-summary"), "fail")); s != null; s = s.next()) b.append("\n- ").append(str(get(s.first(), "gate")).replace('-', ' '));
            if (get(pr, "result-url") != null) b.append("\n\n[View the details](").append(get(pr, "result-url")).append(")");
            comment = b.toString();
        }
        // Only an explicit false for review-comments? suppresses threads; nil or missing keeps
        // them. The threads are active exactly when the gates failed.
        Object extra = Boolean.FALSE.equals(get(get(ref, "result-options"), "review-comments?")) ? PersistentVector.EMPTY
                : dv("threads", !passed, pr, RT.var("clojure.core", "identity").getRawRoot());
        return dv("post-result", clientFn, ref, RT.mapUniqueKeys(k("comment"), comment, k("extra-threads"), extra, k("status"), k(passed ? "success" : "failure"),
                k("status-text"), passed ? "Code Health quality gates passed" : "Code Health quality gates failed", k("result-url"), get(pr, "result-url")));
    }
}
