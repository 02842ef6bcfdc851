/*
 * Declares Room access to the award table: blocking and observable reads of one row, a replacing
 * insert and a full delete.
 */
package com.bratano.myAIApp.features.home.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.home.data.model.entity.AwardEntity
import kotlinx.coroutines.flow.Flow

/**
 * To manage the AwardEntity in room database
 *
 */

@Dao
interface AwardDao {
    /**
     * With no ORDER BY, both reads return whichever row the cursor yields first, or null when the
     * table is empty.
     */
    @Query("SELECT * FROM award")
    fun getAward(): AwardEntity?

    @Query("SELECT * FROM award")
    fun getAwardFlow(): Flow<AwardEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(fsMap: AwardEntity)

    @Query("DELETE FROM award")
    fun deleteAll()
}
