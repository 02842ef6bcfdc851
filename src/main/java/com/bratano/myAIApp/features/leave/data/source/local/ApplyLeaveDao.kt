/*
 * Reads and writes the applyLeave rows through Room and checks whether they are fresh.
 * isCacheValid is true only if the newest updatedAt, in epoch milliseconds, is within
 * durationMillis of now (one hour by default) and the highest buildVersionCode equals the given
 * code. An empty table or a null code yields false.
 */
package com.bratano.myAIApp.features.leave.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.leave.data.model.entity.ApplyLeaveEntity

@Dao
interface ApplyLeaveDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertApplyLeave(applyLeave: ApplyLeaveEntity)

    /**
     * Room maps only the first row to the single return value, or returns null when the table is
     * empty.
     */
    @Query("SELECT * FROM applyLeave")
    suspend fun getApplyLeave(): ApplyLeaveEntity?

    @Query("SELECT CASE WHEN (((SELECT updatedAt FROM applyLeave ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM applyLeave ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END")
    suspend fun isCacheValid(newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000L): Boolean
}
