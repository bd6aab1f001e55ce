/*
 * Serializes one Clojure or Java value into a Jackson JsonGenerator by dispatching on its type.
 * Scalars are written directly, while maps and sequences go to the generate-map and generate-array
 * vars, which call back into generate for each nested value. A value whose exact class is a key in
 * the JSONable protocol's :impls map goes to to-json first. Any value that no branch matches gets
 * one more to-json attempt in fail before an error is raised. The :wholeness option is passed down
 * the recursion, so a caller can emit only the opening or closing bracket of a container.
 */
package cheshire;

import clojure.lang.Associative;
import clojure.lang.BigInt;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentList;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentSet;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Ratio;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.UUID;

public final class generate_seq$generate extends RestFn {
    static final Keyword WHOLENESS = Keyword.intern("wholeness");
    static final Keyword ALL = Keyword.intern("all");
    static final Keyword START = Keyword.intern("start");
    static final Keyword START_INNER = Keyword.intern("start-inner");
    static final Keyword IMPLS = Keyword.intern("impls");
    public static final Var seqToMap = RT.var("clojure.core", "seq-to-map-for-destructuring");
    public static final Var jsonable = RT.var("cheshire.generate", "JSONable");
    public static final Var toJson = RT.var("cheshire.generate", "to-json");
    public static final Var generateMap = RT.var("cheshire.generate-seq", "generate-map");
    public static final Var generateArray = RT.var("cheshire.generate-seq", "generate-array");

    /**
     * Maps a container's wholeness to the one its children receive: :start-inner gives :start, so
     * children are opened but not closed, and any other value gives :all.
     */
    static Keyword inner(Object wholeness) {
        return Util.equiv(wholeness, START_INNER) ? START : ALL;
    }

    public int getRequiredArity() {
        return 5;
    }

    /**
     * Receives five fixed arguments plus a trailing keyword-argument seq in options, and reads
     * only :wholeness from it. The order of checks matters: registered classes win over every
     * built-in case, and Clojure collections are tested before java.util.Map, List and Set, which
     * persistent maps and vectors also implement.
     */
    public Object doInvoke(Object jg, Object obj, Object dateFormat, Object ex, Object keyFn, Object options) {
        Object wholeness = RT.get(seqToMap.invoke(options), WHOLENESS);
        // A nil or false :wholeness falls back to :all, which both opens and closes the container.
        wholeness = RT.booleanCast(wholeness) ? wholeness : ALL;
        JsonGenerator g = (JsonGenerator) jg;
        try {
            if (obj == null) {
                g.writeNull();
            } else if (RT.get(RT.get(jsonable.deref(), IMPLS), obj.getClass()) != null) {
                toJson.invoke(obj, g);
            } else if (obj instanceof IPersistentCollection) {
                if (obj instanceof IPersistentMap) {
                    generateMap.invoke(g, obj, dateFormat, ex, keyFn, wholeness);
                } else if (obj instanceof IPersistentVector || obj instanceof IPersistentSet
                        || obj instanceof IPersistentList || obj instanceof ISeq) {
                    generateArray.invoke(g, obj, dateFormat, ex, keyFn, wholeness);
                } else if (obj instanceof Associative) {
                    generateMap.invoke(g, obj, dateFormat, ex, keyFn, wholeness);
                } else {
                    throw new IllegalArgumentException("No matching clause: " + obj);
                }
            } else if (obj instanceof Number) {
                number(g, obj, ex);
            } else if (obj instanceof Boolean) {
                g.writeBoolean((Boolean) obj);
            } else if (obj instanceof String || obj instanceof Character || obj instanceof UUID || obj instanceof Symbol) {
                g.writeString(obj.toString());
            } else if (obj instanceof Keyword) {
                // Drops only the leading colon, so :a becomes "a" and :ns/a becomes "ns/a".
                g.writeString(obj.toString().substring(1));
            } else if (obj instanceof Map) {
                generateMap.invoke(g, obj, dateFormat, ex, keyFn, wholeness);
            } else if (obj instanceof List || obj instanceof Set) {
                generateArray.invoke(g, obj, dateFormat, ex, keyFn, wholeness);
            } else if (obj instanceof Date || obj instanceof Instant) {
                // dateFormat must be a SimpleDateFormat pattern string. A new formatter fixed to
                // UTC is built for each value, and an Instant is converted to a Date first, so
                // precision below milliseconds is lost.
                SimpleDateFormat sdf = new SimpleDateFormat((String) dateFormat);
                sdf.setTimeZone(new SimpleTimeZone(0, "UTC"));
                g.writeString(sdf.format(obj instanceof Instant ? Date.from((Instant) obj) : (Date) obj));
            } else {
                fail(obj, g, ex);
            }
        } catch (IOException e) {
            // Checked IOExceptions from the generator are rethrown without being wrapped.
            throw Util.sneakyThrow(e);
        }
        return null;
    }

    /**
     * Writes a number with the narrowest matching Jackson overload. A Ratio goes through
     * doubleValue, so 1/3 is written as 0.3333333333333333. Any other Number subclass is passed to
     * fail.
     */
    static void number(JsonGenerator g, Object n, Object ex) throws IOException {
        if (n instanceof Integer || n instanceof Short || n instanceof Byte) {
            g.writeNumber(((Number) n).intValue());
        } else if (n instanceof Long) {
            g.writeNumber((long) (Long) n);
        } else if (n instanceof Double || n instanceof Ratio) {
            g.writeNumber(((Number) n).doubleValue());
        } else if (n instanceof Float) {
            g.writeNumber((float) (Float) n);
        } else if (n instanceof BigInteger) {
            g.writeNumber((BigInteger) n);
        } else if (n instanceof BigDecimal) {
            g.writeNumber((BigDecimal) n);
        } else if (n instanceof BigInt) {
            g.writeNumber(((BigInt) n).toBigInteger());
        } else {
            fail(n, g, ex);
        }
    }

    /**
     * Gives to-json a last chance to write the value. Only an IllegalArgumentException from it
     * becomes an error: the caller-supplied ex is rethrown when it is non-nil, otherwise a
     * JsonGenerationException naming the value's class is thrown.
     */
    static void fail(Object obj, JsonGenerator g, Object ex) {
        try {
            toJson.invoke(obj, g);
        } catch (IllegalArgumentException e) {
            throw Util.sneakyThrow(ex != null ? (Throwable) ex
                    : new JsonGenerationException("Cannot JSON encode object of class: " + obj.getClass() + ": " + obj, g));
        }
    }
}
