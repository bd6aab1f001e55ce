/*
 * Declares the key accessors and capability checks a JWT key offers; methods ending in _QMARK_ are
 * predicates checked for the given alg and enc.
 */
package ixravan.devtools.shared.util.jwt.keys;

public interface JWKey {
    Object signing_key();
    Object verification_key();
    Object decryption_key();
    Object encryption_key();
    Object kid();
    Object supported_algs();
    Object can_sign_QMARK_(Object alg);
    Object can_verify_QMARK_(Object alg);
    Object can_encrypt_QMARK_(Object alg, Object enc);
    Object can_decrypt_QMARK_(Object alg, Object enc);
}
