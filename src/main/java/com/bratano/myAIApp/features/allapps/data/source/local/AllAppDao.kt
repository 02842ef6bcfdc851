/*
 * Declares the Room queries for two cached tables, allApp and allAppsAem. Each table gets the same
 * set of queries: a read, an insert that replaces conflicting rows, a delete of every row, and a
 * check of whether the stored data is still fresh. getAllApps, deleteAllApps and deleteAllAppsAem
 * block the calling thread, observeAllApps returns a Flow, and the rest suspend.
 */
package com.bratano.myAIApp.features.allapps.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.allapps.data.model.entity.AllAppsEntity
import com.bratano.myAIApp.features.allapps.data.model.entity.AllsAppAemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AllAppDao {
    @Query("SELECT * FROM allApp")
    fun getAllApps(): AllAppsEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllApps(allAppsEntity: AllAppsEntity)

    @Query("DELETE FROM allApp")
    fun deleteAllApps()

    /**
     * Observes the allApp record.
     * Emits again whenever the allApp table is modified.
     */
    @Query("SELECT * FROM allApp")
    fun observeAllApps(): Flow<AllAppsEntity?>


    /**
     * Returns true only when both conditions hold: the newest updatedAt, read as epoch
     * milliseconds, is no older than durationMillis (default 3,600,000, one hour), and the highest
     * stored buildVersionCode equals newBuildVersionCode. An empty table or a null code gives
     * false.
     */
    @Query("SELECT CASE WHEN (((SELECT updatedAt FROM allApp ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis)" +  " AND ((SELECT buildVersionCode FROM allApp ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END")
    suspend fun isAllAppsCacheValid( newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000): Boolean



    @Query("SELECT * FROM allAppsAem")
    suspend fun getAllAppsAem(): AllsAppAemEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllAppsAem(allAppsAemEntity: AllsAppAemEntity)

    @Query("DELETE FROM allAppsAem")
    fun deleteAllAppsAem()


    @Query("SELECT CASE WHEN (((SELECT updatedAt FROM allAppsAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis)" + " AND ((SELECT buildVersionCode FROM allAppsAem ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END")
    suspend fun isAllAppsAemCacheValid(newBuildVersionCode: Int?, durationMillis: Long = (60 * 60 * 1000)): Boolean
}
