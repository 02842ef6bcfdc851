/*
 * Room DAO for cached landing screen content; isCacheValid is true only when the newest updatedAt,
 * in epoch milliseconds, lies within durationMillis of now (one hour by default) and the highest
 * buildVersionCode equals the argument, while an empty table or a null code yields false.
 */
package com.bratano.myAIApp.features.todo.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity

@Dao
interface ToDoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLandingScreen(data: ToDoLandingScreenEntity)

    /**
     * Null when the table is empty.
     */
    @Query("SELECT * FROM toDoLandingScreenAem")
    suspend fun getLandingScreen(): ToDoLandingScreenEntity?

    @Query("SELECT CASE WHEN (((SELECT updatedAt FROM toDoLandingScreenAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM toDoLandingScreenAem ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END")
    suspend fun isCacheValid(newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000L): Boolean
}
