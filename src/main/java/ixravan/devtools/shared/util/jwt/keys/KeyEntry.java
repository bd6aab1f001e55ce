/*
 * Immutable record map that keeps a key's fields in a wrapped persistent map and answers JWKey
 * queries from it. Capabilities come from :algo-map, which maps each algorithm to a set of
 * capability keywords. Checks for :dir also ask compatible-enc? whether the secret fits the
 * encoding. Map operations delegate to the inner map and rewrap the result with the same metadata.
 */
package ixravan.devtools.shared.util.jwt.keys;

import clojure.lang.APersistentMap;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.IObj;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IRecord;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Iterator;

public final class KeyEntry extends APersistentMap implements IRecord, IObj, JWKey {
    /**
     * Its root is read on each dir check, so a redefinition applies at once.
     */
    private static final Var compatibleEnc = RT.var("ixravan.devtools.shared.util.jwt.keys", "compatible-enc?");
    private static final Keyword KID = Keyword.intern("kid"), ALGO_MAP = Keyword.intern("algo-map"),
            PUBLIC_KEY = Keyword.intern("public-key"), PRIVATE_KEY = Keyword.intern("private-key"),
            SECRET = Keyword.intern("secret"), DIR = Keyword.intern("dir"), SIGN = Keyword.intern("sign"),
            VERIFY = Keyword.intern("verify"), ENCRYPT = Keyword.intern("encrypt"), DECRYPT = Keyword.intern("decrypt");
    /**
     * Holds every field; create never stores null here.
     */
    private final IPersistentMap m;
    private final IPersistentMap meta;

    public KeyEntry(IPersistentMap m, IPersistentMap meta) {
        this.m = m;
        this.meta = meta;
    }

    /**
     * A null map becomes empty so that lookups still work, and the metadata starts as null.
     */
    public static KeyEntry create(IPersistentMap m) {
        return new KeyEntry(m == null ? PersistentArrayMap.EMPTY : m, null);
    }

    private boolean can(Object alg, Keyword cap) {
        // e.g. an :algo-map of {:rs256 #{:sign :verify}} makes :sign true for :rs256; an unknown
        // alg gets nil, which contains nothing.
        return RT.booleanCast(RT.contains(RT.get(m.valAt(ALGO_MAP), alg), cap));
    }

    private boolean canCrypt(Object alg, Object enc, Keyword cap) {
        // For algorithms other than :dir, enc is not consulted here.
        return can(alg, cap) && (!DIR.equals(alg) || RT.booleanCast(((IFn) compatibleEnc.getRawRoot()).invoke(m.valAt(SECRET), enc)));
    }

    public Object signing_key() { return m.valAt(PRIVATE_KEY); }
    public Object verification_key() { return m.valAt(PUBLIC_KEY); }
    /**
     * A symmetric secret is preferred over the private key; the same holds for the public key in
     * encryption_key.
     */
    public Object decryption_key() { Object s = m.valAt(SECRET); return s != null ? s : m.valAt(PRIVATE_KEY); }
    public Object encryption_key() { Object s = m.valAt(SECRET); return s != null ? s : m.valAt(PUBLIC_KEY); }
    public Object kid() { return m.valAt(KID); }
    public Object supported_algs() { return m.valAt(ALGO_MAP); }
    public Object can_sign_QMARK_(Object alg) { return can(alg, SIGN); }
    public Object can_verify_QMARK_(Object alg) { return can(alg, VERIFY); }
    public Object can_encrypt_QMARK_(Object alg, Object enc) { return canCrypt(alg, enc, ENCRYPT); }
    public Object can_decrypt_QMARK_(Object alg, Object enc) { return canCrypt(alg, enc, DECRYPT); }

    public IPersistentMap meta() { return meta; }
    public IObj withMeta(IPersistentMap meta) { return new KeyEntry(m, meta); }
    public boolean containsKey(Object key) { return m.containsKey(key); }
    public IMapEntry entryAt(Object key) { return m.entryAt(key); }
    public IPersistentMap assoc(Object key, Object val) { return new KeyEntry(m.assoc(key, val), meta); }
    public IPersistentMap assocEx(Object key, Object val) { return new KeyEntry(m.assocEx(key, val), meta); }
    public IPersistentMap without(Object key) { return new KeyEntry(m.without(key), meta); }
    public Object valAt(Object key) { return m.valAt(key); }
    public Object valAt(Object key, Object notFound) { return m.valAt(key, notFound); }
    public int count() { return m.count(); }
    /**
     * Like a Clojure record, it has no empty form.
     */
    public IPersistentCollection empty() { throw new UnsupportedOperationException("Can't create empty: " + getClass().getName()); }
    public ISeq seq() { return m.seq(); }
    public Iterator iterator() { return ((Iterable) m).iterator(); }
    /**
     * Only the inner maps are compared, so metadata is ignored and a plain map is never equiv.
     */
    public boolean equiv(Object o) { return o instanceof KeyEntry && m.equiv(((KeyEntry) o).m); }
}
