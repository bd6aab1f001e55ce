/*
 * Performs a JSON HTTP call to the Bitbucket API and holds helpers that the other api functions
 * import. invoke resolves the url, sends any body as JSON with the client's bearer token, parses
 * the reply with keyword keys and turns status 400 and above into an ex-info.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public final class api$api_request extends AFunction {
    public static final Var apiUrl = RT.var("ixravan.features.repository-provider.bitbucket.api", "*api-url*");
    public static final Var generate = RT.var("cheshire.core", "generate-string");
    public static final Var parse = RT.var("cheshire.core", "parse-string");
    /**
     * One shared client serves every request, so connections can be reused across calls.
     */
    static final HttpClient HTTP = HttpClient.newHttpClient();

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    static Object get(Object m, String key) {
        return RT.get(m, Keyword.intern(key));
    }

    static String repoUrl(Object repoInfo) {
        // For example, owner-login acme and repo-slug web give /repositories/acme/web.
        return "/repositories/" + get(repoInfo, "owner-login") + "/" + get(repoInfo, "repo-slug");
    }

    public Object invoke(Object client, Object method, Object url, Object body) {
        // Absolute urls are used as given. Relative ones are prefixed by the client's api-url,
        // falling back to *api-url* when the client has none.
        String u = url.toString().startsWith("http") ? url.toString() : (get(client, "api-url") == null ? apiUrl.deref() : get(client, "api-url")) + url.toString();
        String m = ((Keyword) method).getName().toUpperCase();
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(u)).header("Accept", "application/json").header("Authorization", "Bearer " + get(client, "token"))
                .method(m, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString((String) generate.invoke(body)));
        if (body != null) b.header("Content-Type", "application/json");
        try {
            HttpResponse<String> r = HTTP.send(b.build(), HttpResponse.BodyHandlers.ofString());
            // A blank body, as in a 204 reply, yields nil instead of a parse error.
            Object parsed = r.body().isBlank() ? null : parse.invoke(r.body(), true);
            // The ex-info data carries the numeric status and the parsed body, so callers can
            // inspect Bitbucket's error details.
            if (r.statusCode() >= 400) throw new ExceptionInfo("Bitbucket " + m + " " + u + " failed with " + r.statusCode(), RT.map(k("status"), r.statusCode(), k("body"), parsed));
            return parsed;
        } catch (java.io.IOException | InterruptedException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
