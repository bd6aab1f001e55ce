/*
 * True only for a pending update on a reborn provider ref; in that case post-delta skips the
 * comment step and the existing comment stays.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.delta$pr_app_id.*;

public final class delta$keep_comment_QMARK_ extends AFunction {
    public Object invoke(Object pr, Object update) {
        return RT.booleanCast(get(update, "pending?")) && RT.booleanCast(get(pr, "reborn?"));
    }
}
