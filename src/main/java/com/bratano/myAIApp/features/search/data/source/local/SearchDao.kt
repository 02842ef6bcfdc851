package com.bratano.myAIApp.features.search.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.search.data.model.entity.SearchAemEntity

@Dao
interface SearchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchAem(searchAemEntity: SearchAemEntity)

    /**
     * Room returns one row here, or null when the table is empty.
     */
    @Query("SELECT * FROM searchAem")
    suspend fun getSearchAem(): SearchAemEntity?

    @Query("SELECT CASE WHEN (((SELECT updatedAt FROM searchAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) " +
            "AND ((SELECT buildVersionCode FROM searchAem ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) " +
            "THEN 1 ELSE 0 END")
    /**
     * Returns 1 only when the newest updatedAt is within durationMillis of now and the highest
     * buildVersionCode matches. strftime gives seconds, hence the times 1000. For example, 3600000
     * means within the last hour. An empty table or a null argument yields 0.
     */
    suspend fun isCacheValid(durationMillis: Int?, newBuildVersionCode: Int?): Int?
}
