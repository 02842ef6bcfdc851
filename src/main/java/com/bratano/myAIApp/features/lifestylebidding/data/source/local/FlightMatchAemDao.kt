/*
 * Room access to the cached flight-match page: an insert that overwrites on conflict, a single-row
 * read, and a freshness check to run before trusting that read.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.FlightMatchAemEntity

@Dao
interface FlightMatchAemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFlightMatchPage(page: FlightMatchAemEntity)

    @Query("SELECT * FROM flightMatchPageAemData")
    suspend fun getFlightMatchPage(): FlightMatchAemEntity?

    // True when the newest cached row is recent enough and was stored by the current build
    @Query(
        "SELECT CASE WHEN (((SELECT updatedAt FROM flightMatchPageAemData ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM flightMatchPageAemData ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END"
    )
    /**
     * strftime gives seconds, so it is multiplied by 1000 to match the millisecond updatedAt. With
     * the one-hour default, a row saved at 10:00 stays fresh until 11:00. An empty table or a null
     * build code yields 0.
     */
    suspend fun isFlightMatchPageFresh(
        newBuildVersionCode: Int?,
        durationMillis: Long = 60 * 60 * 1000L
    ): Boolean

}
