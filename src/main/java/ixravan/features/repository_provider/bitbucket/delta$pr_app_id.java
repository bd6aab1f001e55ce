/*
 * Computes a pull request's app id and provides the helpers the delta classes import statically.
 * The id is an HMAC-SHA256 over appKey, externalId and baseRef joined with '|', keyed by the
 * secret and encoded as unpadded URL-safe Base64, so the same inputs always give the same id.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class delta$pr_app_id extends AFunction {
    static final String NS = "ixravan.features.repository-provider.bitbucket.delta", API = "ixravan.features.repository-provider.bitbucket.api";
    public static final Var request = RT.var(API, "api-request");

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    static Object get(Object m, String key) {
        return RT.get(m, Keyword.intern(key));
    }

    /**
     * Resolves the var by name on every call, so later redefinitions are picked up.
     */
    static Object vcall(String ns, String name, Object... args) {
        return RT.var(ns, name).applyTo(RT.seq(args));
    }

    static String repoUrl(Object ci) {
        return "/repositories/" + get(ci, "owner-login") + "/" + get(ci, "repo-slug");
    }

    /**
     * Prefixes the first 24 characters of :pr-app-id with a fixed marker. substring needs at least
     * 24 characters; a 32-byte HMAC encodes to 43, so ids from invoke qualify.
     */
    static String key(Object pr) {
        return "IXRAVAN-" + String.valueOf(get(pr, "pr-app-id")).substring(0, 24);
    }

    public Object invoke(Object appKey, Object externalId, Object baseRef, Object secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(String.valueOf(secret).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal((appKey + "|" + externalId + "|" + baseRef).getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
