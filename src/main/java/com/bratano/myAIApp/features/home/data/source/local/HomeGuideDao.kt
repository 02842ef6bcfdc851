/*
 * Declares Room access to the homeGuide table, implemented by HomeGuideDao_Impl: a replacing
 * insert, delete-all, one-shot and observed reads, and a freshness and version check.
 */
package com.bratano.myAIApp.features.home.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.home.data.model.entity.GuideAemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface HomeGuideDao {

    /**
     * Replaces any row the new entity conflicts with.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGuide(home: GuideAemEntity)

    @Query("DELETE FROM homeGuide")
    suspend fun deleteGuide()

    @Query("SELECT * from homeGuide")
    suspend fun getGuide(): GuideAemEntity?

    @Query("SELECT * FROM homeguide")
    fun observeGuide(): Flow<GuideAemEntity>

    // durationMillis defaults to one hour
    @Query("SELECT CASE WHEN (((SELECT updatedAt FROM homeGuide ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM homeGuide ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode))  THEN 1 ELSE 0 END")
    suspend fun isCacheValid(durationMillis: Long = 3600000L,newBuildVersionCode: Int?): Boolean?

}
