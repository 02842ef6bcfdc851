/*
 * Declares the Room DAO for the homeUpcoming table. It bulk inserts rows, reads all rows or the
 * rows of one upcomingType, and offers a Flow that Room re-emits whenever the table changes. It
 * also clears the table and updates one row's upcomingData by id.
 */
package com.bratano.myAIApp.features.home.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingEntity
import com.bratano.myAIApp.features.home.data.model.response.UpcomingEventData

import kotlinx.coroutines.flow.Flow

@Dao
interface HomeUpcomingDao {
    /**
     * A row whose key conflicts with an existing row replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(upComingEntity : List<HomeUpcomingEntity>)

    @Query("SELECT * FROM homeUpcoming")
    fun getAll(): ArrayList<HomeUpcomingEntity>?

    @Query("SELECT * FROM homeUpcoming")
     fun observeAll(): Flow<List<HomeUpcomingEntity>>

    @Query("SELECT * FROM homeUpcoming where upcomingType =:upComingType")
    fun getByType(upComingType: String): ArrayList<HomeUpcomingEntity>?

    @Query("DELETE FROM homeUpcoming")
    fun deleteAll()

    /**
     * Only the row with the matching id changes, and when no id matches nothing is updated.
     */
    @Query("UPDATE homeUpcoming SET upcomingData =:upcomingEventData WHERE id =:id")
    fun updateUpcomingData(upcomingEventData: UpcomingEventData,id:Int)
}
