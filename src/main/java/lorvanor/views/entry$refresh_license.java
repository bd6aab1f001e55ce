/*
 * Refreshes the installation's licence: it posts the stored licence as JSON to the configured
 * licence server, checks the licence sent back, stores it and redirects. On failure it renders
 * templates/license_refresh with a reason instead: 502 when the server cannot be reached, and 403
 * when the reply has no licence or one whose claims are not valid.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class entry$refresh_license extends AFunction {
    public static final Var env = RT.var("ixravan.features.components.web", "*env*");
    public static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    public static final Var generateString = RT.var("cheshire.core", "generate-string");
    public static final Var parseString = RT.var("cheshire.core", "parse-string");
    public static final Var renderFile = RT.var("stencil.core", "render-file");
    public static final Var redirect = RT.var("ring.util.response", "redirect");
    static final Logger LOG = Logger.getLogger("lorvanor.views.entry");

    /**
     * Builds an HTML error response with the given status and the reason rendered into the
     * template.
     */
    Object refused(int status, String reason) {
        return RT.map(Keyword.intern("status"), status, Keyword.intern("headers"), RT.map("Content-Type", "text/html; charset=utf-8"),
                Keyword.intern("body"), ((IFn) renderFile.getRawRoot()).invoke("templates/license_refresh", RT.map(Keyword.intern("reason"), reason)));
    }

    public Object invoke(Object req) {
        Object dbSpec = RT.get(env.deref(), Keyword.intern("db-spec"));
        String server = (String) RT.get(RT.get(env.deref(), Keyword.intern("settings")), Keyword.intern("license-server-url"));
        HttpResponse<String> response;
        try {
            // Connecting may take 5 seconds and the whole request 10; timeouts and I/O errors land
            // in the catch.
            response = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build().send(
                    HttpRequest.newBuilder(URI.create(server + "/api/license/refresh")).timeout(Duration.ofSeconds(10))
                            .header("Content-Type", "application/json")
                            .POST(HttpRequest.BodyPublishers.ofString((String) ((IFn) generateString.getRawRoot()).invoke(
                                    RT.map("license", entry$with_license_info.storedLicense(dbSpec))))).build(),
                    HttpResponse.BodyHandlers.ofString());
        } catch (Exception e) {
            LOG.log(Level.WARNING, "The licence server could not be reached", e);
            return refused(502, "The licence server could not be reached.");
        }
        // Only a 200 body is parsed, and parse-string keeps keys as strings, hence the "license"
        // lookup. Any other status leaves license nil, so a 500 reply gives a 403 naming HTTP 500.
        Object body = response.statusCode() == 200 ? ((IFn) parseString.getRawRoot()).invoke(response.body()) : null;
        Object license = RT.get(body, "license");
        if (license == null) {
            return refused(403, "The licence server refused to refresh the licence (HTTP " + response.statusCode() + ").");
        }
        // The licence is stored only after the claims check passes, and the MERGE keyed on id
        // keeps a single row with id 1.
        if (entry$with_license_info.validClaims(license) == null) {
            return refused(403, "The licence server sent a licence that is not valid for this installation.");
        }
        ((IFn) execute.getRawRoot()).invoke(dbSpec, PersistentVector.create(
                "MERGE INTO license (id, jws, updated_at) KEY (id) VALUES (1, ?, CURRENT_TIMESTAMP)", license));
        Object returnTo = RT.get(RT.get(req, Keyword.intern("params")), Keyword.intern("return-to"));
        // return-to is followed only when it starts with one slash that is not followed by another
        // slash or a backslash. "/projects" is kept, while "//host", "/\host" or a full URL fall
        // back to "/".
        boolean relative = returnTo instanceof String && ((String) returnTo).matches("/(?![/\\\\]).*");
        return ((IFn) redirect.getRawRoot()).invoke(relative ? returnTo : "/", Keyword.intern("see-other"));
    }
}
