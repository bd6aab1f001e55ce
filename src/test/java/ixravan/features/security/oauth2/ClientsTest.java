package ixravan.features.security.oauth2;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ClientsTest {
    static final String NS = "ixravan.features.security.oauth2.clients";
    static final String PROTOCOL = "ixravan.features.security.oauth2.client-registry";
    static IFn find, redirect, scopes;
    static Object firstParty, dev;

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        find = Clojure.var(PROTOCOL, "find-client");
        redirect = Clojure.var(PROTOCOL, "valid-redirect-uri?");
        scopes = Clojure.var(PROTOCOL, "valid-scopes?");
        firstParty = Clojure.var(NS, "first-party-registry-for").invoke(false);
        dev = Clojure.var(NS, "first-party-registry-for").invoke(true);
    }

    @Test
    void firstPartyClientsAreFoundWithTheirRules() {
        assertEquals(true, RT.get(find.invoke(firstParty, "cs-cli"), Keyword.intern("auto-approve?")));
        assertEquals(true, redirect.invoke(firstParty, "cs-cli", "http://127.0.0.1/callback"));
        assertEquals(true, redirect.invoke(firstParty, "cs-cli", "http://127.0.0.1:53682/callback"));
        assertEquals(true, redirect.invoke(firstParty, "cs-remote-mcp", "http://localhost:8000/callback"));
        assertEquals(true, scopes.invoke(firstParty, "cs-ide", RT.vector("ideapi.read", "cli.access")));
    }

    @Test
    void devClientsOnlyWhenEnabled() {
        assertNull(find.invoke(firstParty, "cs-reborn-dev"));
        assertEquals(true, scopes.invoke(dev, "cs-reborn-dev", RT.vector("restapi.write")));
        assertNotNull(find.invoke(dev, "cs-mcp"));
        IFn devClient = Clojure.var(NS, "dev-client?");
        assertEquals(true, devClient.invoke("cs-reborn-dev"));
        assertEquals(false, devClient.invoke("cs-cli"));
    }

    @Test
    void foreignRedirectsAndScopesAreRefused() {
        assertEquals(false, redirect.invoke(firstParty, "cs-cli", "http://localhost:8000/callback"));
        assertEquals(false, redirect.invoke(firstParty, "cs-cli", "http://evil.example:80/callback"));
        assertEquals(false, redirect.invoke(firstParty, "cs-cli", "https://127.0.0.1:443/callback"));
        assertEquals(false, redirect.invoke(firstParty, "cs-cli", "http://127.0.0.1:80/other"));
        assertEquals(false, redirect.invoke(firstParty, "no-such-client", "http://127.0.0.1/callback"));
        assertEquals(false, scopes.invoke(firstParty, "cs-mcp", RT.vector("mcpapi.read", "restapi.write")));
        assertEquals(false, scopes.invoke(firstParty, "cs-mcp", RT.vector()));
        assertEquals(false, scopes.invoke(firstParty, "no-such-client", RT.vector("cli.access")));
    }
}
