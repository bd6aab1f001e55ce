/*
 * Builds the PR-card badge URL, whose token is sealed with AES-GCM under a key hashed from the
 * settings' encryption key. encrypt and decrypt each return a one-argument function that the token
 * and parse-token vars call, so the token's content is decided there and its sealing here. The
 * sealed form is the 12-byte nonce followed by the ciphertext and tag, base64url-encoded without
 * padding, and decrypt reads exactly that layout.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

public final class pr_card$url extends AFunction {
    public static final Var token = RT.var("ixravan.features.delta.result.reborn.pr-card", "token");
    /**
     * One SecureRandom instance is shared by every encrypt call to draw the nonces.
     */
    static final SecureRandom RANDOM = new SecureRandom();

    static Cipher cipher(Object encKey, int mode, byte[] iv) throws Exception {
        // SHA-256 of the key's UTF-8 text always gives 32 bytes, so a key string of any length
        // yields an AES-256 key.
        byte[] key = MessageDigest.getInstance("SHA-256").digest(encKey.toString().getBytes(StandardCharsets.UTF_8));
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        // A 128-bit tag makes decryption throw when the token was altered or was sealed under
        // another key.
        c.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return c;
    }

    static AFunction encrypt(Object encKey) {
        return new AFunction() {
            public Object invoke(Object text) {
                try {
                    // A new random nonce on each call makes the same text seal differently each
                    // time; GCM must not reuse a nonce under one key.
                    byte[] iv = new byte[12];
                    RANDOM.nextBytes(iv);
                    byte[] sealed = cipher(encKey, Cipher.ENCRYPT_MODE, iv).doFinal(text.toString().getBytes(StandardCharsets.UTF_8));
                    // A 20-byte text seals to 36 bytes (20 plus the 16-byte tag); with the nonce
                    // that is 48 bytes, which encode to 64 characters.
                    return Base64.getUrlEncoder().withoutPadding().encodeToString(ByteBuffer.allocate(12 + sealed.length).put(iv).put(sealed).array());
                } catch (Exception e) {
                    throw Util.sneakyThrow(e);
                }
            }
        };
    }

    static AFunction decrypt(Object encKey) {
        return new AFunction() {
            public Object invoke(Object token) {
                try {
                    byte[] all = Base64.getUrlDecoder().decode(token.toString());
                    // The first 12 bytes are the nonce written by encrypt, and the rest, from
                    // offset 12, is ciphertext plus tag.
                    byte[] iv = java.util.Arrays.copyOf(all, 12);
                    return new String(cipher(encKey, Cipher.DECRYPT_MODE, iv).doFinal(all, 12, all.length - 12), StandardCharsets.UTF_8);
                } catch (Exception e) {
                    throw Util.sneakyThrow(e);
                }
            }
        };
    }

    public Object invoke(Object encKey, Object m) {
        Object host = RT.get(m, Keyword.intern("host")), pid = RT.get(m, Keyword.intern("project-id")), did = RT.get(m, Keyword.intern("delta-id"));
        // A null key, host, project id or delta id returns null, so no badge URL is built without
        // a stored delta id.
        if (encKey == null || host == null || pid == null || did == null) return null;
        String t = (String) token.invoke(encrypt(encKey), pid, did);
        return host.toString().replaceAll("/+$", "") + "/" + pid + "/status-badges/pr-card.svg?token=" + URLEncoder.encode(t, StandardCharsets.UTF_8);
    }
}
