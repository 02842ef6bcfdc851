/*
 * Contract for push template data: a Bundle plus string lookup, where requireString throws
 * IllegalArgumentException for a missing or null key.
 */
package com.adobe.marketing.mobile.notificationbuilder.internal.util

import android.os.Bundle

interface NotificationData {
    val bundle: Bundle
    fun getString(key: String): String?

    fun requireString(key: String): String {
        return getString(key)
            ?: throw IllegalArgumentException("Required push template key $key not found or null")
    }
}
