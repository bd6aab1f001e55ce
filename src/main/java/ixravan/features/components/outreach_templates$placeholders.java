/*
 * Lists the catalog's placeholder descriptors that apply to a deployment and message kind, keeping
 * catalog order.
 */
package ixravan.features.components;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class outreach_templates$placeholders extends AFunction {
    public static final Var catalog = RT.var("ixravan.features.components.outreach-templates", "catalog");

    public Object invoke(Object deployment, Object kind) {
        boolean cloud = Keyword.intern("cloud").equals(deployment);
        boolean invitation = Keyword.intern("invitation").equals(kind);
        PersistentVector result = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(catalog.deref()); s != null; s = s.next()) {
            Object name = RT.get(s.first(), Keyword.intern("name"));
            // org-name is kept only for :cloud, instance-url only for other deployments, and
            // invite-link only for :invitation. With :cloud and any other kind, org-name stays and
            // the other two are dropped.
            if (!(name.equals("org-name") && !cloud || name.equals("instance-url") && cloud || name.equals("invite-link") && !invitation)) {
                result = result.cons(s.first());
            }
        }
        return result;
    }
}
