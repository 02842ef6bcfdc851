/*
 * Declares Room access to the homeAem table: a replacing insert, one-shot and observed reads, the
 * newest updatedAt, and a check that the stored data is recent and matches a given build version
 * code.
 */
package com.bratano.myAIApp.features.home.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.home.data.model.entity.HomeAemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface HomeDao {

    /**
     * Replaces any row the new entity conflicts with.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHome(home: HomeAemEntity)

    @Query("SELECT * from homeAem")
    suspend fun getHome(): HomeAemEntity?

    @Query("SELECT * FROM homeAem")
    fun observeHome(): Flow<HomeAemEntity?>

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT updatedAt FROM homeAem ORDER BY updatedAt DESC LIMIT 1")
    suspend fun getLastUpdatedAt(): Long?

    // durationMillis defaults to one hour
    @Query("SELECT CASE WHEN (((SELECT updatedAt FROM homeAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM homeAem ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END")
    suspend fun isCacheValid(newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000L): Boolean?
}
