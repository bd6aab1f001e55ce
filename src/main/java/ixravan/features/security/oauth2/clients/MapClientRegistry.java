/*
 * Holds a client table under :clients and answers the ClientRegistry questions: looking up a
 * client, checking a redirect URI and checking requested scopes. It also acts as a persistent
 * record map. :clients is a fixed field and every other key lives in the extra map, so reads,
 * counts and seqs combine both. Changing :clients or an extra key returns a new registry, while
 * removing :clients returns a plain map.
 */
package ixravan.features.security.oauth2.clients;

import clojure.lang.APersistentMap;
import clojure.lang.IMapEntry;
import clojure.lang.IObj;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.IRecord;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import ixravan.features.security.oauth2.client_registry.ClientRegistry;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.Set;

public final class MapClientRegistry extends APersistentMap implements IRecord, IObj, ClientRegistry {
    static final Keyword CLIENTS = Keyword.intern("clients");
    /**
     * Hosts as URI.getHost returns them; an IPv6 literal keeps its brackets there, which is why
     * "[::1]" is listed that way.
     */
    static final Set<String> LOOPBACK = Set.of("127.0.0.1", "localhost", "[::1]");
    public final Object clients;
    /**
     * __meta may be null; __extmap is never null once constructed.
     */
    private final IPersistentMap __meta, __extmap;

    public MapClientRegistry(Object clients) {
        this(clients, null, PersistentArrayMap.EMPTY);
    }

    public MapClientRegistry(Object clients, IPersistentMap meta, IPersistentMap extmap) {
        this.clients = clients;
        this.__meta = meta;
        // A null extra map becomes empty, so the map methods can call it without checks.
        this.__extmap = extmap == null ? PersistentArrayMap.EMPTY : extmap;
    }

    public static IPersistentVector getBasis() {
        return RT.vector(Symbol.intern("clients"));
    }

    /**
     * Splits a plain map into the :clients value and the remaining keys. A map without :clients
     * gives a null table, on which every lookup returns null.
     */
    public static MapClientRegistry create(IPersistentMap m) {
        return new MapClientRegistry(m.valAt(CLIENTS), null, m.without(CLIENTS));
    }

    /**
     * Rebuilds the full plain-map view, :clients first and then the extra keys, on every call;
     * entryAt, seq and iterator each pay for a fresh map.
     */
    private IPersistentMap all() {
        return (IPersistentMap) ((APersistentMap) PersistentArrayMap.EMPTY.assoc(CLIENTS, clients)).cons(__extmap);
    }

    /**
     * RT.get accepts null, so an unknown id or a missing table gives null rather than an error.
     */
    public Object find_client(Object clientId) {
        return RT.get(clients, clientId);
    }

    public Object valid_redirect_uri_QMARK_(Object clientId, Object redirectUri) {
        Object uris = RT.get(find_client(clientId), Keyword.intern("redirect-uris"));
        // An unknown client lands here too, because its lookup yields null uris.
        if (uris == null || !(redirectUri instanceof String)) {
            return false;
        }
        if (RT.booleanCast(RT.contains(uris, redirectUri))) {
            return true;
        }
        try {
            URI u = new URI((String) redirectUri);
            return "http".equals(u.getScheme()) && u.getPort() != -1 && LOOPBACK.contains(u.getHost()) && RT.booleanCast(RT.contains(uris,
                    new URI(u.getScheme(), u.getUserInfo(), u.getHost(), -1, u.getPath(), u.getQuery(), u.getFragment()).toString()));
        } catch (URISyntaxException e) {
            // A malformed URI counts as a refusal, not an error.
            return false;
        }
    }

    /**
     * Every requested scope must be in the client's :scopes, and RT.contains tests keys, so on a
     * set this is membership. An empty or null request is refused, as is a client without scopes.
     */
    public Object valid_scopes_QMARK_(Object clientId, Object scopes) {
        Object allowed = RT.get(find_client(clientId), Keyword.intern("scopes"));
        if (allowed == null || RT.seq(scopes) == null) {
            return false;
        }
        for (ISeq s = RT.seq(scopes); s != null; s = s.next()) {
            if (!RT.booleanCast(RT.contains(allowed, s.first()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The identity check works because Keyword.intern returns one shared instance per name.
     * :clients is reported present even when its value is null.
     */
    public boolean containsKey(Object key) {
        return key == CLIENTS || __extmap.containsKey(key);
    }

    public IMapEntry entryAt(Object key) {
        return all().entryAt(key);
    }

    /**
     * Always at least 1, since the :clients field counts even when null.
     */
    public int count() {
        return 1 + __extmap.count();
    }

    public ISeq seq() {
        return all().seq();
    }

    public Iterator iterator() {
        return ((Iterable) all()).iterator();
    }

    public Object valAt(Object key) {
        return valAt(key, null);
    }

    public Object valAt(Object key, Object notFound) {
        // For :clients the field is returned even when null, and notFound is ignored.
        return key == CLIENTS ? clients : __extmap.valAt(key, notFound);
    }

    public IPersistentMap assoc(Object key, Object val) {
        // Both branches keep the metadata.
        return key == CLIENTS ? new MapClientRegistry(val, __meta, __extmap) : new MapClientRegistry(clients, __meta, __extmap.assoc(key, val));
    }

    /**
     * Because :clients is always present, assocEx on it always throws.
     */
    public IPersistentMap assocEx(Object key, Object val) {
        if (containsKey(key)) {
            throw Util.runtimeException("Key already present");
        }
        return assoc(key, val);
    }

    /**
     * Dropping the field leaves a plain map of the extra keys with the same metadata, no longer a
     * registry.
     */
    public IPersistentMap without(Object key) {
        return key == CLIENTS ? (IPersistentMap) ((IObj) all().without(key)).withMeta(__meta)
                : new MapClientRegistry(clients, __meta, __extmap.without(key));
    }

    public IPersistentCollection empty() {
        throw new UnsupportedOperationException("Can't create empty: " + getClass().getName());
    }

    /**
     * Only another registry with equal entries is equal; a plain map with the same entries is not.
     */
    public boolean equiv(Object o) {
        return o instanceof MapClientRegistry && all().equiv(((MapClientRegistry) o).all());
    }

    public IPersistentMap meta() {
        return __meta;
    }

    public MapClientRegistry withMeta(IPersistentMap meta) {
        return new MapClientRegistry(clients, meta, __extmap);
    }
}
