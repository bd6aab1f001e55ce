/*
 * Loads the quality schema namespace. The static block binds the namespace and class loader around
 * load and pops them in finally, even when load throws. load enters the namespace, runs its
 * loading step and a registration function in a transaction, then defines four vars holding vector
 * schemas: a file inventory entry, a hotspot recommendation, the history behind the evidence, and
 * a status with its message.
 */
package ixravan.features.api_reborn.schemas;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class quality__init {
    static {
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.api_reborn.schemas.quality__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.features.api-reborn.schemas.quality"));
            new quality$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new quality$fn__3());
            Var v;
            v = RT.var("ixravan.features.api-reborn.schemas.quality", "file-inventory-entry-schema");
            // RT.readString reads the schema text as data without evaluating it, so predicates
            // such as nat-int? stay symbols inside the vector.
            v.setMeta(RT.map());
            // Entries marked {:optional true} may be absent, while [:maybe ...] only admits nil;
            // codeHealth, for example, must be present but may be nil.
            v.bindRoot(RT.readString("[:map [:path :string] [:changeFrequency nat-int?] [:linesOfCode nat-int?] [:codeHealth [:maybe :double]] [:upliftTarget [:maybe [:enum \"global\" \"local\"]]] [:hotspot :boolean] [:offboardingRisk {:optional true} :boolean] [:language {:optional true} [:maybe :string]] [:lastModified {:optional true} [:maybe :string]] [:team {:optional true} [:maybe :string]] [:component {:optional true} [:maybe :string]]]"));
            v = RT.var("ixravan.features.api-reborn.schemas.quality", "hotspot-recommendation-schema");
            v.setMeta(RT.map());
            v.bindRoot(RT.readString("[:map [:function :string] [:issues [:vector :string]] [:evidence [:map [:changes nat-int?] [:defects nat-int?] [:linesOfCode nat-int?] [:complexity nat-int?]]]]"));
            v = RT.var("ixravan.features.api-reborn.schemas.quality", "hotspot-recommendations-history-schema");
            v.setMeta(RT.map());
            v.bindRoot(RT.readString("[:map {:description \"The history the evidence counts: the revisions read and the day of the oldest.\"} [:revisions nat-int?] [:since :string] [:cutShort {:optional true} :boolean]]"));
            v = RT.var("ixravan.features.api-reborn.schemas.quality", "hotspot-recommendations-status-schema");
            v.setMeta(RT.map());
            // The status accepts only the four listed strings.
            v.bindRoot(RT.readString("[:map [:status [:enum \"healthy\" \"not_uplift_target\" \"feature_unavailable\" \"not_analysed\"]] [:message :string]]"));
        } catch (Throwable e) {
            // sneakyThrow rethrows any Throwable, checked ones included, without wrapping it.
            throw Util.sneakyThrow(e);
        }
    }
}
