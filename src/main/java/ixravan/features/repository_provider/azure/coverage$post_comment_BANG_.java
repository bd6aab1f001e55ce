/*
 * Chooses how the coverage thread is posted: edit-comment! when the reborn delta result is enabled
 * for this metadata, and replace-comment! otherwise.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import java.util.*;

public final class coverage$post_comment_BANG_ extends AFunction {
    public Object invoke(Object client, Object metadata, Object thread) {
        return RT.var("ixravan.features.repository-provider.azure.coverage", RT.booleanCast(RT.var("ixravan.features.delta.result.reborn.core", "enabled?").invoke(metadata)) ? "edit-comment!" : "replace-comment!")
                .invoke(client, metadata, thread);
    }
}
