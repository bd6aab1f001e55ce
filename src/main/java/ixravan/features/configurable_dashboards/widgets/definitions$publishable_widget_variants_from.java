/*
 * Builds one closed map spec covering the given widget variants. Each variant id becomes an
 * optional key whose value must be a closed map with :widgetType equal to the variant's type, an
 * optional nullable string :title, a :category, a sequence of scope kinds as :scopes, a boolean
 * :dashboardAddable, and :inputs. The :inputs spec comes from inputs-as-spec, so a variant whose
 * inputs do not match its type's bindings throws while this spec is being built.
 */
package ixravan.features.configurable_dashboards.widgets;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.IPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class definitions$publishable_widget_variants_from extends AFunction {
    public static final Var inputsAsSpec = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "inputs-as-spec");
    public static final Var category = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "Category");
    public static final Var scopeKind = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "ScopeKind");

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    public Object invoke(Object widgetTypes, Object widgetVariants) {
        IPersistentVector spec = RT.vector(k("map"), definitions$inputs_as_spec.CLOSED);
        for (ISeq s = RT.seq(widgetVariants); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            Object type = RT.get(e.val(), k("widgetType"));
            // The type is looked up in the widgetTypes argument, not the var; a type absent from
            // it has no bindings, so any non-empty inputs count as unknown.
            Object bindings = RT.get(widgetTypes, type);
            spec = spec.cons(RT.vector(e.key(), definitions$inputs_as_spec.OPTIONAL, RT.vector(k("map"), definitions$inputs_as_spec.CLOSED,
                    RT.vector(k("widgetType"), RT.vector(k("="), type)),
                    RT.vector(k("title"), definitions$inputs_as_spec.OPTIONAL, RT.vector(k("maybe"), k("string"))),
                    RT.vector(k("category"), category.getRawRoot()),
                    RT.vector(k("scopes"), RT.vector(k("sequential"), scopeKind.getRawRoot())),
                    RT.vector(k("dashboardAddable"), k("boolean")),
                    RT.vector(k("inputs"), ((IFn) inputsAsSpec.getRawRoot()).invoke(RT.get(bindings, k("reqBindings")),
                            RT.get(bindings, k("optBindings")), RT.get(e.val(), k("inputs")))))));
        }
        return spec;
    }
}
