package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$error_comment extends AFunction {
    static final IPersistentSet PUBLIC = (IPersistentSet) RT.set(Keyword.intern("delta-analysis", "license-expired"), Keyword.intern("delta-analysis", "result-not-found"),
            Keyword.intern("delta-analysis", "branch-excluded"));

    public static boolean shown(Object error) {
        Object data = error instanceof IExceptionInfo ? ((IExceptionInfo) error).getData() : null;
        return PUBLIC.contains(RT.get(data, k("type"))) || RT.booleanCast(RT.get(data, k("public?")));
    }

    public Object invoke(Object providerRef, Object error, Object resultUrl) {
        String text = shown(error) ? ((Throwable) error).getMessage() : "The delta analysis failed. See the IxraVan logs for details.";
        Object body = reborn(providerRef) ? fcall("ixravan.features.delta.result.reborn.status/error", k("gitlab"), shown(error) ? error : new Exception(text), resultUrl)
                : "# Brightwave MR Check Failed\n\n" + text + (resultUrl == null ? "" : "\n\n[Open IxraVan](" + resultUrl + ")");
        return fcall("pr-comment", providerRef, body, k("error"));
    }
}
