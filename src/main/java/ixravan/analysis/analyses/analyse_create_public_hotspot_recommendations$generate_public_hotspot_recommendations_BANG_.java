/*
 * Generates public recommendations for the inventory entries that recommendation-target? accepts.
 * It builds one request per target and maps on-demand-result-for over the requests with progress
 * logging. It writes every result that has recommendations, and then writes the availability file
 * for the whole inventory. It returns the set of hotspot names with a written result, and
 * write-availability! uses that set to mark those names generated.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyse_create_public_hotspot_recommendations$generate_public_hotspot_recommendations_BANG_ extends AFunction {
    static final String NS = "ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations";
    public static final Var target = RT.var(NS, "recommendation-target?");
    public static final Var requestFor = RT.var(NS, "on-demand-request-for");
    public static final Var optionsFor = RT.var(NS, "xray-options-for");
    public static final Var resultFor = RT.var(NS, "on-demand-result-for");
    public static final Var writeResult = RT.var(NS, "write-recommendation-result!");
    public static final Var writeAvailability = RT.var(NS, "write-availability!");
    public static final Var mapWithProgress = RT.var("ixravan.analysis.progress-logging", "map-with-progress");

    public Object invoke(Object context, Object project, Object inventory) {
        // Vector cons appends at the end, so requests keep inventory order.
        PersistentVector requests = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(inventory); s != null; s = s.next()) {
            if (RT.booleanCast(((IFn) target.getRawRoot()).invoke(s.first()))) {
                requests = requests.cons(((IFn) requestFor.getRawRoot()).invoke(context, project, s.first()));
            }
        }
        // The xray options are built once and shared by every request.
        Object options = ((IFn) optionsFor.getRawRoot()).invoke(project, context);
        // The map sets the progress label and the :item-name key. on-demand-result-for returns nil
        // for any request whose computation threw.
        Object results = ((IFn) mapWithProgress.getRawRoot()).invoke(RT.map(Keyword.intern("label"), "Hotspot recommendations", Keyword.intern("item-name"), Keyword.intern("hotspot-name")),
                new AFunction() {
                    public Object invoke(Object request) {
                        return ((IFn) resultFor.getRawRoot()).invoke(context, options, request);
                    }
                }, requests);
        // The set grows only from written results and is then passed to write-availability!, so
        // availability is written after every result file.
        Object generated = PersistentHashSet.EMPTY;
        for (ISeq s = RT.seq(results); s != null; s = s.next()) {
            // RT.seq is nil for nil or empty recommendations. Failed results (nil) and empty ones
            // are therefore neither written nor counted as generated.
            if (RT.seq(RT.get(s.first(), Keyword.intern("recommendations"))) != null) {
                ((IFn) writeResult.getRawRoot()).invoke(context, s.first());
                generated = RT.conj((PersistentHashSet) generated, RT.get(s.first(), Keyword.intern("hotspot-name")));
            }
        }
        ((IFn) writeAvailability.getRawRoot()).invoke(context, inventory, generated);
        // The returned set holds each name at most once, even if two results share a name.
        return generated;
    }
}
