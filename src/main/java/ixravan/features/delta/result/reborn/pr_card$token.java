/*
 * Encrypts "projectId:deltaId" with the given function; parse-token reads back that same shape.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;

public final class pr_card$token extends AFunction {
    public Object invoke(Object encrypt, Object projectId, Object deltaId) {
        return ((IFn) encrypt).invoke(projectId + ":" + deltaId);
    }
}
