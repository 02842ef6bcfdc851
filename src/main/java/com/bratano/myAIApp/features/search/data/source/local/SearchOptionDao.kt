/*
 * Room access to the cached search landing content, stored and read back as one entity.
 */
package com.bratano.myAIApp.features.search.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.search.data.model.entity.SearchLandingAemEntity

@Dao
interface SearchOptionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchLandingAem(searchLandingAemEntity: SearchLandingAemEntity)

    /**
     * Reads every row of the table yet returns a single entity, or null when the table is empty.
     */
    @Query("SELECT * FROM searchLandingAem")
    suspend fun getSearchLandingAem(): SearchLandingAemEntity?
}
