/*
 * Room interface for cached EELC PDF rows: bulk replace on key conflict, full read, full clear,
 * and per-PDF updates to the starred flag and the local file path.
 */
package com.bratano.myAIApp.features.mydocs.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkEELCEntity

@Dao
interface MyDocsWorkEELCDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<MyDocWorkEELCEntity>)

    @Query("SELECT * FROM myDocWorkEELCPdf")
    suspend fun getAll(): List<MyDocWorkEELCEntity>

    @Query("DELETE FROM myDocWorkEELCPdf")
    fun deleteAll()

    /**
     * Changes only rows whose pdfId matches. An unknown pdfId updates nothing and raises no error.
     * Like the method below, it blocks the calling thread.
     */
    @Query("UPDATE myDocWorkEELCPdf SET starred = :value WHERE pdfId = :pdfId")
    fun updateStarred(value: Int, pdfId: String)

    @Query("UPDATE myDocWorkEELCPdf SET localPath = :localPath WHERE pdfId = :pdfId")
    fun updateLocalPath(localPath: String, pdfId: String)
}
