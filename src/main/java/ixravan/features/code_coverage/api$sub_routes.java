/*
 * Routes coverage API requests by URI. Check paths go to coverage-check, and POSTs to the upload
 * path are authorized, read as UTF-8 text and stored. reply and refused are helpers that
 * coverage-check also calls, and a URI matching neither pattern returns nil.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class api$sub_routes extends AFunction {
    /**
     * For /42/coverage-checks/org%2Frepo/abc123/cancel, the groups give project 42, repo-id
     * org/repo after URL decoding, sha abc123 and a cancel flag. The 9-digit limit keeps ids
     * within int range for the (int) cast in refused.
     */
    static final java.util.regex.Pattern CHECK = java.util.regex.Pattern.compile("/(\\d{1,9})/coverage-checks/([^/]+)/([0-9a-zA-Z]+)(/cancel)?");
    static final java.util.regex.Pattern UPLOAD = java.util.regex.Pattern.compile("/(\\d{1,9})/coverage-uploads");

    static Object reply(int status, Object body) {
        return RT.map(Keyword.intern("status"), status, Keyword.intern("headers"), RT.map("Content-Type", "application/json"),
                Keyword.intern("body"), RT.var("cheshire.core", "generate-string").invoke(body));
    }

    /**
     * Returns nil when the caller may access the project and a reply otherwise: 401 when neither a
     * token user nor signedIn is present, and 404 when the project id is not among the user's
     * accessible ids.
     */
    static Object refused(Object req, long projectId, Object signedIn) {
        Object user = RT.var("ixravan.features.code-coverage.api", "token-user").invoke(req);
        if (user == null) user = signedIn;
        if (user == null) return reply(401, RT.map(Keyword.intern("error"), "invalid_token"));
        return RT.booleanCast(RT.contains(RT.var("lorvanor.views.entry", "accessible-project-ids").invoke(RT.get(req, Keyword.intern("db-spec")),
                RT.map(Keyword.intern("session"), RT.map(Keyword.intern("user"), user))), (int) projectId)) ? null : reply(404, RT.map(Keyword.intern("error"), "no such project"));
    }

    public Object invoke(Object req) {
        String uri = String.valueOf(RT.get(req, Keyword.intern("uri")));
        java.util.regex.Matcher c = CHECK.matcher(uri);
        if (c.matches()) return RT.var("ixravan.features.code-coverage.api", "coverage-check").invoke(req, Long.parseLong(c.group(1)),
                RT.map(Keyword.intern("repo-id"), java.net.URLDecoder.decode(c.group(2), java.nio.charset.StandardCharsets.UTF_8), Keyword.intern("commit-sha"), c.group(3),
                        Keyword.intern("base-ref"), RT.get(RT.get(req, Keyword.intern("params")), Keyword.intern("base-ref"))), c.group(4) != null);
        java.util.regex.Matcher m = UPLOAD.matcher(uri);
        if (!m.matches() || !Keyword.intern("post").equals(RT.get(req, Keyword.intern("request-method")))) return null;
        Object refused = refused(req, Long.parseLong(m.group(1)), null);
        if (refused != null) return refused;
        // Any RuntimeException from reading or storing, such as a missing or non-stream body,
        // becomes a 400 with its message, while an IOException is rethrown unchecked.
        try {
            String data = new String(((java.io.InputStream) RT.get(req, Keyword.intern("body"))).readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            return reply(201, RT.map(Keyword.intern("id"), RT.var("ixravan.features.code-coverage.api", "store-upload!").invoke(RT.get(req, Keyword.intern("db-spec")), Long.parseLong(m.group(1)),
                    RT.get(RT.get(req, Keyword.intern("params")), Keyword.intern("repo")), data)));
        } catch (RuntimeException e) {
            return reply(400, RT.map(Keyword.intern("error"), String.valueOf(e.getMessage())));
        } catch (java.io.IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
