/*
 * Loads ixravan.devtools.shared.event-tracking.util on class initialization and binds its only
 * var, anonymize-string, whose one arity is [plaintext secret-base]. Unlike the other init
 * classes, it also gives the namespace a doc string. The same map is put on the namespace symbol
 * in __init0 and set on the namespace object in load.
 */
package ixravan.devtools.shared.event_tracking;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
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

public class util__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn coreSymbol;
    public static Var anonymizeStringVar;
    public static AFn anonymizeStringMeta;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.devtools.shared.event_tracking.util__init").getClassLoader());
        try{
            load();
        } finally {
            Var.popThreadBindings();
        }
    }



    public static void load() {
        try { ((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
            ((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);

            ((IFn)(new util$loading__6814__auto____46525())).invoke();
            // register the namespace unless it is clojure.core itself
            if(!(nsSymbol.equals(coreSymbol))){


                LockingTransaction.runInTransaction(new util$fn__46552());
            }
            Var v;
            v = anonymizeStringVar;
            v.setMeta((IPersistentMap)anonymizeStringMeta);
            v.bindRoot(new util$anonymize_string());
        } catch(Throwable ex) {
            throw Util.sneakyThrow(ex);
        }
    }

    public static void __init0() {
        inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
        // Metadata takes no part in symbol equality, so the doc map attached here leaves the
        // comparison with coreSymbol in load a comparison by name only.
        nsSymbol = ((AFn)(Symbol.intern(null, "ixravan.devtools.shared.event-tracking.util").withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "utility methods for event tracking"))));
        nsMeta = ((AFn)(RT.map(RT.keyword(null, "doc"), "utility methods for event tracking")));
        coreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
        anonymizeStringVar = ((Var)(RT.var("ixravan.devtools.shared.event-tracking.util", "anonymize-string")));
        anonymizeStringMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((Arrays.<Object>asList(Tuple.create(Symbol.intern(null, "plaintext"), Symbol.intern(null, "secret-base"))))),
                RT.keyword(null, "doc"), "Anonymize `plaintext` with HMAC+SHA256 algo using `secrete-base` to derive the secret key.\n  See https://wiki.example/posts/handling-personal-information#hashing-pi",
                RT.keyword(null, "line"), 6,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/devtools/shared/event_tracking/util.clj")));
    }

}
