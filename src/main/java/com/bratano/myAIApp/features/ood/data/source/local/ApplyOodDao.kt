/*
 * Room access to the applyOod table: insertApplyOod stores a row, replacing any row with the same
 * primary key, and isApplyOodCacheValid tells callers whether the stored row can be reused or must
 * be refreshed.
 */
package com.bratano.myAIApp.features.ood.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.ood.data.model.enitiy.ApplyOODAemEntity

@Dao
interface ApplyOodDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertApplyOod(dashboard: ApplyOODAemEntity)
    @Query("SELECT * FROM applyOod")
    suspend fun getApplyOod(): ApplyOODAemEntity

    /**
     * Yields 1 only when the newest updatedAt (epoch ms, since strftime seconds are multiplied by
     * 1000) lies within durationMillis of now and the highest buildVersionCode equals the given
     * one; an empty table or a null code gives NULL and falls to 0.
     */
    @Query("""
        SELECT CASE WHEN (
            ((SELECT updatedAt FROM applyOod ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND
            ((SELECT buildVersionCode FROM applyOod ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)
        )
        THEN 1 ELSE 0 END
    """)
    // durationMillis defaults to one hour
    suspend fun isApplyOodCacheValid(newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000L): Boolean

}
