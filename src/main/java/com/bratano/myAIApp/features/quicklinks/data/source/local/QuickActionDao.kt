/*
 * Declares Room access to the homeQuickLink table, whose single-entity reads treat it as one
 * quick-link record: a one-shot read, an observed read, a replacing insert, a wipe and a freshness
 * check.
 */
package com.bratano.myAIApp.features.quicklinks.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.quicklinks.data.model.entity.QuickLinkAemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface QuickActionDao {

    @Query("SELECT * from homeQuickLink")
    suspend fun getQuickLink(): QuickLinkAemEntity?

    @Query(
        "SELECT CASE WHEN (" +
                "((SELECT updatedAt FROM homeQuickLink ORDER BY updatedAt DESC LIMIT 1) >= " +
                "(strftime('%s', 'now') * 1000) - :durationMillis" +
                ") AND (" +
                "(SELECT buildVersionCode FROM homeQuickLink ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode" +
                ")) THEN 1 ELSE 0 END"
    )
    /**
     * True only when the newest updatedAt is within durationMillis of now and the highest stored
     * buildVersionCode equals newBuildVersionCode; an empty table or a null code gives false.
     */
    suspend fun isCacheValid(newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000L): Boolean

    @Query("SELECT * FROM homeQuickLink")
    fun observeQuickLink(): Flow<QuickLinkAemEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQuickLink(field: QuickLinkAemEntity)

    @Query("DELETE FROM homeQuickLink")
    suspend fun deleteAll()
}
