/*
 * Defines the Clojure namespace ixravan.devtools.shared.util.jwt when the class is loaded,
 * following the same order of steps. First, __init0 fills the constants. Next, the static block
 * pushes thread bindings for the namespace and loader. Then load enters the namespace, puts a doc
 * map on it, runs the loading and transaction steps, and gives each var its metadata map and a
 * function object as root. The namespace symbol carries the doc map as symbol metadata, and load
 * also sets that map on the Namespace object itself after in-ns has created it.
 */
package ixravan.devtools.shared.util;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Every public static field here is assigned in __init0 before load reads it. No field is
 * reassigned afterwards.
 */
public class jwt__init {
   public static Var const__0;
   public static AFn const__1;
   /**
    * The namespace's doc map. Load installs it with resetMeta, which replaces any metadata the
    * namespace had.
    */
   public static AFn const__3;
   /**
    * The clojure.core symbol that load compares with the namespace symbol.
    */
   public static AFn const__4;
   public static Var const__5;
   public static AFn const__13;
   public static Var const__14;
   public static AFn const__17;
   public static Var const__18;
   public static AFn const__21;
   public static Var const__22;
   public static AFn const__25;
   public static Var const__26;
   public static AFn const__29;
   public static Var const__30;
   public static AFn const__33;
   public static Var const__34;
   public static AFn const__37;

   static {
      // The constants have to exist before load runs, since load reads them without null checks.
      __init0();
      // Binds the current namespace and loader for this thread only. The namespace change made by
      // in-ns then stays within that binding.
      Compiler.pushNSandLoader(RT.classForName("ixravan.devtools.shared.util.jwt__init").getClassLoader());

      try {
         load();
      } finally {
         // Pops the bindings pushed above on both normal return and exception, keeping push and
         // pop balanced.
         Var.popThreadBindings();
      }

   }

   public static void load() {
      // in-ns runs first so that the next step's Namespace.find gets the namespace in-ns just
      // created rather than null. Only then is resetMeta called on it with the doc map.
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
         ((IFn)(new jwt$loading__6814__auto____138795())).invoke();
         // The namespace symbol carries metadata, but Symbol.equals compares only namespace and
         // name. The test is therefore true, and the transaction step runs.
         if (!((Symbol)const__1).equals(const__4)) {
            // The function runs inside an STM transaction and is retried whenever a conflicting
            // transaction forces a retry.
            LockingTransaction.runInTransaction(new jwt$fn__139108());
         }

         // Each var receives its metadata first and its function object second. When the function
         // becomes reachable through the var, the arglists and location entries are already
         // present.
         Var var = const__5;
         var.setMeta((IPersistentMap)const__13);
         var.bindRoot(new jwt$init_keyring());
         var = const__14;
         var.setMeta((IPersistentMap)const__17);
         var.bindRoot(new jwt$extract_jwt());
         var = const__18;
         var.setMeta((IPersistentMap)const__21);
         var.bindRoot(new jwt$jwks__GT_keyring());
         var = const__22;
         var.setMeta((IPersistentMap)const__25);
         var.bindRoot(new jwt$claims());
         var = const__26;
         var.setMeta((IPersistentMap)const__29);
         var.bindRoot(new jwt$make_jwt());
         var = const__30;
         var.setMeta((IPersistentMap)const__33);
         var.bindRoot(new jwt$unsign_jws());
         var = const__34;
         var.setMeta((IPersistentMap)const__37);
         var.bindRoot(new jwt$unpack_jwt());
      } catch (Throwable thrown) {
         // The throwable is rethrown as is, even when checked, without a throws clause. Since this
         // runs during static initialization, the class fails to initialize.
         throw Util.sneakyThrow(thrown);
      }
   }

   public static void __init0() {
      // Interns or finds the in-ns var, whose root function load invokes.
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      // withMeta returns a new symbol that carries the doc map. The lookup by Namespace.find and
      // the equality test in load both ignore symbol metadata, so only the name decides which
      // namespace is used.
      const__1 = (AFn)((IObj)Symbol.intern((String)null, "ixravan.devtools.shared.util.jwt")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "JWT utilities. Use make-jwt, unpack-jwt and unsign-jws to create and verify tokens.\n\n  When you use make-jwt, any private claims are encrypted per JWE standard. What you\n  get is encrypted token that can be decrypted by someone using same shared secret.\n\n   If there are public claims, those claims are signed per JWS standard, and\n   they can be verified with unsign-jws.\n\n  When both private and public claims are present, private claims JWE token added to public\n  claims as key ? and signed.\n\n  unpack-jwt returns unencrypted and verified claims merged, with private claims taking precedence.\n\n  Function unsign-jws validates and returns public claims only. This is for callers\n  that have a verification key (for example EdDSA or RSA public key) but do not have\n  a shared secret to access private data.\n\n  The keys to use are specified by keyring parameter, which is a vector or key.\n\n   Each key needs to specify ':kid' (key ID). Use ':secret' for symmetric JWE keys,\n   or ':public-key' and optionally ':private-key' for JWS keys. You may specify ':alg'\n   and/or ':use' to constrain key capabilities.\n\n   make-jwt selects signing and encryption keys automatically from the keyring.\n   For signing, algorithms are tried in preference order: EdDSA, EC (ES256/384/512),\n   PSS (PS256/384/512), RSA (RS256/384/512). For encryption, :dir is preferred,\n   then RSA-OAEP variants.\n   unsign-jws supports :eddsa, RSA/PS, and EC algorithms when matching keys are present in keyring.\n   You can also build a keyring from a JWKS endpoint via jwks->keyring.\n\n   See ixravan.devtools.shared.util.jwt.keys for security properties (algorithm substitution,\n   alg=none, and crafted kid/alg attacks are all blocked by the keyring design).\n\n   See ixravan.crypto.keygen for key generation."));
      // The same doc map as a standalone value, which load places on the Namespace object. in-ns
      // only receives the symbol, so this separate step is what gives the namespace its doc
      // metadata.
      const__3 = (AFn)RT.map(RT.keyword((String)null, "doc"), "JWT utilities. Use make-jwt, unpack-jwt and unsign-jws to create and verify tokens.\n\n  When you use make-jwt, any private claims are encrypted per JWE standard. What you\n  get is encrypted token that can be decrypted by someone using same shared secret.\n\n   If there are public claims, those claims are signed per JWS standard, and\n   they can be verified with unsign-jws.\n\n  When both private and public claims are present, private claims JWE token added to public\n  claims as key ? and signed.\n\n  unpack-jwt returns unencrypted and verified claims merged, with private claims taking precedence.\n\n  Function unsign-jws validates and returns public claims only. This is for callers\n  that have a verification key (for example EdDSA or RSA public key) but do not have\n  a shared secret to access private data.\n\n  The keys to use are specified by keyring parameter, which is a vector or key.\n\n   Each key needs to specify ':kid' (key ID). Use ':secret' for symmetric JWE keys,\n   or ':public-key' and optionally ':private-key' for JWS keys. You may specify ':alg'\n   and/or ':use' to constrain key capabilities.\n\n   make-jwt selects signing and encryption keys automatically from the keyring.\n   For signing, algorithms are tried in preference order: EdDSA, EC (ES256/384/512),\n   PSS (PS256/384/512), RSA (RS256/384/512). For encryption, :dir is preferred,\n   then RSA-OAEP variants.\n   unsign-jws supports :eddsa, RSA/PS, and EC algorithms when matching keys are present in keyring.\n   You can also build a keyring from a JWKS endpoint via jwks->keyring.\n\n   See ixravan.devtools.shared.util.jwt.keys for security properties (algorithm substitution,\n   alg=none, and crafted kid/alg attacks are all blocked by the keyring design).\n\n   See ixravan.crypto.keygen for key generation.");
      const__4 = (AFn)Symbol.intern((String)null, "clojure.core");
      // RT.var interns the var under this namespace and name. Later lookups with the same pair
      // return this same Var.
      const__5 = (Var)RT.var("ixravan.devtools.shared.util.jwt", "init-keyring");
      // Ten alternating keys and values produce five entries. The :arglists list holds one vector
      // with a single parameter symbol.
      const__13 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "keyring")))), RT.keyword((String)null, "doc"), "Build a keyring of KeyEntry records from raw key description maps.\n   Already-constructed KeyEntry records are passed through unchanged.\n   Resolves PEM strings, Base64-URL secrets, and JWK components.", RT.keyword((String)null, "line"), 44, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/util/jwt.clj");
      const__14 = (Var)RT.var("ixravan.devtools.shared.util.jwt", "extract-jwt");
      // Eight arguments give a four-entry map with no :doc key, and the :arglists value again
      // holds one one-parameter vector.
      const__17 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "jwt")))), RT.keyword((String)null, "line"), 51, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/util/jwt.clj");
      const__18 = (Var)RT.var("ixravan.devtools.shared.util.jwt", "jwks->keyring");
      // One arity, with two parameter symbols in its vector.
      const__21 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "jwks-uri"), Symbol.intern((String)null, "get-url")))), RT.keyword((String)null, "doc"), "Builds keyring for JWS verification from a JWKS URI. Limits keys to validate/decrypt.\n\n  get-url is a function that will return a response for URL with JSON decoded", RT.keyword((String)null, "line"), 57, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/util/jwt.clj");
      const__22 = (Var)RT.var("ixravan.devtools.shared.util.jwt", "claims");
      // One arity taking three parameter symbols.
      const__25 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "duration"), Symbol.intern((String)null, "issuer"), Symbol.intern((String)null, "aud")))), RT.keyword((String)null, "doc"), "Standard claims.", RT.keyword((String)null, "line"), 65, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/util/jwt.clj");
      const__26 = (Var)RT.var("ixravan.devtools.shared.util.jwt", "make-jwt");
      // One arity with three parameter symbols. The :doc entry comes second in the argument order,
      // which does not affect lookup in the resulting map.
      const__29 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "public-claims"), Symbol.intern((String)null, "private-claims"), Symbol.intern((String)null, "keyring")))), RT.keyword((String)null, "doc"), "Make a JWS or JWE or JWS(JWE(claims)) JWT.\n\n  If private claims, then JWE is formed.\n  If public claims is not nil, JWS is formed.\n\n  Keyring coll of JWKey objects.", RT.keyword((String)null, "line"), 73, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/util/jwt.clj");
      const__30 = (Var)RT.var("ixravan.devtools.shared.util.jwt", "unsign-jws");
      // The :arglists list holds two vectors, so the metadata records two arities: one with two
      // parameters and one that also takes opts.
      const__33 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "jwt"), Symbol.intern((String)null, "keyring")), Tuple.create(Symbol.intern((String)null, "jwt"), Symbol.intern((String)null, "keyring"), Symbol.intern((String)null, "opts")))), RT.keyword((String)null, "doc"), "Validates signed JWS token and returns the claims. Throws an error if not a JWS token.\n\n  This is useful instead of unpack-jwt when you know there's encrypted content in JWT and\n  you don't have the key for it or you don't care about the encrypted content.\n\n  This function will not attempt to decrypt it, and will return only the public, signed claims.\n\n  Optional opts map is forwarded to buddy's unsign for claim validation\n  (e.g. :leeway, :now, :iss, :aud).", RT.keyword((String)null, "line"), 92, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/util/jwt.clj");
      const__34 = (Var)RT.var("ixravan.devtools.shared.util.jwt", "unpack-jwt");
      // Same two-arity shape as the previous entry: a two-parameter form and a three-parameter
      // form with opts.
      const__37 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "jwt"), Symbol.intern((String)null, "keyring")), Tuple.create(Symbol.intern((String)null, "jwt"), Symbol.intern((String)null, "keyring"), Symbol.intern((String)null, "opts")))), RT.keyword((String)null, "doc"), "Unpacks JWS/JWE JWT\n\n  Keyring is a list of key specs.\n\n  Optional opts map is forwarded to buddy's unsign for claim validation\n  (e.g. :leeway, :now, :iss, :aud).", RT.keyword((String)null, "line"), 110, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/util/jwt.clj");
   }
}
