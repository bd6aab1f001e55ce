/*
 * Tests the dashboard widget definitions: the catalogue endpoint over a real HTTP server, the
 * catalogue's malli spec, variant resolution with user overrides, and the predicates that gate
 * layouts, details, scopes and addability. The first test boots the whole system with init on a
 * free port with a temporary database. It logs in with form credentials so the cookie manager
 * carries the session, queries the catalogue with and without a scope, and halts the system before
 * the pure checks. The other tests call the namespace functions directly.
 */
package ixravan.features.configurable_dashboards.widgets;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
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
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DefinitionsTest {
    static final String NS = "ixravan.features.configurable-dashboards.widgets.definitions";

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    /**
     * Applies the named var of the definitions namespace to the given arguments.
     */
    static Object call(String name, Object... args) {
        return ((IFn) Clojure.var(NS, name)).applyTo(RT.seq(args));
    }

    /**
     * Sends the request synchronously and reads the body as a string; the client's cookie handler
     * keeps cookies across calls.
     */
    static HttpResponse<String> send(HttpClient client, HttpRequest.Builder request) throws Exception {
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void theCatalogueIsServedForAllScopesAndForOneAndMatchesItsSpec(@TempDir Path dir) throws Exception {
        int port;
        // Binding port 0 picks a free port, and the socket is closed before init so the web server
        // can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The accounts file holds one project and one user allowed to see it; these are the
        // credentials posted to /login below.
        Path accounts = Files.writeString(dir.resolve("accounts.edn"), "{:projects [{:id 1 :name \"alpha\"}] :users [{:name \"dev\" :password \"dev-pw\" :projects [1]}]}");
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.features.core"));
        // Loads the base config and overrides the server port, database path and accounts file
        // under :duct.profile/base, so the whole run stays inside the temporary directory.
        Object system = Clojure.var("ixravan.features.core", "init").invoke(RT.map(Keyword.intern("config-files"),
                PersistentVector.create("ixravan/config.edn"), Keyword.intern("configs"), Clojure.read("[{:duct.profile/base"
                        + " {:ixravan.features.components.web/server {:port " + port + "}"
                        + " :ixravan.features.components.database/db {:path \"" + dir.resolve("db") + "\"}"
                        + " :lorvanor.views.welcome/accounts {:file \"" + accounts + "\"}}}]")));
        try {
            HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
            String base = "http://127.0.0.1:" + port;
            // Without a session the catalogue answers with a 302 redirect, which shows that the
            // route requires a login.
            assertEquals(302, send(client, HttpRequest.newBuilder(URI.create(base + "/dashboards/widget-catalog"))).statusCode());
            // A successful form login answers 303, and the CookieManager stores the session cookie
            // it sets and sends it with the next requests.
            assertEquals(303, send(client, HttpRequest.newBuilder(URI.create(base + "/login")).header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(HttpRequest.BodyPublishers.ofString("username=dev&password=dev-pw"))).statusCode());
            IFn parse = Clojure.var("cheshire.core", "parse-string");
            Object all = parse.invoke(send(client, HttpRequest.newBuilder(URI.create(base + "/dashboards/widget-catalog"))).body());
            // JSON keys come back as strings, so the widget types are compared as a set of
            // strings.
            assertEquals(Clojure.read("#{\"kpiCard\" \"lineChart\" \"table\" \"orgLandscapePreview\" \"pseudoWidget\"}"),
                    RT.set(RT.seqToArray(RT.keys(RT.get(all, "widgetTypes")))));
            // The unscoped catalogue lists eight variants; the team scope below narrows this to
            // five.
            assertEquals(8, RT.count(RT.get(all, "widgetVariants")));
            // Query keywords are serialised without their colon, for example queries/code-health.
            assertEquals("queries/code-health", RT.get(RT.get(RT.get(RT.get(RT.get(all, "widgetVariants"), "CodeHealthKpiCard"), "inputs"), "metrics"), "query"));
            Object team = parse.invoke(send(client, HttpRequest.newBuilder(URI.create(base + "/dashboards/widget-catalog?scope=team"))).body());
            assertEquals(Clojure.read("#{\"CodeHealthKpiCard\" \"HotspotCodeHealthKpiCard\" \"CodeHealthTrendLineChart\" \"HotspotCodeHealthTrendLineChart\" \"HotspotsTable\"}"),
                    RT.set(RT.seqToArray(RT.keys(RT.get(team, "widgetVariants")))));
        } finally {
            // Halting in finally releases the port and the database even when an assertion above
            // fails.
            Clojure.var("ixravan.features.core", "halt").invoke(system);
        }
        IFn validate = Clojure.var("malli.core", "validate");
        Object spec = RT.var(NS, "WidgetCatalog").deref();
        // Both the full catalogue and the one for the area scope must satisfy WidgetCatalog.
        assertTrue((Boolean) validate.invoke(spec, call("widget-catalog")));
        assertTrue((Boolean) validate.invoke(spec, call("widget-catalog", "area")));
        // This variant's metrics input names a different query, and the spec must reject it.
        Object changedQuery = Clojure.read("{:widgetTypes {} :widgetVariants {:CodeCoverageKpiCard {:widgetType :kpiCard :title \"x\" :category :code-coverage"
                + " :scopes [:area] :dashboardAddable true :inputs {:metrics {:query :queries/other} :metricDescription {:query :queries/code-coverage-description}"
                + " :weightMetric {:query :queries/code-coverage-total-loc}}}}}");
        assertFalse((Boolean) validate.invoke(spec, changedQuery));
    }

    @Test
    void aVariantResolvesToItsReadableWidgetWithTheUsersOverrides() {
        Object widget = call("resolve-variant", Clojure.read("{:variant-id \"CodeCoverageKpiCard\" :layout {:size :half}}"));
        IFn set = Clojure.var("clojure.core", "set");
        // Inputs become queryKey entries with camelCase keys. The expected value uses a set
        // because update turns the resolved inputs into one, so their order does not matter.
        assertEquals(Clojure.read("{:variantId \"CodeCoverageKpiCard\" :widgetType :kpiCard :title \"Code Coverage\" :category :code-coverage"
                + " :layout {:size :half} :inputs #{{:type \"queryKey\" :value \"queries/code-coverage\" :internalId \"metrics\"}"
                + " {:type \"queryKey\" :value \"queries/code-coverage-description\" :internalId \"metricDescription\"}"
                + " {:type \"queryKey\" :value \"queries/code-coverage-total-loc\" :internalId \"weightMetric\"}"
                + " {:type \"queryKey\" :value \"queries/code-coverage-covered-loc\" :internalId \"secondaryWeightMetric\"}"
                + " {:type \"queryKey\" :value \"queries/code-coverage-children\" :internalId \"children\"}}}"),
                Clojure.var("clojure.core", "update").invoke(widget, Keyword.intern("inputs"), set));
        // The variant id may also be a keyword. The :title override replaces the default, while
        // the absent :layout leaves the variant's own default, here full.
        Object titled = call("resolve-variant", Clojure.read("{:variant-id :HotspotsTable :title \"Mine\"}"));
        assertEquals("Mine", RT.get(titled, Keyword.intern("title")));
        assertEquals(Clojure.read("{:size :full}"), RT.get(titled, Keyword.intern("layout")));
        // An unknown variant id yields nil rather than an error.
        assertNull(call("resolve-variant", Clojure.read("{:variant-id \"Nope\"}")));
    }

    @Test
    void layoutsAndDetailsOutsideTheWidgetTypeAreRefused() {
        // A layout may be a size string or a map with :size. nil means no override and is
        // accepted, and the unknown variant Nope is refused.
        assertFalse((Boolean) call("layout-allowed?", "CodeHealthKpiCard", "full"));
        assertTrue((Boolean) call("layout-allowed?", "CodeHealthKpiCard", Clojure.read("{:size \"narrow\"}")));
        assertTrue((Boolean) call("layout-allowed?", "CodeHealthKpiCard", null));
        assertTrue((Boolean) call("layout-allowed?", "PseudoRandomUiObject", "quarter"));
        assertFalse((Boolean) call("layout-allowed?", "PseudoRandomUiObject", "huge"));
        assertFalse((Boolean) call("layout-allowed?", "Nope", "half"));
        // Detail levels follow the same pattern: a string or a keyword is checked against the
        // widget type, and nil is accepted.
        assertFalse((Boolean) call("detail-allowed?", "HotspotsTable", "compact"));
        assertTrue((Boolean) call("detail-allowed?", "HotspotsTable", Keyword.intern("detailed")));
        assertTrue((Boolean) call("detail-allowed?", "HotspotsTable", null));
        // HotspotsTable resolves as a variant, yet it cannot be added to a dashboard.
        assertFalse((Boolean) call("variant-addable?", "HotspotsTable"));
        assertTrue((Boolean) call("scope-allowed?", "OrganisationMapPreview", "area"));
        assertFalse((Boolean) call("scope-allowed?", "OrganisationMapPreview", "project"));
        // Publishing variants against the widget types checks their inputs. A lineChart variant
        // with an extra :colour input is refused, and ex-data lists the missing and unknown input
        // keys.
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> call("publishable-widget-variants-from", RT.var(NS, "widget-types").deref(),
                Clojure.read("{:X {:widgetType :lineChart :inputs {:series {:query :q/a} :colour {:value \"red\"}}}}")));
        assertEquals(Clojure.read("{:missing [] :unknown [:colour]}"), e.getData());
    }
}
