/*
 * Verifies a compact JWS against a keyring and returns its decoded claims once issuer, audience,
 * expiry and not-before pass. The header's kid and alg select a key through validated-header-key,
 * and jose4j checks the signature with only that alg allowed. validate then checks the payload;
 * unpack-jwt also calls it for decrypted JWE claims. The checks here throw ExceptionInfo of type
 * :validation with a :cause keyword.
 */
package ixravan.devtools.shared.util;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.jose4j.jwa.AlgorithmConstraints;
import org.jose4j.jws.JsonWebSignature;

import java.security.Key;
import java.time.Instant;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class jwt$unsign_jws extends AFunction {
    static final String KEYS = "ixravan.devtools.shared.util.jwt.keys", INTERNAL = "ixravan.devtools.shared.util.jwt.internal";
    public static final Var tokenType = RT.var(INTERNAL, "token-type");
    public static final Var th = RT.var(INTERNAL, "th");
    public static final Var base64DecodeObject = RT.var(INTERNAL, "base64-decode-object");
    public static final Var lowercaseKw = RT.var(KEYS, "lowercase-kw");
    public static final Var validatedHeaderKey = RT.var(KEYS, "validated-header-key");
    public static final Var canVerify = RT.var(KEYS, "can-verify?");
    public static final Var verificationKey = RT.var(KEYS, "verification-key");

    /**
     * Builds the :validation ExceptionInfo; cause becomes the keyword callers can branch on, such
     * as :exp or :signature.
     */
    static ExceptionInfo invalid(String msg, String cause) {
        return new ExceptionInfo(msg, RT.map(RT.keyword(null, "type"), RT.keyword(null, "validation"), RT.keyword(null, "cause"), RT.keyword(null, cause)));
    }

    /**
     * Lets an option or claim be a single value or a collection, so aud "a" and aud ["a" "b"] are
     * both compared as sets.
     */
    static Set<Object> asSet(Object x) {
        return x instanceof Collection<?> c ? new HashSet<>(c) : Collections.singleton(x);
    }

    /**
     * Reads a numeric claim as epoch seconds; callers check first that it is present.
     */
    static long num(Object claims, String k) {
        return ((Number) RT.get(claims, RT.keyword(null, k))).longValue();
    }

    static Object validate(Object claims, Object opts) {
        Object at = RT.get(opts, RT.keyword(null, "now"));
        // The clock is :now from the options, given as an Instant or as epoch seconds; without it
        // the system clock is used.
        long now = at == null ? System.currentTimeMillis() / 1000 : at instanceof Instant i ? i.getEpochSecond() : ((Number) at).longValue();
        // Leeway in seconds widens both time checks. With now 100 and leeway 5, exp 95 fails and
        // exp 96 passes, while nbf 105 passes and nbf 106 fails.
        long leeway = ((Number) RT.get(opts, RT.keyword(null, "leeway"), 0L)).longValue();
        Object iss = RT.get(opts, RT.keyword(null, "iss")), aud = RT.get(opts, RT.keyword(null, "aud"));
        // Issuer and audience are checked only when the options name them. The audience passes if
        // any expected value appears in the token's aud.
        if (iss != null && !asSet(iss).contains(RT.get(claims, RT.keyword(null, "iss")))) throw invalid("Issuer does not match", "iss");
        if (aud != null && Collections.disjoint(asSet(aud), asSet(RT.get(claims, RT.keyword(null, "aud"))))) throw invalid("Audience does not match", "aud");
        // A token with no exp or no nbf skips that check.
        if (RT.get(claims, RT.keyword(null, "exp")) != null && num(claims, "exp") <= now - leeway) throw invalid("Token is expired", "exp");
        if (RT.get(claims, RT.keyword(null, "nbf")) != null && num(claims, "nbf") > now + leeway) throw invalid("Token is not yet valid", "nbf");
        return claims;
    }

    public Object invoke(Object jwt, Object keyring) {
        return invoke(jwt, keyring, null);
    }

    public Object invoke(Object jwt, Object keyring, Object opts) {
        // Anything that is not three dot-separated parts is rejected before any header parsing.
        if (!RT.keyword(null, "jws").equals(((IFn) tokenType.getRawRoot()).invoke(jwt))) throw invalid("Not a JWS token", "not-jws");
        Object header = ((IFn) th.getRawRoot()).invoke(jwt);
        String a = (String) RT.get(header, RT.keyword(null, "alg"));
        Object alg = ((IFn) lowercaseKw.getRawRoot()).invoke(a);
        // The key must match the header kid and pass can-verify? for the header alg.
        Object key = ((IFn) validatedHeaderKey.getRawRoot()).invoke(RT.get(header, RT.keyword(null, "kid")), new AFunction() {
            public Object invoke(Object k) {
                return ((IFn) canVerify.getRawRoot()).invoke(k, alg);
            }
        }, keyring);
        boolean ok;
        try {
            JsonWebSignature jws = new JsonWebSignature();
            // Only the algorithm named in the header is allowed, and it is the same one the chosen
            // key was checked against.
            jws.setAlgorithmConstraints(new AlgorithmConstraints(AlgorithmConstraints.ConstraintType.PERMIT, a));
            jws.setCompactSerialization((String) jwt);
            jws.setKey((Key) ((IFn) verificationKey.getRawRoot()).invoke(key));
            ok = jws.verifySignature();
        } catch (org.jose4j.lang.JoseException e) {
            ok = false;
        }
        if (!ok) throw invalid("Message seems corrupt or manipulated", "signature");
        // The payload is decoded from the second segment only after the signature has been
        // verified.
        return validate(((IFn) base64DecodeObject.getRawRoot()).invoke(((String) jwt).split("\\.")[1]), opts);
    }
}
