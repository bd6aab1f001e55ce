/*
 * Starts the system: each :config-files entry is read from the classpath when a resource of that
 * name exists and from the filesystem otherwise, and any ready-made :configs follow. All configs
 * are merged with duct, prepared for the profiles, and initialized with integrant for the keys in
 * :ks. The started components are logged and the system is returned.
 */
package ixravan.features;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class core$init extends AFunction {
    public static final Var resource = RT.var("clojure.java.io", "resource");
    public static final Var file = RT.var("clojure.java.io", "file");
    public static final Var readConfig = RT.var("duct.core", "read-config");
    public static final Var mergeConfigs = RT.var("duct.core", "merge-configs");
    public static final Var prepConfig = RT.var("duct.core", "prep-config");
    public static final Var igInit = RT.var("integrant.core", "init");
    public static final Var logSystem = RT.var("ixravan.features.core", "log-system");

    public Object invoke(Object opts) {
        // The defaults when an option is absent are no extra readers, the :duct.profile/prod
        // profile, and the single key :ixravan/component.
        Object readers = RT.get(opts, Keyword.intern("readers"), RT.map());
        Object profiles = RT.get(opts, Keyword.intern("profiles"), PersistentVector.create(Keyword.intern("duct.profile", "prod")));
        Object ks = RT.get(opts, Keyword.intern("ks"), PersistentVector.create(Keyword.intern("ixravan", "component")));
        ArrayList<Object> configs = new ArrayList<>();
        for (ISeq s = RT.seq(RT.get(opts, Keyword.intern("config-files"))); s != null; s = s.next()) {
            Object source = resource.invoke(s.first());
            configs.add(readConfig.invoke(source != null ? source : file.invoke(s.first()), readers));
        }
        for (ISeq s = RT.seq(RT.get(opts, Keyword.intern("configs"))); s != null; s = s.next()) {
            configs.add(s.first());
        }
        // merge-configs receives the configs in list order, file configs first and :configs after.
        Object system = igInit.invoke(prepConfig.invoke(mergeConfigs.applyTo(RT.seq(configs)), profiles), ks);
        logSystem.invoke(system);
        return system;
    }
}
