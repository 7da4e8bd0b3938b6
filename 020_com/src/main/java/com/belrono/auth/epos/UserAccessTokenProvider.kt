/*
 * Declares how to get the logged-in user's access token, which may be null.
 */
package com.belrono.auth.epos

/**
 * User access token is an access token of the logged in User.
 *
 * @param forceRefresh whether a new access token should be obtained
 */
public interface UserAccessTokenProvider {
  public suspend fun getToken(
    forceRefresh: Boolean,
  ): String?
}
