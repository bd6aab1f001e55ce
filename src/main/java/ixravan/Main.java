/*
 * Starts the application. It requires ixravan.features.core, calls its init with the config file
 * ixravan/config.edn, and registers a shutdown hook that passes the returned system to halt. It
 * then blocks.
 */
package ixravan;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class Main {
    public static void main(String[] args) throws InterruptedException {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.features.core"));
        Object system = Clojure.var("ixravan.features.core", "init").invoke(
                RT.map(Keyword.intern("config-files"), PersistentVector.create("ixravan/config.edn")));
        IFn halt = Clojure.var("ixravan.features.core", "halt");
        // halt is resolved before the hook is registered, so the hook only invokes it with the
        // system from init.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> halt.invoke(system)));
        // Joining the current thread never returns, which keeps main alive until JVM shutdown runs
        // the hook.
        Thread.currentThread().join();
    }
}
