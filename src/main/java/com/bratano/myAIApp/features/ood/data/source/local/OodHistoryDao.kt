/*
 * Room access to the oodHistoryAem table: insertOodHistory stores a row, replacing one with the
 * same primary key, and isOodHistoryCacheValid reports whether the stored history is fresh enough
 * and from the same build.
 */
package com.bratano.myAIApp.features.ood.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodHistoryAemEntity

@Dao
interface OodHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOodHistory(dashboard: OodHistoryAemEntity)
    @Query("SELECT * FROM oodHistoryAem")
    suspend fun getOodHistory(): OodHistoryAemEntity

    /**
     * With the default hour and now at 10,000,000 ms, the cutoff is 6,400,000, so a row updated at
     * 6,500,000 passes if its buildVersionCode also matches; a null code or an empty table never
     * matches, giving 0.
     */
    @Query("""
        SELECT CASE WHEN (
            ((SELECT updatedAt FROM oodHistoryAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND
            ((SELECT buildVersionCode FROM oodHistoryAem ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)
        )
        THEN 1 ELSE 0 END
    """)
    // durationMillis defaults to one hour
    suspend fun isOodHistoryCacheValid(newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000L): Boolean

}
