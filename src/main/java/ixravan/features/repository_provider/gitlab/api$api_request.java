/*
 * Sends one JSON request to the GitLab REST API with the JDK HttpClient and returns the decoded
 * reply. Sibling api functions share the static helpers here through a static import. fcall routes
 * a call back through the api-request var, mr and noteUrl build merge request and discussion
 * paths, and paged gathers every page of a listing.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public final class api$api_request extends AFunction {
    public static final Var generate = RT.var("cheshire.core", "generate-string");
    public static final Var parse = RT.var("cheshire.core", "parse-string");
    static final HttpClient HTTP = HttpClient.newHttpClient();
    static final String NS = "ixravan.features.repository-provider.gitlab.api";

    static Keyword k(String s) {
        return Keyword.intern(s);
    }

    static Object get(Object m, String key) {
        return RT.get(m, k(key));
    }

    /**
     * Looks up the api-request var on each call and passes it {:method :path :body}, with the
     * method name turned into a keyword such as :post.
     */
    static Object fcall(String method, Object client, String path, Object body) {
        return RT.var(NS, "api-request").invoke(client, RT.map(k("method"), k(method), k("path"), path, k("body"), body));
    }

    static String mr(Object ext, Object prId) {
        return "/projects/" + ext + "/merge_requests/" + prId;
    }

    /**
     * The note must carry :discussion-id, which the lead-note functions attach.
     */
    static String noteUrl(Object ext, Object note) {
        return mr(ext, get(note, "noteable_iid")) + "/discussions/" + get(note, "discussion-id");
    }

    static PersistentVector paged(Object client, String path) {
        PersistentVector all = PersistentVector.EMPTY;
        for (int page = 1; ; page++) {
            Object items = fcall("get", client, path + "?per_page=100&page=" + page, null);
            for (ISeq s = RT.seq(items); s != null; s = s.next()) all = all.cons(s.first());
            // A short page ends the listing. 250 items take pages 1 to 3 (100, 100, 50), while
            // exactly 200 items need an empty page 3.
            if (RT.count(items) < 100) return all;
        }
    }

    public Object invoke(Object client, Object req) {
        // No :method means GET; otherwise the keyword name is upper-cased, so :put gives PUT.
        String method = get(req, "method") == null ? "GET" : ((Keyword) get(req, "method")).getName().toUpperCase();
        String url = get(client, "api-url") + (String) get(req, "path");
        Object body = get(req, "body");
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(url)).header("Accept", "application/json").header("PRIVATE-TOKEN", String.valueOf(get(client, "token")))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString((String) generate.invoke(body)));
        // Content-Type is set only when a body is sent.
        if (body != null) b.header("Content-Type", "application/json");
        try {
            HttpResponse<String> r = HTTP.send(b.build(), HttpResponse.BodyHandlers.ofString());
            // A blank reply decodes to null, and keys become keywords. Decoding comes before the
            // status check, so the ex-data of a failure carries the decoded body.
            Object parsed = r.body().isBlank() ? null : parse.invoke(r.body(), true);
            if (r.statusCode() >= 400) throw new ExceptionInfo("GitLab " + method + " " + url + " failed with " + r.statusCode(),
                    RT.map(k("status"), r.statusCode(), k("body"), parsed));
            return parsed;
        } catch (java.io.IOException | InterruptedException e) {
            // sneakyThrow rethrows I/O and interrupt failures unchanged without declaring them.
            throw Util.sneakyThrow(e);
        }
    }
}
