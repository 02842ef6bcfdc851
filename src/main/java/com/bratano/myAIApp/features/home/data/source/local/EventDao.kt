/*
 * Declares Room access to the event table: a blocking list read, a replacing bulk insert, a full
 * delete and an observable list.
 */
package com.bratano.myAIApp.features.home.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.home.data.model.entity.EventEntity
import kotlinx.coroutines.flow.Flow

/**
 * To manage the EventEntity in room database
 *
 */

@Dao
interface EventDao {
    @Query("SELECT * FROM event")
    fun getEvents(): ArrayList<EventEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(events: ArrayList<EventEntity>)

    @Query("DELETE FROM event")
    fun deleteAll()

    /**
     * Emits the whole list again after each change to the event table, and an empty list when no
     * rows exist.
     */
    @Query("SELECT * FROM event")
    fun getAll(): Flow<List<EventEntity>>

}
