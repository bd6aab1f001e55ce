package ixravan.devtools.shared.util;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.jose4j.jwk.JsonWebKey;
import org.jose4j.jwk.RsaJsonWebKey;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JwtTest {
    static final String NS = "ixravan.devtools.shared.util.jwt";
    static KeyPair rsa, ec, ed;

    @BeforeAll
    static void load() throws Exception {
        // clojure.walk is needed for keywordize-keys in the JWKS test.
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS), Clojure.read("clojure.walk"));
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(2048);
        rsa = g.generateKeyPair();
        ec = KeyPairGenerator.getInstance("EC").generateKeyPair();
        ed = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
    }

    static Object call(String name, Object... args) {
        return ((IFn) Clojure.var(NS, name)).applyTo(RT.seq(args));
    }

    static Keyword kw(String n) { return Keyword.intern(n); }

    static Object ring(Object... keys) {
        return call("init-keyring", RT.vector(keys));
    }

    static Object key(String kid, KeyPair kp, boolean withPrivate) {
        // Without the private key the entry can only verify.
        return RT.map(kw("kid"), kid, kw("public-key"), kp.getPublic(), kw("private-key"), withPrivate ? kp.getPrivate() : null);
    }

    static Object header(Object token) {
        // th reads the token header as a keyword map.
        return Clojure.var(NS + ".internal", "th").invoke(token);
    }

    static String b64(String s) {
        // Unpadded base64url, the encoding of JWT segments and of JWK "k" values.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    static Object cause(Executable e) {
        return RT.get(assertThrows(ExceptionInfo.class, e).getData(), kw("cause"));
    }

    @Test
    void signsAndVerifiesJwsWithRsaEcAndEd25519Keys() {
        Object claims = RT.map(kw("sub"), "u1");
        // The algorithm follows the key type: PS256 for RSA, ES256 for the default EC key, EdDSA
        // for Ed25519.
        String[] algs = {"PS256", "ES256", "EdDSA"};
        KeyPair[] pairs = {rsa, ec, ed};
        for (int i = 0; i < 3; i++) {
            // With public claims only and no secrets, the token is a plain JWS.
            Object token = call("make-jwt", claims, null, ring(key("k", pairs[i], true)));
            assertEquals(algs[i], RT.get(header(token), kw("alg")));
            assertEquals(claims, call("unsign-jws", token, ring(key("k", pairs[i], false))));
        }
    }

    @Test
    void encryptsAndDecryptsJweWithDirAndRsaOaep() {
        Object secrets = RT.map(kw("card"), "4111");
        // A 32-byte secret suits A256GCM direct encryption. The header then holds only alg, enc
        // and kid.
        Object dir = ring(RT.map(kw("kid"), "s", kw("secret"), b64("0123456789abcdef0123456789abcdef")));
        Object token = call("make-jwt", null, secrets, dir);
        assertEquals(RT.map(kw("alg"), "dir", kw("enc"), "A256GCM", kw("kid"), "s"), header(token));
        assertEquals(secrets, call("unpack-jwt", token, dir));
        // An RSA key marked use "enc" is used for RSA-OAEP-256 encryption.
        Object oaep = ring(RT.assoc(key("r", rsa, true), kw("use"), "enc"));
        token = call("make-jwt", null, secrets, oaep);
        assertEquals("RSA-OAEP-256", RT.get(header(token), kw("alg")));
        assertEquals(secrets, call("unpack-jwt", token, oaep));
    }

    @Test
    void nestsPrivateClaimsInsideSignedPublicClaims() {
        Object secret = RT.map(kw("kid"), "s", kw("secret"), b64("0123456789abcdef0123456789abcdef"));
        // The private claims are encrypted into a jwe claim inside the signed token. unpack-jwt
        // merges them over the public ones, so sub becomes "priv" and org stays.
        Object token = call("make-jwt", RT.map(kw("sub"), "pub", kw("org"), "o"), RT.map(kw("sub"), "priv", kw("email"), "e@x"),
                ring(key("k", ed, true), secret));
        Object publicOnly = call("unsign-jws", token, ring(key("k", ed, false)));
        assertEquals("pub", RT.get(publicOnly, kw("sub")));
        assertTrue(RT.get(publicOnly, kw("jwe")) instanceof String);
        assertEquals(RT.map(kw("sub"), "priv", kw("org"), "o", kw("email"), "e@x"),
                call("unpack-jwt", token, ring(key("k", ed, false), secret)));
    }

    @Test
    void buildsVerifyOnlyKeyringFromJwks() throws Exception {
        // The RSA public JWK params come out with string keys and are keywordized, the form a
        // parsed JSON body is expected to take.
        Object jwk = Clojure.var("clojure.walk", "keywordize-keys").invoke(RT.var("clojure.core", "into").invoke(RT.map(),
                new RsaJsonWebKey((RSAPublicKey) rsa.getPublic()).toParams(JsonWebKey.OutputControlLevel.PUBLIC_ONLY)));
        // The oct entry does not end up in the keyring, which keeps one verify-only RSA key and
        // has no signing key.
        Object oct = RT.map(kw("kid"), "o", kw("kty"), "oct", kw("k"), b64("0123456789abcdef"));
        IFn getUrl = new clojure.lang.AFunction() {
            public Object invoke(Object url) {
                assertEquals("http://127.0.0.1/jwks", url);
                return RT.map(kw("status"), 200, kw("body"), RT.map(kw("keys"), RT.vector(RT.assoc(jwk, kw("kid"), "idp"), oct)));
            }
        };
        Object jwks = call("jwks->keyring", "http://127.0.0.1/jwks", getUrl);
        assertEquals(1, RT.count(jwks));
        Object token = call("make-jwt", RT.map(kw("sub"), "u"), null, ring(key("idp", rsa, true)));
        assertEquals(RT.map(kw("sub"), "u"), call("unsign-jws", token, jwks));
        assertEquals(null, Clojure.var(NS + ".keys", "find-signing-key").invoke(jwks));
    }

    @Test
    void rejectsForgedAmbiguousAndInvalidTokens() throws Exception {
        Object verify = ring(key("k", rsa, false));
        String payload = b64("{\"sub\":\"admin\"}");
        // Neither alg none nor an HS256 MAC keyed with the RSA public key bytes is accepted. Both
        // end as :unknown-key.
        String none = b64("{\"alg\":\"none\",\"kid\":\"k\"}") + "." + payload + ".";
        assertEquals(kw("unknown-key"), cause(() -> call("unsign-jws", none, verify)));
        String hs = b64("{\"alg\":\"HS256\",\"kid\":\"k\"}") + "." + payload;
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(rsa.getPublic().getEncoded(), "HmacSHA256"));
        String forged = hs + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(hs.getBytes(StandardCharsets.US_ASCII)));
        assertEquals(kw("unknown-key"), cause(() -> call("unsign-jws", forged, verify)));
        // exp 1000 epoch seconds is long past, so checking against the real clock fails with :exp.
        // The :now option moves the clock for the checks below.
        String token = (String) call("make-jwt", RT.map(kw("sub"), "u", kw("iss"), "me", kw("exp"), 1000L), null, ring(key("k", rsa, true)));
        assertEquals(kw("unknown-key"), cause(() -> call("unsign-jws", token, ring(key("other", rsa, false)))));
        // Two entries with the same kid are refused rather than tried in turn.
        assertEquals(kw("ambiguous-key"), cause(() -> call("unsign-jws", token, ring(key("k", rsa, false), key("k", rsa, false)))));
        assertEquals(kw("exp"), cause(() -> call("unsign-jws", token, verify)));
        assertEquals("u", RT.get(call("unsign-jws", token, verify, RT.map(kw("now"), 900L)), kw("sub")));
        // At now 1030, 30 seconds past exp, a 60-second leeway still accepts the token.
        assertEquals("u", RT.get(call("unsign-jws", token, verify, RT.map(kw("now"), 1030L, kw("leeway"), 60L)), kw("sub")));
        // The token carries iss "me" and no aud, so asking for any other issuer or for an audience
        // fails.
        assertEquals(kw("iss"), cause(() -> call("unsign-jws", token, verify, RT.map(kw("now"), 900L, kw("iss"), "you"))));
        assertEquals(kw("aud"), cause(() -> call("unsign-jws", token, verify, RT.map(kw("now"), 900L, kw("aud"), "cli"))));
        char[] sig = token.toCharArray();
        // The flipped character lies 10 places into the signature segment, so the token stays
        // well-formed and only the signature check fails.
        int i = token.lastIndexOf('.') + 10;
        sig[i] = sig[i] == 'A' ? 'B' : 'A';
        assertEquals(kw("signature"), cause(() -> call("unsign-jws", new String(sig), verify, RT.map(kw("now"), 900L))));
    }
}
