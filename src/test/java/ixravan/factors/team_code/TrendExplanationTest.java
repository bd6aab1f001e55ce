package ixravan.factors.team_code;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TrendExplanationTest {
    static final String NS = "ixravan.factors.team-code.trend-explanation";

    @Test
    void todaysRelatedConfigurationChangesAndTheDeltasSinceTheScopesPreviousSampleAreDescribed() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        Object context = Clojure.read("{:time-now \"2026-12-10T15:00:00Z\" :kpi-calculation-scope :week"
                + " :configuration-change-descriptions [{:time \"2026-12-10T08:00:00Z\" :description \"Bug labels changed\"}"
                + "  {:time \"2026-12-10T09:00:00Z\" :description \"Goals changed\" :kpis [\"other\"]}"
                + "  {:time \"2026-12-09T09:00:00Z\" :description \"Yesterday's change\"}]"
                + " :kpi-samples [{:time \"2026-11-20T00:00:00Z\" :sub-kpis [{:id \"development-time\" :value 1.0}]}"
                + "  {:time \"2026-12-02T00:00:00Z\" :sub-kpis [{:id \"development-time\" :value 4.0} {:id \"unplanned-work\" :value 30.0}"
                + "   {:id \"cycle\" :value 2.0}]}"
                + "  {:time \"2026-12-08T00:00:00Z\" :sub-kpis [{:id \"development-time\" :value 9.0}]}]}");
        Object kpi = Clojure.read("{:id \"team-code\" :descriptions [{:type \"note\"}] :sub-kpis [{:id \"development-time\" :name \"Development time\" :value 5.5}"
                + " {:id \"unplanned-work\" :name \"Unplanned work\" :value 20.0} {:id \"cycle\" :value 2.0}]}");
        assertEquals(Clojure.read("[{:type \"note\"} {:type \"configuration-change\" :description \"Bug labels changed\"}"
                + " {:type \"delta\" :sub-kpi \"development-time\" :direction \"up\" :alert-level \"alert\" :description \"Development time went up from 4.0 to 5.5\"}"
                + " {:type \"delta\" :sub-kpi \"unplanned-work\" :direction \"down\" :alert-level \"info\" :description \"Unplanned work went down from 30.0 to 20.0\"}]"),
                RT.get(Clojure.var(NS, "describe-events").invoke(context, kpi), Keyword.intern("descriptions")));
        Object small = Clojure.read("{:sub-kpis [{:id \"development-time\" :value 4.4}]}");
        IFn describe = Clojure.var(NS, "describe-events");
        assertEquals("warning", RT.get(RT.second(RT.get(describe.invoke(context, small), Keyword.intern("descriptions"))), Keyword.intern("alert-level")));
        assertEquals(1, RT.count(RT.get(describe.invoke(RT.assoc(context, Keyword.intern("kpi-calculation-scope"), "month"), small), Keyword.intern("descriptions"))));
    }
}
