/*
 * Declares the Room queries for the hamburger table: a freshness check, a one-shot read, a Flow of
 * the first row, and an insert that replaces on conflict.
 */
package com.bratano.myAIApp.features.hamburger.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.hamburger.data.model.HamburgerAemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface HamburgerDao {
    /**
     * Returns true only when the newest updatedAt is within durationMillis of now and the highest
     * buildVersionCode equals newBuildVersionCode. strftime gives seconds, so it is multiplied by
     * 1000 to get milliseconds. With the default of 3,600,000 ms (one hour), a row saved 30
     * minutes ago passes and one saved 90 minutes ago fails. An empty table or a null build code
     * makes a comparison NULL, which the CASE turns into 0.
     */
    @Query(
        "SELECT CASE WHEN (((SELECT updatedAt FROM hamburger ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM hamburger ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode))  THEN 1 ELSE 0 END"
    )
    suspend fun isCacheValid(
        newBuildVersionCode: Int?,
        durationMillis: Long = 1000 * 60 * 60
    ): Boolean

    @Query("SELECT * FROM hamburger")
    fun observeHamburger(): Flow<HamburgerAemEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(hamburgerAemEntity: HamburgerAemEntity)

    @Query("SELECT * from hamburger")
    suspend fun getHamburger(): HamburgerAemEntity?

}
