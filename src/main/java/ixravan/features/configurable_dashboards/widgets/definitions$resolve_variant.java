/*
 * Expands a stored widget instance into its display form; the instance's :variant-id is
 * keywordized and looked up in widget-variants, and an unknown id gives null. The result carries
 * the id's name, the variant's type and category, and each input described by input->readable in
 * the variant's own order. Its title and layout fall back to the variant's title and the type's
 * :defaultLayout when the instance has none.
 */
package ixravan.features.configurable_dashboards.widgets;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class definitions$resolve_variant extends AFunction {
    public static final Var widgetVariants = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "widget-variants");
    public static final Var widgetTypes = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "widget-types");
    public static final Var toKw = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "->kw");
    public static final Var inputToReadable = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "input->readable");

    public Object invoke(Object widgetInstance) {
        Object id = ((IFn) toKw.getRawRoot()).invoke(RT.get(widgetInstance, Keyword.intern("variant-id")));
        Object variant = RT.get(widgetVariants.getRawRoot(), id);
        if (variant == null) {
            return null;
        }
        Object type = RT.get(variant, Keyword.intern("widgetType"));
        PersistentVector inputs = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(RT.get(variant, Keyword.intern("inputs"))); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            inputs = inputs.cons(((IFn) inputToReadable.getRawRoot()).invoke(e.key(), e.val()));
        }
        // Any non-null instance title, including an empty string, overrides the variant title;
        // only null falls back.
        Object title = RT.get(widgetInstance, Keyword.intern("title"));
        Object layout = RT.get(widgetInstance, Keyword.intern("layout"));
        // variantId is the id keyword's name, without colon or namespace, e.g. :kpi gives "kpi".
        return RT.map(Keyword.intern("variantId"), ((Keyword) id).getName(), Keyword.intern("widgetType"), type,
                Keyword.intern("title"), title != null ? title : RT.get(variant, Keyword.intern("title")),
                Keyword.intern("category"), RT.get(variant, Keyword.intern("category")),
                Keyword.intern("layout"), layout != null ? layout : RT.get(RT.get(widgetTypes.getRawRoot(), type), Keyword.intern("defaultLayout")),
                Keyword.intern("inputs"), inputs);
    }
}
