/*
 * Stores airport records in the airport Room table and reports whether they are both recent and
 * from the current build.
 */
package com.bratano.myAIApp.features.acm.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Airport

@Dao
interface AirportDao {

    /**
     * Rows whose key clashes are replaced, so reloading the list overwrites instead of
     * duplicating.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAirports(airports: List<Airport>)

    /**
     * This read does not suspend, so it blocks its caller; Room refuses it on the main thread
     * unless main-thread queries are allowed.
     */
    @Query("SELECT * FROM airport")
    fun getAirports(): ArrayList<Airport>

    @Query("SELECT CASE WHEN (((SELECT updatedAt FROM airport ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM airport ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) " +
            " THEN 1 ELSE 0 END")
    suspend fun isAirportsFresh(newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000L): Boolean

}
