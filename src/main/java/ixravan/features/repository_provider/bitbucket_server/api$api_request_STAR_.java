/*
 * Performs one HTTP call to Bitbucket Server and holds the helpers that every other function here
 * imports statically. invoke adds client headers through apply-client, resolves the full URL
 * through request-url, appends query params, sends a JSON body if one is given, and returns
 * {:status :body}. A 401 with an :on-expired-token callback triggers one retry with the renewed
 * client. Any status of 400 or more that is not retried throws ExceptionInfo carrying that map,
 * which delete-or-outdate-comment inspects.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

public final class api$api_request_STAR_ extends AFunction {
    static final String NS = "ixravan.features.repository-provider.bitbucket-server.api";
    public static final Var generate = RT.var("cheshire.core", "generate-string");
    /**
     * Shared by every request, including the parallel ones that get-repos-webhooks starts.
     */
    static final HttpClient HTTP = HttpClient.newHttpClient();

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    static Object get(Object m, String key) {
        return RT.get(m, Keyword.intern(key));
    }

    /**
     * Looks up the var by namespace and name on every call, so whatever that var's current root is
     * at that moment is what runs.
     */
    static Object vcall(String ns, String name, Object... args) {
        return RT.var(ns, name).applyTo(RT.seq(args));
    }

    static String repoUrl(Object repo) {
        return "/rest/api/1.0/projects/" + get(repo, "owner-login") + "/repos/" + get(repo, "repo-slug");
    }

    public Object invoke(Object client, Object method, Object url, Object params) {
        Object p = vcall(NS, "apply-client", client, params);
        StringBuilder u = new StringBuilder(String.valueOf(vcall(NS, "request-url", client, url)));
        // Keys are written raw and values URL-encoded, and the first param gets '?' unless the URL
        // already has one, e.g. {:start 0 :limit 100} yields ?start=0&limit=100.
        for (ISeq s = RT.seq(get(p, "query-params")); s != null; s = s.next()) {
            Object e = s.first(), key = RT.first(e);
            u.append(u.indexOf("?") < 0 ? '?' : '&').append(key instanceof Named ? ((Named) key).getName() : key).append('=')
                    .append(URLEncoder.encode(String.valueOf(RT.second(e)), StandardCharsets.UTF_8));
        }
        Object body = get(p, "body");
        String m = ((Keyword) method).getName().toUpperCase();
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(u.toString()))
                .method(m, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString((String) generate.invoke(body)));
        for (ISeq s = RT.seq(get(p, "headers")); s != null; s = s.next()) b.header(String.valueOf(RT.first(s.first())), String.valueOf(RT.second(s.first())));
        if (body != null) b.header("Content-Type", "application/json");
        try {
            HttpResponse<String> r = HTTP.send(b.build(), HttpResponse.BodyHandlers.ofString());
            // The retried client has :on-expired-token removed, so renewal is tried at most once
            // per call; a nil renewal falls through to the error below.
            if (r.statusCode() == 401 && get(client, "on-expired-token") != null) {
                Object renewed = ((IFn) get(client, "on-expired-token")).invoke(client);
                if (renewed != null) return invoke(RT.dissoc(renewed, k("on-expired-token")), method, url, params);
            }
            Object resp = RT.map(k("status"), r.statusCode(), k("body"), r.body());
            if (r.statusCode() >= 400) throw new ExceptionInfo("Bitbucket Server " + m + " " + u + " failed with " + r.statusCode(), (IPersistentMap) resp);
            return resp;
        } catch (java.io.IOException | InterruptedException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
