/*
 * Java interface for sessions: its single method retargets the session to an account.
 */
package ixravan.features.components.oauth_account_session;

public interface OAuthAccountSession {
    Object _retarget_account_BANG_(Object accessToken, Object accountId);
}
