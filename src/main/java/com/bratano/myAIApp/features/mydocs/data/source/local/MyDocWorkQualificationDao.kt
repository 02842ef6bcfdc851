/*
 * Room interface that bulk-replaces, reads and clears the cached work-qualification rows.
 * insertAll overwrites rows whose key already exists.
 */
package com.bratano.myAIApp.features.mydocs.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkQualificationEntity

@Dao
interface MyDocWorkQualificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<MyDocWorkQualificationEntity>)

    @Query("SELECT * FROM myDocWorkQualification")
    suspend fun getAll(): List<MyDocWorkQualificationEntity>

    /**
     * Not suspending, so it runs on the calling thread and blocks it until every row is deleted.
     */
    @Query("DELETE FROM myDocWorkQualification")
    fun deleteAll()
}
