/*
 * Runs the web application end to end over HTTP. One system is started for the whole class with a
 * temporary database and accounts file, and two local helper servers answer the licence and
 * connection-test URLs. Each test drives the routes with java.net.http clients whose cookie
 * managers hold the session. Static fields carry the system, database spec and base URL from setup
 * to the tests and the teardown, so start must run before any test and stop after all of them.
 */
package lorvanor.views;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.net.CookieManager;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class WebTest {
    static Object system;
    static Object dbSpec;
    static String base;
    /**
     * Port that was free at setup and on which nothing is ever started, so a proxy pointed at it
     * cannot be reached.
     */
    static int closedPort;
    /**
     * Servers started for the licence and connection-check URLs; stop casts each one to a Jetty
     * Server.
     */
    static Object[] standIns;

    /**
     * Binds port 0 so the operating system picks a free port, closes the socket on return and
     * hands back only the number for the caller to bind later.
     */
    static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @BeforeAll
    static void start(@TempDir Path dir) throws Exception {
        // The namespaces must be loaded before the Clojure.var lookups in them below can be
        // invoked.
        IFn require = Clojure.var("clojure.core", "require");
        require.invoke(Clojure.read("ixravan.features.core"));
        require.invoke(Clojure.read("standins.license-server"));
        require.invoke(Clojure.read("standins.connection-check"));
        // Four separate ports: web server, licence server, connection-check server, and one that
        // is left unbound.
        int port = freePort(), licensePort = freePort(), checkPort = freePort();
        closedPort = freePort();
        standIns = new Object[]{Clojure.var("standins.license-server", "start").invoke(licensePort),
                Clojure.var("standins.connection-check", "start").invoke(checkPort)};
        // Two projects and two users: admin has admin? true and no project list, and dev is
        // limited to project 1. The tests expect dev to see only alpha and admin to see beta as
        // well.
        Path accounts = Files.writeString(dir.resolve("accounts.edn"), "{:projects [{:id 1 :name \"alpha\"} {:id 2 :name \"beta\"}]"
                + " :users [{:name \"admin\" :password \"root-pw\" :admin? true} {:name \"dev\" :password \"dev-pw\" :projects [1]}]}");
        // Duct profile merged over the bundled config. It moves the web port, database path and
        // accounts file into this run and points the licence and connection-test URLs at the local
        // servers.
        Object configs = Clojure.read("[{:duct.profile/base {:ixravan.features.components.web/server {:port " + port + "}"
                + " :ixravan.features.components.database/db {:path \"" + dir.resolve("db") + "\"}"
                + " :lorvanor.views.welcome/accounts {:file \"" + accounts + "\"}"
                + " :ixravan.features.components.web/handler {:settings {:license-server-url \"http://127.0.0.1:" + licensePort + "\""
                + " :connection-test-url \"http://127.0.0.1:" + checkPort + "/\"}}}}]");
        // init takes the bundled config file plus the extra configs and returns the running system
        // map, from which the database spec is read by its namespaced key.
        system = Clojure.var("ixravan.features.core", "init").invoke(RT.map(
                Keyword.intern("config-files"), PersistentVector.create("ixravan/config.edn"), Keyword.intern("configs"), configs));
        dbSpec = RT.get(system, Keyword.intern("ixravan.features.components.database", "db"));
        base = "http://127.0.0.1:" + port;
        IFn execute = Clojure.var("clojure.java.jdbc", "execute!");
        // Seeds two active authors and their project links. The active-authors test expects these
        // rows to give dev one author under alpha and admin two authors, with beta among their
        // projects.
        execute.invoke(dbSpec, PersistentVector.create("INSERT INTO active_authors (id, name, email) VALUES (1, 'ann', 'ann@x'), (2, 'bob', 'bob@x')"));
        execute.invoke(dbSpec, PersistentVector.create("INSERT INTO active_author_projects VALUES (1, 1), (1, 2), (2, 2)"));
    }

    @AfterAll
    static void stop() throws Exception {
        // Halts the system before stopping the helper servers; the cast assumes each start call
        // returned a Jetty Server.
        Clojure.var("ixravan.features.core", "halt").invoke(system);
        for (Object server : standIns) {
            ((org.eclipse.jetty.server.Server) server).stop();
        }
    }

    static HttpClient client() {
        // Each client gets its own CookieManager, so no session is shared between clients and a
        // fresh client is always signed out.
        return HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
    }

    static HttpResponse<String> get(HttpClient client, String path) throws Exception {
        return client.send(HttpRequest.newBuilder(URI.create(base + path)).build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> post(HttpClient client, String path, String form) throws Exception {
        return client.send(HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpClient signedIn(String user, String password) throws Exception {
        HttpClient client = client();
        // A successful login answers 303, and the session cookie kept in this client's cookie
        // manager signs in its later requests.
        assertEquals(303, post(client, "/login", "username=" + user + "&password=" + password).statusCode());
        return client;
    }

    @Test
    void loginRefusesABadPasswordAndOnlySignedInUsersGetTheAuthenticatedRoutes() throws Exception {
        HttpClient client = client();
        HttpResponse<String> refused = post(client, "/login", "username=dev&password=wrong");
        assertEquals(401, refused.statusCode());
        assertTrue(refused.body().contains("Wrong user name or password"));
        // Signed-out page requests are redirected to /login. The POST endpoint below answers 401
        // without a redirect, and an unknown path gives 404 even before sign-in.
        HttpResponse<String> anonymous = get(client, "/");
        assertEquals(302, anonymous.statusCode());
        assertEquals("/login", anonymous.headers().firstValue("Location").orElseThrow());
        assertEquals(401, post(client, "/version-notification-acknowledge", "").statusCode());
        assertEquals(404, get(client, "/no-such-page").statusCode());
        assertEquals(303, post(client, "/login", "username=dev&password=dev-pw").statusCode());
        assertEquals(200, get(client, "/").statusCode());
        // After logout the same client is redirected again, so the session was dropped.
        assertEquals(303, post(client, "/logout", "").statusCode());
        assertEquals(302, get(client, "/").statusCode());
    }

    @Test
    void homePageShowsTheAccessibleProjectsAndTheLicenceAsInvalid() throws Exception {
        String page = get(signedIn("dev", "dev-pw"), "/").body();
        // The seeded database has no licence row, so the home page reports the licence as missing.
        assertTrue(page.contains("Licence invalid: no licence is installed"));
        assertTrue(page.contains("href=\"/1/analyses\">alpha"));
        assertFalse(page.contains("beta"));
        // admin has no project list in the accounts file, yet with admin? true the page still
        // lists beta.
        assertTrue(get(signedIn("admin", "root-pw"), "/").body().contains("beta"));
    }

    @Test
    void fourFactorProjectsPage() throws Exception {
        // The view=four-factor query switches the project links to each project's latest
        // four-factors page.
        String page = get(signedIn("dev", "dev-pw"), "/?view=four-factor").body();
        assertTrue(page.contains("Four factors by project"));
        assertTrue(page.contains("href=\"/1/analyses/latest/four-factors\">alpha"));
    }

    @Test
    void activeAuthorsAreLimitedToTheAccessibleProjects() throws Exception {
        String page = get(signedIn("dev", "dev-pw"), "/active-authors").body();
        assertTrue(page.contains("Active authors (1)"));
        assertTrue(page.contains("ann") && page.contains(">alpha</a>"));
        assertFalse(page.contains("bob") || page.contains("beta"));
        String all = get(signedIn("admin", "root-pw"), "/active-authors").body();
        assertTrue(all.contains("Active authors (2)") && all.contains(">beta</a>"));
    }

    @Test
    void acknowledgingTheVersionNotificationIsPersisted() throws Exception {
        HttpClient client = signedIn("admin", "root-pw");
        // The notification markup appears until it is acknowledged. Afterwards the page omits it,
        // and exactly one acknowledgement row for version 1.0.0 exists.
        assertTrue(get(client, "/").body().contains("version-notification"));
        HttpResponse<String> acknowledged = post(client, "/version-notification-acknowledge", "");
        assertEquals(303, acknowledged.statusCode());
        assertFalse(get(client, "/").body().contains("version-notification"));
        // query returns a sequence of row maps. The count is read through :n and converted via
        // Number, since the JDBC driver decides its boxed type.
        assertEquals(1L, ((Number) RT.get(RT.first(Clojure.var("clojure.java.jdbc", "query").invoke(dbSpec, PersistentVector.create(
                "SELECT COUNT(*) AS n FROM version_notification_acknowledgements WHERE version = '1.0.0'"))), Keyword.intern("n"))).longValue());
    }

    @Test
    void refreshingTheLicenceIsRefused() throws Exception {
        // Sent without signing in; the 403 status and the message pass on the licence server's
        // refusal of the refresh.
        HttpResponse<String> response = post(client(), "/refresh-license", "return-to=/active-authors");
        assertEquals(403, response.statusCode());
        assertTrue(response.body().contains("The licence server refused to refresh the licence (HTTP 403)"));
        IFn execute = Clojure.var("clojure.java.jdbc", "execute!");
        // Inserts a licence row that the app then reports as failing verification or expired; the
        // docs flags stay empty for it as well.
        execute.invoke(dbSpec, PersistentVector.create("INSERT INTO license VALUES (1, 'e30.e30.c2ln', CURRENT_TIMESTAMP)"));
        try {
            assertTrue(get(signedIn("dev", "dev-pw"), "/").body().contains("Licence invalid: the licence does not verify or has expired"));
            assertEquals("{\"flags\":[]}", get(client(), "/docs-feature-flags").body());
        } finally {
            // Deleted in finally because the other tests share this database and expect no licence
            // to be installed.
            execute.invoke(dbSpec, PersistentVector.create("DELETE FROM license"));
        }
    }

    @Test
    void testConnectionReachesTheStandInAndReportsAnUnreachableHost() throws Exception {
        // Without proxy fields the check goes straight to the configured connection-test URL,
        // which the local check server answers.
        HttpResponse<String> reached = post(client(), "/test-connection", "");
        assertEquals(200, reached.statusCode());
        assertTrue(reached.body().contains("\"connected\":true"));
        // Routing through a proxy on closedPort, where nothing listens, makes the check report
        // connected false.
        String unreachable = post(client(), "/test-connection", "proxy-host=127.0.0.1&proxy-port=" + closedPort).body();
        assertTrue(unreachable.contains("\"connected\":false") && unreachable.contains("Could not reach"));
    }

    @Test
    void docsFeatureFlagsAreEmptyWithoutAValidLicence() throws Exception {
        HttpResponse<String> response = get(client(), "/docs-feature-flags");
        assertEquals(200, response.statusCode());
        // Without a valid licence the flag list is empty, and the reply carries no-store.
        assertEquals("no-store", response.headers().firstValue("Cache-Control").orElseThrow());
        assertEquals("{\"flags\":[]}", response.body());
    }
}
