package com.bratano.myAIApp.features.ood.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodAemEntity

@Dao
interface OodDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOod(dashboard: OodAemEntity)
    @Query("SELECT * FROM oodAem")
    suspend fun getOod(): OodAemEntity

    /**
     * updatedAt is in epoch milliseconds. With durationMillis 3600000, a row saved 59 minutes ago
     * is still valid.
     */
    @Query("""
        SELECT CASE WHEN (
            ((SELECT updatedAt FROM oodAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND
            ((SELECT buildVersionCode FROM oodAem ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)
        )
        THEN 1 ELSE 0 END
    """)
    // durationMillis defaults to one hour
    suspend fun isOodCacheValid(newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000L): Boolean

}
