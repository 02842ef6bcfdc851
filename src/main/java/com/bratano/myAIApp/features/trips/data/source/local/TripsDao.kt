/*
 * Room DAO that caches four content payloads, each in its own table: trips screen, trip details,
 * passengers and boarding pass. Every table gets a REPLACE insert, a nullable getter and a
 * freshness query. The freshness query yields 1 only when the table's newest updatedAt lies within
 * the given window of now and its highest buildVersionCode equals the code passed in. The check
 * measures updatedAt against epoch milliseconds, so stored rows must use that unit.
 */
package com.bratano.myAIApp.features.trips.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.trips.data.model.TripsAemDataEntity
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassEntity
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersEntity
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.TripDetailsEntity

/**
 * Room generates the implementation, and every method is a suspend function run through Room's
 * coroutine support.
 */
@Dao
interface TripsDao {

    // --- Trip Details Cache ---
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTripDetails(tripsDetailsAemResponse: TripDetailsEntity)

    /**
     * Room maps the first row of this unordered SELECT, or null when the table is empty; a REPLACE
     * insert overwrites a row only when its primary key matches.
     */
    @Query("SELECT * FROM trip_details_aem_data")
    suspend fun getTripDetails(): TripDetailsEntity?


    // --- Trips Screen Content Cache (from trips_aem_data) ---
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTripsAemData(tripsAemDataEntity: TripsAemDataEntity)

    @Query("SELECT * FROM trips_aem_data")
    suspend fun getTripsAemData(): TripsAemDataEntity?


    // --- Passenger Details Cache (from passengers_aem_data) ---
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPassengers(passengersEntity: PassengersEntity)

    @Query("SELECT * FROM passengers_aem_data")
    suspend fun getPassengers(): PassengersEntity?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBoardingPass(boardingPassEntity: BoardingPassEntity)

    @Query("SELECT * FROM boarding_pass_aem_data")
    suspend fun getBoardingPass(): BoardingPassEntity?

    @Query(
        """
        SELECT CASE WHEN (
            ((SELECT updatedAt FROM trips_aem_data ORDER BY updatedAt DESC LIMIT 1) >= ((strftime('%s', 'now') * 1000) - :durationMillis))
            AND 
            ((SELECT buildVersionCode FROM trips_aem_data ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)
        ) THEN 1 ELSE 0 END
    """
    )
    /**
     * An empty table, a null duration or a null build code makes a comparison NULL, and CASE then
     * yields 0. Example: a clock of 10,000,000 s gives 10,000,000,000 ms, and durationMillis
     * 3,600,000 puts the threshold at 9,996,400,000, so updatedAt 9,997,000,000 passes. The two
     * subqueries take their maxima independently, possibly from different rows. An Int window tops
     * out at 2,147,483,647 ms, about 24.8 days.
     */
    suspend fun isTripsAemFresh(durationMillis: Int?, newBuildVersionCode:Int?): Int?

    // --- Check if boarding pass AEM data is fresh ---
    @Query(
        """
        SELECT CASE WHEN (
            ((SELECT updatedAt FROM boarding_pass_aem_data ORDER BY updatedAt DESC LIMIT 1) >= ((strftime('%s', 'now') * 1000) - :durationMillis))
            AND
            ((SELECT buildVersionCode FROM boarding_pass_aem_data ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)
        ) THEN 1 ELSE 0 END
    """
    )
    /**
     * Same rule as isTripsAemFresh, applied to boarding_pass_aem_data.
     */
    suspend fun isBoardingPassAemFresh(durationMillis: Int?,newBuildVersionCode:Int?): Int?

    // --- Check if trip details AEM data is fresh ---
    @Query(
        """
        SELECT CASE WHEN (
            ((SELECT updatedAt FROM trip_details_aem_data ORDER BY updatedAt DESC LIMIT 1) >= ((strftime('%s', 'now') * 1000) - :durationMillis))
            AND
            ((SELECT buildVersionCode FROM trip_details_aem_data ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)
        ) THEN 1 ELSE 0 END
    """
    )
    /**
     * Same rule as isTripsAemFresh, applied to trip_details_aem_data.
     */
    suspend fun isTripDetailsAemFresh(durationMillis: Int?,newBuildVersionCode:Int?): Int?

    @Query(
        """
        SELECT CASE WHEN (
            ((SELECT updatedAt FROM passengers_aem_data ORDER BY updatedAt DESC LIMIT 1) >= ((strftime('%s', 'now') * 1000) - :durationMillis))
            AND
            ((SELECT buildVersionCode FROM passengers_aem_data ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)
        ) THEN 1 ELSE 0 END
    """
    )
    /**
     * Same rule as isTripsAemFresh, applied to passengers_aem_data.
     */
    suspend fun isPassengersAemFresh(durationMillis: Int?,newBuildVersionCode:Int?): Int?
}
