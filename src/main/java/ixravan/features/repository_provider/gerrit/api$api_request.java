/*
 * Sends one authenticated JSON request to a Gerrit server's REST API and returns the decoded body.
 * The client map supplies :url, :user and :password, and the request map supplies :method, :path
 * and :body. The static helpers k, get, fcall and enc are imported by the sibling Gerrit API
 * functions. Those functions build a path and go back through the api-request var via fcall, so
 * every Gerrit REST call passes through invoke here.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class api$api_request extends AFunction {
    public static final Var generate = RT.var("cheshire.core", "generate-string");
    public static final Var parse = RT.var("cheshire.core", "parse-string");
    /**
     * One shared HTTP client serves every request from every caller.
     */
    static final HttpClient HTTP = HttpClient.newHttpClient();

    static Keyword k(String s) {
        return Keyword.intern(s);
    }

    static Object get(Object m, String key) {
        return RT.get(m, k(key));
    }

    /**
     * Looks the var up again on each call, so the current root of api-request is the one invoked.
     * The method string becomes a keyword, e.g. "get" becomes :get, which invoke then upper-cases
     * back to GET.
     */
    static Object fcall(String method, Object client, String path, Object body) {
        return RT.var("ixravan.features.repository-provider.gerrit.api", "api-request").invoke(client, RT.map(k("method"), k(method), k("path"), path, k("body"), body));
    }

    /**
     * Form-encodes the value as UTF-8, so a project name such as "team/app" becomes "team%2Fapp"
     * and stays inside one path segment.
     */
    static String enc(Object s) {
        return java.net.URLEncoder.encode(String.valueOf(s), StandardCharsets.UTF_8);
    }

    public Object invoke(Object client, Object req) {
        // A request without :method is sent as GET; a method that is not a keyword fails the cast.
        String method = get(req, "method") == null ? "GET" : ((Keyword) get(req, "method")).getName().toUpperCase();
        String url = String.valueOf(get(client, "url")).replaceAll("/+$", "") + "/a" + get(req, "path");
        Object body = get(req, "body");
        String auth = Base64.getEncoder().encodeToString((get(client, "user") + ":" + get(client, "password")).getBytes(StandardCharsets.UTF_8));
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(url)).header("Accept", "application/json").header("Authorization", "Basic " + auth)
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString((String) generate.invoke(body)));
        if (body != null) b.header("Content-Type", "application/json");
        try {
            HttpResponse<String> r = HTTP.send(b.build(), HttpResponse.BodyHandlers.ofString());
            // Gerrit prefixes its JSON with the four characters )]}', which would make parsing
            // fail, so they are cut off before the error check and before parsing.
            String text = r.body().startsWith(")]}'") ? r.body().substring(4) : r.body();
            // Any status of 400 or above throws ex-info carrying :status and the stripped,
            // unparsed body text.
            if (r.statusCode() >= 400) throw new ExceptionInfo("Gerrit " + method + " " + url + " failed with " + r.statusCode(),
                    RT.map(k("status"), r.statusCode(), k("body"), text));
            // A blank body returns nil; otherwise the JSON is parsed with keyword keys.
            return text.isBlank() ? null : parse.invoke(text, true);
        } catch (java.io.IOException | InterruptedException e) {
            // Checked IO and interrupt failures are rethrown unchanged rather than wrapped.
            throw Util.sneakyThrow(e);
        }
    }
}
