/*
 * Room interface for cached employee profile data: inserts replace on key conflict, reads return a
 * profile or null, and the cache check combines a freshness window with a build-version match in
 * one query.
 */
package com.bratano.myAIApp.features.mydocs.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.bratano.myAIApp.features.mydocs.data.model.entity.EmployeeProfileDataEntity

@Dao
interface MyDocProfileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(profile: EmployeeProfileDataEntity)

    @Query("SELECT * FROM profile_emp_data")
    suspend fun getProfile(): EmployeeProfileDataEntity?

  @Query(
        "SELECT CASE WHEN (((SELECT updatedAt FROM profile_emp_data ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) " +
            "AND ((SELECT buildVersionCode FROM profile_emp_data ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END"
    )
    /**
     * Same rule as the new-request check. The default window is 60 × 60 × 1000 = 3,600,000 ms, one
     * hour. A null build code or an empty table always gives false.
     */
    suspend fun isCacheValid(
        newBuildVersionCode: Int?,
        durationMillis: Long = 60L * 60L * 1000L
    ): Boolean
}
