/*
 * Stores and reads the leaveAem rows through Room, and isLeaveCacheValid applies the same
 * freshness rule as the other leave DAOs. With the one-hour default, a row stamped at 10:00 stays
 * valid until 11:00, and only if its build code also equals newBuildVersionCode.
 */
package com.bratano.myAIApp.features.leave.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveAemEntity

@Dao
interface LeaveDao {
    /**
     * REPLACE deletes a conflicting row before inserting, so writing the same key again refreshes
     * the row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLeave(leave: LeaveAemEntity)

    @Query("SELECT * FROM leaveAem")
    suspend fun getLeave(): LeaveAemEntity?

    @Query("SELECT CASE WHEN (((SELECT updatedAt FROM leaveAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM leaveAem ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END")
    suspend fun isLeaveCacheValid(newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000L): Boolean
}
