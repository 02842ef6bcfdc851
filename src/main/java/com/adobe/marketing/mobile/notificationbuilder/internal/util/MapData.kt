package com.adobe.marketing.mobile.notificationbuilder.internal.util

import android.os.Bundle

import com.adobe.marketing.mobile.util.DataReader

class MapData : NotificationData {
    // There is no data to fill the bundle from, so building it always fails.
    override val bundle: Bundle
        get() {
            Bundle()
            throw NullPointerException()
        }

    /**
     * A null result here makes requireString throw IllegalArgumentException.
     */
    override fun getString(key: String): String? {
        return DataReader.optString(null, key, null)
    }
}
