/*
 * Declares the Room queries for the myDocAem table: read one row, replace-insert a row, clear the
 * table, and check whether cached content is still fresh for the current build.
 */
package com.bratano.myAIApp.features.mydocs.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity

@Dao
interface MyDocDao {
    @Query("SELECT * FROM myDocAem")
    suspend fun getMyDoc(): MyDocAemEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMyDoc(docAemEntity: MyDocAemEntity)

    @Query("DELETE FROM myDocAem")
    fun deleteAll()

    /**
     * Yields 1 only when the newest updatedAt is within durationMillis of now, in epoch
     * milliseconds, and the highest buildVersionCode equals the argument; an empty table or a null
     * code yields 0.
     */
    @Query(
        "SELECT CASE WHEN (" +
                "((SELECT updatedAt FROM myDocAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) " +
                "AND " +
                "((SELECT buildVersionCode FROM myDocAem ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)" +
                ") THEN 1 ELSE 0 END"
    )
    suspend fun isCacheValid(
        newBuildVersionCode: Int?,
        durationMillis: Long = 1000L * 60 * 60 //1 hour validity
    ): Boolean
}
