/*
 * Reads push template values out of an Android Bundle, where each value is stored as a string and
 * parsed on read; unparsable entries give null.
 */
package com.adobe.marketing.mobile.notificationbuilder.internal.util

import android.os.Bundle

class IntentData(override val bundle: Bundle, name: String?) : NotificationData {
    override fun getString(key: String): String? = bundle.getString(key)
    val isSticky: Boolean?
        get() = bundle.getString("adb_sticky")?.toBoolean()

    fun getInt(key: String): Int? = bundle.getString(key)?.toIntOrNull()
    val remainingTimestamp: Long?
        get() = bundle.getString("adb_rem_ts")?.toLongOrNull()
}
