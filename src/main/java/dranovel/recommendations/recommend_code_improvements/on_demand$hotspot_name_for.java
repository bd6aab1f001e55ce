/*
 * Forms a hotspot name from the last element of :repo, a slash and :file-name. For example, repo
 * /src/shop with file a/b.clj gives shop/a/b.clj.
 */
package dranovel.recommendations.recommend_code_improvements;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.io.File;

public final class on_demand$hotspot_name_for extends AFunction {
    public Object invoke(Object xrayContext) {
        return new File(String.valueOf(RT.get(xrayContext, Keyword.intern("repo")))).getName() + "/" + RT.get(xrayContext, Keyword.intern("file-name"));
    }
}
