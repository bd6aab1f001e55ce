/*
 * Handles the sign-in form post. The user row is found by name and the password is checked with
 * password-matches?. On success a redirect carries a new session; otherwise the form is rendered
 * again with a 401.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class welcome$login extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var passwordMatches = RT.var("lorvanor.views.welcome", "password-matches?");
    public static final Var renderFile = RT.var("stencil.core", "render-file");
    public static final Var redirect = RT.var("ring.util.response", "redirect");

    public Object invoke(Object request) {
        Object params = RT.get(request, Keyword.intern("params"));
        Object name = RT.get(params, Keyword.intern("username"));
        Object password = RT.get(params, Keyword.intern("password"));
        Object user = RT.first(((IFn) query.getRawRoot()).invoke(RT.get(request, Keyword.intern("db-spec")),
                PersistentVector.create("SELECT id, name, password_hash, admin FROM users WHERE name = ?", name)));
        // A null password or an unknown name fails before any hash is computed.
        if (user != null && password != null
                && RT.booleanCast(((IFn) passwordMatches.getRawRoot()).invoke(password, RT.get(user, Keyword.intern("password_hash"))))) {
            // The :recreate metadata tells Ring's session middleware to issue a new session key.
            // The new map holds only :user, so :return-to is not carried over.
            Object session = ((IObj) RT.map(Keyword.intern("user"), RT.map(Keyword.intern("id"), RT.get(user, Keyword.intern("id")),
                    Keyword.intern("name"), RT.get(user, Keyword.intern("name")),
                    Keyword.intern("admin?"), RT.get(user, Keyword.intern("admin")))))
                    .withMeta(RT.map(Keyword.intern("recreate"), true));
            Object back = RT.get(RT.get(request, Keyword.intern("session")), Keyword.intern("return-to"));
            // :see-other gives a 303, so the browser follows the redirect with a GET.
            return RT.assoc(((IFn) redirect.getRawRoot()).invoke(back == null ? "/" : back, Keyword.intern("see-other")), Keyword.intern("session"), session);
        }
        // The submitted name is passed back so the form can show it again after a failure.
        return RT.map(Keyword.intern("status"), 401, Keyword.intern("headers"), RT.map("Content-Type", "text/html; charset=utf-8"),
                Keyword.intern("body"), ((IFn) renderFile.getRawRoot()).invoke("templates/login",
                        RT.map(Keyword.intern("failed?"), true, Keyword.intern("username"), name)));
    }
}
