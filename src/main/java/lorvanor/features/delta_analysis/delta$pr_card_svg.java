/*
 * Renders the PR card for one delta analysis by fetching the job through analysis-for, loading its
 * delta result, then applying ->presentable and pr-card; an unknown id gives nil.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta$pr_card_svg extends AFunction {
    public static final Var prCard = RT.var("ixravan.features.delta.result.reborn.presentable", "pr-card");

    public Object invoke(Object db, Object projectId, Object deltaId) {
        Object job = delta$analysis_for.call("analysis-for", db, projectId, deltaId);
        return job == null ? null : prCard.invoke(delta$analysis_for.call("->presentable", db, delta$analysis_for.call("delta-result", db, job)));
    }
}
