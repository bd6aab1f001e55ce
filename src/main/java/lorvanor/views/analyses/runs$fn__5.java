package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class runs$fn__5 extends AFunction {
    public static final Var accessibleProjectIds = RT.var("lorvanor.views.entry", "accessible-project-ids");
    public static final Var subRoutes = RT.var("lorvanor.views.analyses.system-map-filtering", "sub-routes");
    public static final Var routes = RT.var("compojure.core", "routes");

    public Object invoke(Object request) {
        String id = String.valueOf(RT.get(RT.get(request, Keyword.intern("route-params")), Keyword.intern("project-id")));
        boolean signedIn = RT.get(RT.get(request, Keyword.intern("session")), Keyword.intern("user")) != null;
        return id.matches("\\d{1,9}") && (!signedIn || RT.booleanCast(RT.contains(((IFn) accessibleProjectIds.getRawRoot()).invoke(
                RT.get(request, Keyword.intern("db-spec")), request), Integer.valueOf(id))))
                ? ((IFn) subRoutes.getRawRoot()).invoke(Integer.valueOf(id)) : ((IFn) routes.getRawRoot()).invoke();
    }
}
