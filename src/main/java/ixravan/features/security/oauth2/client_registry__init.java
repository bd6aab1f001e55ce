/*
 * Defines the ClientRegistry protocol when the class loads. __init0 caches the core vars and the
 * protocol data, and then the static block binds this class's loader, runs load and pops the
 * bindings. load enters and documents the namespace, runs its require step and records it as
 * loaded, and ensures the protocol var has a root. Then it sets the protocol doc and checks the
 * method names. Finally it merges the protocol description into the var's root and resets the
 * method functions. Each method var is interned with its signature metadata and paired with the
 * builder that makes its dispatch function.
 */
package ixravan.features.security.oauth2;

import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class client_registry__init {
    /**
     * Core vars resolved once in __init0 and used by load to build the protocol.
     */
    public static Var inNs, alterMeta, assoc, assertSameProtocol, alterVarRoot, merge, intern, resetMethods, protocolVar;
    public static Symbol nsName;
    public static IPersistentMap nsMeta, sigs, methodMap;
    public static Object protocolNames;
    public static Class<?> protocolInterface;

    static {
        // __init0 must run before load, because load reads every var and map it fills in.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.security.oauth2.client_registry__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void __init0() {
        inNs = RT.var("clojure.core", "in-ns");
        alterMeta = RT.var("clojure.core", "alter-meta!");
        assoc = RT.var("clojure.core", "assoc");
        assertSameProtocol = RT.var("clojure.core", "assert-same-protocol");
        alterVarRoot = RT.var("clojure.core", "alter-var-root");
        merge = RT.var("clojure.core", "merge");
        intern = RT.var("clojure.core", "intern");
        resetMethods = RT.var("clojure.core", "-reset-methods");
        protocolVar = RT.var("ixravan.features.security.oauth2.client-registry", "ClientRegistry");
        nsMeta = RT.map(RT.keyword(null, "doc"), "The registry of the OAuth2 clients a host accepts.");
        nsName = (Symbol) Symbol.intern(null, "ixravan.features.security.oauth2.client-registry").withMeta(nsMeta);
        // Signatures of the three methods, read from EDN: name, arglists and doc. find-client, for
        // example, returns a client map with :client-id, :redirect-uris, :scopes and
        // :auto-approve?, or nil.
        sigs = (IPersistentMap) RT.readString("{:find-client {:tag nil, :name find-client, :arglists ([this client-id]),"
                + " :doc \"The client registered as `client-id`: {:client-id :redirect-uris :scopes :auto-approve?}, or nil.\"},"
                + " :valid-redirect-uri? {:tag nil, :name valid-redirect-uri?, :arglists ([this client-id redirect-uri]),"
                + " :doc \"True when `redirect-uri` is registered for the client. A loopback http URI matches whatever its port.\"},"
                + " :valid-scopes? {:tag nil, :name valid-scopes?, :arglists ([this client-id scopes]),"
                + " :doc \"True when `scopes` is a non-empty collection of scopes the client may ask for.\"}}");
        // Maps each protocol method keyword to the same keyword, which is the method-map entry the
        // protocol root expects.
        methodMap = RT.map(RT.keyword(null, "find-client"), RT.keyword(null, "find-client"), RT.keyword(null, "valid-redirect-uri?"),
                RT.keyword(null, "valid-redirect-uri?"), RT.keyword(null, "valid-scopes?"), RT.keyword(null, "valid-scopes?"));
        // The method names that assert-same-protocol checks before the protocol var is redefined.
        protocolNames = RT.list(Symbol.intern("find-client"), Symbol.intern("valid-redirect-uri?"), Symbol.intern("valid-scopes?"));
        // The interface class that protocol dispatch calls directly for implementing types.
        protocolInterface = RT.classForName("ixravan.features.security.oauth2.client_registry.ClientRegistry");
    }

    static Object method(String name) {
        IPersistentMap sig = (IPersistentMap) sigs.valAt(RT.keyword(null, name));
        // load has already switched *ns* to client-registry, so the var is interned there. Its
        // metadata is the signature plus :protocol pointing at the protocol var, and the returned
        // var becomes a key in method-builders.
        return intern.invoke(RT.CURRENT_NS.deref(), ((IObj) Symbol.intern(name)).withMeta(sig.assoc(RT.keyword(null, "protocol"), protocolVar)));
    }

    public static void load() {
        try {
            ((IFn) inNs.getRawRoot()).invoke(nsName);
            ((AReference) Namespace.find(nsName)).resetMeta(nsMeta);
            new client_registry$loading__6814__auto____126050().invoke();
            LockingTransaction.runInTransaction(new client_registry$fn__126052());
            // This must run before alter-var-root, so the protocol var has a map root to merge
            // into.
            new client_registry$fn__126056().invoke();
            alterMeta.invoke(protocolVar, assoc.getRawRoot(), RT.keyword(null, "doc"), "Finds OAuth2 clients and checks their redirect URIs and scopes.");
            assertSameProtocol.invoke(protocolVar, protocolNames);
            // Merges :on, :on-interface, :sigs, :var, :method-map and :method-builders into the
            // protocol root. Each builder takes a method cache and returns the dispatch function.
            alterVarRoot.invoke(protocolVar, merge.getRawRoot(), RT.map(
                    RT.keyword(null, "on"), Symbol.intern("ixravan.features.security.oauth2.client_registry.ClientRegistry"),
                    RT.keyword(null, "on-interface"), protocolInterface, RT.keyword(null, "sigs"), sigs, RT.keyword(null, "var"), protocolVar,
                    RT.keyword(null, "method-map"), methodMap, RT.keyword(null, "method-builders"), RT.mapUniqueKeys(
                            method("find-client"), new client_registry$fn__126059(),
                            method("valid-redirect-uri?"), new client_registry$fn__126062(),
                            method("valid-scopes?"), new client_registry$fn__126065())));
            // -reset-methods rebuilds each method var's root from its builder with a fresh cache,
            // which makes the protocol functions callable.
            resetMethods.invoke(protocolVar.getRawRoot());
        } catch (Throwable t) {
            // Failures are rethrown unchecked, so an error during the static load fails class
            // initialization.
            throw Util.sneakyThrow(t);
        }
    }
}
