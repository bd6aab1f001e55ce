/*
 * Replaces this tool's pull request comments using functions from the *azure-api* map: it deletes
 * each comment our-threads returns for the client and metadata, then adds the given thread at the
 * pull-request-url.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import java.util.*;

public final class coverage$replace_comment_BANG_ extends AFunction {
    public Object invoke(Object client, Object metadata, Object thread) {
        Object api = RT.var("ixravan.features.repository-provider.azure.coverage", "*azure-api*").deref();
        for (ISeq s = RT.seq(RT.var("ixravan.features.repository-provider.azure.coverage", "our-threads").invoke(client, metadata)); s != null; s = s.next()) ((IFn) RT.get(api, Keyword.intern("delete-comment"))).invoke(client, s.first());
        return ((IFn) RT.get(api, Keyword.intern("add-thread"))).invoke(client, RT.get(metadata, Keyword.intern("pull-request-url")), thread);
    }
}
