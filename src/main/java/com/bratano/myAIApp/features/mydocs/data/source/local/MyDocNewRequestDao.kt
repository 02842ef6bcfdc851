/*
 * Declares Room queries for the myDocNewRequestAem table, mirroring MyDocDao: read one row,
 * replace-insert a row, clear the table, and test cache freshness.
 */
package com.bratano.myAIApp.features.mydocs.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity

@Dao
interface MyDocNewRequestDao {
    @Query("SELECT * FROM myDocNewRequestAem")
    suspend fun getNewRequest(): MyDocNewRequestAemEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNewRequest(docAemEntity: MyDocNewRequestAemEntity)

    @Query("DELETE FROM myDocNewRequestAem")
    fun deleteAllNewRequests()

    /**
     * True only if the newest updatedAt is no older than durationMillis before now, in
     * milliseconds, and the highest buildVersionCode equals the argument; an empty table or a null
     * code gives false.
     */
    @Query(
        "SELECT CASE WHEN (" +
                "((SELECT updatedAt FROM myDocNewRequestAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) " +
                "AND " +
                "((SELECT buildVersionCode FROM myDocNewRequestAem ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)" +
                ") THEN 1 ELSE 0 END"
    )
    suspend fun isNewRequestCacheValid(
        newBuildVersionCode: Int?,
        durationMillis: Long = 1000L * 60 * 60 //1 hour validity
    ): Boolean
}
