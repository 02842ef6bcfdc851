/*
 * Lazily builds one MediaCache and returns that same instance on later calls.
 */
package com.bratano.myaiappcomponents.utils

import android.content.Context
import androidx.media3.common.util.UnstableApi

@UnstableApi
object CacheProvider {

    private var cache: MediaCache? = null

    fun getCache(context: Context): MediaCache {
        return cache ?: run {
            // The application context keeps the long-lived cache from retaining an activity.
            val instance = MediaCache(context.applicationContext)
            cache = instance
            instance
        }
    }
}
