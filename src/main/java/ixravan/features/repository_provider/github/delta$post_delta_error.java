package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$post_delta_error extends AFunction {
    public static final Var close = RT.var("ixravan.features.repository-provider.github.delta", "close-delta");
    static final IPersistentSet PUBLIC = (IPersistentSet) RT.set(Keyword.intern("delta-analysis", "license-expired"), Keyword.intern("delta-analysis", "result-not-found"),
            Keyword.intern("delta-analysis", "branch-excluded"));

    public Object invoke(Object clientFn, Object providerRef, Object error, Object resultUrl) {
        Object data = error instanceof IExceptionInfo ? ((IExceptionInfo) error).getData() : null;
        boolean shown = PUBLIC.contains(RT.get(data, Keyword.intern("type"))) || RT.booleanCast(RT.get(data, Keyword.intern("public?")));
        String text = shown ? ((Throwable) error).getMessage() : "The delta analysis failed. See the IxraVan logs for details.";
        return close.invoke(clientFn, providerRef, RT.map(Keyword.intern("status"), "failure", Keyword.intern("result-url"), resultUrl,
                Keyword.intern("output"), RT.map(Keyword.intern("title"), "Delta analysis failed", Keyword.intern("summary"), text)));
    }
}
