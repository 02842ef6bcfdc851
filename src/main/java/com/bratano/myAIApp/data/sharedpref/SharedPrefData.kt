/*
 * Helpers that read and write whatever SharedPreferences the caller passes in, so the same calls
 * serve any store, including the encrypted one. Writes go through edit() and apply(). apply()
 * updates the in-memory values at once and writes to disk in the background, so a read right after
 * a write sees the new value.
 */
package com.bratano.myAIApp.data.sharedpref

import android.annotation.SuppressLint
import android.content.SharedPreferences

@SuppressLint("UseKtx")
object SharedPrefData {

    fun putString(sharedPreferences: SharedPreferences, key: String, value: String) {
        with(sharedPreferences.edit()) {
            putString(key, value)
            apply()
        }
    }

    fun getString(
        sharedPreferences: SharedPreferences,
        key: String
    ): String? {
        // Returns null when the key is absent, so callers must handle a missing value.
        return sharedPreferences.getString(key, null)
    }

    /**
     * The signed-in user's e-mail address, stored at login under "email_id"; null when none is.
     */
    fun getEmailID(sharedPreferences: SharedPreferences): String? =
        getString(sharedPreferences, "email_id")

    fun putBoolean(
        sharedPreferences: SharedPreferences,
        key: String,
        value: Boolean
    ) {
        with(sharedPreferences.edit()) {
            putBoolean(key, value)
            apply()
        }
    }

    fun getBoolean(
        sharedPreferences: SharedPreferences,
        key: String
    ): Boolean {
        // An absent key reads as false, so an unset flag looks the same as one stored as false.
        return sharedPreferences.getBoolean(key, false)
    }

    /**
     * Removes every key in the given store, the access token and its expiry included.
     */
    fun clear(sharedPreferences: SharedPreferences) {
        with(sharedPreferences.edit()) {
            clear()
            apply()
        }
    }

    /**
     * Stored as a Long, so it must be read back with getLong; getString on this key would not
     * return it.
     */
    fun saveAccessTokenExpiry(
        sharedPreferences: SharedPreferences,
        expiryTimeInMillis: Long
    ) {
        with(sharedPreferences.edit()) {
            putLong(PrefsKeys.ACCESS_TOKEN_EXPIRES_ON, expiryTimeInMillis)
            apply()
        }
    }
}
