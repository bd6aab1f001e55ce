package dranovel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class miner$detect_raw_changes_across extends AFunction {
    public static final Var window = RT.var("hotspots-x-ray.miner", "sliding-revisions-window");
    public static final Var parse = RT.var("standins.xray", "parse-functions");

    @SuppressWarnings("unchecked")
    Map<String, String> functions(Object version) {
        return new TreeMap<>((Map<String, String>) ((IFn) parse.getRawRoot()).invoke(RT.get(version, Keyword.intern("content"))));
    }

    public Object invoke(Object config, Object fileName, Object revisions) {
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(((IFn) window.getRawRoot()).invoke(revisions)); s != null; s = s.next()) {
            Object newer = RT.second(s.first());
            Map<String, String> before = functions(RT.first(s.first())), after = functions(newer);
            PersistentVector changes = PersistentVector.EMPTY, renames = PersistentVector.EMPTY;
            for (Map.Entry<String, String> e : after.entrySet()) {
                String old = before.get(e.getKey());
                if (old == null) {
                    String body = e.getValue().replace(e.getKey(), "\u0000");
                    String renamed = before.keySet().stream().filter(n -> !after.containsKey(n) && before.get(n).replace(n, "\u0000").equals(body)).findFirst().orElse(null);
                    if (renamed != null) {
                        renames = renames.cons(RT.map(Keyword.intern("old-name"), renamed, Keyword.intern("new-name"), e.getKey()));
                        continue;
                    }
                }
                if (!Objects.equals(old, e.getValue())) {
                    changes = changes.cons(RT.map(Keyword.intern("name"), e.getKey(), Keyword.intern("added"), old == null));
                }
            }
            out = out.cons(RT.map(Keyword.intern("rev"), RT.get(newer, Keyword.intern("rev")), Keyword.intern("date"), RT.get(newer, Keyword.intern("date")),
                    Keyword.intern("changes"), changes, Keyword.intern("renames"), renames));
        }
        return out;
    }
}
