/*
 * Runs the list_projects tool. After authorize-some!, it lists each readable project's id and name
 * and adds a status and message when project-results-problem reports one. Each project is checked
 * against the highest version among the values of results-versions.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class list_projects$list_projects__5 extends AFunction {
    public static final Var authorizeSome = RT.var("ixravan.features.remote-mcp.tool-support", "authorize-some!");
    public static final Var readableProjects = RT.var("ixravan.features.remote-mcp.prompt-project", "readable-projects");
    public static final Var problem = RT.var("ixravan.features.remote-mcp.tool-support", "project-results-problem");
    public static final Var message = RT.var("ixravan.features.remote-mcp.tool-support", "results-problem-message");
    public static final Var resultsVersions = RT.var("ixravan.features.remote-mcp.deftool", "results-versions");

    public Object invoke(Object context, Object arguments) {
        ((IFn) authorizeSome.getRawRoot()).invoke(context);
        // Starting at 0 means an empty results-versions map asks for version 0. Every value must
        // be a Number.
        long required = 0;
        for (ISeq s = RT.seq(RT.vals(resultsVersions.getRawRoot())); s != null; s = s.next()) {
            // Taking the maximum makes one shared requirement. For example, values 2, 5 and 3 give
            // required 5.
            required = Math.max(required, ((Number) s.first()).longValue());
        }
        PersistentVector projects = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(((IFn) readableProjects.getRawRoot()).invoke(context)); s != null; s = s.next()) {
            Object id = RT.get(s.first(), Keyword.intern("id"));
            // A nil problem leaves the project with only id and name.
            Object p = ((IFn) problem.getRawRoot()).invoke(RT.get(context, Keyword.intern("system")), id, required);
            Object project = RT.map(Keyword.intern("id"), id, Keyword.intern("name"), RT.get(s.first(), Keyword.intern("name")));
            // A problem keyword such as :results-outdated becomes the status "results_outdated".
            // Hyphens turn into underscores to match the output enum.
            projects = projects.cons(p == null ? project : RT.assoc(RT.assoc(project, Keyword.intern("status"), ((Keyword) p).getName().replace('-', '_')),
                    Keyword.intern("message"), ((IFn) message.getRawRoot()).invoke(p, id)));
        }
        return RT.map(Keyword.intern("projects"), projects);
    }
}
