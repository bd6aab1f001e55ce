/*
 * Boots the application system with a temporary database and a free web port, seeds one user who
 * may read two of three projects, plus a successful analysis of project 1, then drives the remote
 * MCP endpoint over real HTTP. Tests cover the JSON-RPC methods for initialize, tools, prompts and
 * resources, error replies, body limits, bearer-token checks and the OAuth authorization-code flow
 * with PKCE, run by a client that keeps cookies like a browser. system, base, url and token are
 * set once in start and shared by every test, and stop halts the system.
 */
package ixravan.features.remote_mcp;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ServerTest {
    static final HttpClient CLIENT = HttpClient.newHttpClient();
    /**
     * Reading a string and then evaluating it runs Clojure source; READ alone also turns get-in
     * paths into vectors for at.
     */
    static final IFn EVAL = Clojure.var("clojure.core", "eval");
    static final IFn READ = Clojure.var("clojure.core", "read-string");
    /**
     * JUnit fills this static temporary directory before start runs, so the database and analysis
     * files can live in it.
     */
    @TempDir
    static Path dir;
    static Object system;
    static String base, url, token;

    static Object eval(String form) {
        return EVAL.invoke(READ.invoke(form));
    }

    @BeforeAll
    static void start() throws Exception {
        // Loads the core, tool-support and server namespaces before init is called with the
        // configuration.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.features.core"));
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.features.remote-mcp.tool-support"));
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.features.remote-mcp.server"));
        int port;
        // Binding port 0 picks a free port; the socket is closed so the web server can take it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        base = "http://127.0.0.1:" + port;
        url = base + "/mcp";
        // The base profile overrides the web port and puts the database file in the temporary
        // directory, on top of the bundled config file.
        Object configs = Clojure.read("[{:duct.profile/base {:ixravan.features.components.web/server {:port " + port + "}"
                + " :ixravan.features.components.database/db {:path \"" + dir.resolve("db") + "\"}}}]");
        system = Clojure.var("ixravan.features.core", "init").invoke(RT.map(
                Keyword.intern("config-files"), PersistentVector.create("ixravan/config.edn"), Keyword.intern("configs"), configs));
        // The analysis needs an on-disk folder with a version file; its parent path is stored for
        // project 1, while project 2 gets no analysis row.
        Path analysis = Files.createDirectories(dir.resolve("analysis/public-results"));
        Files.writeString(analysis.resolve("version"), "1");
        Object db = RT.get(system, Keyword.intern("ixravan.features.components.database", "db"));
        IFn execute = Clojure.var("clojure.java.jdbc", "execute!");
        // User 7 ("ann") is stored with a hash of "pw" so the form login works; user 7 is linked
        // to projects 1 and 2, and project 3 exists but is not linked.
        for (String sql : new String[]{"INSERT INTO users (id, name, password_hash) VALUES (7, 'ann', '" + Clojure.var("lorvanor.views.welcome", "hash-password").invoke("pw") + "')",
                "INSERT INTO projects (id, name) VALUES (1, 'alpha'), (2, 'beta'), (3, 'gamma')",
                "INSERT INTO user_projects (user_id, project_id) VALUES (7, 1), (7, 2)",
                "INSERT INTO analyses (project_id, path, status, started_at) VALUES (1, '" + analysis.getParent() + "', 'success', CURRENT_TIMESTAMP)"}) {
            execute.invoke(db, PersistentVector.create(sql));
        }
        // The token issued here for user 7 is the bearer that rpc sends.
        token = (String) Clojure.var("ixravan.features.security.oauth2.authorization", "issue-access-token!").invoke(db, 7);
    }

    /**
     * The expiry is in epoch seconds, now plus seconds, so a negative value gives a token that has
     * already expired.
     */
    static Object newToken(long user, long seconds) {
        return Clojure.var("ixravan.devtools.shared.security.oauth2.token-persistence", "new-access-token")
                .invoke(user, null, System.currentTimeMillis() / 1000 + seconds);
    }

    @AfterAll
    static void stop() {
        Clojure.var("ixravan.features.core", "halt").invoke(system);
    }

    static HttpResponse<String> post(String body, String bearer) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/json")
                .header("Accept", "application/json, text/event-stream").POST(HttpRequest.BodyPublishers.ofString(body));
        // A null bearer sends no Authorization header at all.
        if (bearer != null) {
            b.header("Authorization", "Bearer " + bearer);
        }
        return CLIENT.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    static Object rpc(String method, String params) throws Exception {
        // params must be JSON object text; the id is always 1, and any status other than 200 fails
        // with the body as the message.
        HttpResponse<String> response = post("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\",\"params\":" + params + "}", token);
        assertEquals(200, response.statusCode(), response.body());
        // parse-string is called without a key function, so the keys stay strings, which is why
        // the paths passed to at use strings.
        return Clojure.var("cheshire.core", "parse-string").invoke(response.body());
    }

    /**
     * path is a Clojure vector literal of string keys and list indexes, such as ["result"
     * "tools"].
     */
    static Object at(Object data, String path) {
        return Clojure.var("clojure.core", "get-in").invoke(data, READ.invoke(path));
    }

    @Test
    void initializeNamesTheServer() throws Exception {
        Object reply = rpc("initialize", "{\"protocolVersion\":\"2025-06-18\",\"capabilities\":{},\"clientInfo\":{\"name\":\"t\",\"version\":\"1\"}}");
        assertEquals("ixravan", at(reply, "[\"result\" \"serverInfo\" \"name\"]"));
        assertEquals("1.6.0", at(reply, "[\"result\" \"serverInfo\" \"version\"]"));
        assertTrue(((String) at(reply, "[\"result\" \"instructions\"]")).startsWith("This server answers"));
    }

    @Test
    void toolsListGivesInputAndOutputSchemas() throws Exception {
        Object tool = RT.first(at(rpc("tools/list", "{}"), "[\"result\" \"tools\"]"));
        assertEquals("list_prioritized_refactorings", RT.get(tool, "name"));
        assertEquals("integer", at(tool, "[\"inputSchema\" \"properties\" \"project_id\" \"type\"]"));
        assertEquals(false, at(tool, "[\"inputSchema\" \"additionalProperties\"]"));
        // The output schema's first anyOf branch refers to the PendingReanalysis definition.
        assertEquals("#/$defs/PendingReanalysis", at(tool, "[\"outputSchema\" \"anyOf\" 0 \"$ref\"]"));
        assertEquals(true, at(tool, "[\"annotations\" \"readOnlyHint\"]"));
    }

    @Test
    void promptsResolveTheNamedReadableProject() throws Exception {
        Object prompts = at(rpc("prompts/list", "{}"), "[\"result\" \"prompts\"]");
        java.util.Set<Object> names = new java.util.HashSet<>();
        for (Object p : (java.util.List<?>) prompts) {
            names.add(RT.get(p, "name"));
        }
        assertEquals(java.util.Set.of("refactoring-backlog", "refactoring-targets"), names);
        // "Alpha" is expected to resolve to project alpha, and the prompt text names its
        // project_id 1.
        Object got = rpc("prompts/get", "{\"name\":\"refactoring-backlog\",\"arguments\":{\"project\":\"Alpha\"}}");
        String text = (String) at(got, "[\"result\" \"messages\" 0 \"content\" \"text\"]");
        assertTrue(text.startsWith("# Refactoring backlog of alpha") && text.contains("project_id 1."), text);
        // gamma exists but user 7 may not read it, and the second call names no project; both give
        // the JSON-RPC invalid-params code -32602.
        assertEquals(-32602, ((Number) at(rpc("prompts/get", "{\"name\":\"refactoring-backlog\",\"arguments\":{\"project\":\"gamma\"}}"), "[\"error\" \"code\"]")).intValue());
        assertEquals(-32602, ((Number) at(rpc("prompts/get", "{\"name\":\"refactoring-backlog\",\"arguments\":{}}"), "[\"error\" \"code\"]")).intValue());
    }

    @Test
    void resourcesServeTheBundledLibrary() throws Exception {
        Object resources = at(rpc("resources/list", "{}"), "[\"result\" \"resources\"]");
        assertEquals(5, RT.count(resources));
        Object read = rpc("resources/read", "{\"uri\":\"ixravan-library://skills/refactoring-backlog/SKILL.md\"}");
        assertEquals("text/markdown", at(read, "[\"result\" \"contents\" 0 \"mimeType\"]"));
        // The skill is served with its {{project_id}} placeholder left unfilled.
        assertTrue(((String) at(read, "[\"result\" \"contents\" 0 \"text\"]")).contains("{{project_id}}"));
    }

    @Test
    void toolsCallAnswersOrGivesAnErrorResult() throws Exception {
        // From a baseline of 5 to a target of 8, the estimate expects 30.0 percent unplanned work.
        Object ok = rpc("tools/call", "{\"name\":\"estimate_engineering_outcomes\",\"arguments\":{\"baseline\":5,\"target\":8}}");
        assertEquals(30.0, at(ok, "[\"result\" \"structuredContent\" \"unplannedWorkPct\"]"));
        assertEquals(false, at(ok, "[\"result\" \"isError\"]"));
        // Each pair is the project_id text and the expected start of the error text; the third
        // splices an extra argument into the JSON. All three come back as a result with isError
        // true, not as a JSON-RPC error.
        String[][] failures = {{"2", "Project 2 has not been analysed yet."}, {"3", "Project 3 does not exist or you cannot read it."},
                {"1, \"extra\": 1", "Tool (explore_project_components) input validation failed"}};
        for (String[] f : failures) {
            Object reply = rpc("tools/call", "{\"name\":\"explore_project_components\",\"arguments\":{\"project_id\":" + f[0] + "}}");
            assertEquals(true, at(reply, "[\"result\" \"isError\"]"));
            String text = (String) at(reply, "[\"result\" \"content\" 0 \"text\"]");
            assertTrue(text.startsWith(f[1]), text);
        }
    }

    @Test
    void malformedBodyIsAParseError() throws Exception {
        // Truncated JSON gets HTTP 400 and the parse-error code -32700 with a null id.
        HttpResponse<String> response = post("{\"jsonrpc\":", token);
        assertEquals(400, response.statusCode());
        assertEquals("{\"jsonrpc\":\"2.0\",\"id\":null,\"error\":{\"code\":-32700,\"message\":\"Parse error\"}}", response.body());
    }

    @Test
    void oversizedBodyIsRefused() throws Exception {
        // The body holds over 1 MiB of 'a' characters plus its JSON wrapper, and it is expected to
        // be refused with 413.
        HttpResponse<String> response = post("{\"x\":\"" + "a".repeat(1024 * 1024) + "\"}", token);
        assertEquals(413, response.statusCode());
        assertTrue(response.body().contains("Request too large"));
    }

    @Test
    void missingUnknownOrExpiredTokenIsRefused() throws Exception {
        String ping = "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"ping\"}";
        // Each bearer is expected to get 401: none, a token for the unknown user 99, an expired
        // one, a malformed string, and an unexpired token for user 7 made with new-access-token
        // rather than issue-access-token!.
        for (Object bearer : new Object[]{null, newToken(99, 3600), newToken(7, -1), "oau_garbage", newToken(7, 3600)}) {
            assertEquals(401, post(ping, (String) bearer).statusCode());
        }
    }

    @Test
    void notificationsAreAcceptedAndOtherMethodsRefused() throws Exception {
        // A message without an id is a notification and is accepted with 202 and no reply.
        assertEquals(202, post("{\"jsonrpc\":\"2.0\",\"method\":\"notifications/initialized\"}", token).statusCode());
        // A GET on the MCP endpoint is expected to get 405, even with a valid token.
        HttpRequest get = HttpRequest.newBuilder(URI.create(url)).header("Authorization", "Bearer " + token).GET().build();
        assertEquals(405, CLIENT.send(get, HttpResponse.BodyHandlers.ofString()).statusCode());
    }

    /**
     * With form text this posts it URL-encoded, otherwise it sends a GET; HttpClient does not
     * follow redirects by default, so callers can read the Location header.
     */
    static HttpResponse<String> send(HttpClient client, String path, String form) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path));
        if (form != null) b.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form));
        return client.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    static String authorize(String client, String redirect, String verifier) throws Exception {
        // PKCE S256: the challenge is the SHA-256 of the verifier's bytes, URL-safe Base64 encoded
        // without padding.
        String challenge = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(
                java.security.MessageDigest.getInstance("SHA-256").digest(verifier.getBytes()));
        // Parameters are appended without URL encoding, so the redirect URI goes into the query as
        // it is.
        return "/oauth/authorize?response_type=code&client_id=" + client + "&redirect_uri=" + redirect + "&scope=remote-mcp.read&state=s1"
                + "&code_challenge=" + challenge + "&code_challenge_method=S256";
    }

    static HttpResponse<String> exchange(String code, String redirect, String verifier) throws Exception {
        // Every exchange uses the client id cs-remote-mcp, whatever client was authorized.
        return send(CLIENT, "/oauth/token", "grant_type=authorization_code&client_id=cs-remote-mcp&code=" + code + "&redirect_uri=" + redirect + "&code_verifier=" + verifier);
    }

    /**
     * The Location header must be a callback on port 4711 carrying a code and state s1; the code
     * is the text between "code=" and "&state".
     */
    static String code(HttpResponse<String> redirect) {
        String location = redirect.headers().firstValue("Location").orElse("");
        assertTrue(location.matches("http://[a-z0-9.]+:4711/callback\\?code=[\\w-]+&state=s1"), location);
        return location.substring(location.indexOf("code=") + 5, location.indexOf("&state"));
    }

    @Test
    void aSignedInUserAuthorizesTheRemoteMcpClientAndItsCodeGivesATokenForTheTools() throws Exception {
        // The cookie manager keeps the login session, so a later authorize request is made as the
        // signed-in user.
        HttpClient browser = HttpClient.newBuilder().cookieHandler(new java.net.CookieManager()).build();
        // The verifier is 43 characters, the shortest length PKCE allows.
        String verifier = "v".repeat(43), redirect = "http://127.0.0.1:4711/callback", authorize = authorize("cs-remote-mcp", redirect, verifier);
        // Without a session, authorize redirects to /login, and the login then redirects back to
        // the same authorize URL.
        assertEquals("/login", send(browser, authorize, null).headers().firstValue("Location").orElse(null));
        assertEquals(authorize, send(browser, "/login", "username=ann&password=pw").headers().firstValue("Location").orElse(null));
        String code = code(send(browser, authorize, null));
        HttpResponse<String> issued = exchange(code, redirect, verifier);
        Object body = Clojure.var("cheshire.core", "parse-string").invoke(issued.body());
        assertEquals("Bearer", RT.get(body, "token_type"), issued.body());
        assertEquals(3600, RT.get(body, "expires_in"));
        HttpResponse<String> tools = post("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"tools/list\"}", (String) RT.get(body, "access_token"));
        assertEquals(200, tools.statusCode());
        assertTrue(tools.body().contains("\"name\":\"list_prioritized_refactorings\""), tools.body());
        // Reusing the same code is refused with 400.
        assertEquals(400, exchange(code, redirect, verifier).statusCode(), "a code is used once");
    }

    @Test
    void aWrongVerifierAnUnknownClientOrAnUnlistedRedirectIsRefused() throws Exception {
        HttpClient browser = HttpClient.newBuilder().cookieHandler(new java.net.CookieManager()).build();
        send(browser, "/login", "username=ann&password=pw");
        String verifier = "v".repeat(43), redirect = "http://localhost:4711/callback";
        // A localhost callback still gets a code, but exchanging it with a different verifier is
        // refused.
        assertEquals(400, exchange(code(send(browser, authorize("cs-remote-mcp", redirect, verifier), null)), redirect, "w".repeat(43)).statusCode());
        // An unknown client, another callback path and another host are each refused at authorize
        // with 400 instead of a redirect.
        assertEquals(400, send(browser, authorize("cs-unknown", redirect, verifier), null).statusCode());
        assertEquals(400, send(browser, authorize("cs-remote-mcp", "http://127.0.0.1:4711/other", verifier), null).statusCode());
        assertEquals(400, send(browser, authorize("cs-remote-mcp", "http://example.test:4711/callback", verifier), null).statusCode());
    }
}
