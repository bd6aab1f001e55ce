/*
 * Sets up a JWT key-management namespace when the class initializes: it interns the namespace's
 * vars, binds algorithm tables and function objects as their roots, and configures the JWKey
 * protocol with its ten methods. The static initializer runs __init0, __init1 and __init2, which
 * only store resolved vars, keywords, symbols and literal metadata maps in static fields. It then
 * calls load inside a pushed thread binding of the current namespace. load reads those fields in
 * order, and several roots are computed from roots bound just before them, such as the accepted
 * signing set and the capability table. Any failure leaves the initializer unchecked.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * All state is static. The fields form a table of handles that the __init methods fill and load
 * consumes, so nothing here is usable until the static initializer has finished, and that work
 * happens once per class loader that loads the class.
 */
public class keys__init {
  /**
   * Handle on clojure.core/in-ns. load calls its root with nsSymbol so that this namespace becomes
   * the thread's current one before any protocol method var is interned through nsVar, which reads
   * that current value.
   */
  public static Var inNsVar;
  /**
   * Namespace name symbol carrying the same :doc map as nsMeta. It is the argument to in-ns and
   * the key for Namespace.find; by then the namespace already exists, because the RT.var calls in
   * the __init methods create it and in-ns would too.
   */
  public static AFn nsSymbol;
  /**
   * Used once in load, as the key that alter-meta! sets to nil on the JWKey protocol var's
   * metadata.
   */
  public static Keyword docKeyword;
  public static AFn nsMeta;
  /**
   * Compared with nsSymbol in load. Only when the two differ does the transaction step run, so
   * that step is skipped solely for the core namespace itself.
   */
  public static AFn clojureCoreSymbol;
  /**
   * Each algorithm-family var comes as a triple of fields: the Var, a metadata map with :private
   * and source position, and a literal keyword set that load binds as the root. The five family
   * sets share no member, so when they are merged into the capability table no entry overwrites
   * another.
   */
  public static Var rsaJwsAlgs;
  public static AFn rsaJwsAlgsMeta;
  /**
   * Six RSA JWS keywords, three PKCS#1 v1.5 and three PSS sizes, bound as the root of rsa-jws-algs
   * and later folded into both accepted-jws-alg and the capability table.
   */
  public static AFn rsaJwsAlgsValue;
  public static Var okpJwsAlgs;
  public static AFn okpJwsAlgsMeta;
  public static AFn okpJwsAlgsValue;
  public static Var ecJwsAlgs;
  public static AFn ecJwsAlgsMeta;
  public static AFn ecJwsAlgsValue;
  public static Var rsaJweAlgs;
  public static AFn rsaJweAlgsMeta;
  public static AFn rsaJweAlgsValue;
  public static Var symmetricJweAlgs;
  public static AFn symmetricJweAlgsMeta;
  public static AFn symmetricJweAlgsValue;
  /**
   * No value field goes with this var, because its root is computed in load as the union of the
   * three JWS family sets. It therefore depends on those three roots being bound first.
   */
  public static Var acceptedJwsAlg;
  public static AFn acceptedJwsAlgMeta;
  /**
   * Core functions such as reduce, into, merge, zipmap, repeat and concat are held as Vars and
   * called through getRawRoot at the moment of use, so whatever root they have when load runs is
   * the one invoked.
   */
  public static Var reduceVar;
  public static Var intoVar;
  /**
   * Var for the capability table. load binds it to a map from each of the sixteen JWS and JWE
   * algorithm keywords to a map from capability to the set of key material that capability needs.
   */
  public static Var algTable;
  public static AFn algTableMeta;
  public static Var mergeVar;
  public static Var zipmapVar;
  public static Var repeatVar;
  /**
   * Requirement map for both RSA-OAEP algorithms: :encrypt needs :public-key and :decrypt needs
   * :private-key. zipmap pairs this one map with each RSA JWE keyword, so both entries of the
   * table hold the same instance.
   */
  public static AFn rsaCapabilities;
  public static Var concatVar;
  /**
   * Requirement map for all ten JWS algorithms: :sign needs :private-key and :verify needs
   * :public-key. Going by this map, material holding only a public key meets the :verify
   * requirement and not the :sign one.
   */
  public static AFn signVerifyCapabilities;
  /**
   * Requirement map for the four symmetric JWE algorithms. Both :encrypt and :decrypt need
   * :secret, so a single byte secret meets both requirements.
   */
  public static AFn secretCapabilities;
  public static Var jwsAlgsForKty;
  public static AFn jwsAlgsForKtyMeta;
  public static Var ecCurveToAlgs;
  public static AFn ecCurveToAlgsMeta;
  public static Var ecAlgsForPublicKey;
  public static AFn ecAlgsForPublicKeyMeta;
  public static Var encCekSizes;
  public static AFn encCekSizesMeta;
  /**
   * The :a256gcm keyword, bound as the root of default-rsa-enc. cekSizesMap builds a keyword of
   * the same name, and because RT.keyword interns keywords, both refer to one Keyword object and
   * compare identical.
   */
  public static Keyword a256gcmKw;
  /**
   * Literal map from six enc algorithm keywords to byte lengths as Long values. load binds it
   * unchanged as the root of enc-cek-sizes.
   */
  public static AFn cekSizesMap;
  public static Var symmetricAlgsForSecret;
  public static AFn symmetricAlgsForSecretMeta;
  public static Var compatibleEncVar;
  public static AFn compatibleEncMeta;
  public static Var lowercaseKwVar;
  public static AFn lowercaseKwMeta;
  /**
   * Declared as Object but holds the Class that RT.classForName returns for the JWKey interface.
   * That class must be loadable when __init1 runs, or class initialization fails before load
   * starts.
   */
  public static Object jwkClass;
  public static Var alterMetaVar;
  public static Var jwkProtocolVar;
  public static Var assocVar;
  public static Var assertSameProtocolVar;
  /**
   * The ten method symbols, each with :doc and :arglists metadata. load passes this sequence to
   * assert-same-protocol, which looks at each name separately, so the order of the symbols has no
   * effect.
   */
  public static ISeq protocolMethodSpecs;
  public static Var alterVarRootVar;
  /**
   * Base of the protocol description: :on names the interface by symbol and :on-interface holds
   * the Class itself. load adds :sigs, :var, :method-map and :method-builders with assoc, then
   * merges the result into the JWKey var's root.
   */
  public static AFn protocolMap;
  public static Keyword sigsKeyword;
  /**
   * Signature map keyed by method keyword. Each value holds :tag nil, :name (the method symbol
   * with its doc metadata), :arglists and :doc, and the whole map is stored under :sigs in the
   * protocol root.
   */
  public static AFn protocolSigsMap;
  public static Keyword varKeyword;
  public static Keyword methodMapKeyword;
  /**
   * Method map in which each of the ten method keywords maps to itself. It is stored under
   * :method-map in the protocol root.
   */
  public static AFn methodMapIdentity;
  /**
   * Key under which load stores the map from each interned method var to the function object that
   * builds its implementation; -reset-methods walks exactly this entry.
   */
  public static Keyword methodBuildersKeyword;
  /**
   * intern, *ns* and with-meta work together in load to create each protocol method var. with-meta
   * replaces the method symbol's metadata with its signature map plus :protocol, and intern copies
   * a name's metadata onto the var it creates or finds in the given namespace.
   */
  public static Var internVar;
  /**
   * Read with get rather than getRawRoot, because in-ns changes only the thread binding that the
   * static initializer pushed. The root value of this var is not the namespace being loaded, so
   * getRawRoot would intern the method vars elsewhere.
   */
  public static Var nsVar;
  public static Var withMetaVar;
  /**
   * Each protocol method appears as a pair of fields: a symbol with :doc and :arglists metadata,
   * and a signature map with :tag, :name, :arglists and :doc. In load only the signature map
   * reaches the var, because with-meta discards the symbol's own metadata before :protocol is
   * merged in.
   */
  public static AFn signingKeySym;
  public static AFn signingKeyTagged;
  /**
   * Key added, with the JWKey Var as its value, to every method var's metadata, so each method var
   * records which protocol it belongs to. assert-same-protocol reads the same key when checking
   * existing vars.
   */
  public static Keyword protocolKeyword;
  public static AFn verificationKeySym;
  public static AFn verificationKeyMethodMap;
  public static AFn decryptionKeySym;
  public static AFn decryptionKeyMethodMap;
  public static AFn kidSym;
  public static AFn kidMethodMap;
  public static AFn supportedAlgsSym;
  public static AFn supportedAlgsMethodMap;
  public static AFn canVerifySym;
  public static AFn canVerifyMethodMap;
  public static AFn canSignSym;
  public static AFn canSignMethodMap;
  public static AFn canEncryptSym;
  public static AFn canEncryptMethodMap;
  public static AFn encryptionKeySym;
  public static AFn encryptionKeyMethodMap;
  public static AFn canDecryptSym;
  public static AFn canDecryptMethodMap;
  /**
   * Handle on clojure.core/-reset-methods. It walks the :method-builders of a protocol map and
   * binds each method var's root to whatever its builder returns for a fresh method cache.
   */
  public static Var resetMethodsVar;
  public static AFn jwkSymbol;
  /**
   * The remaining Var and metadata pairs describe the namespace functions and ordering tables
   * bound at the end of load. Vars whose metadata lacks :private, such as new-key,
   * compatible-enc?, jwk->public-key, find-signing-key, find-encryption-key and
   * validated-header-key, are the ones other namespaces can refer to.
   */
  public static Var parseCertificateVar;
  public static AFn parseCertificateMeta;
  public static Var jwkToPublicKeyVar;
  public static AFn jwkToPublicKeyMeta;
  public static Var resolvePublicKeyVar;
  public static AFn resolvePublicKeyMeta;
  public static Var resolvePrivateKeyVar;
  public static AFn resolvePrivateKeyMeta;
  public static Var resolveSecretVar;
  public static AFn resolveSecretMeta;
  public static Var computeSupportedAlgsVar;
  public static AFn computeSupportedAlgsMeta;
  public static Var usePolicyVar;
  public static AFn usePolicyMeta;
  public static Var algMapVar;
  public static AFn algMapMeta;
  public static Var newKeyVar;
  public static AFn newKeyMeta;
  /**
   * The three preferred-* vars and default-rsa-enc hold ordered data rather than functions. Their
   * values are fixed literals from __init2, bound in load after every function var defined before
   * them.
   */
  public static Var preferredEncAlgsVar;
  public static AFn preferredEncAlgsMeta;
  public static AFn preferredEncAlgsValue;
  public static Var preferredJweAlgsVar;
  public static AFn preferredJweAlgsMeta;
  public static AFn preferredJweAlgsValue;
  public static Var defaultRsaEncVar;
  public static AFn defaultRsaEncMeta;
  public static Var preferredJwsAlgsVar;
  public static AFn preferredJwsAlgsMeta;
  public static AFn preferredJwsAlgsValue;
  public static Var findSigningKeyVar;
  public static AFn findSigningKeyMeta;
  public static Var findEncryptionKeyVar;
  public static AFn findEncryptionKeyMeta;
  public static Var assertNotMoreKeyringVar;
  public static AFn assertNotMoreKeyringMeta;
  public static Var assertKeyFoundVar;
  public static AFn assertKeyFoundMeta;
  public static Var validatedHeaderKeyVar;
  public static AFn validatedHeaderKeyMeta;

  static {
    // The three __init methods only assign fields, and none reads another's results, so their
    // order among themselves is free. All three must finish before load, because load dereferences
    // every field and would meet nulls otherwise.
    __init0();
    __init1();
    __init2();
    // Pushes thread bindings, among them the current namespace and a loader set to this class's
    // class loader. in-ns changes the namespace with set!, which works only on a thread-bound var,
    // so this push has to come before load.
    clojure.lang.Compiler.pushNSandLoader(
      RT.classForName("ixravan.devtools.shared.util.jwt.keys__init")
        .getClassLoader());
    try {
      keys__init.load();
    } finally {
      // Popping in finally restores the caller's current namespace and loader whether load returns
      // or throws, and it matches the single push above one to one.
      Var.popThreadBindings();
    }
  }

  /**
   * Runs the namespace's definitions top to bottom: switch namespace, replace its metadata, run
   * helper function objects, give each var its metadata and then its root, and configure the JWKey
   * protocol. Later roots read earlier ones through getRawRoot, so moving a block above the vars
   * it reads would compute from an unbound var. Any Throwable is passed through rethrow unchanged.
   */
  public static void load() {/*
   *   Defines the JWKey protocol and KeyEntry record. Every entry in a keyring
   *   is a KeyEntry — use new-key to build one from a plain map.
   * 
   *   KeyEntry is a defrecord and therefore supports keyword access,
   *   destructuring, select-keys, and assoc just like a regular map.
   * 
   *   Each KeyEntry stores an algo-map: a map from algorithm keyword to the set
   *   of capabilities that algorithm has with this key's material. For example,
   *   an unconstrained RSA key pair produces:
   * 
   *       {:rs256 #{:sign :verify}, :ps256 #{:sign :verify}, ...
   *        :rsa-oaep #{:encrypt :decrypt}, :rsa-oaep-256 #{:encrypt :decrypt}, ...}
   * 
   *   This replaces the old design of separate capabilities + supported-algs sets,
   *   which allowed nonsensical combinations (e.g. claiming a key 'can verify
   *   RSA-OAEP' when RSA-OAEP is a JWE algorithm). The algo-map ties each
   *   capability to the specific algorithm it applies to.
   * 
   *   Algorithms with no realized capabilities are omitted from the map.
   * 
   *   The keyring design guards against JWT algorithm substitution attacks:
   * 
   *   - **alg=none**: blocked because :none is never in any key's algo-map
   *     (computed from key material at construction time, not from token headers).
   *     Additionally, buddy-sign has no :none entry in its signers map, so
   *     verification would fail at that layer too.
   * 
   *   - **Algorithm confusion (e.g. HMAC with RSA public key)**: blocked because
   *     can-verify? checks that the token's alg is in the key's algo-map with
   *     :verify capability. HMAC algorithms (:hs256/384/512) never appear in
   *     any algo-map — they are not in accepted-jws-alg. An RSA key cannot be
   *     selected for HMAC verification.
   * 
   *   - **Crafted kid to select wrong key type**: blocked because validated-header-key
   *     filters by both kid AND a capability predicate (e.g. can-verify? with the
   *     token's alg). A key must genuinely support the claimed algorithm based on its
   *     actual key type.
   * 
   *   - **Missing kid**: validated-header-key falls back to predicate-only matching
   *     when kid is absent, but still requires exactly one key to match. No algorithm
   *     downgrade is possible since the predicate still checks algo-map.
   * 
   *   The critical invariant is that the algo-map is derived from key material at
   *   key construction time, never from anything in the token being verified. */
try {
((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);
// Function object invoked for effect right after the namespace switch and metadata reset, before
// the transaction step and before any var of this namespace receives a root.
new keys$loading__6814__auto____138799()
  .invoke();
// Symbol.equals compares the namespace part and the name. nsSymbol has no namespace part and a
// name other than clojure.core, so for this class the condition is always true and the transaction
// always runs.
if (!((Symbol)nsSymbol).equals(clojureCoreSymbol))
 {
  // runInTransaction runs the function object inside a ref transaction, so any ref updates it
  // makes commit together. The body can be retried when another transaction conflicts with it, so
  // it may run more than once.
  LockingTransaction
    .runInTransaction(
      new keys$fn__138815());
}
{Var v=rsaJwsAlgs;
// setMeta replaces the var's whole metadata map, so :private and the source position come only
// from rsaJwsAlgsMeta, and any metadata the var carried before is dropped.
v.setMeta((IPersistentMap)rsaJwsAlgsMeta);
// Binds the literal six-algorithm RSA JWS set. accepted-jws-alg and the capability table read this
// root further down, so it must be bound before either of them.
v.bindRoot(rsaJwsAlgsValue);}
{Var v=okpJwsAlgs;
v.setMeta((IPersistentMap)okpJwsAlgsMeta);
// The EdDSA family has the single member :eddsa. It is bound here ahead of its use in the accepted
// set and the capability table.
v.bindRoot(okpJwsAlgsValue);}
{Var v=ecJwsAlgs;
v.setMeta((IPersistentMap)ecJwsAlgsMeta);
// Three ECDSA algorithms. The curve map and ec-algs-for-public-key defined later describe
// narrowing this set by curve, with this full set as their fallback.
v.bindRoot(ecJwsAlgsValue);}
{Var v=rsaJweAlgs;
v.setMeta((IPersistentMap)rsaJweAlgsMeta);
// Two RSA-OAEP key-management algorithms. Unlike the JWS sets they stay out of accepted-jws-alg,
// and in the capability table they carry only encrypt and decrypt requirements.
v.bindRoot(rsaJweAlgsValue);}
{Var v=symmetricJweAlgs;
v.setMeta((IPersistentMap)symmetricJweAlgsMeta);
// Four symmetric key-management algorithms: :dir and three AES key wrap sizes. They receive
// secret-based requirements in the capability table and, like the RSA JWE set, are not part of
// accepted-jws-alg.
v.bindRoot(symmetricJweAlgsValue);}
{Var v=acceptedJwsAlg;
v.setMeta((IPersistentMap)acceptedJwsAlgMeta);
// reduce starts from the empty set and applies into with each of the three sets in turn, which
// yields their union: 6 RSA plus 1 EdDSA plus 3 ECDSA gives 10 keywords. Only these three families
// are folded in, so the JWE sets and any keyword absent from all three, HMAC names included, never
// enter this set.
v.bindRoot(
((IFn)reduceVar.getRawRoot()).invoke(
intoVar.getRawRoot(),
PersistentHashSet.EMPTY,
Tuple.create(keys__init.rsaJwsAlgs.getRawRoot(),
keys__init.okpJwsAlgs.getRawRoot(),
keys__init.ecJwsAlgs.getRawRoot())));}
{Var v=algTable;
// The :doc in algTableMeta gives the table's shape as algorithm, then capability, then the key
// material required.
v.setMeta((IPersistentMap)algTableMeta);
// Each zipmap pairs a family's keywords with an endless repeat of one requirement map and stops
// when the keywords run out. The three maps give 2, 10 and 4 entries, 16 in all. merge lets later
// maps win on a shared key, but the families are disjoint, so nothing is replaced. Example: :es256
// maps to {:sign #{:private-key}, :verify #{:public-key}}, and :dir maps to {:encrypt #{:secret},
// :decrypt #{:secret}}.
v.bindRoot(
((IFn)mergeVar.getRawRoot()).invoke(
((IFn)zipmapVar.getRawRoot())
  .invoke(keys__init.rsaJweAlgs.getRawRoot(),
          ((IFn)repeatVar.getRawRoot()).invoke(rsaCapabilities)),
  ((IFn)zipmapVar.getRawRoot())
    .invoke(
      ((IFn)concatVar.getRawRoot())
        .invoke(keys__init.rsaJwsAlgs.getRawRoot(),
                keys__init.okpJwsAlgs.getRawRoot(),
                keys__init.ecJwsAlgs.getRawRoot()),
      ((IFn)repeatVar.getRawRoot()).invoke(signVerifyCapabilities)),
  ((IFn)zipmapVar.getRawRoot())
    .invoke(keys__init.symmetricJweAlgs.getRawRoot(),
            ((IFn)repeatVar.getRawRoot()).invoke(secretCapabilities))));}
{Var v=jwsAlgsForKty;
v.setMeta((IPersistentMap)jwsAlgsForKtyMeta);
// Binds the function object as the root. Its metadata gives one kty argument and a returned JWS
// algorithm set, with nil, strings and keywords accepted without regard to case.
v.bindRoot(new keys$jws_algs_for_kty());}
{Var v=ecCurveToAlgs;
v.setMeta((IPersistentMap)ecCurveToAlgsMeta);
// The function object is invoked here, and its result, not the function, becomes the root. The
// curve-to-algorithm map is therefore built once during loading, after ec-jws-algs is bound, and
// later reads see that fixed value.
v.bindRoot(
((IFn)new keys$fn__138819())
  .invoke());}
{Var v=ecAlgsForPublicKey;
v.setMeta((IPersistentMap)ecAlgsForPublicKeyMeta);
// Function of one public key. Its metadata describes returning the ECDSA set narrowed by the key's
// curve, falling back to ec-jws-algs when the curve cannot be determined.
v.bindRoot(new keys$ec_algs_for_public_key());}
{Var v=encCekSizes;
v.setMeta((IPersistentMap)encCekSizesMeta);
// The root is the literal map from __init1. For example :a128gcm gives 16, and both :a256gcm and
// :a128cbc-hs256 give 32, so two enc values can share one length.
v.bindRoot(cekSizesMap);}
{Var v=symmetricAlgsForSecret;
v.setMeta((IPersistentMap)symmetricAlgsForSecretMeta);
// Private function of one secret whose arglist tags the parameter as bytes. Its metadata says the
// returned set of key-management algorithms depends on the secret's byte length.
v.bindRoot(new keys$symmetric_algs_for_secret());}
{Var v=compatibleEncVar;
v.setMeta((IPersistentMap)compatibleEncMeta);
// Unlike the helpers around it, compatible-enc? has no :private in its metadata. It takes a
// byte-array secret and an enc keyword. Going by enc-cek-sizes, a 32-byte secret matches :a256gcm
// or :a128cbc-hs256 but not :a128gcm, whose length is 16.
v.bindRoot(new keys$compatible_enc_QMARK_());}
{Var v=lowercaseKwVar;
v.setMeta((IPersistentMap)lowercaseKwMeta);
// Private normaliser. Its metadata says strings and keywords both become lowercase keywords and
// nil comes back as nil rather than failing.
v.bindRoot(new keys$lowercase_kw());}
// Another function object run for effect. It sits after the plain helper definitions and before
// the protocol configuration, so every var bound above it already holds its root when it runs.
new keys$fn__138855()
  .invoke();
// From here to the -reset-methods call, the JWKey protocol var is configured in a fixed order.
// alter-meta! sets its :doc to nil. assert-same-protocol checks each of the ten method names
// against any bound var of that name and, without throwing, prints a warning to standard error
// when that var belongs to another protocol or is a plain function. alter-var-root merges the
// description map into the var's root. -reset-methods comes last because it reads that merged root
// to bind each method var.
Object protocolInterface = keys__init.jwkClass;
((IFn)alterMetaVar.getRawRoot()).invoke(
jwkProtocolVar,
assocVar.getRawRoot(),
docKeyword,
null);
(assertSameProtocolVar)
  .invoke(jwkProtocolVar, protocolMethodSpecs);
((IFn)alterVarRootVar.getRawRoot()).invoke(
jwkProtocolVar,
mergeVar.getRawRoot(),
((IFn)assocVar.getRawRoot())
  .invoke(protocolMap,
          sigsKeyword,
          protocolSigsMap,
          varKeyword,
          jwkProtocolVar,
          methodMapKeyword,
          methodMapIdentity,
          methodBuildersKeyword,
          RT.map(
            ((IFn)internVar.getRawRoot()).invoke(
              nsVar.get(),
              ((IFn)withMetaVar.getRawRoot()).invoke(
                signingKeySym,
                ((IFn)mergeVar.getRawRoot())
                  .invoke(signingKeyTagged,
                          RT.mapUniqueKeys(
                            protocolKeyword,
                            jwkProtocolVar)))),
            new keys$fn__138858(),
            ((IFn)internVar.getRawRoot()).invoke(
              nsVar.get(),
              ((IFn)withMetaVar.getRawRoot()).invoke(
                verificationKeySym,
                ((IFn)mergeVar.getRawRoot())
                  .invoke(verificationKeyMethodMap,
                          RT.mapUniqueKeys(
                            protocolKeyword,
                            jwkProtocolVar)))),
            new keys$fn__138869(),
            ((IFn)internVar.getRawRoot()).invoke(
              nsVar.get(),
              ((IFn)withMetaVar.getRawRoot()).invoke(
                decryptionKeySym,
                ((IFn)mergeVar.getRawRoot())
                  .invoke(decryptionKeyMethodMap,
                          RT.mapUniqueKeys(
                            protocolKeyword,
                            jwkProtocolVar)))),
            new keys$fn__138880(),
            ((IFn)internVar.getRawRoot())
              .invoke(nsVar.get(),
                      ((IFn)withMetaVar.getRawRoot())
                        .invoke(kidSym,
                                ((IFn)mergeVar.getRawRoot())
                                  .invoke(kidMethodMap,
                                          RT.mapUniqueKeys(
                                            protocolKeyword,
                                            jwkProtocolVar)))),
            new keys$fn__138891(),
            ((IFn)internVar.getRawRoot()).invoke(
              nsVar.get(),
              ((IFn)withMetaVar.getRawRoot()).invoke(
                supportedAlgsSym,
                ((IFn)mergeVar.getRawRoot())
                  .invoke(supportedAlgsMethodMap,
                          RT.mapUniqueKeys(
                            protocolKeyword,
                            jwkProtocolVar)))),
            new keys$fn__138902(),
            ((IFn)internVar.getRawRoot()).invoke(
              nsVar.get(),
              ((IFn)withMetaVar.getRawRoot()).invoke(
                canVerifySym,
                ((IFn)mergeVar.getRawRoot())
                  .invoke(canVerifyMethodMap,
                          RT.mapUniqueKeys(
                            protocolKeyword,
                            jwkProtocolVar)))),
            new keys$fn__138913(),
            ((IFn)internVar.getRawRoot()).invoke(
              nsVar.get(),
              ((IFn)withMetaVar.getRawRoot()).invoke(
                canSignSym,
                ((IFn)mergeVar.getRawRoot())
                  .invoke(canSignMethodMap,
                          RT.mapUniqueKeys(
                            protocolKeyword,
                            jwkProtocolVar)))),
            new keys$fn__138926(),
            ((IFn)internVar.getRawRoot()).invoke(
              nsVar.get(),
              ((IFn)withMetaVar.getRawRoot()).invoke(
                canEncryptSym,
                ((IFn)mergeVar.getRawRoot())
                  .invoke(canEncryptMethodMap,
                          RT.mapUniqueKeys(
                            protocolKeyword,
                            jwkProtocolVar)))),
            new keys$fn__138939(),
            ((IFn)internVar.getRawRoot()).invoke(
              nsVar.get(),
              ((IFn)withMetaVar.getRawRoot()).invoke(
                encryptionKeySym,
                ((IFn)mergeVar.getRawRoot())
                  .invoke(encryptionKeyMethodMap,
                          RT.mapUniqueKeys(
                            protocolKeyword,
                            jwkProtocolVar)))),
            new keys$fn__138954(),
            ((IFn)internVar.getRawRoot()).invoke(
              nsVar.get(),
              ((IFn)withMetaVar.getRawRoot()).invoke(
                canDecryptSym,
                ((IFn)mergeVar.getRawRoot())
                  .invoke(canDecryptMethodMap,
                          RT.mapUniqueKeys(
                            protocolKeyword,
                            jwkProtocolVar)))),
            new keys$fn__138965())));
((IFn)resetMethodsVar.getRawRoot())
  .invoke(jwkProtocolVar.getRawRoot());
AFn protocolName = keys__init.jwkSymbol;
// Invoked only after -reset-methods has bound the JWKey method vars, so any call it makes through
// those vars reaches built implementations rather than unbound vars.
new keys$fn__138981().invoke();
{Var v=parseCertificateVar;
v.setMeta((IPersistentMap)parseCertificateMeta);
// Private. The :tag in its metadata names X509CertificateHolder as the return type, and its single
// parameter is b64-encoded. It is bound before jwk->public-key, which follows it here.
v.bindRoot(new keys$parse_certificate());}
{Var v=jwkToPublicKeyVar;
v.setMeta((IPersistentMap)jwkToPublicKeyMeta);
// Public converter from a JWK description map to a public key. Its metadata adds that it checks
// certificate expiry.
v.bindRoot(new keys$jwk__GT_public_key());}
{Var v=resolvePublicKeyVar;
v.setMeta((IPersistentMap)resolvePublicKeyMeta);
// The three resolve-* functions each take the key map, destructure only the fields they need, and
// return the same map with one field replaced by its resolved value or nil. This one reads
// :public-key and :kty and converts through the JWK path only when :kty is present and the value
// is not already a Java key.
v.bindRoot(new keys$resolve_public_key());}
{Var v=resolvePrivateKeyVar;
v.setMeta((IPersistentMap)resolvePrivateKeyMeta);
// Private key resolution: per its metadata, PEM strings are parsed and Java key objects pass
// through unchanged, leaving :private-key as the resolved key or nil.
v.bindRoot(new keys$resolve_private_key());}
{Var v=resolveSecretVar;
v.setMeta((IPersistentMap)resolveSecretMeta);
// Secret resolution: strings are Base64-URL decoded and byte arrays are kept, so :secret ends up
// as bytes or nil. That byte length is what symmetric-algs-for-secret and compatible-enc? take as
// input.
v.bindRoot(new keys$resolve_secret());}
{Var v=computeSupportedAlgsVar;
v.setMeta((IPersistentMap)computeSupportedAlgsMeta);
// Destructures :kty, :public-key and :secret. Its metadata says it returns every algorithm the
// material could support before :use and :key_ops are applied, which is step one of the order
// new-key's metadata lists.
v.bindRoot(new keys$compute_supported_algs());}
{Var v=usePolicyVar;
v.setMeta((IPersistentMap)usePolicyMeta);
// Two-argument function of the JWK :use value and the key_ops list. It yields the policy-allowed
// capabilities that new-key's metadata says are combined, per algorithm, with the material
// requirements in the capability table.
v.bindRoot(new keys$use_policy());}
{Var v=algMapVar;
v.setMeta((IPersistentMap)algMapMeta);
// Takes the algorithm set, the capability set and the key map. Its metadata says algorithms left
// with no capability are dropped. Going by the capability table with every capability allowed, a
// map holding only :public-key would keep #{:verify} for :rs256 and #{:encrypt} for :rsa-oaep.
v.bindRoot(new keys$alg_map());}
{Var v=newKeyVar;
v.setMeta((IPersistentMap)newKeyMeta);
// Public constructor of a KeyEntry from (key-map foreign-key?). Its metadata says a true
// foreign-key? limits capabilities to :verify and :encrypt and excludes symmetric keys, so such an
// entry carries no :sign or :decrypt capability.
v.bindRoot(new keys$new_key());}
{Var v=preferredEncAlgsVar;
v.setMeta((IPersistentMap)preferredEncAlgsMeta);
// Five enc keywords in preference order, one for each distinct length in enc-cek-sizes: :a256gcm
// 32, :a192gcm 24, :a128gcm 16, :a192cbc-hs384 48, :a256cbc-hs512 64. :a128cbc-hs256 is absent
// because it shares 32 with :a256gcm. The Tuple keeps this order.
v.bindRoot(preferredEncAlgsValue);}
{Var v=preferredJweAlgsVar;
v.setMeta((IPersistentMap)preferredJweAlgsMeta);
// Key-management order: :dir first, then :rsa-oaep-256, then :rsa-oaep. These three are the only
// JWE algorithms that appear in this ordering, and the AES key wrap keywords are not among them.
v.bindRoot(preferredJweAlgsValue);}
{Var v=defaultRsaEncVar;
v.setMeta((IPersistentMap)defaultRsaEncMeta);
// The root is the keyword itself, not a function. Per its metadata, RSA-OAEP key management takes
// :a256gcm as its enc, the 32-byte entry in enc-cek-sizes, whatever the RSA key.
v.bindRoot(a256gcmKw);}
{Var v=preferredJwsAlgsVar;
v.setMeta((IPersistentMap)preferredJwsAlgsMeta);
// Ten JWS keywords in signing preference order, exactly the members of accepted-jws-alg: EdDSA,
// then ECDSA by size, then PSS, then PKCS#1 v1.5 RSA. Unlike the family sets this is a vector, so
// its order is kept. An algorithm added to a family set gets a place in this order only if it is
// also listed here.
v.bindRoot(preferredJwsAlgsValue);}
{Var v=findSigningKeyVar;
v.setMeta((IPersistentMap)findSigningKeyMeta);
// Public. Takes the keyring and, per its metadata, returns {:key k :alg alg} or nil. A nil result,
// rather than an exception, means no key suits any of the listed signing algorithms.
v.bindRoot(new keys$find_signing_key());}
{Var v=findEncryptionKeyVar;
v.setMeta((IPersistentMap)findEncryptionKeyMeta);
// Public. Per its metadata it returns {:key k :alg alg :enc enc} or nil, trying :dir with an enc
// picked from the secret length before RSA-OAEP, the same order as preferred-jwe-algs.
v.bindRoot(new keys$find_encryption_key());}
{Var v=assertNotMoreKeyringVar;
v.setMeta((IPersistentMap)assertNotMoreKeyringMeta);
// Private check of (kid more), bound just before validated-header-key, whose metadata says it
// throws when several keys match.
v.bindRoot(new keys$assert_not_more_keyring());}
{Var v=assertKeyFoundVar;
v.setMeta((IPersistentMap)assertKeyFoundMeta);
// Private check of (kid k), bound alongside the one above. validated-header-key's metadata says it
// throws when no key matches.
v.bindRoot(new keys$assert_key_found());}
{Var v=validatedHeaderKeyVar;
v.setMeta((IPersistentMap)validatedHeaderKeyMeta);
// Public selector of (header-kid pred keyring). With a kid it filters by kid and predicate, and
// without one by predicate alone. Both paths require exactly one match. Example: two keys that
// both pass the predicate and a header with no kid give two matches, so the call throws rather
// than picking one.
v.bindRoot(new keys$validated_header_key());}
} catch (Throwable thrown) {
  // rethrow never returns normally. The throw in front of its call only lets the Java compiler
  // treat the catch block as ending, and the original Throwable, checked or not, leaves load
  // unwrapped.
  throw rethrow(thrown);
}}

/**
 * First batch of field setup: the namespace symbol and metadata, the algorithm-family vars with
 * their sets and metadata, the accepted-set and capability-table vars with their core helpers and
 * requirement maps, and the vars for the kty, curve and CEK-size helpers. It only assigns fields
 * and binds no root.
 */
public static void __init0() {
  // RT.var looks up the var by namespace and name, creating it if needed. For a core name like
  // this one it returns the existing Var whose root load later calls.
  inNsVar = ((Var)RT.var("clojure.core", "in-ns"));
  // The symbol is built with its :doc metadata already attached. Symbol equality ignores metadata,
  // so the comparison with clojureCoreSymbol in load is unaffected by it.
  nsSymbol = ((AFn)((IObj)Symbol
                           .intern((String)null, "ixravan.devtools.shared.util.jwt.keys"))
             .withMeta((IPersistentMap)RT.map(RT.keyword(
                                                (String)null,
                                                "doc"),
                                              "Key management for JWT operations.\n\n   Defines the JWKey protocol and KeyEntry record. Every entry in a keyring\n   is a KeyEntry — use new-key to build one from a plain map.\n\n   KeyEntry is a defrecord and therefore supports keyword access,\n   destructuring, select-keys, and assoc just like a regular map.\n\n   ## Algo-map design\n\n   Each KeyEntry stores an algo-map: a map from algorithm keyword to the set\n   of capabilities that algorithm has with this key's material. For example,\n   an unconstrained RSA key pair produces:\n\n       {:rs256 #{:sign :verify}, :ps256 #{:sign :verify}, ...\n        :rsa-oaep #{:encrypt :decrypt}, :rsa-oaep-256 #{:encrypt :decrypt}, ...}\n\n   This replaces the old design of separate capabilities + supported-algs sets,\n   which allowed nonsensical combinations (e.g. claiming a key 'can verify\n   RSA-OAEP' when RSA-OAEP is a JWE algorithm). The algo-map ties each\n   capability to the specific algorithm it applies to.\n\n   Algorithms with no realized capabilities are omitted from the map.\n\n   ## Security properties\n\n   The keyring design guards against JWT algorithm substitution attacks:\n\n   - **alg=none**: blocked because :none is never in any key's algo-map\n     (computed from key material at construction time, not from token headers).\n     Additionally, buddy-sign has no :none entry in its signers map, so\n     verification would fail at that layer too.\n\n   - **Algorithm confusion (e.g. HMAC with RSA public key)**: blocked because\n     can-verify? checks that the token's alg is in the key's algo-map with\n     :verify capability. HMAC algorithms (:hs256/384/512) never appear in\n     any algo-map — they are not in accepted-jws-alg. An RSA key cannot be\n     selected for HMAC verification.\n\n   - **Crafted kid to select wrong key type**: blocked because validated-header-key\n     filters by both kid AND a capability predicate (e.g. can-verify? with the\n     token's alg). A key must genuinely support the claimed algorithm based on its\n     actual key type.\n\n   - **Missing kid**: validated-header-key falls back to predicate-only matching\n     when kid is absent, but still requires exactly one key to match. No algorithm\n     downgrade is possible since the predicate still checks algo-map.\n\n   The critical invariant is that the algo-map is derived from key material at\n   key construction time, never from anything in the token being verified.")));
  // The keyword comes from RT.keyword, which interns it, so this is the same :doc keyword object
  // used inside every metadata map in this class.
  docKeyword = ((Keyword)RT.keyword((String)null, "doc"));
  // Installed on the Namespace object by resetMeta in load, replacing all of that namespace's
  // metadata. The same doc text also sits on nsSymbol, so both carry identical documentation.
  nsMeta =
  ((AFn)RT.map(RT.keyword((String)null, "doc"), "Key management for JWT operations.\n\n   Defines the JWKey protocol and KeyEntry record. Every entry in a keyring\n   is a KeyEntry — use new-key to build one from a plain map.\n\n   KeyEntry is a defrecord and therefore supports keyword access,\n   destructuring, select-keys, and assoc just like a regular map.\n\n   ## Algo-map design\n\n   Each KeyEntry stores an algo-map: a map from algorithm keyword to the set\n   of capabilities that algorithm has with this key's material. For example,\n   an unconstrained RSA key pair produces:\n\n       {:rs256 #{:sign :verify}, :ps256 #{:sign :verify}, ...\n        :rsa-oaep #{:encrypt :decrypt}, :rsa-oaep-256 #{:encrypt :decrypt}, ...}\n\n   This replaces the old design of separate capabilities + supported-algs sets,\n   which allowed nonsensical combinations (e.g. claiming a key 'can verify\n   RSA-OAEP' when RSA-OAEP is a JWE algorithm). The algo-map ties each\n   capability to the specific algorithm it applies to.\n\n   Algorithms with no realized capabilities are omitted from the map.\n\n   ## Security properties\n\n   The keyring design guards against JWT algorithm substitution attacks:\n\n   - **alg=none**: blocked because :none is never in any key's algo-map\n     (computed from key material at construction time, not from token headers).\n     Additionally, buddy-sign has no :none entry in its signers map, so\n     verification would fail at that layer too.\n\n   - **Algorithm confusion (e.g. HMAC with RSA public key)**: blocked because\n     can-verify? checks that the token's alg is in the key's algo-map with\n     :verify capability. HMAC algorithms (:hs256/384/512) never appear in\n     any algo-map — they are not in accepted-jws-alg. An RSA key cannot be\n     selected for HMAC verification.\n\n   - **Crafted kid to select wrong key type**: blocked because validated-header-key\n     filters by both kid AND a capability predicate (e.g. can-verify? with the\n     token's alg). A key must genuinely support the claimed algorithm based on its\n     actual key type.\n\n   - **Missing kid**: validated-header-key falls back to predicate-only matching\n     when kid is absent, but still requires exactly one key to match. No algorithm\n     downgrade is possible since the predicate still checks algo-map.\n\n   The critical invariant is that the algo-map is derived from key material at\n   key construction time, never from anything in the token being verified."));
  // Plain symbol with no namespace part, used only for the equality test that guards the
  // transaction step.
  clojureCoreSymbol =
  ((AFn)Symbol.intern((String)null, "clojure.core"));
  // RT.var creates the namespace if it is missing and interns the var unbound. After __init0 these
  // vars exist but hold no value until load binds them.
  rsaJwsAlgs = ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
                            "rsa-jws-algs"));
  // Metadata layout for the private data vars: :private true plus :line, :column and :file keys
  // giving the definition's position in keys.clj. setMeta in load installs it whole.
  rsaJwsAlgsMeta = ((AFn)RT.map(RT.keyword((String)null, "private"),
                                Boolean.TRUE,
                                RT.keyword((String)null, "line"),
                                68,
                                RT.keyword((String)null, "column"),
                                1,
                                RT.keyword((String)null, "file"),
                                "ixravan/devtools/shared/util/jwt/keys.clj"));
  // PersistentHashSet keeps no insertion order, so the listing here has no meaning and iteration
  // may differ from it. Ordered signing preference lives in the preferred-jws-algs vector instead.
  rsaJwsAlgsValue =
  ((AFn)PersistentHashSet
       .create(RT.keyword((String)null, "rs256"),
               RT.keyword((String)null, "rs512"),
               RT.keyword((String)null, "rs384"),
               RT.keyword((String)null, "ps384"),
               RT.keyword((String)null, "ps512"),
               RT.keyword((String)null, "ps256")));
  // Same triple as the RSA family: the Var here, the private metadata next, and a literal set
  // bound in load.
  okpJwsAlgs = ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
                            "okp-jws-algs"));
  okpJwsAlgsMeta = ((AFn)RT.map(RT.keyword((String)null, "private"),
                                Boolean.TRUE,
                                RT.keyword((String)null, "line"),
                                69,
                                RT.keyword((String)null, "column"),
                                1,
                                RT.keyword((String)null, "file"),
                                "ixravan/devtools/shared/util/jwt/keys.clj"));
  // One-element set holding :eddsa.
  okpJwsAlgsValue =
  ((AFn)PersistentHashSet
       .create(RT.keyword((String)null, "eddsa")));
  ecJwsAlgs = ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
                           "ec-jws-algs"));
  ecJwsAlgsMeta = ((AFn)RT.map(RT.keyword((String)null, "private"),
                               Boolean.TRUE,
                               RT.keyword((String)null, "line"),
                               70,
                               RT.keyword((String)null, "column"),
                               1,
                               RT.keyword((String)null, "file"),
                               "ixravan/devtools/shared/util/jwt/keys.clj"));
  // Three ECDSA keywords. Their hash order, not this listing, decides how concat walks them when
  // the capability table is built, which makes no difference because each gets the same
  // requirement map.
  ecJwsAlgsValue =
  ((AFn)PersistentHashSet
       .create(RT.keyword((String)null, "es384"),
               RT.keyword((String)null, "es256"),
               RT.keyword((String)null, "es512")));
  rsaJweAlgs = ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
                            "rsa-jwe-algs"));
  rsaJweAlgsMeta = ((AFn)RT.map(RT.keyword((String)null, "private"),
                                Boolean.TRUE,
                                RT.keyword((String)null, "line"),
                                71,
                                RT.keyword((String)null, "column"),
                                1,
                                RT.keyword((String)null, "file"),
                                "ixravan/devtools/shared/util/jwt/keys.clj"));
  // Two RSA-OAEP keywords, the only members zipped with the RSA requirement map.
  rsaJweAlgsValue =
  ((AFn)PersistentHashSet
       .create(RT.keyword((String)null, "rsa-oaep"),
               RT.keyword((String)null, "rsa-oaep-256")));
  symmetricJweAlgs =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "symmetric-jwe-algs"));
  symmetricJweAlgsMeta =
  ((AFn)RT.map(RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "line"),
               72,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj"));
  // Four symmetric keywords. :dir and the three AES key wrap sizes share one requirement map, so
  // they differ only in name within the capability table.
  symmetricJweAlgsValue =
  ((AFn)PersistentHashSet
       .create(RT.keyword((String)null, "dir"),
               RT.keyword((String)null, "a192kw"),
               RT.keyword((String)null, "a256kw"),
               RT.keyword((String)null, "a128kw")));
  // Var for the union of the JWS families. Only its metadata is prepared here, because its value
  // is computed in load.
  acceptedJwsAlg = ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
                                "accepted-jws-alg"));
  acceptedJwsAlgMeta =
  ((AFn)RT.map(RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "line"),
               74,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj"));
  // reduce and into are used once, together, to fold the three JWS sets into the accepted set.
  reduceVar = ((Var)RT.var("clojure.core", "reduce"));
  intoVar = ((Var)RT.var("clojure.core", "into"));
  // Var for the capability table. Like the accepted set, it gets its value in load from the family
  // roots.
  algTable = ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
                          "alg-table"));
  // Besides :private and position, this metadata carries a :doc, so documentation lookup on the
  // var shows the table's shape.
  algTableMeta = ((AFn)RT.map(RT.keyword((String)null, "private"),
                              Boolean.TRUE,
                              RT.keyword((String)null, "line"),
                              76,
                              RT.keyword((String)null, "column"),
                              1,
                              RT.keyword((String)null, "file"),
                              "ixravan/devtools/shared/util/jwt/keys.clj",
                              RT.keyword((String)null, "doc"),
                              "Table alg -> capability -> required_keys"));
  // merge serves three purposes in load: combining the capability maps, combining the protocol
  // description into the JWKey root, and adding :protocol to each method's metadata.
  mergeVar = ((Var)RT.var("clojure.core", "merge"));
  // zipmap and repeat appear only in the capability table. repeat is endless, and zipmap ends the
  // pairing at the shorter side, the family's keywords.
  zipmapVar = ((Var)RT.var("clojure.core", "zipmap"));
  repeatVar = ((Var)RT.var("clojure.core", "repeat"));
  // One map is created here and shared by both RSA-OAEP entries. Persistent maps are immutable, so
  // sharing it cannot leak a change from one algorithm to the other.
  rsaCapabilities =
  ((AFn)RT.map(RT.keyword((String)null, "encrypt"),
               PersistentHashSet
                 .create(RT.keyword((String)null, "public-key")),
               RT.keyword((String)null, "decrypt"),
               PersistentHashSet
                 .create(RT.keyword((String)null, "private-key"))));
  // concat joins the three JWS sets into one sequence of ten keywords so a single zipmap can pair
  // them all with the sign/verify requirement map.
  concatVar = ((Var)RT.var("clojure.core", "concat"));
  // Shared by all ten JWS entries. A private key meets only :sign and a public key only :verify,
  // and a key holding both meets both.
  signVerifyCapabilities =
  ((AFn)RT.map(RT.keyword((String)null, "sign"),
               PersistentHashSet
                 .create(RT.keyword((String)null, "private-key")),
               RT.keyword((String)null, "verify"),
               PersistentHashSet
                 .create(RT.keyword((String)null, "public-key"))));
  // Shared by the four symmetric entries, with :secret required on both sides, unlike the
  // asymmetric maps, where each side needs a different key half.
  secretCapabilities =
  ((AFn)RT.map(RT.keyword((String)null, "encrypt"),
               PersistentHashSet
                 .create(RT.keyword((String)null, "secret")),
               RT.keyword((String)null, "decrypt"),
               PersistentHashSet
                 .create(RT.keyword((String)null, "secret"))));
  // Var for the kty-to-algorithm function, bound to a new function object in load.
  jwsAlgsForKty = ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
                               "jws-algs-for-kty"));
  // Private, with a one-parameter arglist (kty) and a :doc that states the case-insensitive,
  // nil-tolerant handling.
  jwsAlgsForKtyMeta =
  ((AFn)RT.map(RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "arglists"),
               PersistentList.create(Arrays
                                       .asList(Tuple
                                                 .create(Symbol
                                                           .intern((String)null,
                                                                   "kty")))),
               RT.keyword((String)null, "doc"),
               "Returns the set of JWS algorithms compatible with the given key type.\n   Handles nil, string, and keyword kty values case-insensitively.",
               RT.keyword((String)null, "line"),
               89,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj"));
  // Var whose root is data, the result of a function invoked once in load, rather than a function.
  ecCurveToAlgs =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "ec-curve->algs"));
  // Its :doc says the map is pre-computed at load time from the known EC curves, which matches
  // load invoking the builder instead of binding it.
  ecCurveToAlgsMeta =
  ((AFn)RT.map(RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "line"),
               105,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj",
               RT.keyword((String)null, "doc"),
               "Pre-computed map from EllipticCurve to JWS algorithm set.\n   Built once at load time from the known EC curves."));
  // Var for the curve-narrowing function over a public key.
  ecAlgsForPublicKey =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "ec-algs-for-public-key"));
  // Private, with a one-parameter arglist (public-key).
  ecAlgsForPublicKeyMeta =
  ((AFn)RT.map(RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(Symbol
                                               .intern((String)null,
                                                       "public-key")))),
               RT.keyword((String)null, "doc"),
               "Returns the EC JWS algorithm set narrowed by curve of the public key.\n   Falls back to the full ec-jws-algs set if curve cannot be determined.",
               RT.keyword((String)null, "line"),
               120,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj"));
  // Var for the enc-to-CEK-length table, bound to cekSizesMap in load.
  encCekSizes =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "enc-cek-sizes"));
  // Private data var with a :doc naming the values as required CEK byte lengths.
  encCekSizesMeta =
  ((AFn)RT.map(RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "line"),
               132,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj",
               RT.keyword((String)null, "doc"),
               "Maps JWE enc algorithm to required CEK byte length."));}

/**
 * Second batch: the CEK size table, the symmetric-secret and enc-compatibility helper vars, the
 * JWKey interface class and the protocol description pieces, every method symbol and signature
 * map, and the first function vars. Like __init0 it only assigns fields, though resolving the
 * interface class here makes that class load now.
 */
public static void __init1() {
  // Kept as a field so load can bind default-rsa-enc straight to a keyword without building one.
  a256gcmKw = ((Keyword)RT.keyword((String)null, "a256gcm"));
  // Six entries: the AES-CBC with HMAC variants at 32, 48 and 64 bytes, and the AES-GCM variants
  // at 16, 24 and 32. Lengths repeat, since 32 appears twice, so the map is not invertible from
  // length back to a single enc.
  cekSizesMap =
  ((AFn)RT.map(RT.keyword((String)null, "a128cbc-hs256"),
               32L,
               RT.keyword((String)null, "a192cbc-hs384"),
               48L,
               RT.keyword((String)null, "a256cbc-hs512"),
               64L,
               RT.keyword((String)null, "a128gcm"),
               16L,
               RT.keyword((String)null, "a192gcm"),
               24L,
               RT.keyword((String)null, "a256gcm"),
               32L));
  // Var for the function that maps a secret to its supported key-management algorithms.
  symmetricAlgsForSecret =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "symmetric-algs-for-secret"));
  // The arglist attaches {:tag bytes} to the secret parameter, marking it as a byte array.
  symmetricAlgsForSecretMeta =
  ((AFn)RT.map(RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(((IObj)Symbol
                                                      .intern((String)null,
                                                              "secret"))
                                      .withMeta((IPersistentMap)RT
                                                  .map(RT
                                                         .keyword((String)null,
                                                                  "tag"),
                                                       Symbol
                                                         .intern((String)null,
                                                                 "bytes")))))),
               RT.keyword((String)null, "doc"),
               "Returns the set of JWE key-management algorithms a symmetric secret supports,\n   based on its byte length.",
               RT.keyword((String)null, "line"),
               137,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj"));
  // Var for compatible-enc?, the one public helper in this batch of data helpers.
  compatibleEncVar =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "compatible-enc?"));
  // Two-parameter arglist (secret enc), with secret tagged as bytes, and no :private key, so the
  // var is public.
  compatibleEncMeta =
  ((AFn)RT.map(RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(((IObj)Symbol
                                                      .intern((String)null,
                                                              "secret"))
                                      .withMeta((IPersistentMap)RT
                                                  .map(RT
                                                         .keyword((String)null,
                                                                  "tag"),
                                                       Symbol
                                                         .intern((String)null,
                                                                 "bytes"))),
                                   Symbol.intern((String)null, "enc")))),
               RT.keyword((String)null, "doc"),
               "Returns true if the given secret byte[] is the right length for the enc algorithm.\n   For non-:dir key management algorithms this is irrelevant (CEK is generated).",
               RT.keyword((String)null, "line"),
               146,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj"));
  // Var for the lowercase keyword normaliser.
  lowercaseKwVar =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "lowercase-kw"));
  // Private, one parameter x, with a :doc that states nil is returned for nil.
  lowercaseKwMeta =
  ((AFn)RT.map(RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "arglists"),
               PersistentList.create(Arrays
                                       .asList(Tuple
                                                 .create(Symbol
                                                           .intern((String)null,
                                                                   "x")))),
               RT.keyword((String)null, "doc"),
               "Converts a string or keyword to a lowercase keyword, returns nil for nil.",
               RT.keyword((String)null, "line"),
               156,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj"));
  // The class must already exist when this runs. The same name is resolved again for :on-interface
  // in protocolMap, and both lookups go through the same class loader call.
  jwkClass =
  RT.classForName("ixravan.devtools.shared.util.jwt.keys.JWKey");
  // alter-meta! applies a function to a reference's metadata atomically. load uses it with assoc
  // to set :doc to nil on the protocol var.
  alterMetaVar = ((Var)RT.var("clojure.core", "alter-meta!"));
  // The JWKey protocol var. load edits its metadata and merges the protocol description into its
  // root.
  jwkProtocolVar = ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
                                "JWKey"));
  // assoc serves as the function handed to alter-meta! and as the call that builds the full
  // protocol map from protocolMap.
  assocVar = ((Var)RT.var("clojure.core", "assoc"));
  // clojure.core/assert-same-protocol is private, so it is reached through its Var and invoked
  // directly. It only prints warnings and never throws.
  assertSameProtocolVar =
  ((Var)RT.var("clojure.core", "assert-same-protocol"));
  // Ten methods in three shapes. decryption-key, signing-key, kid, encryption-key,
  // verification-key and supported-algs take just k. can-sign? and can-verify? take k and alg.
  // can-decrypt? and can-encrypt? take k, alg and enc.
  protocolMethodSpecs =
  ((ISeq)PersistentList
           .create(Arrays
                     .asList(((IObj)Symbol
                                      .intern((String)null,
                                              "decryption-key"))
                               .withMeta((IPersistentMap)RT
                                           .map(RT.keyword((String)null,
                                                           "doc"),
                                                "Returns the key material for JWE decryption: byte[] for :dir, PrivateKey for RSA-OAEP, or nil.",
                                                RT.keyword((String)null,
                                                           "arglists"),
                                                PersistentList
                                                  .create(Arrays
                                                            .asList(Tuple
                                                                      .create(Symbol
                                                                                .intern((String)null,
                                                                                        "k")))))),
                   ((IObj)Symbol
            .intern((String)null, "signing-key"))
           .withMeta((IPersistentMap)RT
                       .map(RT
                              .keyword((String)null,
                                       "doc"),
                            "Returns the java.security.PrivateKey for JWS signing, or nil.",
                            RT
                              .keyword((String)null,
                                       "arglists"),
                            PersistentList
                              .create(Arrays
                                        .asList(Tuple
                                                  .create(Symbol
                                                            .intern((String)null,
                                                                    "k")))))),
         ((IObj)Symbol
          .intern((String)null, "can-sign?"))
         .withMeta((IPersistentMap)RT
                     .map(RT
                            .keyword((String)null,
                                     "doc"),
                          "Can this key create a JWS signature with the given algorithm?",
                          RT
                            .keyword((String)null,
                                     "arglists"),
                          PersistentList
                            .create(Arrays
                                      .asList(Tuple
                                                .create(Symbol
                                                          .intern((String)null,
                                                                  "k"),
                                                        Symbol
                                                          .intern((String)null,
                                                                  "alg")))))),
         ((IObj)Symbol
          .intern((String)null, "kid"))
         .withMeta((IPersistentMap)RT
                     .map(RT
                            .keyword((String)null,
                                     "doc"),
                          "Returns the key ID string.",
                          RT
                            .keyword((String)null,
                                     "arglists"),
                          PersistentList
                            .create(Arrays
                                      .asList(Tuple
                                                .create(Symbol
                                                          .intern((String)null,
                                                                  "k")))))),
         ((IObj)Symbol
          .intern((String)null, "can-verify?"))
         .withMeta((IPersistentMap)RT
                     .map(RT
                            .keyword((String)null,
                                     "doc"),
                          "Can this key verify a JWS signed with the given algorithm?",
                          RT
                            .keyword((String)null,
                                     "arglists"),
                          PersistentList
                            .create(Arrays
                                      .asList(Tuple
                                                .create(Symbol
                                                          .intern((String)null,
                                                                  "k"),
                                                        Symbol
                                                          .intern((String)null,
                                                                  "alg")))))),
         ((IObj)Symbol
          .intern((String)null, "encryption-key"))
         .withMeta((IPersistentMap)RT
                     .map(RT
                            .keyword((String)null,
                                     "doc"),
                          "Returns the key material for JWE encryption: byte[] for :dir, PublicKey for RSA-OAEP, or nil.",
                          RT
                            .keyword((String)null,
                                     "arglists"),
                          PersistentList
                            .create(Arrays
                                      .asList(Tuple
                                                .create(Symbol
                                                          .intern((String)null,
                                                                  "k")))))),
         ((IObj)Symbol
          .intern((String)null, "verification-key"))
         .withMeta((IPersistentMap)RT
                     .map(RT
                            .keyword((String)null,
                                     "doc"),
                          "Returns the java.security.PublicKey for JWS verification, or nil.",
                          RT
                            .keyword((String)null,
                                     "arglists"),
                          PersistentList
                            .create(Arrays
                                      .asList(Tuple
                                                .create(Symbol
                                                          .intern((String)null,
                                                                  "k")))))),
         ((IObj)Symbol
          .intern((String)null, "can-decrypt?"))
         .withMeta((IPersistentMap)RT
                     .map(RT
                            .keyword((String)null,
                                     "doc"),
                          "Can this key decrypt a JWE with the given alg and enc?",
                          RT
                            .keyword((String)null,
                                     "arglists"),
                          PersistentList
                            .create(Arrays
                                      .asList(Tuple
                                                .create(Symbol
                                                          .intern((String)null,
                                                                  "k"),
                                                        Symbol
                                                          .intern((String)null,
                                                                  "alg"),
                                                        Symbol
                                                          .intern((String)null,
                                                                  "enc")))))),
         ((IObj)Symbol
          .intern((String)null, "supported-algs"))
         .withMeta((IPersistentMap)RT
                     .map(RT
                            .keyword((String)null,
                                     "doc"),
                          "Returns the map of algorithm to capability set for this key.\n     Each entry is {alg #{:sign :verify :encrypt :decrypt}} based on\n     key material, :kty, :alg constraint, :use, and :key_ops.",
                          RT
                            .keyword((String)null,
                                     "arglists"),
                          PersistentList
                            .create(Arrays
                                      .asList(Tuple
                                                .create(Symbol
                                                          .intern((String)null,
                                                                  "k")))))),
         ((IObj)Symbol
          .intern((String)null, "can-encrypt?"))
         .withMeta((IPersistentMap)RT
                     .map(RT
                            .keyword((String)null,
                                     "doc"),
                          "Can this key encrypt a JWE with the given alg and enc?",
                          RT
                            .keyword((String)null,
                                     "arglists"),
                          PersistentList
                            .create(Arrays
                                      .asList(Tuple
                                                .create(Symbol
                                                          .intern((String)null,
                                                                  "k"),
                                                        Symbol
                                                          .intern((String)null,
                                                                  "alg"),
                                                        Symbol
                                                          .intern((String)null,
                                                                  "enc")))))))));
  // alter-var-root applies merge to the protocol var's current root together with the assembled
  // description, so keys in that root that the description does not mention are kept.
  alterVarRootVar =
  ((Var)RT.var("clojure.core", "alter-var-root"));
  // :on holds the interface's fully qualified symbol and :on-interface the Class. Both name the
  // same type as jwkClass.
  protocolMap =
  ((AFn)RT.map(RT.keyword((String)null, "on"),
               Symbol
                 .intern((String)null,
                         "ixravan.devtools.shared.util.jwt.keys.JWKey"),
               RT.keyword((String)null, "on-interface"),
               RT
                 .classForName("ixravan.devtools.shared.util.jwt.keys.JWKey")));
  // Key under which the signature map goes in the protocol root.
  sigsKeyword = ((Keyword)RT.keyword((String)null, "sigs"));
  // One entry per method, keyed by plain keyword. The :name symbols carry the same :doc and
  // :arglists as the symbols in protocolMethodSpecs, so every view of a method shows one
  // description.
  protocolSigsMap =
  ((AFn)RT.map(RT.keyword((String)null, "decryption-key"),
               RT.map(RT.keyword((String)null, "tag"),
                      null,
                      RT.keyword((String)null, "name"),
                      ((IObj)Symbol
                               .intern((String)null,
                                       "decryption-key"))
                        .withMeta((IPersistentMap)RT
                                    .map(RT.keyword((String)null,
                                                    "doc"),
                                         "Returns the key material for JWE decryption: byte[] for :dir, PrivateKey for RSA-OAEP, or nil.",
                                         RT.keyword((String)null,
                                                    "arglists"),
                                         PersistentList
                                           .create(Arrays
                                                     .asList(Tuple
                                                               .create(Symbol
                                                                         .intern((String)null,
                                                                                 "k")))))),
                      RT.keyword((String)null, "arglists"),
                      PersistentList
                        .create(Arrays
                                  .asList(Tuple
                                            .create(Symbol
                                                      .intern((String)null,
                                                              "k")))),
                      RT.keyword((String)null, "doc"),
                      "Returns the key material for JWE decryption: byte[] for :dir, PrivateKey for RSA-OAEP, or nil."),
                    RT.keyword((String)null, "signing-key"),
                    RT.map(RT.keyword((String)null, "tag"),
                           null,
                           RT.keyword((String)null, "name"),
                           ((IObj)Symbol
                                    .intern((String)null,
                                            "signing-key"))
                             .withMeta((IPersistentMap)RT
                                         .map(RT.keyword((String)null,
                                                         "doc"),
                                              "Returns the java.security.PrivateKey for JWS signing, or nil.",
                                              RT.keyword((String)null,
                                                         "arglists"),
                                              PersistentList
                                                .create(Arrays
                                                          .asList(Tuple
                                                                    .create(Symbol
                                                                              .intern((String)null,
                                                                                      "k")))))),
                           RT.keyword((String)null, "arglists"),
                           PersistentList
                             .create(Arrays
                                       .asList(Tuple
                                                 .create(Symbol
                                                           .intern((String)null,
                                                                   "k")))),
                           RT.keyword((String)null, "doc"),
                           "Returns the java.security.PrivateKey for JWS signing, or nil."),
                    RT.keyword((String)null, "can-sign?"),
                    RT.map(RT.keyword((String)null, "tag"),
                           null,
                           RT.keyword((String)null, "name"),
                           ((IObj)Symbol
                                    .intern((String)null, "can-sign?"))
                             .withMeta((IPersistentMap)RT
                                         .map(RT.keyword((String)null,
                                                         "doc"),
                                              "Can this key create a JWS signature with the given algorithm?",
                                              RT.keyword((String)null,
                                                         "arglists"),
                                              PersistentList
                                                .create(Arrays
                                                          .asList(Tuple
                                                                    .create(Symbol
                                                                              .intern((String)null,
                                                                                      "k"),
                                                                            Symbol
                                                                              .intern((String)null,
                                                                                      "alg")))))),
                           RT.keyword((String)null, "arglists"),
                           PersistentList
                             .create(Arrays
                                       .asList(Tuple
                                                 .create(Symbol
                                                           .intern((String)null,
                                                                   "k"),
                                                         Symbol
                                                           .intern((String)null,
                                                                   "alg")))),
                           RT.keyword((String)null, "doc"),
                           "Can this key create a JWS signature with the given algorithm?"),
                    RT.keyword((String)null, "kid"),
                    RT.map(RT.keyword((String)null, "tag"),
                           null,
                           RT.keyword((String)null, "name"),
                           ((IObj)Symbol
                                    .intern((String)null, "kid"))
                             .withMeta((IPersistentMap)RT
                                         .map(RT.keyword((String)null,
                                                         "doc"),
                                              "Returns the key ID string.",
                                              RT.keyword((String)null,
                                                         "arglists"),
                                              PersistentList
                                                .create(Arrays
                                                          .asList(Tuple
                                                                    .create(Symbol
                                                                              .intern((String)null,
                                                                                      "k")))))),
                           RT.keyword((String)null, "arglists"),
                           PersistentList
                             .create(Arrays
                                       .asList(Tuple
                                                 .create(Symbol
                                                           .intern((String)null,
                                                                   "k")))),
                           RT.keyword((String)null, "doc"),
                           "Returns the key ID string."),
                    RT.keyword((String)null, "can-verify?"),
                    RT.map(RT.keyword((String)null, "tag"),
                           null,
                           RT.keyword((String)null, "name"),
                           ((IObj)Symbol
                                    .intern((String)null,
                                            "can-verify?"))
                             .withMeta((IPersistentMap)RT
                                         .map(RT.keyword((String)null,
                                                         "doc"),
                                              "Can this key verify a JWS signed with the given algorithm?",
                                              RT.keyword((String)null,
                                                         "arglists"),
                                              PersistentList
                                                .create(Arrays
                                                          .asList(Tuple
                                                                    .create(Symbol
                                                                              .intern((String)null,
                                                                                      "k"),
                                                                            Symbol
                                                                              .intern((String)null,
                                                                                      "alg")))))),
                           RT.keyword((String)null, "arglists"),
                           PersistentList
                             .create(Arrays
                                       .asList(Tuple
                                                 .create(Symbol
                                                           .intern((String)null,
                                                                   "k"),
                                                         Symbol
                                                           .intern((String)null,
                                                                   "alg")))),
                           RT.keyword((String)null, "doc"),
                           "Can this key verify a JWS signed with the given algorithm?"),
                    RT.keyword((String)null, "encryption-key"),
                    RT.map(RT.keyword((String)null, "tag"),
                           null,
                           RT.keyword((String)null, "name"),
                           ((IObj)Symbol
                                    .intern((String)null,
                                            "encryption-key"))
                             .withMeta((IPersistentMap)RT
                                         .map(RT.keyword((String)null,
                                                         "doc"),
                                              "Returns the key material for JWE encryption: byte[] for :dir, PublicKey for RSA-OAEP, or nil.",
                                              RT.keyword((String)null,
                                                         "arglists"),
                                              PersistentList
                                                .create(Arrays
                                                          .asList(Tuple
                                                                    .create(Symbol
                                                                              .intern((String)null,
                                                                                      "k")))))),
                           RT.keyword((String)null, "arglists"),
                           PersistentList
                             .create(Arrays
                                       .asList(Tuple
                                                 .create(Symbol
                                                           .intern((String)null,
                                                                   "k")))),
                           RT.keyword((String)null, "doc"),
                           "Returns the key material for JWE encryption: byte[] for :dir, PublicKey for RSA-OAEP, or nil."),
                    RT.keyword((String)null, "verification-key"),
                    RT.map(RT.keyword((String)null, "tag"),
                           null,
                           RT.keyword((String)null, "name"),
                           ((IObj)Symbol
                                    .intern((String)null,
                                            "verification-key"))
                             .withMeta((IPersistentMap)RT
                                         .map(RT.keyword((String)null,
                                                         "doc"),
                                              "Returns the java.security.PublicKey for JWS verification, or nil.",
                                              RT.keyword((String)null,
                                                         "arglists"),
                                              PersistentList
                                                .create(Arrays
                                                          .asList(Tuple
                                                                    .create(Symbol
                                                                              .intern((String)null,
                                                                                      "k")))))),
                           RT.keyword((String)null, "arglists"),
                           PersistentList
                             .create(Arrays
                                       .asList(Tuple
                                                 .create(Symbol
                                                           .intern((String)null,
                                                                   "k")))),
                           RT.keyword((String)null, "doc"),
                           "Returns the java.security.PublicKey for JWS verification, or nil."),
                    RT.keyword((String)null, "can-decrypt?"),
                    RT.map(RT.keyword((String)null, "tag"),
                           null,
                           RT.keyword((String)null, "name"),
                           ((IObj)Symbol
                                    .intern((String)null,
                                            "can-decrypt?"))
                             .withMeta((IPersistentMap)RT
                                         .map(RT.keyword((String)null,
                                                         "doc"),
                                              "Can this key decrypt a JWE with the given alg and enc?",
                                              RT.keyword((String)null,
                                                         "arglists"),
                                              PersistentList
                                                .create(Arrays
                                                          .asList(Tuple
                                                                    .create(Symbol
                                                                              .intern((String)null,
                                                                                      "k"),
                                                                            Symbol
                                                                              .intern((String)null,
                                                                                      "alg"),
                                                                            Symbol
                                                                              .intern((String)null,
                                                                                      "enc")))))),
                           RT.keyword((String)null, "arglists"),
                           PersistentList
                             .create(Arrays
                                       .asList(Tuple
                                                 .create(Symbol
                                                           .intern((String)null,
                                                                   "k"),
                                                         Symbol
                                                           .intern((String)null,
                                                                   "alg"),
                                                         Symbol
                                                           .intern((String)null,
                                                                   "enc")))),
                           RT.keyword((String)null, "doc"),
                           "Can this key decrypt a JWE with the given alg and enc?"),
                    RT.keyword((String)null, "supported-algs"),
                    RT.map(RT.keyword((String)null, "tag"),
                           null,
                           RT.keyword((String)null, "name"),
                           ((IObj)Symbol
                                    .intern((String)null,
                                            "supported-algs"))
                             .withMeta((IPersistentMap)RT
                                         .map(RT.keyword((String)null,
                                                         "doc"),
                                              "Returns the map of algorithm to capability set for this key.\n     Each entry is {alg #{:sign :verify :encrypt :decrypt}} based on\n     key material, :kty, :alg constraint, :use, and :key_ops.",
                                              RT.keyword((String)null,
                                                         "arglists"),
                                              PersistentList
                                                .create(Arrays
                                                          .asList(Tuple
                                                                    .create(Symbol
                                                                              .intern((String)null,
                                                                                      "k")))))),
                           RT.keyword((String)null, "arglists"),
                           PersistentList
                             .create(Arrays
                                       .asList(Tuple
                                                 .create(Symbol
                                                           .intern((String)null,
                                                                   "k")))),
                           RT.keyword((String)null, "doc"),
                           "Returns the map of algorithm to capability set for this key.\n     Each entry is {alg #{:sign :verify :encrypt :decrypt}} based on\n     key material, :kty, :alg constraint, :use, and :key_ops."),
                    RT.keyword((String)null, "can-encrypt?"),
                    RT.map(RT.keyword((String)null, "tag"),
                           null,
                           RT.keyword((String)null, "name"),
                           ((IObj)Symbol
                                    .intern((String)null,
                                            "can-encrypt?"))
                             .withMeta((IPersistentMap)RT
                                         .map(RT.keyword((String)null,
                                                         "doc"),
                                              "Can this key encrypt a JWE with the given alg and enc?",
                                              RT.keyword((String)null,
                                                         "arglists"),
                                              PersistentList
                                                .create(Arrays
                                                          .asList(Tuple
                                                                    .create(Symbol
                                                                              .intern((String)null,
                                                                                      "k"),
                                                                            Symbol
                                                                              .intern((String)null,
                                                                                      "alg"),
                                                                            Symbol
                                                                              .intern((String)null,
                                                                                      "enc")))))),
                           RT.keyword((String)null, "arglists"),
                           PersistentList
                             .create(Arrays
                                       .asList(Tuple
                                                 .create(Symbol
                                                           .intern((String)null,
                                                                   "k"),
                                                         Symbol
                                                           .intern((String)null,
                                                                   "alg"),
                                                         Symbol
                                                           .intern((String)null,
                                                                   "enc")))),
                           RT.keyword((String)null, "doc"),
                           "Can this key encrypt a JWE with the given alg and enc?")));
  // Key pointing back from the protocol root to the JWKey Var itself.
  varKeyword = ((Keyword)RT.keyword((String)null, "var"));
  // Key for the method-map entry in the protocol root.
  methodMapKeyword =
  ((Keyword)RT.keyword((String)null, "method-map"));
  // Twenty arguments, ten pairs, each keyword paired with itself. RT.map builds the map from
  // alternating key and value arguments.
  methodMapIdentity =
  ((AFn)RT.map(RT.keyword((String)null, "decryption-key"),
               RT.keyword((String)null, "decryption-key"),
               RT.keyword((String)null, "signing-key"),
               RT.keyword((String)null, "signing-key"),
               RT.keyword((String)null, "can-sign?"),
               RT.keyword((String)null, "can-sign?"),
               RT.keyword((String)null, "kid"),
               RT.keyword((String)null, "kid"),
               RT.keyword((String)null, "can-verify?"),
               RT.keyword((String)null, "can-verify?"),
               RT.keyword((String)null, "encryption-key"),
               RT.keyword((String)null, "encryption-key"),
               RT.keyword((String)null, "verification-key"),
               RT.keyword((String)null, "verification-key"),
               RT.keyword((String)null, "can-decrypt?"),
               RT.keyword((String)null, "can-decrypt?"),
               RT.keyword((String)null, "supported-algs"),
               RT.keyword((String)null, "supported-algs"),
               RT.keyword((String)null, "can-encrypt?"),
               RT.keyword((String)null, "can-encrypt?")));
  // Key whose value pairs each interned method var with its builder function object.
  methodBuildersKeyword =
  ((Keyword)RT.keyword((String)null, "method-builders"));
  // intern returns the Var it creates or finds. That Var is used as a key in the method-builders
  // map, so each method var exists by the time -reset-methods runs.
  internVar = ((Var)RT.var("clojure.core", "intern"));
  // Handle on *ns*. load reads its thread-bound value with get so that method vars land in the
  // namespace in-ns just made current.
  nsVar = ((Var)RT.var("clojure.core", "*ns*"));
  // with-meta returns a copy of the symbol whose metadata is replaced, not merged, so the symbol's
  // own doc metadata is dropped in favour of the signature map plus :protocol.
  withMetaVar = ((Var)RT.var("clojure.core", "with-meta"));
  // Symbol carrying doc and arglists. Its metadata is discarded by with-meta in load, but the
  // symbol's name decides the interned var's name.
  signingKeySym =
  ((AFn)((IObj)Symbol.intern((String)null, "signing-key")).withMeta((IPersistentMap)RT.map(RT
                                                                                                                                                           .keyword((String)null,
                                                                                                                                                                    "doc"),
                                                                                                                                                           "Returns the java.security.PrivateKey for JWS signing, or nil.",
                                                                                                                                                           RT
                                                                                                                                                           .keyword((String)null,
                                                                                                                                                                    "arglists"),
                                                                                                                                                           PersistentList
                                                                                                                                                           .create(Arrays
                                                                                                                                                                     .asList(Tuple
                                                                                                                                                                               .create(Symbol
                                                                                                                                                                                         .intern((String)null,
                                                                                                                                                                                                 "k")))))));
  // Signature map for signing-key. load merges {:protocol JWKey-var} into it, and the result
  // becomes the method var's metadata through intern.
  signingKeyTagged =
  ((AFn)RT.map(RT.keyword((String)null, "tag"),
               null,
               RT.keyword((String)null, "name"),
               ((IObj)Symbol
                        .intern((String)null, "signing-key"))
                 .withMeta((IPersistentMap)RT
                             .map(RT.keyword((String)null,
                                             "doc"),
                                  "Returns the java.security.PrivateKey for JWS signing, or nil.",
                                  RT.keyword((String)null,
                                             "arglists"),
                                  PersistentList
                                    .create(Arrays
                                              .asList(Tuple
                                                        .create(Symbol
                                                                  .intern((String)null,
                                                                          "k")))))),
               RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(Symbol
                                               .intern((String)null,
                                                       "k")))),
               RT.keyword((String)null, "doc"),
               "Returns the java.security.PrivateKey for JWS signing, or nil."));
  // Key added to each method var's metadata pointing at the JWKey var. It is the same key
  // assert-same-protocol inspects.
  protocolKeyword = ((Keyword)RT.keyword((String)null, "protocol"));
  // Same symbol-and-signature-map pattern as signing-key, for the public-key accessor used in
  // verification.
  verificationKeySym =
  ((AFn)((IObj)Symbol.intern((String)null,
                             "verification-key")).withMeta((IPersistentMap)RT
                                                                             .map(RT
                                                                                    .keyword((String)null,
                                                                                             "doc"),
                                                                                  "Returns the java.security.PublicKey for JWS verification, or nil.",
                                                                                  RT
                                                                                    .keyword((String)null,
                                                                                             "arglists"),
                                                                                  PersistentList
                                                                                    .create(Arrays
                                                                                              .asList(Tuple
                                                                                                        .create(Symbol
                                                                                                                  .intern((String)null,
                                                                                                                          "k")))))));
  // Signature map for verification-key, merged with :protocol in load to become the var's
  // metadata.
  verificationKeyMethodMap =
  ((AFn)RT.map(RT.keyword((String)null, "tag"),
               null,
               RT.keyword((String)null, "name"),
               ((IObj)Symbol
                        .intern((String)null,
                                "verification-key"))
                 .withMeta((IPersistentMap)RT
                             .map(RT.keyword((String)null,
                                             "doc"),
                                  "Returns the java.security.PublicKey for JWS verification, or nil.",
                                  RT.keyword((String)null,
                                             "arglists"),
                                  PersistentList
                                    .create(Arrays
                                              .asList(Tuple
                                                        .create(Symbol
                                                                  .intern((String)null,
                                                                          "k")))))),
               RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(Symbol
                                               .intern((String)null,
                                                       "k")))),
               RT.keyword((String)null, "doc"),
               "Returns the java.security.PublicKey for JWS verification, or nil."));
  // Symbol for the decryption accessor. The arglist has only k, since the result depends on the
  // key alone.
  decryptionKeySym =
  ((AFn)((IObj)Symbol.intern((String)null,
                             "decryption-key")).withMeta((IPersistentMap)RT
                                                                           .map(RT
                                                                                  .keyword((String)null,
                                                                                           "doc"),
                                                                                "Returns the key material for JWE decryption: byte[] for :dir, PrivateKey for RSA-OAEP, or nil.",
                                                                                RT
                                                                                  .keyword((String)null,
                                                                                           "arglists"),
                                                                                PersistentList
                                                                                  .create(Arrays
                                                                                            .asList(Tuple
                                                                                                      .create(Symbol
                                                                                                                .intern((String)null,
                                                                                                                        "k")))))));
  // Signature map for decryption-key. Its :doc says the result is bytes for :dir, a private key
  // for RSA-OAEP, or nil.
  decryptionKeyMethodMap =
  ((AFn)RT.map(RT.keyword((String)null, "tag"),
               null,
               RT.keyword((String)null, "name"),
               ((IObj)Symbol
                        .intern((String)null,
                                "decryption-key"))
                 .withMeta((IPersistentMap)RT
                             .map(RT.keyword((String)null,
                                             "doc"),
                                  "Returns the key material for JWE decryption: byte[] for :dir, PrivateKey for RSA-OAEP, or nil.",
                                  RT.keyword((String)null,
                                             "arglists"),
                                  PersistentList
                                    .create(Arrays
                                              .asList(Tuple
                                                        .create(Symbol
                                                                  .intern((String)null,
                                                                          "k")))))),
               RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(Symbol
                                               .intern((String)null,
                                                       "k")))),
               RT.keyword((String)null, "doc"),
               "Returns the key material for JWE decryption: byte[] for :dir, PrivateKey for RSA-OAEP, or nil."));
  // Symbol for the key ID accessor, one parameter k.
  kidSym =
  ((AFn)((IObj)Symbol.intern((String)null, "kid")).withMeta((IPersistentMap)RT
                                                                              .map(RT
                                                                                     .keyword((String)null,
                                                                                              "doc"),
                                                                                   "Returns the key ID string.",
                                                                                   RT
                                                                                     .keyword((String)null,
                                                                                              "arglists"),
                                                                                   PersistentList
                                                                                     .create(Arrays
                                                                                               .asList(Tuple
                                                                                                         .create(Symbol
                                                                                                                   .intern((String)null,
                                                                                                                           "k")))))));
  // Signature map for kid, the accessor validated-header-key's metadata says it filters on when a
  // header kid is present.
  kidMethodMap =
  ((AFn)RT.map(RT.keyword((String)null, "tag"),
               null,
               RT.keyword((String)null, "name"),
               ((IObj)Symbol
                        .intern((String)null, "kid"))
                 .withMeta((IPersistentMap)RT
                             .map(RT.keyword((String)null,
                                             "doc"),
                                  "Returns the key ID string.",
                                  RT.keyword((String)null,
                                             "arglists"),
                                  PersistentList
                                    .create(Arrays
                                              .asList(Tuple
                                                        .create(Symbol
                                                                  .intern((String)null,
                                                                          "k")))))),
               RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(Symbol
                                               .intern((String)null,
                                                       "k")))),
               RT.keyword((String)null, "doc"),
               "Returns the key ID string."));
  // Symbol for the accessor returning the per-key algorithm-to-capabilities map.
  supportedAlgsSym =
  ((AFn)((IObj)Symbol.intern((String)null,
                             "supported-algs")).withMeta((IPersistentMap)RT
                                                                           .map(RT
                                                                                  .keyword((String)null,
                                                                                           "doc"),
                                                                                "Returns the map of algorithm to capability set for this key.\n     Each entry is {alg #{:sign :verify :encrypt :decrypt}} based on\n     key material, :kty, :alg constraint, :use, and :key_ops.",
                                                                                RT
                                                                                  .keyword((String)null,
                                                                                           "arglists"),
                                                                                PersistentList
                                                                                  .create(Arrays
                                                                                            .asList(Tuple
                                                                                                      .create(Symbol
                                                                                                                .intern((String)null,
                                                                                                                        "k")))))));
  // Signature map for supported-algs. Its :doc lists material, :kty, :alg, :use and :key_ops as
  // the inputs that decide each entry.
  supportedAlgsMethodMap =
  ((AFn)RT.map(RT.keyword((String)null, "tag"),
               null,
               RT.keyword((String)null, "name"),
               ((IObj)Symbol
                        .intern((String)null,
                                "supported-algs"))
                 .withMeta((IPersistentMap)RT
                             .map(RT.keyword((String)null,
                                             "doc"),
                                  "Returns the map of algorithm to capability set for this key.\n     Each entry is {alg #{:sign :verify :encrypt :decrypt}} based on\n     key material, :kty, :alg constraint, :use, and :key_ops.",
                                  RT.keyword((String)null,
                                             "arglists"),
                                  PersistentList
                                    .create(Arrays
                                              .asList(Tuple
                                                        .create(Symbol
                                                                  .intern((String)null,
                                                                          "k")))))),
               RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(Symbol
                                               .intern((String)null,
                                                       "k")))),
               RT.keyword((String)null, "doc"),
               "Returns the map of algorithm to capability set for this key.\n     Each entry is {alg #{:sign :verify :encrypt :decrypt}} based on\n     key material, :kty, :alg constraint, :use, and :key_ops."));
  // Symbol for the two-argument verification check (k alg).
  canVerifySym =
  ((AFn)((IObj)Symbol.intern((String)null, "can-verify?")).withMeta((IPersistentMap)RT.map(RT
                                                                                                                                                              .keyword((String)null,
                                                                                                                                                                       "doc"),
                                                                                                                                                              "Can this key verify a JWS signed with the given algorithm?",
                                                                                                                                                              RT
                                                                                                                                                              .keyword((String)null,
                                                                                                                                                                       "arglists"),
                                                                                                                                                              PersistentList
                                                                                                                                                              .create(Arrays
                                                                                                                                                                        .asList(Tuple
                                                                                                                                                                                  .create(Symbol
                                                                                                                                                                                            .intern((String)null,
                                                                                                                                                                                                    "k"),
                                                                                                                                                                                          Symbol
                                                                                                                                                                                            .intern((String)null,
                                                                                                                                                                                                    "alg")))))));
  // Signature map for can-verify?, whose two-parameter arglist is how a caller passes the token's
  // alg along with the key.
  canVerifyMethodMap =
  ((AFn)RT.map(RT.keyword((String)null, "tag"),
               null,
               RT.keyword((String)null, "name"),
               ((IObj)Symbol
                        .intern((String)null, "can-verify?"))
                 .withMeta((IPersistentMap)RT
                             .map(RT.keyword((String)null,
                                             "doc"),
                                  "Can this key verify a JWS signed with the given algorithm?",
                                  RT.keyword((String)null,
                                             "arglists"),
                                  PersistentList
                                    .create(Arrays
                                              .asList(Tuple
                                                        .create(Symbol
                                                                  .intern((String)null,
                                                                          "k"),
                                                                Symbol
                                                                  .intern((String)null,
                                                                          "alg")))))),
               RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(Symbol
                                               .intern((String)null,
                                                       "k"),
                                             Symbol
                                               .intern((String)null,
                                                       "alg")))),
               RT.keyword((String)null, "doc"),
               "Can this key verify a JWS signed with the given algorithm?"));
  // Symbol for the two-argument signing check (k alg).
  canSignSym =
  ((AFn)((IObj)Symbol.intern((String)null, "can-sign?")).withMeta((IPersistentMap)RT.map(RT
                                                                                                                                                          .keyword((String)null,
                                                                                                                                                                   "doc"),
                                                                                                                                                          "Can this key create a JWS signature with the given algorithm?",
                                                                                                                                                          RT
                                                                                                                                                          .keyword((String)null,
                                                                                                                                                                   "arglists"),
                                                                                                                                                          PersistentList
                                                                                                                                                          .create(Arrays
                                                                                                                                                                    .asList(Tuple
                                                                                                                                                                              .create(Symbol
                                                                                                                                                                                        .intern((String)null,
                                                                                                                                                                                                "k"),
                                                                                                                                                                                      Symbol
                                                                                                                                                                                        .intern((String)null,
                                                                                                                                                                                                "alg")))))));
  // Signature map for can-sign?. It mirrors can-verify? in shape, with the capability being
  // signing.
  canSignMethodMap =
  ((AFn)RT.map(RT.keyword((String)null, "tag"),
               null,
               RT.keyword((String)null, "name"),
               ((IObj)Symbol
                        .intern((String)null, "can-sign?"))
                 .withMeta((IPersistentMap)RT
                             .map(RT.keyword((String)null,
                                             "doc"),
                                  "Can this key create a JWS signature with the given algorithm?",
                                  RT.keyword((String)null,
                                             "arglists"),
                                  PersistentList
                                    .create(Arrays
                                              .asList(Tuple
                                                        .create(Symbol
                                                                  .intern((String)null,
                                                                          "k"),
                                                                Symbol
                                                                  .intern((String)null,
                                                                          "alg")))))),
               RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(Symbol
                                               .intern((String)null,
                                                       "k"),
                                             Symbol
                                               .intern((String)null,
                                                       "alg")))),
               RT.keyword((String)null, "doc"),
               "Can this key create a JWS signature with the given algorithm?"));
  // Symbol for the three-argument encryption check (k alg enc). Unlike the JWS checks, it also
  // takes the enc algorithm.
  canEncryptSym =
  ((AFn)((IObj)Symbol.intern((String)null,
                             "can-encrypt?")).withMeta((IPersistentMap)RT
                                                                         .map(RT
                                                                                .keyword((String)null,
                                                                                         "doc"),
                                                                              "Can this key encrypt a JWE with the given alg and enc?",
                                                                              RT
                                                                                .keyword((String)null,
                                                                                         "arglists"),
                                                                              PersistentList
                                                                                .create(Arrays
                                                                                          .asList(Tuple
                                                                                                    .create(Symbol
                                                                                                              .intern((String)null,
                                                                                                                      "k"),
                                                                                                            Symbol
                                                                                                              .intern((String)null,
                                                                                                                      "alg"),
                                                                                                            Symbol
                                                                                                              .intern((String)null,
                                                                                                                      "enc")))))));
  // Signature map for can-encrypt?. The enc parameter allows a :dir check against the secret
  // length that compatible-enc? describes.
  canEncryptMethodMap =
  ((AFn)RT.map(RT.keyword((String)null, "tag"),
               null,
               RT.keyword((String)null, "name"),
               ((IObj)Symbol
                        .intern((String)null,
                                "can-encrypt?"))
                 .withMeta((IPersistentMap)RT
                             .map(RT.keyword((String)null,
                                             "doc"),
                                  "Can this key encrypt a JWE with the given alg and enc?",
                                  RT.keyword((String)null,
                                             "arglists"),
                                  PersistentList
                                    .create(Arrays
                                              .asList(Tuple
                                                        .create(Symbol
                                                                  .intern((String)null,
                                                                          "k"),
                                                                Symbol
                                                                  .intern((String)null,
                                                                          "alg"),
                                                                Symbol
                                                                  .intern((String)null,
                                                                          "enc")))))),
               RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(Symbol
                                               .intern((String)null,
                                                       "k"),
                                             Symbol
                                               .intern((String)null,
                                                       "alg"),
                                             Symbol
                                               .intern((String)null,
                                                       "enc")))),
               RT.keyword((String)null, "doc"),
               "Can this key encrypt a JWE with the given alg and enc?"));
  // Symbol for the encryption material accessor, one parameter k.
  encryptionKeySym =
  ((AFn)((IObj)Symbol.intern((String)null,
                             "encryption-key")).withMeta((IPersistentMap)RT
                                                                           .map(RT
                                                                                  .keyword((String)null,
                                                                                           "doc"),
                                                                                "Returns the key material for JWE encryption: byte[] for :dir, PublicKey for RSA-OAEP, or nil.",
                                                                                RT
                                                                                  .keyword((String)null,
                                                                                           "arglists"),
                                                                                PersistentList
                                                                                  .create(Arrays
                                                                                            .asList(Tuple
                                                                                                      .create(Symbol
                                                                                                                .intern((String)null,
                                                                                                                        "k")))))));
  // Signature map for encryption-key. Its :doc says the result is bytes for :dir, a public key for
  // RSA-OAEP, or nil, the counterpart of decryption-key.
  encryptionKeyMethodMap =
  ((AFn)RT.map(RT.keyword((String)null, "tag"),
               null,
               RT.keyword((String)null, "name"),
               ((IObj)Symbol
                        .intern((String)null,
                                "encryption-key"))
                 .withMeta((IPersistentMap)RT
                             .map(RT.keyword((String)null,
                                             "doc"),
                                  "Returns the key material for JWE encryption: byte[] for :dir, PublicKey for RSA-OAEP, or nil.",
                                  RT.keyword((String)null,
                                             "arglists"),
                                  PersistentList
                                    .create(Arrays
                                              .asList(Tuple
                                                        .create(Symbol
                                                                  .intern((String)null,
                                                                          "k")))))),
               RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(Symbol
                                               .intern((String)null,
                                                       "k")))),
               RT.keyword((String)null, "doc"),
               "Returns the key material for JWE encryption: byte[] for :dir, PublicKey for RSA-OAEP, or nil."));
  // Symbol for the three-argument decryption check (k alg enc).
  canDecryptSym =
  ((AFn)((IObj)Symbol.intern((String)null,
                             "can-decrypt?")).withMeta((IPersistentMap)RT
                                                                         .map(RT
                                                                                .keyword((String)null,
                                                                                         "doc"),
                                                                              "Can this key decrypt a JWE with the given alg and enc?",
                                                                              RT
                                                                                .keyword((String)null,
                                                                                         "arglists"),
                                                                              PersistentList
                                                                                .create(Arrays
                                                                                          .asList(Tuple
                                                                                                    .create(Symbol
                                                                                                              .intern((String)null,
                                                                                                                      "k"),
                                                                                                            Symbol
                                                                                                              .intern((String)null,
                                                                                                                      "alg"),
                                                                                                            Symbol
                                                                                                              .intern((String)null,
                                                                                                                      "enc")))))));
  // Signature map for can-decrypt?, the counterpart of can-encrypt?.
  canDecryptMethodMap =
  ((AFn)RT.map(RT.keyword((String)null, "tag"),
               null,
               RT.keyword((String)null, "name"),
               ((IObj)Symbol
                        .intern((String)null,
                                "can-decrypt?"))
                 .withMeta((IPersistentMap)RT
                             .map(RT.keyword((String)null,
                                             "doc"),
                                  "Can this key decrypt a JWE with the given alg and enc?",
                                  RT.keyword((String)null,
                                             "arglists"),
                                  PersistentList
                                    .create(Arrays
                                              .asList(Tuple
                                                        .create(Symbol
                                                                  .intern((String)null,
                                                                          "k"),
                                                                Symbol
                                                                  .intern((String)null,
                                                                          "alg"),
                                                                Symbol
                                                                  .intern((String)null,
                                                                          "enc")))))),
               RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(Symbol
                                               .intern((String)null,
                                                       "k"),
                                             Symbol
                                               .intern((String)null,
                                                       "alg"),
                                             Symbol
                                               .intern((String)null,
                                                       "enc")))),
               RT.keyword((String)null, "doc"),
               "Can this key decrypt a JWE with the given alg and enc?"));
  // Private core function reached through its Var. load calls its root with the merged protocol
  // root, so the call must follow alter-var-root.
  resetMethodsVar = ((Var)RT.var("clojure.core", "-reset-methods"));
  // Plain symbol holding the protocol's unqualified name.
  jwkSymbol = ((AFn)Symbol.intern((String)null, "JWKey"));
  // Var for the certificate parser, defined after the protocol setup.
  parseCertificateVar =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "parse-certificate"));
  // Besides :private and the position keys, :tag holds the X509CertificateHolder Class, resolved
  // by RT.classForName, so that class must also be loadable while __init1 runs.
  parseCertificateMeta =
  ((AFn)RT.map(RT.keyword((String)null, "tag"),
               RT
                 .classForName("org.bouncycastle.cert.X509CertificateHolder"),
               RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(Symbol
                                               .intern((String)null,
                                                       "b64-encoded")))),
               RT.keyword((String)null, "line"),
               209,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj"));
  // Var for the JWK-to-public-key converter.
  jwkToPublicKeyVar =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "jwk->public-key"));
  // No :private key, so the var is public. The arglist is a single jwk.
  jwkToPublicKeyMeta =
  ((AFn)RT.map(RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(Symbol
                                               .intern((String)null,
                                                       "jwk")))),
               RT.keyword((String)null, "doc"),
               "Transforms JWK key description to a public key for validating JWTs, checks certificate expiry.",
               RT.keyword((String)null, "line"),
               213,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj"));
  // Var for public key resolution inside key construction.
  resolvePublicKeyVar =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "resolve-public-key"));
  // The arglist is a destructuring map, {:keys [public-key kty] :as m}, showing that the function
  // receives the whole key map and keeps it as m for its return value.
  resolvePublicKeyMeta =
  ((AFn)RT.map(RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(RT
                                               .map(RT
                                                      .keyword((String)null,
                                                               "keys"),
                                                    Tuple
                                                      .create(Symbol
                                                                .intern((String)null,
                                                                        "public-key"),
                                                              Symbol
                                                                .intern((String)null,
                                                                        "kty")),
                                                    RT.keyword((String)null,
                                                               "as"),
                                                    Symbol
                                                      .intern((String)null,
                                                              "m"))))),
               RT.keyword((String)null, "doc"),
               "Resolves :public-key from the key map. If :kty is present and :public-key is not\n   already a Java key, derives it via JWK conversion. PEM strings are parsed.\n   Returns the map with :public-key assoc'd to the resolved value (or nil).",
               RT.keyword((String)null, "line"),
               227,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj"));
  // Var for private key resolution.
  resolvePrivateKeyVar =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "resolve-private-key"));
  // Destructures only :private-key and keeps the whole map as m.
  resolvePrivateKeyMeta =
  ((AFn)RT.map(RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(RT
                                               .map(RT
                                                      .keyword((String)null,
                                                               "keys"),
                                                    Tuple
                                                      .create(Symbol
                                                                .intern((String)null,
                                                                        "private-key")),
                                                    RT.keyword((String)null,
                                                               "as"),
                                                    Symbol
                                                      .intern((String)null,
                                                              "m"))))),
               RT.keyword((String)null, "doc"),
               "Resolves :private-key — parses PEM strings, passes Java keys through.\n   Returns the map with :private-key assoc'd to the resolved value (or nil).",
               RT.keyword((String)null, "line"),
               240,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj"));
  // Var for secret resolution.
  resolveSecretVar =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "resolve-secret"));
  // Destructures only :secret and keeps the whole map as m.
  resolveSecretMeta =
  ((AFn)RT.map(RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(RT
                                               .map(RT
                                                      .keyword((String)null,
                                                               "keys"),
                                                    Tuple
                                                      .create(Symbol
                                                                .intern((String)null,
                                                                        "secret")),
                                                    RT.keyword((String)null,
                                                               "as"),
                                                    Symbol
                                                      .intern((String)null,
                                                              "m"))))),
               RT.keyword((String)null, "doc"),
               "Resolves :secret — Base64-URL decodes strings, passes byte arrays through.\n   Returns the map with :secret assoc'd to the resolved value (or nil).",
               RT.keyword((String)null, "line"),
               250,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj"));
  // Var for the full, policy-free algorithm computation.
  computeSupportedAlgsVar =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "compute-supported-algs"));
  // The arglist destructures :kty, :public-key and :secret without :as, so only those three fields
  // reach this computation.
  computeSupportedAlgsMeta =
  ((AFn)RT.map(RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "arglists"),
               PersistentList.create(Arrays
                                       .asList(Tuple
                                                 .create(RT
                                                           .map(RT
                                                                  .keyword((String)null,
                                                                           "keys"),
                                                                Tuple
                                                                  .create(Symbol
                                                                            .intern((String)null,
                                                                                    "kty"),
                                                                          Symbol
                                                                            .intern((String)null,
                                                                                    "public-key"),
                                                                          Symbol
                                                                            .intern((String)null,
                                                                                    "secret")))))),
               RT.keyword((String)null, "doc"),
               "Computes the full supported algorithms set from key type, key material, and secret.\n   Returns all algorithms the key could support based purely on its type and material,\n   before any use/key_ops policy pruning.",
               RT.keyword((String)null, "line"),
               260,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj"));
  // Var for the capability policy derived from :use and key_ops.
  usePolicyVar = ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
                              "use-policy"));
  // Private, two positional parameters (use key-ops), not the key map.
  usePolicyMeta =
  ((AFn)RT.map(RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(Symbol
                                               .intern((String)null,
                                                       "use"),
                                             Symbol
                                               .intern((String)null,
                                                       "key-ops")))),
               RT.keyword((String)null, "doc"),
               "Determine capabilities base on use policy claims on key spec",
               RT.keyword((String)null, "line"),
               282,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj"));
  // Var for the per-key algorithm-to-capabilities builder. Its metadata is set in __init2.
  algMapVar = ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
                           "alg-map"));}

/**
 * Third batch: metadata for the algorithm-map builder and key constructor, the preference vectors,
 * and the vars and metadata for key lookup, the assertion helpers and header-based selection. Like
 * the others it only assigns fields.
 */
public static void __init2() {
  // Private, three parameters (algs caps m): the candidate algorithms, the allowed capabilities
  // and the key map whose material is checked.
  algMapMeta =
  ((AFn)RT.map(RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(Symbol
                                               .intern((String)null,
                                                       "algs"),
                                             Symbol
                                               .intern((String)null, "caps"),
                                             Symbol
                                               .intern((String)null, "m")))),
               RT.keyword((String)null, "doc"),
               "Produce map of alg -> capability set, omitting algs with no capabilities.",
               RT.keyword((String)null, "line"),
               298,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj"));
  // Var for the public KeyEntry constructor.
  newKeyVar = ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
                           "new-key"));
  // Public, two parameters (key-map foreign-key?). Its :doc lists the resolve, compute, policy and
  // algorithm-map steps in order.
  newKeyMeta = ((AFn)RT.map(RT.keyword((String)null, "arglists"),
                            PersistentList
                              .create(Arrays
                                        .asList(Tuple
                                                  .create(Symbol
                                                            .intern((String)null,
                                                                    "key-map"),
                                                          Symbol
                                                            .intern((String)null,
                                                                    "foreign-key?")))),
                            RT.keyword((String)null, "doc"),
                            "Builds a KeyEntry from a key description map.\n\n   Resolves public/private keys from PEM strings or JWK components (:kty),\n   decodes Base64-URL secrets, then follows this computation order:\n\n   1. Compute all supported algs from key type + material\n      (or start from #{:alg} when :alg is explicitly set)\n   2. Determine allowed capabilities from :use and :key_ops via use-policy\n   3. Build algo-map: for each alg, check which capabilities are both\n      policy-allowed and have the required key material present\n\n   When foreign-key? is true, capabilities are restricted to #{:verify :encrypt},\n   preventing use for signing. And no symmetric keys either. This is used for JWKS-loaded keys to guard\n   against a malicious JWKS endpoint.",
                            RT.keyword((String)null, "line"),
                            314,
                            RT.keyword((String)null, "column"),
                            1,
                            RT.keyword((String)null, "file"),
                            "ixravan/devtools/shared/util/jwt/keys.clj"));
  // Var for the enc preference order.
  preferredEncAlgsVar =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "preferred-enc-algs"));
  // Its :doc states why only one enc per CEK length is kept, consistent with the five lengths in
  // the value below.
  preferredEncAlgsMeta =
  ((AFn)RT.map(RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "line"),
               347,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj",
               RT.keyword((String)null, "doc"),
               "Enc algorithms in preference order for JWE encryption.\n   One entry per distinct CEK byte length (16, 24, 32, 48, 64) since\n   `compatible-enc?` only checks secret length — algorithms sharing\n   a CEK size are interchangeable and only the preferred one is kept."));
  // A Tuple is an indexed vector, so the first entry is the most preferred. Each of the five has a
  // different length in cekSizesMap.
  preferredEncAlgsValue =
  ((AFn)Tuple
          .create(RT.keyword((String)null, "a256gcm"),
                  RT.keyword((String)null, "a192gcm"),
                  RT.keyword((String)null, "a128gcm"),
                  RT.keyword((String)null, "a192cbc-hs384"),
                  RT.keyword((String)null, "a256cbc-hs512")));
  // Var for the key-management preference order.
  preferredJweAlgsVar =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "preferred-jwe-algs"));
  // Private. Its :doc ranks :dir above the RSA-OAEP variants.
  preferredJweAlgsMeta =
  ((AFn)RT.map(RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "line"),
               354,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj",
               RT.keyword((String)null, "doc"),
               "Key-management algorithms in preference order for JWE encryption.\n   :dir (symmetric) is preferred; RSA-OAEP variants are fallback."));
  // Three entries. The listing puts :rsa-oaep-256 ahead of :rsa-oaep.
  preferredJweAlgsValue =
  ((AFn)Tuple
          .create(RT.keyword((String)null, "dir"),
                  RT.keyword((String)null, "rsa-oaep-256"),
                  RT.keyword((String)null, "rsa-oaep")));
  // Var whose root is a single keyword.
  defaultRsaEncVar =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "default-rsa-enc"));
  // Its :doc explains that the RSA path generates the content key, so the enc choice does not
  // depend on the key, hence one fixed value.
  defaultRsaEncMeta =
  ((AFn)RT.map(RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "line"),
               359,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj",
               RT.keyword((String)null, "doc"),
               "Default enc algorithm for RSA-OAEP key management.\n   For RSA algs, the CEK is randomly generated (any enc works with any RSA key),\n   so we always pick the strongest GCM variant."));
  // Var for the signing preference order.
  preferredJwsAlgsVar =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "preferred-jws-algs"));
  // Its :doc gives the family order EdDSA, EC, PSS, PKCS#1 v1.5, which the vector below follows.
  preferredJwsAlgsMeta =
  ((AFn)RT.map(RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "line"),
               365,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj",
               RT.keyword((String)null, "doc"),
               "JWS algorithms in preference order for signing.\n   EdDSA first, then EC, then PSS, then PKCS#1 v1.5 RSA."));
  // RT.vector keeps this order. Within each family the smaller hash size comes first, for example
  // :es256 before :es384 before :es512.
  preferredJwsAlgsValue =
  ((AFn)RT.vector(RT.keyword((String)null, "eddsa"),
                  RT.keyword((String)null, "es256"),
                  RT.keyword((String)null, "es384"),
                  RT.keyword((String)null, "es512"),
                  RT.keyword((String)null, "ps256"),
                  RT.keyword((String)null, "ps384"),
                  RT.keyword((String)null, "ps512"),
                  RT.keyword((String)null, "rs256"),
                  RT.keyword((String)null, "rs384"),
                  RT.keyword((String)null, "rs512")));
  // Var for signing key selection over a keyring.
  findSigningKeyVar =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "find-signing-key"));
  // Public, one parameter keyring. Its :doc gives the result shape {:key k :alg alg} or nil.
  findSigningKeyMeta =
  ((AFn)RT.map(RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(Symbol
                                               .intern((String)null,
                                                       "keyring")))),
               RT.keyword((String)null, "doc"),
               "Finds a key and algorithm for JWS signing from the keyring.\n   Tries algorithms in preference order: EdDSA, EC, PSS, RSA.\n   Returns {:key k :alg alg} or nil if no suitable key is found.",
               RT.keyword((String)null, "line"),
               370,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj"));
  // Var for encryption key selection over a keyring.
  findEncryptionKeyVar =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "find-encryption-key"));
  // Public, one parameter keyring, returning {:key k :alg alg :enc enc} or nil, with the enc part
  // filled as well.
  findEncryptionKeyMeta =
  ((AFn)RT.map(RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(Symbol
                                               .intern((String)null,
                                                       "keyring")))),
               RT.keyword((String)null, "doc"),
               "Finds a key, algorithm, and enc for JWE encryption from the keyring.\n   Tries :dir first (with enc preference based on secret length), then RSA-OAEP as fallback.\n   Returns {:key k :alg alg :enc enc} or nil if no suitable key is found.",
               RT.keyword((String)null, "line"),
               380,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj"));
  // Var for the private check used on multiple matches.
  assertNotMoreKeyringVar =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "assert-not-more-keyring"));
  // Private, parameters (kid more), with no :doc.
  assertNotMoreKeyringMeta =
  ((AFn)RT.map(RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "arglists"),
               PersistentList.create(Arrays
                                       .asList(Tuple
                                                 .create(Symbol
                                                           .intern((String)null,
                                                                   "kid"),
                                                         Symbol
                                                           .intern((String)null,
                                                                   "more")))),
               RT.keyword((String)null, "line"),
               395,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj"));
  // Var for the private check used on a missing match.
  assertKeyFoundVar =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "assert-key-found"));
  // Private, parameters (kid k), with no :doc.
  assertKeyFoundMeta =
  ((AFn)RT.map(RT.keyword((String)null, "private"),
               Boolean.TRUE,
               RT.keyword((String)null, "arglists"),
               PersistentList.create(Arrays
                                       .asList(Tuple
                                                 .create(Symbol
                                                           .intern((String)null,
                                                                   "kid"),
                                                         Symbol
                                                           .intern((String)null,
                                                                   "k")))),
               RT.keyword((String)null, "line"),
               402,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj"));
  // Var for selecting the single key a token header refers to.
  validatedHeaderKeyVar =
  ((Var)RT.var("ixravan.devtools.shared.util.jwt.keys",
               "validated-header-key"));
  // Public, three parameters (header-kid pred keyring). The predicate comes before the keyring, so
  // the caller chooses the capability test, such as verify or decrypt, for each use.
  validatedHeaderKeyMeta =
  ((AFn)RT.map(RT.keyword((String)null, "arglists"),
               PersistentList
                 .create(Arrays
                           .asList(Tuple
                                     .create(Symbol
                                               .intern((String)null,
                                                       "header-kid"),
                                             Symbol
                                               .intern((String)null,
                                                       "pred"),
                                             Symbol
                                               .intern((String)null,
                                                       "keyring")))),
               RT.keyword((String)null, "doc"),
               "Selects a unique key from keyring matching kid (when present) and predicate.\n   When kid is present, filters by kid + predicate. When kid is absent, filters\n   by predicate only. Throws if no key matches or multiple keys match.",
               RT.keyword((String)null, "line"),
               407,
               RT.keyword((String)null, "column"),
               1,
               RT.keyword((String)null, "file"),
               "ixravan/devtools/shared/util/jwt/keys.clj"));}

  // Rethrows any throwable unchecked, so load() needs no throws clause.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased and checks nothing at run time, so the same object is thrown with
    // its stack trace intact, whether a checked exception, an unchecked one or an Error. The
    // declared RuntimeException result is never produced.
    throw (T) thrown;
  }
  }
