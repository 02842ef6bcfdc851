/*
 * Declares the Room DAO for the homeUpcomingAem cache table: it writes an entity, reads one back,
 * clears the table and checks freshness against a build code. The freshness window defaults to 60
 * * 60 * 1000 = 3,600,000 ms, which is one hour.
 */
package com.bratano.myAIApp.features.home.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingAemEntity

@Dao
interface HomeUpcomingAemDao {
    /**
     * A row whose key conflicts with the inserted entity is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(upDcomingEntity : HomeUpcomingAemEntity)

    /**
     * The nullable return gives the first row, or null when the table is empty.
     */
    @Query("SELECT * from homeUpcomingAem")
    suspend fun getUpcoming(): HomeUpcomingAemEntity?

    @Query("DELETE FROM homeUpcomingAem")
    suspend fun deleteAll()

    // True when the newest row is younger than durationMillis and was stored by the given build.
    @Query("SELECT CASE WHEN (((SELECT updatedAt FROM homeUpcomingAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM homeUpcomingAem ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode))  THEN 1 ELSE 0 END")
    suspend fun isCacheValid(newBuildVersionCode: Int?,durationMillis: Long = 60 * 60 * 1000): Boolean
}
