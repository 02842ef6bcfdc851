package com.bratano.myaiappcomponents.utils

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/**
 * Provides a LeastRecentlyUsed cache for caching loaded media.
 */
@UnstableApi
class MediaCache(context: Context){

    private val cacheDir: File = File(context.applicationContext.cacheDir, "media_cache")

    private val databaseProvider = StandaloneDatabaseProvider(context.applicationContext)

    /**
     * Created on first access. SimpleCache locks its folder, so only one instance per directory
     * may exist at a time.
     */
    val cache: SimpleCache by lazy {
        SimpleCache(
            cacheDir,
            LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
            databaseProvider
        )
    }

    private companion object {
        /** The evictor drops the least recently used media once the cache passes this size. */
        const val MAX_CACHE_BYTES = 100L * 1024 * 1024
    }
}
