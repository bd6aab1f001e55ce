/*
 * Performs one HTTP call to Azure DevOps and holds the helper functions shared across the api
 * namespace. The request map gets the method, an absolute URL, query params with a default
 * api-version, an optional JSON body and authorization. It then runs through the
 * wrap-unauthorized-response and wrap-utf-bom vars around a java.net.http sender. The response
 * body is read into a string. A 401 can be retried with a refreshed client, and any status of 400
 * or more throws ExceptionInfo.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

public final class api$api_request_STAR_ extends AFunction {
    /**
     * NS names the namespace whose vars these helpers resolve by name on each call.
     */
    static final String NS = "ixravan.features.repository-provider.azure.api";
    public static final Var wrapUtfBom = RT.var(NS, "wrap-utf-bom"), wrapUnauthorized = RT.var(NS, "wrap-unauthorized-response"), vssps = RT.var(NS, "*vssps-url*");
    public static final Var self = RT.var(NS, "api-request*");
    /**
     * A single HttpClient sends every request that RAW makes.
     */
    static final java.net.http.HttpClient HTTP = java.net.http.HttpClient.newHttpClient();

    static Keyword k(String n) {
        return Keyword.intern(n);
    }

    /**
     * Looks up a string key as a keyword, so get(m, "status") reads :status; a null map gives
     * null.
     */
    static Object get(Object m, String key) {
        return RT.get(m, k(key));
    }

    /**
     * Resolves the named var in NS at call time and applies it to the arguments, so each call uses
     * the var's current root.
     */
    static Object cv(String name, Object... args) {
        return RT.var(NS, name).applyTo(RT.seq(args));
    }

    /**
     * Keywords and symbols give their bare name, so :get becomes "get"; other values use
     * String.valueOf, so null becomes "null".
     */
    static String str(Object o) {
        return o instanceof Named ? ((Named) o).getName() : String.valueOf(o);
    }

    /**
     * Passes the host through the host->api-url var and casts the result to String.
     */
    static String api(Object host) {
        return (String) cv("host->api-url", host);
    }

    /**
     * Reads :status from ex-info data; any throwable that is not an IExceptionInfo gives null.
     */
    static Object status(Throwable e) {
        return RT.get(data(e), k("status"));
    }

    static Object data(Throwable e) {
        return e instanceof IExceptionInfo ? ((IExceptionInfo) e).getData() : null;
    }

    /**
     * Percent-encodes as UTF-8 and turns '+' into %20, so "a b" becomes "a%20b".
     */
    static String enc(Object s) {
        return java.net.URLEncoder.encode(str(s), java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20");
    }

    static final IFn RAW = new AFunction() {
        public Object invoke(Object req) {
            StringBuilder u = new StringBuilder(str(get(req, "url")));
            // Query params are appended in map order, starting with '?' unless the URL already has
            // one; for example, "u" with {"$top" 1} becomes "u?%24top=1".
            for (ISeq s = RT.seq(get(req, "query-params")); s != null; s = s.next()) {
                IMapEntry e = (IMapEntry) s.first();
                u.append(u.indexOf("?") < 0 ? '?' : '&').append(enc(e.key())).append('=').append(enc(e.val()));
            }
            Object body = get(req, "body");
            // The method name is upper-cased; a body must be a String, and a null body sends none.
            java.net.http.HttpRequest.Builder b = java.net.http.HttpRequest.newBuilder(java.net.URI.create(u.toString()))
                    .method(str(get(req, "method")).toUpperCase(), body == null ? java.net.http.HttpRequest.BodyPublishers.noBody() : java.net.http.HttpRequest.BodyPublishers.ofString((String) body));
            // Header names and values go through str, so keyword header names lose their colon.
            for (ISeq s = RT.seq(get(req, "headers")); s != null; s = s.next()) b.header(str(((IMapEntry) s.first()).key()), str(((IMapEntry) s.first()).val()));
            try {
                java.net.http.HttpResponse<java.io.InputStream> r = HTTP.send(b.build(), java.net.http.HttpResponse.BodyHandlers.ofInputStream());
                IPersistentMap h = PersistentHashMap.EMPTY;
                // Response headers are keyed by lower-cased string names and keep only their first
                // value, which is why callers look up "location" and "x-ms-continuationtoken".
                for (java.util.Map.Entry<String, java.util.List<String>> e : r.headers().map().entrySet()) h = h.assoc(e.getKey().toLowerCase(), e.getValue().get(0));
                // The body is left as an InputStream; invoke below reads it and closes it.
                return RT.map(k("status"), r.statusCode(), k("headers"), h, k("body"), r.body());
            } catch (java.io.IOException | InterruptedException e) {
                throw Util.sneakyThrow(e);
            }
        }
    };

    public Object invoke(Object client, Object method, Object url, Object params) {
        // A URL that does not start with "http" is taken as relative to *vssps-url*, so "accounts"
        // becomes *vssps-url* + "accounts".
        String u = str(url).startsWith("http") ? str(url) : vssps.deref() + str(url);
        Object qp = get(params, "query-params");
        // api-version is added only when the caller gave none, so a caller-chosen compatibility
        // version is kept.
        if (RT.get(qp, "api-version") == null) qp = RT.assoc(qp, "api-version", RT.var(NS, "api-version").deref());
        // A null params starts from an empty map; method, url and query-params overwrite any
        // values of the same keys in params.
        Object req = RT.assoc(RT.assoc(RT.assoc(params == null ? PersistentHashMap.EMPTY : params, k("method"), method), k("url"), u), k("query-params"), qp);
        // form-params are encoded as a JSON body, and Content-Type is set to application/json on
        // top of any existing headers.
        if (get(params, "form-params") != null) req = RT.assoc(RT.assoc(req, k("body"), RT.var("cheshire.core", "generate-string").invoke(get(params, "form-params"))),
                k("headers"), RT.assoc(get(req, "headers"), "Content-Type", "application/json"));
        // An augment-request function takes over authorization completely; without one, Basic auth
        // is sent with an empty user name and the auth-token as the password, that is, base64 of
        // ":" + token.
        IFn augment = (IFn) get(client, "augment-request");
        req = augment != null ? augment.invoke(req) : RT.assoc(req, k("headers"), RT.assoc(get(req, "headers"), "Authorization",
                "Basic " + java.util.Base64.getEncoder().encodeToString((":" + get(client, "auth-token")).getBytes(java.nio.charset.StandardCharsets.UTF_8))));
        // RAW is wrapped anew on each call, with wrap-unauthorized-response directly around it and
        // wrap-utf-bom on the outside.
        Object resp = ((IFn) wrapUtfBom.invoke(wrapUnauthorized.invoke(RAW))).invoke(req);
        int st = RT.intCast(get(resp, "status"));
        String text;
        // try-with-resources closes the stream even when reading fails.
        try (java.io.InputStream in = (java.io.InputStream) get(resp, "body")) {
            text = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw Util.sneakyThrow(e);
        }
        // A retry happens only for a 401 when on-expired-token is set, and only when that function
        // returns a map; otherwise the 401 falls through to the error below.
        if (st == 401 && get(client, "on-expired-token") != null) {
            Object fresh = ((IFn) get(client, "on-expired-token")).invoke(client);
            // The retry passes the original url and params, so the URL, the defaults and the auth
            // are built again for the fresh client.
            if (fresh instanceof IPersistentMap) return self.invoke(fresh, method, url, params);
        }
        // For example, a 404 on a GET throws "Azure GET <url> failed with 404", with :status,
        // :body and :url in the data for status() to read.
        if (st >= 400) throw new ExceptionInfo("Azure " + str(method).toUpperCase() + " " + u + " failed with " + st, RT.map(k("status"), st, k("body"), text, k("url"), u));
        // On success, :body is replaced by the decoded text; the stream has already been closed.
        return RT.assoc(resp, k("body"), text);
    }
}
