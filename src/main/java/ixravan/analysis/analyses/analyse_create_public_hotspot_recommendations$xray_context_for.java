/*
 * Builds the context map for mining one hotspot. The hotspot name is split at its first slash into
 * a repository name and a file path, the matching repository is looked up in the project's
 * :repo-paths, and start date, git command, cache storage and current file version come from
 * project and context.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class analyse_create_public_hotspot_recommendations$xray_context_for extends AFunction {
    public static final Var currentFileVersion = RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "current-file-version");

    public Object invoke(Object project, Object context, Object hotspotName) {
        String name = hotspotName.toString();
        int slash = name.indexOf('/');
        Object repo = null;
        // The loop stops at the first repo path whose last path segment equals the prefix, and
        // :repo stays nil when none matches. Example: "web/src/app.js" with repo path "/srv/web"
        // gives repo "/srv/web" and file-name "src/app.js".
        for (ISeq s = RT.seq(RT.get(project, Keyword.intern("repo-paths"))); s != null && repo == null; s = s.next()) {
            repo = new File(s.first().toString()).getName().equals(name.substring(0, Math.max(slash, 0))) ? s.first() : null;
        }
        return RT.mapUniqueKeys(Keyword.intern("repo"), repo, Keyword.intern("file-name"), name.substring(slash + 1),
                Keyword.intern("start-date"), RT.booleanCast(RT.get(project, Keyword.intern("xrayallrevisions"))) ? null : RT.get(context, Keyword.intern("analysis-start-date")),
                Keyword.intern("git-cmd"), RT.get(RT.get(context, Keyword.intern("git-client")), Keyword.intern("git-cmd")),
                Keyword.intern("cache-storage"), RT.get(context, Keyword.intern("cache-storage")),
                Keyword.intern("current-file-version"), ((IFn) currentFileVersion.getRawRoot()).invoke(context, hotspotName));
    }
}
