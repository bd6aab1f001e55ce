/*
 * Loads the Clojure namespace ixravan.devtools.shared.security.oauth2.token-persistence when the
 * class is initialized. initConstants first builds the namespace symbol, the metadata maps and the
 * three vars. load then switches into the namespace, sets its doc metadata and runs the loading
 * function. It runs a transaction for any namespace other than clojure.core, and finally attaches
 * metadata to each var and binds its root value. The static block brackets load with a
 * thread-binding push and pop, so the namespace and class-loader bindings never outlive loading.
 */
package ixravan.devtools.shared.security.oauth2;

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

public class token_persistence__init {
    /**
     * Var for clojure.core/in-ns; load reads its raw root and calls it to make the
     * token-persistence namespace current.
     */
    public static Var inNsVar;
    /**
     * Namespace symbol carrying the doc map as metadata; it is both the in-ns argument and the key
     * for Namespace.find.
     */
    public static AFn nsSymbol;
    public static AFn nsDocMeta;
    /**
     * Used only in the equality test in load.
     */
    public static AFn clojureCoreSymbol;
    /**
     * RT.var interns this var when initConstants runs, so it exists before load gives it a root
     * value.
     */
    public static Var accessTokenPrefixVar;
    public static AFn accessTokenPrefixMeta;
    public static Var newAccessTokenVar;
    public static AFn newAccessTokenMeta;
    public static Var accessTokenInfoVar;
    public static AFn accessTokenInfoMeta;
    static {
        // Must run before load, because load reads every static field and would hit a null var or
        // map otherwise.
        token_persistence__init.initConstants();
        
        // Pushes thread bindings for the current namespace and this class's loader, so the in-ns
        // switch made in load is thread-local.
        clojure.lang.Compiler.pushNSandLoader((ClassLoader)RT.classForName("ixravan.devtools.shared.security.oauth2.token_persistence__init").getClassLoader());
        try {
            token_persistence__init.load();
        }
        finally {
            // Runs even when load throws, keeping the binding stack balanced for the calling
            // thread.
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        try {
            // getRawRoot reads the root value and ignores any thread binding of in-ns.
            IFn inNs = (IFn)token_persistence__init.inNsVar.getRawRoot();
            inNs.invoke(token_persistence__init.nsSymbol);
            ((AReference)Namespace.find((Symbol)token_persistence__init.nsSymbol)).resetMeta((IPersistentMap)token_persistence__init.nsDocMeta);
            
            ((IFn)new token_persistence$loading__6814__auto____101287()).invoke();
            // Symbol equality compares namespace and name only, not metadata; this symbol's name
            // differs from clojure.core, so the transaction always runs here.
            if (!((Symbol)token_persistence__init.nsSymbol).equals(token_persistence__init.clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable)new token_persistence$fn__101289());
            }
            Var accessTokenPrefix = token_persistence__init.accessTokenPrefixVar;
            
            accessTokenPrefix.setMeta((IPersistentMap)token_persistence__init.accessTokenPrefixMeta);
            // The root is the four-character string "oau_"; the var has no function to call.
            accessTokenPrefix.bindRoot((Object)"oau_");
            Var newAccessToken = token_persistence__init.newAccessTokenVar;
            
            newAccessToken.setMeta((IPersistentMap)token_persistence__init.newAccessTokenMeta);
            // Metadata gives one arity of three arguments: user-id, account-id and expires-epoch.
            newAccessToken.bindRoot((Object)new token_persistence$new_access_token());
            Var accessTokenInfo = token_persistence__init.accessTokenInfoVar;
            
            accessTokenInfo.setMeta((IPersistentMap)token_persistence__init.accessTokenInfoMeta);
            // Metadata gives one arity of a single argument, token-str.
            accessTokenInfo.bindRoot((Object)new token_persistence$access_token_info());
        }
        catch (Throwable throwable) {
            // Rethrows any Throwable unchanged, including checked exceptions, without wrapping it
            // or declaring it.
            throw Util.sneakyThrow(throwable);
        }
    }
    
    public static void initConstants() {
        token_persistence__init.inNsVar = (Var)RT.var("clojure.core", (String)"in-ns");
        token_persistence__init.nsSymbol = (AFn)((IObj)Symbol.intern((String)null, (String)"ixravan.devtools.shared.security.oauth2.token-persistence")).withMeta((IPersistentMap)RT.map((Object)RT.keyword((String)null, (String)"doc"), (Object)"Encoding and decoding of OAuth2 access tokens (the `oau_` prefixed opaque values)."));
        token_persistence__init.nsDocMeta = (AFn)RT.map((Object)RT.keyword((String)null, (String)"doc"), (Object)"Encoding and decoding of OAuth2 access tokens (the `oau_` prefixed opaque values).");
        token_persistence__init.clojureCoreSymbol = (AFn)Symbol.intern((String)null, (String)"clojure.core");
        token_persistence__init.accessTokenPrefixVar = (Var)RT.var("ixravan.devtools.shared.security.oauth2.token-persistence", (String)"access-token-prefix");
        token_persistence__init.accessTokenPrefixMeta = (AFn)RT.map((Object)RT.keyword((String)null, (String)"const"), (Object)Boolean.TRUE, (Object)RT.keyword((String)null, (String)"line"), (Object)Integer.valueOf((int)17), (Object)RT.keyword((String)null, (String)"column"), (Object)Integer.valueOf((int)1), (Object)RT.keyword((String)null, (String)"file"), (Object)"ixravan/devtools/shared/security/oauth2/token_persistence.clj");
        token_persistence__init.newAccessTokenVar = (Var)RT.var("ixravan.devtools.shared.security.oauth2.token-persistence", (String)"new-access-token");
        // The arglists value is a list that holds one vector of three symbols, so tools see a
        // single three-argument arity.
        token_persistence__init.newAccessTokenMeta = (AFn)RT.map((Object)RT.keyword((String)null, (String)"arglists"), (Object)PersistentList.create((List)Arrays.asList((Object)Tuple.create((Object)Symbol.intern((String)null, (String)"user-id"), (Object)Symbol.intern((String)null, (String)"account-id"), (Object)Symbol.intern((String)null, (String)"expires-epoch")))), (Object)RT.keyword((String)null, (String)"doc"), (Object)"Generate a new access token encoding user-id, account-id, and expiration epoch.\n   account-id may be nil (encoded as 0 for on-prem or when not applicable).\n   Returns a prefixed Base64url-encoded string (oau_...).", (Object)RT.keyword((String)null, (String)"line"), (Object)Integer.valueOf((int)19), (Object)RT.keyword((String)null, (String)"column"), (Object)Integer.valueOf((int)1), (Object)RT.keyword((String)null, (String)"file"), (Object)"ixravan/devtools/shared/security/oauth2/token_persistence.clj");
        token_persistence__init.accessTokenInfoVar = (Var)RT.var("ixravan.devtools.shared.security.oauth2.token-persistence", (String)"access-token-info");
        token_persistence__init.accessTokenInfoMeta = (AFn)RT.map((Object)RT.keyword((String)null, (String)"arglists"), (Object)PersistentList.create((List)Arrays.asList((Object)Tuple.create((Object)Symbol.intern((String)null, (String)"token-str")))), (Object)RT.keyword((String)null, (String)"doc"), (Object)"Decode a prefixed access token string (oau_...).\n   Returns {:user-id :account-id :expires-at} or nil on failure.\n   account-id is nil when the encoded value is 0.", (Object)RT.keyword((String)null, (String)"line"), (Object)Integer.valueOf((int)31), (Object)RT.keyword((String)null, (String)"column"), (Object)Integer.valueOf((int)1), (Object)RT.keyword((String)null, (String)"file"), (Object)"ixravan/devtools/shared/security/oauth2/token_persistence.clj");
    }
}
