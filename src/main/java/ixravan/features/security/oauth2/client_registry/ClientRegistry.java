/*
 * Interface behind the ClientRegistry protocol, whose implementers find-client dispatch calls
 * directly.
 */
package ixravan.features.security.oauth2.client_registry;

public interface ClientRegistry {
    Object find_client(Object clientId);

    Object valid_redirect_uri_QMARK_(Object clientId, Object redirectUri);

    Object valid_scopes_QMARK_(Object clientId, Object scopes);
}
