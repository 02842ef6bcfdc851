package com.bratano.myAIApp.data.sharedpref

/***********
 * Description: These class will hold all the shared preference keys
 **************/
object PrefsKeys {
    const val ACCESS_TOKEN = "access_token"
    /**
     * Saved as a Long of milliseconds by saveAccessTokenExpiry, not as a String.
     */
    const val ACCESS_TOKEN_EXPIRES_ON = "access_token_expires_on"
}
