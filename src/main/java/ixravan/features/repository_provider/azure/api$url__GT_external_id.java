/*
 * Resolves a host/account/project/_git/name repository URL to an external id by matching the
 * URL-decoded name case-insensitively against the repositories from repos. It returns null when
 * nothing matches and throws ExceptionInfo when the URL does not fit.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$url__GT_external_id extends AFunction {
    static final java.util.regex.Pattern URL = java.util.regex.Pattern.compile("^https?://(?:[^@/]+@)?([^/]+)/(?:.*/)?([^/]+)/([^/]+)/_git/([^/?#]+)");

    public Object invoke(Object repos, Object url) {
        java.util.regex.Matcher m = URL.matcher(str(url));
        if (!m.find()) throw new ExceptionInfo("Not an Azure DevOps repository URL: " + url, RT.map(k("url"), url));
        String name = java.net.URLDecoder.decode(m.group(4), java.nio.charset.StandardCharsets.UTF_8);
        // The third argument is true for hosts other than dev.azure.com and visualstudio.com and
        // their subdomains.
        for (ISeq s = RT.seq(((IFn) repos).invoke(m.group(2), m.group(3), !m.group(1).matches("(.*\\.)?(dev\\.azure\\.com|visualstudio\\.com)"))); s != null; s = s.next())
            if (name.equalsIgnoreCase(str(get(s.first(), "name")))) return cv("->external-id", m.group(2), get(get(s.first(), "project"), "id"), get(s.first(), "id"));
        return null;
    }
}
