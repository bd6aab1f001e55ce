/*
 * Posts one prepared event as JSON, wrapped as an events array, to the analytics URL from the
 * current environment's settings. With no URL, or a blank one, it does nothing and returns null.
 * Otherwise it returns the HTTP status code. A failure during encoding or sending is logged and
 * gives null instead of propagating.
 */
package lorvanor.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class events$send_event extends AFunction {
    public static final Var env = RT.var("ixravan.features.components.web", "*env*");
    public static final Var prepareEvent = RT.var("lorvanor.event-tracking.events", "prepare-event");
    public static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Logger LOG = Logger.getLogger("lorvanor.event-tracking.events");
    /**
     * One client is shared by all calls, with a five-second connect timeout; each request adds a
     * ten-second overall timeout.
     */
    static final HttpClient HTTP = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();

    public Object invoke(Object eventType, Object properties) {
        String url = (String) RT.get(RT.get(env.deref(), Keyword.intern("settings")), Keyword.intern("analytics-url"));
        if (url == null || url.isBlank()) {
            return null;
        }
        try {
            String body = (String) ((IFn) generateString.getRawRoot()).invoke(RT.map("events",
                    RT.vector(((IFn) prepareEvent.getRawRoot()).invoke(eventType, properties))));
            // A fixed path is appended to the configured URL. The call blocks the caller, and the
            // response body is discarded, so only the status code comes back.
            return HTTP.send(
                    HttpRequest.newBuilder(URI.create(url + "/2/httpapi")).timeout(Duration.ofSeconds(10))
                            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                    HttpResponse.BodyHandlers.discarding()).statusCode();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so code further up the stack still sees the
            // interruption.
            Thread.currentThread().interrupt();
            return null;
        } catch (Exception e) {
            // Logged at warning level with the cause, and the event is dropped without any retry.
            LOG.log(Level.WARNING, "The analytics event " + eventType + " was not sent", e);
            return null;
        }
    }
}
