/*
 * Declares Room access to the rosterAem table: read a row, save one that replaces any conflicting
 * row, and check whether the cache is recent and matches a build code.
 */
package com.bratano.myAIApp.features.roster.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.bratano.myAIApp.features.roster.data.model.entity.RosterAemEntity

@Dao
interface RosterDao {

    /**
     * Blocking read that returns null when the table is empty.
     */
    @Query("SELECT * FROM rosterAem")
    fun getRoster(): RosterAemEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoster(roster: RosterAemEntity)


    // durationMillis defaults to one hour.
    @Query("SELECT CASE WHEN (((SELECT updatedAt FROM rosterAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM rosterAem ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END")
    suspend fun isRosterFresh(newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000L): Boolean
}
