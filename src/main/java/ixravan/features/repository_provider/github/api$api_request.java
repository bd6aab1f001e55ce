/*
 * Sends one token-authenticated request to the GitHub REST API and returns the decoded body. The
 * client map supplies :token and optionally :api-url, and the request map supplies :url, :method,
 * :body and :accept. The other GitHub API functions make their REST calls through the api-request
 * var bound to this class.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public final class api$api_request extends AFunction {
    public static final Var apiUrl = RT.var("ixravan.features.repository-provider.github.api", "*api-url*");
    public static final Var generate = RT.var("cheshire.core", "generate-string");
    public static final Var parse = RT.var("cheshire.core", "parse-string");
    static final HttpClient HTTP = HttpClient.newHttpClient();

    /**
     * Despite its name, this helper looks up a keyword key in a map rather than making a keyword.
     */
    static Object k(Object m, String key) {
        return RT.get(m, Keyword.intern(key));
    }

    public Object invoke(Object client, Object req) {
        String url = (String) k(req, "url"), method = k(req, "method") == null ? "GET" : ((Keyword) k(req, "method")).getName().toUpperCase();
        // A url not starting with "http" is appended to the client's :api-url, or to the dynamic
        // *api-url* when that is absent. No slash is inserted, so relative urls must begin with
        // "/".
        if (!url.startsWith("http")) url = (k(client, "api-url") == null ? apiUrl.deref() : k(client, "api-url")) + url;
        // Without :accept the GitHub JSON media type is sent; any other accept type returns the
        // raw text.
        String accept = k(req, "accept") == null ? "application/vnd.github+json" : (String) k(req, "accept");
        Object body = k(req, "body");
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(url)).header("Accept", accept)
                .header("Authorization", "Bearer " + k(client, "token")).header("X-GitHub-Api-Version", "2022-11-28")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString((String) generate.invoke(body)));
        if (body != null) b.header("Content-Type", "application/json");
        try {
            HttpResponse<String> r = HTTP.send(b.build(), HttpResponse.BodyHandlers.ofString());
            // Only a JSON accept with a non-blank body is parsed, with keyword keys; a blank body
            // comes back as the empty string.
            Object parsed = accept.endsWith("json") && !r.body().isBlank() ? parse.invoke(r.body(), true) : r.body();
            // The error data carries the status and the body as parsed above.
            if (r.statusCode() >= 400) throw new ExceptionInfo("GitHub " + method + " " + url + " failed with " + r.statusCode(),
                    RT.map(Keyword.intern("status"), r.statusCode(), Keyword.intern("body"), parsed));
            return parsed;
        } catch (java.io.IOException | InterruptedException e) {
            // Checked IO and interrupt failures are rethrown unchanged.
            throw Util.sneakyThrow(e);
        }
    }
}
