package ixravan.devtools.shared.util.jwt.keys;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Date;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class KeysTest {
    static IFn newKey;

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.devtools.shared.util.jwt.keys"));
        newKey = Clojure.var("ixravan.devtools.shared.util.jwt.keys", "new-key");
    }

    static Object algoMap(Object key) {
        return Clojure.var("ixravan.devtools.shared.util.jwt.keys", "supported-algs").invoke(key);
    }

    @Test
    void capabilitiesComeFromKeyMaterialPolicyAndOrigin() throws Exception {
        KeyPair ec = KeyPairGenerator.getInstance("EC").generateKeyPair();
        Object pair = RT.map(RT.keyword(null, "kid"), "e", RT.keyword(null, "public-key"), ec.getPublic(), RT.keyword(null, "private-key"), ec.getPrivate());
        assertEquals(Clojure.read("{:es256 #{:sign :verify}}"), algoMap(newKey.invoke(pair, false)));
        assertEquals(Clojure.read("{:es256 #{:verify}}"), algoMap(newKey.invoke(pair, true)));
        assertEquals(Clojure.read("{}"), algoMap(newKey.invoke(RT.assoc(pair, RT.keyword(null, "alg"), "HS256"), false)));
        assertEquals(Clojure.read("{}"), algoMap(newKey.invoke(RT.assoc(pair, RT.keyword(null, "use"), "enc"), false)));
        Object secret = RT.map(RT.keyword(null, "kid"), "s", RT.keyword(null, "secret"), new byte[32]);
        assertEquals(Clojure.read("{:dir #{:encrypt :decrypt} :a256kw #{:encrypt :decrypt}}"), algoMap(newKey.invoke(secret, false)));
        assertEquals(Clojure.read("{}"), algoMap(newKey.invoke(secret, true)));
    }

    @Test
    void x5cCertificatesAreCheckedForExpiry() throws Exception {
        KeyPair ec = KeyPairGenerator.getInstance("EC").generateKeyPair();
        long now = System.currentTimeMillis(), day = 86_400_000L;
        for (long end : new long[]{now + day, now - day}) {
            X500Name name = new X500Name("CN=test");
            byte[] cert = new JcaX509v3CertificateBuilder(name, BigInteger.ONE, new Date(now - 2 * day), new Date(end), name, ec.getPublic())
                    .build(new JcaContentSignerBuilder("SHA256withECDSA").build(ec.getPrivate())).getEncoded();
            Object jwk = RT.map(RT.keyword(null, "kid"), "c", RT.keyword(null, "kty"), "EC",
                    RT.keyword(null, "x5c"), RT.vector(Base64.getEncoder().encodeToString(cert)));
            if (end > now) assertEquals(Clojure.read("{:es256 #{:verify}}"), algoMap(newKey.invoke(jwk, true)));
            else assertThrows(ExceptionInfo.class, () -> newKey.invoke(jwk, true));
        }
    }
}
