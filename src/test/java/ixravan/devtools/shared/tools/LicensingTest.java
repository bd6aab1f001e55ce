/*
 * Checks that a JWT license provider signs CLI licenses with an Ed25519 key, and that
 * verified-claims checks them against a keyring of public keys. The provider is built from an
 * issuer, a list of signing keys, a function giving the lifetime in seconds per user and a
 * function giving the claims per user. A failed verification throws ExceptionInfo whose data names
 * the :cause, such as :exp or :signature.
 */
package ixravan.devtools.shared.tools;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class LicensingTest {
    static final String NS = "ixravan.devtools.shared.tools.licensing";
    /**
     * Generated once per run. Its public half forms the keyring that the licenses are checked
     * against.
     */
    static KeyPair vendor;

    @BeforeAll
    static void load() throws Exception {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        vendor = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
    }

    static Keyword kw(String n) { return Keyword.intern(n); }

    static Object call(String name, Object... args) {
        return ((IFn) Clojure.var(NS, name)).applyTo(RT.seq(args));
    }

    /**
     * The signing entry uses key id lic, the same id as the keyring. The lifetime function returns
     * the given seconds for any user, and the claims function sets sub to the user's :id and plan
     * to cli.
     */
    static Object provider(KeyPair kp, long seconds) {
        Object signing = RT.vector(RT.map(kw("kid"), "lic", kw("public-key"), kp.getPublic(), kw("private-key"), kp.getPrivate()));
        return call("jwt-license-provider", "https://127.0.0.1", signing, new AFunction() {
            public Object invoke(Object user) { return seconds; }
        }, new AFunction() {
            public Object invoke(Object user) { return RT.map(kw("sub"), RT.get(user, kw("id")), kw("plan"), "cli"); }
        });
    }

    static Object licenseKeyring() {
        return RT.vector(RT.map(kw("kid"), "lic", kw("public-key"), vendor.getPublic()));
    }

    /**
     * Runs the call, requires an ExceptionInfo and returns the :cause from its data.
     */
    static Object cause(org.junit.jupiter.api.function.Executable e) {
        return RT.get(assertThrows(ExceptionInfo.class, e).getData(), kw("cause"));
    }

    @Test
    void issuesCliLicenseAndVerifiesIt() {
        Object p = provider(vendor, 3600);
        // The provider must satisfy the LicenseProvider protocol, taken from the var's value.
        assertEquals(true, Clojure.var("clojure.core", "satisfies?").invoke(((clojure.lang.Var) Clojure.var(NS, "LicenseProvider")).deref(), p));
        Object claims = call("verified-claims", call("cli-license", p, RT.map(kw("id"), "u1")), licenseKeyring());
        assertEquals("u1", RT.get(claims, kw("sub")));
        assertEquals("https://127.0.0.1", RT.get(claims, kw("iss")));
        assertEquals(false, call("expired?", claims));
        // A nil provider gives no license instead of failing.
        assertNull(call("cli-license", null, RT.map()));
    }

    @Test
    void rejectsExpiredAndForeignLicenses() throws Exception {
        Object user = RT.map(kw("id"), "u1");
        // A lifetime of -10 seconds gives a token that is already expired and is refused with
        // :exp. A token signed by another key under the same id fails with :signature.
        assertEquals(kw("exp"), cause(() -> call("verified-claims", call("cli-license", provider(vendor, -10), user), licenseKeyring())));
        KeyPair other = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
        assertEquals(kw("signature"), cause(() -> call("verified-claims", call("cli-license", provider(other, 3600), user), licenseKeyring())));
        assertEquals(true, call("expired?", RT.map(kw("exp"), System.currentTimeMillis() / 1000 - 1)));
        // Claims without :exp count as expired.
        assertEquals(true, call("expired?", RT.map()));
    }
}
