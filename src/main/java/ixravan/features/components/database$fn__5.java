/*
 * Creates the database component: it builds an H2 db-spec from :path, runs the bundled schema
 * against it and returns the spec as the component value.
 */
package ixravan.features.components;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class database$fn__5 extends AFunction {
    public static final Var resource = RT.var("clojure.java.io", "resource");
    public static final Var slurp = RT.var("clojure.core", "slurp");
    public static final Var execute = RT.var("clojure.java.jdbc", "execute!");

    public Object invoke(Object key, Object opts) {
        // DB_CLOSE_DELAY=-1 keeps an H2 database open until the JVM exits, even while no
        // connection is open between statements.
        Object dbSpec = RT.map(Keyword.intern("dbtype"), "h2", Keyword.intern("dbname"), RT.get(opts, Keyword.intern("path")) + ";DB_CLOSE_DELAY=-1");
        // Splits the schema on every semicolon, so "A; B;\n" gives "A", " B" and "\n"; the blank
        // last piece is skipped.
        for (String statement : ((String) slurp.invoke(resource.invoke("ixravan/schema.sql"))).split(";")) {
            if (!statement.isBlank()) {
                execute.invoke(dbSpec, PersistentVector.create(statement));
            }
        }
        return dbSpec;
    }
}
