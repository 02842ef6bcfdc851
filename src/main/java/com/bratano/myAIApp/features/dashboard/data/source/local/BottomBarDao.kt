/*
 * Room access to the bottom bar table: a bulk upsert, a one-shot read, a Flow that watches the
 * table, and a freshness check against a time window and a build code.
 */
package com.bratano.myAIApp.features.dashboard.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.bratano.myAIApp.features.dashboard.data.model.BottomBarEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BottomBarDao {

    /**
     * REPLACE overwrites only rows whose key already exists. Rows absent from items stay in the
     * table, so this call never clears old entries.
     */
    @Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<BottomBarEntity>)

    /**
     * Room's Flow emits the full list again whenever the table changes, for example after
     * insertAll.
     */
    @Query("SELECT * FROM bottomBarEntity")
    fun observeAll(): Flow<List<BottomBarEntity>>

    @Query("SELECT * FROM bottomBarEntity")
    suspend fun getAll(): List<BottomBarEntity>

    /**
     * Returns 0 when the table is empty or newBuildVersionCode is null. Example: 3600000 accepts
     * rows updated within the last hour.
     */
    @Query("SELECT CASE WHEN (((SELECT updatedAt FROM bottomBarEntity ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM bottomBarEntity ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END")
    suspend fun isFresh(newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000L): Boolean
}
