/*
 * Room interface that bulk-inserts, reads and clears cached work-licence rows. Conflicting keys
 * are replaced rather than rejected.
 */
package com.bratano.myAIApp.features.mydocs.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkLicenseEntity

@Dao
interface MyDocsWorkLicenceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<MyDocWorkLicenseEntity>)

    @Query("SELECT * FROM myDocWorklicense")
    suspend fun getAll(): List<MyDocWorkLicenseEntity>

    /**
     * Blocking call with no WHERE clause, so it empties the whole table on the calling thread.
     */
    @Query("DELETE FROM myDocWorklicense")
    fun deleteAll()
}
