/*
 * Tests outbound HTTP access by sending a GET to the configured connection-test URL, through a
 * proxy when the params name one. It always answers 200 with JSON saying whether it connected.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

public final class entry$test_connection extends AFunction {
    public static final Var env = RT.var("ixravan.features.components.web", "*env*");
    public static final Var generateString = RT.var("cheshire.core", "generate-string");

    public Object invoke(Object params) {
        String url = (String) RT.get(RT.get(env.deref(), Keyword.intern("settings")), Keyword.intern("connection-test-url"));
        Object proxyHost = RT.get(params, Keyword.intern("proxy-host"));
        Object result;
        try {
            HttpClient.Builder client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5));
            // A blank or absent proxy-host means a direct connection, and proxy-port defaults to
            // 80 only when the key is absent.
            if (proxyHost != null && !proxyHost.toString().isBlank()) {
                client.proxy(ProxySelector.of(new InetSocketAddress(proxyHost.toString(),
                        Integer.parseInt(String.valueOf(RT.get(params, Keyword.intern("proxy-port"), "80"))))));
            }
            int status = client.build().send(HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofSeconds(10)).GET().build(),
                    HttpResponse.BodyHandlers.discarding()).statusCode();
            // Any status under 500 counts as connected, so a 404 is a success while 500 and above
            // is not.
            result = RT.map("connected", status < 500, "url", url, "status", status);
        } catch (Exception e) {
            // Any exception, including a non-numeric proxy-port or an unreachable host, gives
            // connected false with the message under error.
            result = RT.map("connected", false, "url", url, "error", "Could not reach " + url + ": " + e);
        }
        return RT.map(Keyword.intern("status"), 200, Keyword.intern("headers"), RT.map("Content-Type", "application/json"),
                Keyword.intern("body"), ((IFn) generateString.getRawRoot()).invoke(result));
    }
}
