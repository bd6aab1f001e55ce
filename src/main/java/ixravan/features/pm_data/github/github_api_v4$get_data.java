/*
 * Sends one GraphQL query to the endpoint and token held in the api client map, and returns the
 * response's data. The query is wrapped as a JSON object under "query" and posted. A non-2xx
 * status, or a parsed body that carries errors, is turned into an ExceptionInfo, so callers only
 * get data back from a successful call.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public final class github_api_v4$get_data extends AFunction {
    /**
     * One HttpClient is shared by every call, so its connections can be reused across pages.
     */
    static final HttpClient HTTP = HttpClient.newHttpClient();
    public static final Var generateString = RT.var("cheshire.core", "generate-string");
    public static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Keyword ERRORS = Keyword.intern("errors");

    public Object invoke(Object apiClient, Object query) {
        try {
            HttpResponse<String> response = HTTP.send(HttpRequest.newBuilder(URI.create((String) RT.get(apiClient, Keyword.intern("graphql-url"))))
                    .header("Authorization", "bearer " + RT.get(apiClient, Keyword.intern("token")))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString((String) generateString.invoke(RT.map(Keyword.intern("query"), query))))
                    .build(), HttpResponse.BodyHandlers.ofString());
            int status = response.statusCode();
            // Integer division accepts the whole 2xx range: 200 and 204 give 2 and pass, while 302
            // gives 3 and 404 gives 4, and both throw with the status and raw body in the data.
            if (status / 100 != 2) {
                throw new ExceptionInfo("GitHub GraphQL request failed with HTTP status " + status,
                        RT.map(Keyword.intern("status"), status, Keyword.intern("body"), response.body()));
            }
            // The true argument makes cheshire keywordize the keys, which is why :errors and :data
            // are looked up as keywords.
            Object body = parseString.invoke(response.body(), true);
            Object errors = RT.get(body, ERRORS);
            if (errors != null) {
                // GraphQL can answer 200 with an errors array, so this check is needed as well;
                // the first error's message goes into the exception text and the full list into
                // its data.
                throw new ExceptionInfo("GitHub GraphQL query failed: " + RT.get(RT.first(errors), Keyword.intern("message")),
                        RT.map(ERRORS, errors));
            }
            return RT.get(body, Keyword.intern("data"));
        } catch (java.io.IOException | InterruptedException e) {
            // The checked exceptions are rethrown unchecked, because invoke cannot declare them.
            throw Util.sneakyThrow(e);
        }
    }
}
