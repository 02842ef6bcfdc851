/*
 * Room access to two tables: dashboard rows, stored in bulk and read in full, and the dashboardAem
 * table, written one entity at a time and read back as a single nullable entity. The freshness
 * query checks two things separately: the newest updatedAt against now minus durationMillis, and
 * the highest buildVersionCode against the given code. Because the two subqueries are separate,
 * the matching values may come from different rows.
 */
package com.bratano.myAIApp.features.dashboard.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.bratano.myAIApp.features.dashboard.data.model.DashboardAemEntity
import com.bratano.myAIApp.features.dashboard.data.model.DashboardEntity

@Dao
interface DashboardDao {
    @Query("SELECT * FROM dashboard")
    suspend fun getAll(): List<DashboardEntity>

    @Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    suspend fun insertAll(dashboards: ArrayList<DashboardEntity>)

    @Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    suspend fun insertAem(entity: DashboardAemEntity)

    /**
     * Null when the dashboardAem table is empty.
     */
    @Query("SELECT * FROM dashboardAem")
    suspend fun getAem(): DashboardAemEntity?

    /**
     * Returns 1 only if the newest row is recent and the highest buildVersionCode matches.
     */
    @Query("SELECT CASE WHEN (((SELECT updatedAt FROM dashboardAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM dashboardAem ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END")
    suspend fun isFresh(newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000L): Boolean
}
