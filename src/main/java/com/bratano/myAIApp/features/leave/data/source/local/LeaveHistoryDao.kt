/*
 * Caches leaveHistoryAem rows in Room. The validity query compares strftime('%s','now') times 1000
 * with the newest updatedAt, so updatedAt must be stored in epoch milliseconds. The largest
 * buildVersionCode must also equal the one passed in, and the SQL NULL from an empty table or a
 * null argument makes the result 0.
 */
package com.bratano.myAIApp.features.leave.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveHistoryAemEntity

@Dao
interface LeaveHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLeaveHistory(leaveHistory: LeaveHistoryAemEntity)

    /**
     * Returns the first row found, or null if there is none.
     */
    @Query("SELECT * FROM leaveHistoryAem")
    suspend fun getLeaveHistory(): LeaveHistoryAemEntity?

    @Query("SELECT CASE WHEN (((SELECT updatedAt FROM leaveHistoryAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM leaveHistoryAem ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END")
    suspend fun isLeaveHistoryCacheValid(newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000L): Boolean
}
