/*
 * Signs claims, serialized as JSON, into a compact JWS with the given private key and algorithm.
 * Each entry of the header map is added as an extra header named after its keyword.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.jose4j.jws.JsonWebSignature;

import java.security.Key;
import java.util.Map;

public final class internal$jws_sign extends AFunction {
    public static final Var generateString = RT.var("cheshire.core", "generate-string");

    public Object invoke(Object claims, Object privk, Object alg, Object header) {
        String name = ((Keyword) alg).getName();
        JsonWebSignature jws = new JsonWebSignature();
        jws.setPayload((String) ((IFn) generateString.getRawRoot()).invoke(claims));
        jws.setKey((Key) privk);
        // The algorithm name is the upper-cased keyword name, except eddsa, which becomes EdDSA.
        // For example, :rs256 becomes RS256.
        jws.setAlgorithmHeaderValue(name.equals("eddsa") ? "EdDSA" : name.toUpperCase());
        for (ISeq s = RT.seq(header); s != null; s = s.next()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) s.first();
            jws.getHeaders().setObjectHeaderValue(((Keyword) e.getKey()).getName(), e.getValue());
        }
        try {
            return jws.getCompactSerialization();
        } catch (org.jose4j.lang.JoseException e) {
            throw clojure.lang.Util.sneakyThrow(e);
        }
    }
}
