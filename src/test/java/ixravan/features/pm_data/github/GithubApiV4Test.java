package ixravan.features.pm_data.github;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.ServerSocket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GithubApiV4Test {
    static final String NS = "ixravan.features.pm-data.github.github-api-v4";
    static Object state, server, client;

    static Object clj(String code) {
        return Clojure.var("clojure.core", "load-string").invoke(code);
    }

    static Object on(String fnForm) {
        return ((IFn) clj(fnForm)).invoke(state);
    }

    /**
     * Uses Clojure equality, so an expected list literal such as (range 120 0 -1) matches a
     * returned vector or seq with the same items.
     */
    static void assertEquiv(String expected, Object actual) {
        assertTrue(Util.equiv(clj(expected), actual), () -> "expected " + expected + ", got " + actual);
    }

    static Object numbers(Object nodes) {
        return ((IFn) clj("#(set (map :number %))")).invoke(nodes);
    }

    static Object fetch(String name, Object... args) {
        return ((IFn) Clojure.var(NS, name)).applyTo(RT.seq(args));
    }

    @BeforeAll
    static void start() throws Exception {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        Clojure.var("clojure.core", "require").invoke(Clojure.read("standins.github-pm"));
        // Even issue numbers carry the "bug" label (125 of 250), and issue i is updated in month
        // (i mod 12) + 1, so the 20 issues 11, 23, …, 239 fall in December; issue 40's body
        // mentions 17. Pull request i is updated i days after 2024-01-01.
        state = clj("""
                (atom {"o/r" {:issues (vec (for [i (range 1 251)]
                                             {:number i :title (str "Issue " i) :body (when (= i 40) "see 17") :state "OPEN"
                                              :updatedAt (format "2024-%02d-01T00:00:00Z" (inc (mod i 12)))
                                              :labels [{:name (if (even? i) "bug" "feature")}]}))
                              :labels (vec (for [i (range 130)] {:name (str "label-" i)}))
                              :pullRequests (vec (for [i (range 1 121)]
                                                   {:number i :title (str "PR " i)
                                                    :updatedAt (str (.plusSeconds (java.time.Instant/parse "2024-01-01T00:00:00Z") (* i 86400)))}))}})""");
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = Clojure.var("standins.github-pm", "start").invoke(state, port);
        client = RT.map(Keyword.intern("graphql-url"), "http://127.0.0.1:" + port + "/graphql", Keyword.intern("token"), "pm-token");
    }

    @AfterAll
    static void stop() throws Exception {
        ((org.eclipse.jetty.server.Server) server).stop();
    }

    static Object pageSizes() {
        // Reads the number after "first: " in each recorded query, giving the page size of each
        // request in order.
        return on("#(mapv (fn [q] (parse-long (second (re-find #\"first: (\\d+)\" q)))) (:requests @%))");
    }

    @Test
    void fetchesIssuesSpecificIssuesAndLabelsPageByPage() {
        on("#(swap! % assoc :requests [])");
        Object bugs = fetch("fetch-issues", client, "o", "r", clj("{:labels [\"bug\"]}"));
        assertEquals(125, RT.count(bugs));
        assertTrue(RT.booleanCast(((IFn) clj("#(every? (fn [i] (= [{:name \"bug\"}] (get-in i [:labels :nodes]))) %)")).invoke(bugs)));
        // The 125 bug issues take two requests of 100 each.
        assertEquiv("[100 100]", pageSizes());
        assertEquals(20, RT.count(fetch("fetch-issues", client, "o", "r", clj("{:since \"2024-12-01T00:00:00Z\"}"))));
        // Besides the requested 17 and 29, issue 40 is expected too; its body mentions 17.
        assertEquiv("#{17 29 40}", numbers(fetch("fetch-specific-issues", client, "o", "r", clj("[17 29]"))));
        on("#(swap! % assoc :requests [])");
        assertEquals(130, RT.count(fetch("fetch-labels", client, "o", "r")));
        assertEquiv("[100 100]", pageSizes());
    }

    @Test
    void fetchesPullRequestsUntilSinceTheirNumbersAndCount() {
        on("#(swap! % assoc :requests [])");
        Object prs = fetch("fetch-pull-requests", client, "o", "r", clj("{:since \"2024-03-01T00:00:00Z\"}"));
        // The expected 21–120 is two descending pages of 50, more than the pull requests dated
        // from the cutoff onwards, so the page that crosses the cutoff is kept whole.
        assertEquiv("(set (range 21 121))", numbers(prs));
        assertEquiv("[50 50]", pageSizes());
        assertEquiv("(range 120 0 -1)", fetch("fetch-pull-request-numbers", client, "o", "r", clj("{}")));
        assertEquiv("120", fetch("fetch-pull-request-count", client, "o", "r"));
    }

    @Test
    void gatewayErrorsShrinkThePageKeepingTheSmallerSizeAndFailuresThrow() {
        // With :fail-above 20, requests for 50 and then 25 fail; 12 succeeds and stays the page
        // size, so the 120 pull requests take ten more requests of 12.
        on("#(swap! % assoc :requests [] :fail-above 20)");
        try {
            // A backoff time of 1 keeps the retries fast.
            Object prs = fetch("fetch-pull-requests", client, "o", "r", clj("{:backoff {:time 1 :rate 2 :max 8}}"));
            assertEquals(120, RT.count(prs));
            assertEquiv("(into [50 25] (repeat 10 12))", pageSizes());
            // With the threshold at 5 the fetch is expected to give up and throw, with status 502
            // in the ex-data.
            on("#(swap! % assoc :fail-above 5)");
            ExceptionInfo e = assertThrows(ExceptionInfo.class,
                    () -> fetch("fetch-pull-requests", client, "o", "r", clj("{:backoff {:time 1 :rate 2 :max 8}}")));
            assertEquals(502, RT.get(e.getData(), Keyword.intern("status")));
        } finally {
            on("#(swap! % dissoc :fail-above)");
        }
        // An unknown repository surfaces GraphQL's error message in the thrown exception.
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> fetch("fetch-labels", client, "o", "missing"));
        assertTrue(e.getMessage().contains("Could not resolve to a Repository"), e.getMessage());
    }
}
