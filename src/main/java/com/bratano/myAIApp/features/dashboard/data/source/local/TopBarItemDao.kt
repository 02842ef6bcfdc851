/*
 * Room access to the top bar table, read as one entity: upsert, read, observe, and a freshness
 * check on the newest updatedAt and the highest buildVersionCode.
 */
package com.bratano.myAIApp.features.dashboard.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.bratano.myAIApp.features.dashboard.data.model.TopBarItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TopBarItemDao {
    /**
     * REPLACE overwrites only a row with the same key. An item with a new key adds a second row.
     */
    @Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    suspend fun insert(item: TopBarItemEntity)

    @Query("SELECT * FROM topBarEntity")
    suspend fun get(): TopBarItemEntity

    /**
     * Time is compared in epoch millis. A null build code or an empty table gives 0.
     */
    @Query("SELECT CASE WHEN (((SELECT updatedAt FROM topBarEntity ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM topBarEntity ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END")
    suspend fun isFresh(newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000L): Boolean

    /**
     * Emits null while the table is empty and emits again after each insert.
     */
    @Query("SELECT * FROM topBarEntity")
    fun observe(): Flow<TopBarItemEntity?>
}
