/*
 * Loads the Clojure namespace ixravan.devtools.shared.security.tokens and binds its eight vars to
 * function objects. The static block first fills every static field through initConstants. It then
 * pushes namespace and class-loader bindings and calls load, popping those bindings in a finally
 * clause. load makes the namespace current, resets its doc metadata, runs the loading function and
 * an STM transaction. Then, for each var in turn, it sets the metadata and then binds the root.
 * The vars are mac-options, b64-token, b64->bytes, valid-b64-token?, b64-salted-token,
 * valid-b64-salted-token?, b64-random-token and b64-totp-seq.
 */
package ixravan.devtools.shared.security;

import clojure.lang.AFn;
import clojure.lang.AReference;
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
import java.util.List;
import java.util.concurrent.Callable;

public class tokens__init {
    /**
     * Var for clojure.core/in-ns; its raw root switches the current namespace at the start of
     * load.
     */
    public static Var inNsVar;
    /**
     * Namespace symbol with the doc map as metadata; it identifies the namespace for both in-ns
     * and Namespace.find.
     */
    public static AFn nsSymbol;
    public static AFn nsDocMeta;
    /**
     * Used only to decide whether load runs its transaction.
     */
    public static AFn clojureCoreSymbol;
    /**
     * Every Var field below is interned by RT.var in initConstants, so other code can resolve the
     * var before its root is bound.
     */
    public static Var macOptionsVar;
    /**
     * Each Meta field holds the full metadata map that load installs on its paired var with
     * setMeta.
     */
    public static AFn macOptionsMeta;
    public static Var b64TokenVar;
    public static AFn b64TokenMeta;
    public static Var b64ToBytesVar;
    public static AFn b64ToBytesMeta;
    public static Var validB64TokenVar;
    public static AFn validB64TokenMeta;
    public static Var b64SaltedTokenVar;
    public static AFn b64SaltedTokenMeta;
    public static Var validB64SaltedTokenVar;
    public static AFn validB64SaltedTokenMeta;
    public static Var b64RandomTokenVar;
    public static AFn b64RandomTokenMeta;
    public static Var b64TotpSeqVar;
    public static AFn b64TotpSeqMeta;
    static {
        // Fills the static fields that load reads; skipping it leaves them null.
        tokens__init.initConstants();
        
        // Pushes thread bindings for the namespace and this class's loader, so in-ns inside load
        // changes only this thread's binding.
        clojure.lang.Compiler.pushNSandLoader((ClassLoader)RT.classForName("ixravan.devtools.shared.security.tokens__init").getClassLoader());
        try {
            tokens__init.load();
        }
        finally {
            // Pops in finally, so a failure inside load still leaves the thread's binding stack as
            // it was before the push.
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        try {
            // getRawRoot takes the root function of in-ns, bypassing any thread binding of that
            // var.
            IFn inNs = (IFn)tokens__init.inNsVar.getRawRoot();
            // in-ns creates the namespace when it is absent, which lets Namespace.find on the next
            // line locate it.
            inNs.invoke(tokens__init.nsSymbol);
            ((AReference)Namespace.find((Symbol)tokens__init.nsSymbol)).resetMeta((IPersistentMap)tokens__init.nsDocMeta);
            
            ((IFn)new tokens$loading__6814__auto____46527()).invoke();
            // Symbol equality ignores metadata and compares namespace and name; this name never
            // equals clojure.core, so the transaction always runs.
            if (!((Symbol)tokens__init.nsSymbol).equals(tokens__init.clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable)new tokens$fn__46529());
            }
            // Each var gets setMeta and then bindRoot, so its metadata (private flag, arglists,
            // doc, location) is already in place when the root value appears.
            Var macOptions = tokens__init.macOptionsVar;
            
            macOptions.setMeta((IPersistentMap)tokens__init.macOptionsMeta);
            // Metadata marks this var :private true, so it is hidden from other namespaces that
            // refer this one; its one argument is secret.
            macOptions.bindRoot((Object)new tokens$mac_options());
            Var b64Token = tokens__init.b64TokenVar;
            
            b64Token.setMeta((IPersistentMap)tokens__init.b64TokenMeta);
            // Two arguments, value and secret.
            b64Token.bindRoot((Object)new tokens$b64_token());
            Var b64ToBytes = tokens__init.b64ToBytesVar;
            
            b64ToBytes.setMeta((IPersistentMap)tokens__init.b64ToBytesMeta);
            // One argument, data.
            b64ToBytes.bindRoot((Object)new tokens$b64__GT_bytes());
            Var validB64Token = tokens__init.validB64TokenVar;
            
            validB64Token.setMeta((IPersistentMap)tokens__init.validB64TokenMeta);
            // Three arguments, token, value and secret; the doc calls it the checker for
            // b64-token.
            validB64Token.bindRoot((Object)new tokens$valid_b64_token_QMARK_());
            Var b64SaltedToken = tokens__init.b64SaltedTokenVar;
            
            b64SaltedToken.setMeta((IPersistentMap)tokens__init.b64SaltedTokenMeta);
            // Two arguments, value and secret; the doc says value may be nil.
            b64SaltedToken.bindRoot((Object)new tokens$b64_salted_token());
            Var validB64SaltedToken = tokens__init.validB64SaltedTokenVar;
            
            validB64SaltedToken.setMeta((IPersistentMap)tokens__init.validB64SaltedTokenMeta);
            // Three arguments, token, value and secret; the doc pairs it with b64-salted-token.
            validB64SaltedToken.bindRoot((Object)new tokens$valid_b64_salted_token_QMARK_());
            Var b64RandomToken = tokens__init.b64RandomTokenVar;
            
            b64RandomToken.setMeta((IPersistentMap)tokens__init.b64RandomTokenMeta);
            // Its arglists hold one empty vector, meaning a single zero-argument arity.
            b64RandomToken.bindRoot((Object)new tokens$b64_random_token());
            Var b64TotpSeq = tokens__init.b64TotpSeqVar;
            
            b64TotpSeq.setMeta((IPersistentMap)tokens__init.b64TotpSeqMeta);
            // Bound last; one argument, secret.
            b64TotpSeq.bindRoot((Object)new tokens$b64_totp_seq());
        }
        catch (Throwable throwable) {
            // Rethrows whatever load hit, checked or not, as the same Throwable, which then leaves
            // the static block as an initializer error.
            throw Util.sneakyThrow(throwable);
        }
    }
    
    public static void initConstants() {
        tokens__init.inNsVar = (Var)RT.var("clojure.core", (String)"in-ns");
        // The doc map attached to this symbol has the same contents as nsDocMeta on the next line.
        tokens__init.nsSymbol = (AFn)((IObj)Symbol.intern((String)null, (String)"ixravan.devtools.shared.security.tokens")).withMeta((IPersistentMap)RT.map((Object)RT.keyword((String)null, (String)"doc"), (Object)"Utilities for generating our tokens and verifying them.\n\n  Tokens come in salted and unsalted variant"));
        // load passes this map to resetMeta, replacing the namespace's metadata with the doc entry
        // alone.
        tokens__init.nsDocMeta = (AFn)RT.map((Object)RT.keyword((String)null, (String)"doc"), (Object)"Utilities for generating our tokens and verifying them.\n\n  Tokens come in salted and unsalted variant");
        tokens__init.clojureCoreSymbol = (AFn)Symbol.intern((String)null, (String)"clojure.core");
        tokens__init.macOptionsVar = (Var)RT.var("ixravan.devtools.shared.security.tokens", (String)"mac-options");
        tokens__init.macOptionsMeta = (AFn)RT.map((Object)RT.keyword((String)null, (String)"private"), (Object)Boolean.TRUE, (Object)RT.keyword((String)null, (String)"arglists"), (Object)PersistentList.create((List)Arrays.asList((Object)Tuple.create((Object)Symbol.intern((String)null, (String)"secret")))), (Object)RT.keyword((String)null, (String)"line"), (Object)Integer.valueOf((int)12), (Object)RT.keyword((String)null, (String)"column"), (Object)Integer.valueOf((int)1), (Object)RT.keyword((String)null, (String)"file"), (Object)"ixravan/devtools/shared/security/tokens.clj");
        tokens__init.b64TokenVar = (Var)RT.var("ixravan.devtools.shared.security.tokens", (String)"b64-token");
        // The arglists value is a list with one vector of the symbols value and secret; the doc
        // says these tokens repeat when the value repeats.
        tokens__init.b64TokenMeta = (AFn)RT.map((Object)RT.keyword((String)null, (String)"arglists"), (Object)PersistentList.create((List)Arrays.asList((Object)Tuple.create((Object)Symbol.intern((String)null, (String)"value"), (Object)Symbol.intern((String)null, (String)"secret")))), (Object)RT.keyword((String)null, (String)"doc"), (Object)"Generates a url-safe base64 encoded token without salt, using\n  a value that must be convertible to bytes. Unlike salted tokens, these\n  are repeatable if you can repeat the value.", (Object)RT.keyword((String)null, (String)"line"), (Object)Integer.valueOf((int)16), (Object)RT.keyword((String)null, (String)"column"), (Object)Integer.valueOf((int)1), (Object)RT.keyword((String)null, (String)"file"), (Object)"ixravan/devtools/shared/security/tokens.clj");
        tokens__init.b64ToBytesVar = (Var)RT.var("ixravan.devtools.shared.security.tokens", (String)"b64->bytes");
        // Has arglists and location but no :doc entry, so doc lookups for b64->bytes show only the
        // argument list.
        tokens__init.b64ToBytesMeta = (AFn)RT.map((Object)RT.keyword((String)null, (String)"arglists"), (Object)PersistentList.create((List)Arrays.asList((Object)Tuple.create((Object)Symbol.intern((String)null, (String)"data")))), (Object)RT.keyword((String)null, (String)"line"), (Object)Integer.valueOf((int)26), (Object)RT.keyword((String)null, (String)"column"), (Object)Integer.valueOf((int)1), (Object)RT.keyword((String)null, (String)"file"), (Object)"ixravan/devtools/shared/security/tokens.clj");
        tokens__init.validB64TokenVar = (Var)RT.var("ixravan.devtools.shared.security.tokens", (String)"valid-b64-token?");
        tokens__init.validB64TokenMeta = (AFn)RT.map((Object)RT.keyword((String)null, (String)"arglists"), (Object)PersistentList.create((List)Arrays.asList((Object)Tuple.create((Object)Symbol.intern((String)null, (String)"token"), (Object)Symbol.intern((String)null, (String)"value"), (Object)Symbol.intern((String)null, (String)"secret")))), (Object)RT.keyword((String)null, (String)"doc"), (Object)"Verifies a token generated by b64-token, returns true/false", (Object)RT.keyword((String)null, (String)"line"), (Object)Integer.valueOf((int)33), (Object)RT.keyword((String)null, (String)"column"), (Object)Integer.valueOf((int)1), (Object)RT.keyword((String)null, (String)"file"), (Object)"ixravan/devtools/shared/security/tokens.clj");
        tokens__init.b64SaltedTokenVar = (Var)RT.var("ixravan.devtools.shared.security.tokens", (String)"b64-salted-token");
        tokens__init.b64SaltedTokenMeta = (AFn)RT.map((Object)RT.keyword((String)null, (String)"arglists"), (Object)PersistentList.create((List)Arrays.asList((Object)Tuple.create((Object)Symbol.intern((String)null, (String)"value"), (Object)Symbol.intern((String)null, (String)"secret")))), (Object)RT.keyword((String)null, (String)"doc"), (Object)"Generates a url-safe base64 encoded token with salt, also using\n  an additional value. If value is not needed, you can supply nil.", (Object)RT.keyword((String)null, (String)"line"), (Object)Integer.valueOf((int)42), (Object)RT.keyword((String)null, (String)"column"), (Object)Integer.valueOf((int)1), (Object)RT.keyword((String)null, (String)"file"), (Object)"ixravan/devtools/shared/security/tokens.clj");
        tokens__init.validB64SaltedTokenVar = (Var)RT.var("ixravan.devtools.shared.security.tokens", (String)"valid-b64-salted-token?");
        tokens__init.validB64SaltedTokenMeta = (AFn)RT.map((Object)RT.keyword((String)null, (String)"arglists"), (Object)PersistentList.create((List)Arrays.asList((Object)Tuple.create((Object)Symbol.intern((String)null, (String)"token"), (Object)Symbol.intern((String)null, (String)"value"), (Object)Symbol.intern((String)null, (String)"secret")))), (Object)RT.keyword((String)null, (String)"doc"), (Object)"Verifies a token generated by b64-salted-token, returns true/false", (Object)RT.keyword((String)null, (String)"line"), (Object)Integer.valueOf((int)52), (Object)RT.keyword((String)null, (String)"column"), (Object)Integer.valueOf((int)1), (Object)RT.keyword((String)null, (String)"file"), (Object)"ixravan/devtools/shared/security/tokens.clj");
        tokens__init.b64RandomTokenVar = (Var)RT.var("ixravan.devtools.shared.security.tokens", (String)"b64-random-token");
        // Tuple.create with no arguments yields an empty vector, which makes the arglists entry
        // ([]) for a zero-argument function.
        tokens__init.b64RandomTokenMeta = (AFn)RT.map((Object)RT.keyword((String)null, (String)"arglists"), (Object)PersistentList.create((List)Arrays.asList((Object)Tuple.create())), (Object)RT.keyword((String)null, (String)"doc"), (Object)"Generate a random token url-safe base64 encoded", (Object)RT.keyword((String)null, (String)"line"), (Object)Integer.valueOf((int)64), (Object)RT.keyword((String)null, (String)"column"), (Object)Integer.valueOf((int)1), (Object)RT.keyword((String)null, (String)"file"), (Object)"ixravan/devtools/shared/security/tokens.clj");
        tokens__init.b64TotpSeqVar = (Var)RT.var("ixravan.devtools.shared.security.tokens", (String)"b64-totp-seq");
        // The doc string says the function returns a sequence of TOTP tokens that goes backwards
        // in time, and that its input is a 32-byte secret.
        tokens__init.b64TotpSeqMeta = (AFn)RT.map((Object)RT.keyword((String)null, (String)"arglists"), (Object)PersistentList.create((List)Arrays.asList((Object)Tuple.create((Object)Symbol.intern((String)null, (String)"secret")))), (Object)RT.keyword((String)null, (String)"doc"), (Object)"Generate a sequence of 32 bytes url-safe base64 encoded TOTP tokens, going backwards in time.\n\n  Input is 32 byte secret.", (Object)RT.keyword((String)null, (String)"line"), (Object)Integer.valueOf((int)70), (Object)RT.keyword((String)null, (String)"column"), (Object)Integer.valueOf((int)1), (Object)RT.keyword((String)null, (String)"file"), (Object)"ixravan/devtools/shared/security/tokens.clj");
    }
}
