/*
 * Sets up the Clojure namespace ixravan.devtools.shared.util.jwt.internal when this class is
 * initialized. __init0 interns the namespace's seven vars and builds their metadata maps, and load
 * then enters the namespace and binds each root: six to function objects and default-jwe-emit-enc
 * to a keyword. The static initializer runs the two in that order under thread bindings pushed for
 * this class's loader, because load reads the static fields that __init0 fills.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class internal__init {
    /**
     * Root of clojure.core/in-ns; load calls it with targetNsSymbol so the namespace exists and is
     * current before any var in it is bound.
     */
    public static Var     inNsVar;
    /**
     * Compared with coreNsSymbol in load to decide whether the transaction step runs.
     */
    public static AFn     targetNsSymbol;
    public static AFn     coreNsSymbol;

    public static Var     base64DecodeObjectVar;
    public static AFn     base64DecodeObjectMeta;

    public static Var     defaultJweEmitEncVar;
    public static AFn     defaultJweEmitEncMeta;
    /**
     * The keyword :a256gcm, used as the root value of default-jwe-emit-enc rather than as a
     * function.
     */
    public static Keyword defaultJweEmitEncValue;

    public static Var     tokenTypeVar;
    public static AFn     tokenTypeMeta;

    public static Var     thVar;
    public static AFn     thMeta;

    public static Var     jwsSignVar;
    public static AFn     jwsSignMeta;

    public static Var     jweEncryptVar;
    public static AFn     jweEncryptMeta;

    public static Var     decryptJweVar;
    public static AFn     decryptJweMeta;

    static {
        // Must come first: load dereferences every static field, and each is null until __init0
        // has run.
        __init0();
        // Pushes thread bindings tied to this class's loader so that the loading below resolves
        // classes through it.
        Compiler.pushNSandLoader(RT.classForName("ixravan.devtools.shared.util.jwt.internal__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Runs in finally so the bindings pushed above are popped even when load throws; push
            // and pop must stay paired.
            Var.popThreadBindings();
        }
    }
    
    /**
     * RT.var interns each var, creating it if absent, but binds nothing, so these vars have no
     * root until load runs.
     */
    public static void __init0() {
        inNsVar                = (Var)RT.var("clojure.core", "in-ns");
        targetNsSymbol         = (AFn)Symbol.intern(null, "ixravan.devtools.shared.util.jwt.internal");
        coreNsSymbol           = (AFn)Symbol.intern(null, "clojure.core");
        base64DecodeObjectVar  = (Var)RT.var("ixravan.devtools.shared.util.jwt.internal", "base64-decode-object");
        base64DecodeObjectMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "s")))), RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/util/jwt/internal.clj");
        defaultJweEmitEncVar   = (Var)RT.var("ixravan.devtools.shared.util.jwt.internal", "default-jwe-emit-enc");
        // :private true restricts default-jwe-emit-enc to its own namespace; it has no :arglists
        // because it holds a value, not a function.
        defaultJweEmitEncMeta  = (AFn)RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/util/jwt/internal.clj");
        defaultJweEmitEncValue = (Keyword)RT.keyword(null, "a256gcm");
        tokenTypeVar           = (Var)RT.var("ixravan.devtools.shared.util.jwt.internal", "token-type");
        // The :doc string becomes token-type's docstring, readable at runtime through the var's
        // metadata.
        tokenTypeMeta          = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "token")))), RT.keyword(null, "doc"), "Classifies compact JOSE token type as :jws, :jwe, or :unknown.", RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/util/jwt/internal.clj");
        thVar                  = (Var)RT.var("ixravan.devtools.shared.util.jwt.internal", "th");
        thMeta                 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "s")))), RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/util/jwt/internal.clj");
        jwsSignVar             = (Var)RT.var("ixravan.devtools.shared.util.jwt.internal", "jws-sign");
        jwsSignMeta            = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "claims"), Symbol.intern(null, "privk"), Symbol.intern(null, "alg"), Symbol.intern(null, "header")))), RT.keyword(null, "doc"), "Create signed JWS with the given algorithm.", RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/util/jwt/internal.clj");
        jweEncryptVar          = (Var)RT.var("ixravan.devtools.shared.util.jwt.internal", "jwe-encrypt");
        // Arglists record four parameters, claims, key-entry, alg and enc, and the doc states what
        // key-entry must hold for :dir and for the RSA-OAEP variants.
        jweEncryptMeta         = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "claims"), Symbol.intern(null, "key-entry"), Symbol.intern(null, "alg"), Symbol.intern(null, "enc")))), RT.keyword(null, "doc"), "Create JWE token. Supports :dir (symmetric) and RSA-OAEP key management.\n   For :dir, key-entry must have a byte[] secret.\n   For RSA-OAEP variants, key-entry must have a PublicKey.", RT.keyword(null, "line"), 35, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/util/jwt/internal.clj");
        decryptJweVar          = (Var)RT.var("ixravan.devtools.shared.util.jwt.internal", "decrypt-jwe");
        decryptJweMeta         = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "jwt-token"), Symbol.intern(null, "keyring")))), RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/util/jwt/internal.clj");
    }

    /**
     * T is erased, so the cast is unchecked and the original throwable leaves unchanged, checked
     * ones included, with no throws clause; the RuntimeException return type lets callers write
     * throw rethrow(t) so Java's flow checks see the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
    
    public static void load() {
        // Enters the target namespace, then runs its loading function before any of the
        // namespace's own vars are bound.
        try {
            ((IFn)internal__init.inNsVar.getRawRoot()).invoke((Object)internal__init.targetNsSymbol);
            ((IFn)new internal$loading__6814__auto____138797()).invoke();
            // The target is never clojure.core here, so this branch always runs; its step runs
            // inside a LockingTransaction, so any ref changes it makes commit atomically.
            if (!((Symbol)internal__init.targetNsSymbol).equals((Object)internal__init.coreNsSymbol)) {
                LockingTransaction.runInTransaction((Callable)new internal$fn__139093());
            }
            // Metadata is set before the root so the var carries its arglists and position as soon
            // as it has a value.
            internal__init.base64DecodeObjectVar.setMeta((IPersistentMap)internal__init.base64DecodeObjectMeta);
            internal__init.base64DecodeObjectVar.bindRoot((Object)new internal$base64_decode_object());
            internal__init.defaultJweEmitEncVar.setMeta((IPersistentMap)internal__init.defaultJweEmitEncMeta);
            // Bound straight to :a256gcm, so readers get the keyword with no call.
            internal__init.defaultJweEmitEncVar.bindRoot((Object)internal__init.defaultJweEmitEncValue);
            internal__init.tokenTypeVar.setMeta((IPersistentMap)internal__init.tokenTypeMeta);
            internal__init.tokenTypeVar.bindRoot((Object)new internal$token_type());
            internal__init.thVar.setMeta((IPersistentMap)internal__init.thMeta);
            internal__init.thVar.bindRoot((Object)new internal$th());
            internal__init.jwsSignVar.setMeta((IPersistentMap)internal__init.jwsSignMeta);
            internal__init.jwsSignVar.bindRoot((Object)new internal$jws_sign());
            internal__init.jweEncryptVar.setMeta((IPersistentMap)internal__init.jweEncryptMeta);
            internal__init.jweEncryptVar.bindRoot((Object)new internal$jwe_encrypt());
            internal__init.decryptJweVar.setMeta((IPersistentMap)internal__init.decryptJweMeta);
            internal__init.decryptJweVar.bindRoot((Object)new internal$decrypt_jwe());
        }
        catch (Throwable t) {
            // Rethrows the original throwable without wrapping, so a failure here aborts
            // initialization of this class with that cause.
            throw rethrow(t);
        }
    }
}
