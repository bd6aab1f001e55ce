package dranovel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class miner$file_versions_metadata extends AFunction {
    static Object read(Object gitCmd, Object repo, Object startDate, Object fileName) {
        List<Object> args = new ArrayList<>(List.of(repo, "log", "--follow", "--format=%x01%H%x02%ad", "--date=short", "--name-only"));
        if (startDate != null) {
            args.add("--since=" + startDate);
        }
        args.addAll(List.of("--", fileName));
        PersistentVector out = PersistentVector.EMPTY;
        String[] entries = ((String) ((IFn) gitCmd).applyTo(RT.seq(args))).split("\u0001");
        for (int i = entries.length - 1; i > 0; i--) {
            String[] parts = entries[i].split("\u0002"), lines = parts[1].strip().split("\n");
            out = out.cons(RT.map(Keyword.intern("rev"), parts[0], Keyword.intern("date"), lines[0].strip(), Keyword.intern("name"), lines[lines.length - 1].strip()));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    public Object invoke(Object gitCmd, Object repo, Object startDate, Object fileName, Object options) {
        Object version = RT.get(options, Keyword.intern("current-file-version"));
        Object cache = RT.get(options, Keyword.intern("cache-storage"));
        return version == null || !(cache instanceof Map) ? read(gitCmd, repo, startDate, fileName)
                : ((Map<Object, Object>) cache).computeIfAbsent(RT.vector(Keyword.intern("file-history"), repo, startDate, fileName, version),
                        k -> read(gitCmd, repo, startDate, fileName));
    }
}
