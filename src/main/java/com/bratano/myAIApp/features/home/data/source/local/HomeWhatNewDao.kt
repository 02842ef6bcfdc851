/*
 * Room DAO that reads, observes, replaces and clears homeWhatsNew entries, and checks whether the
 * stored entry is fresh for the current build.
 */
package com.bratano.myAIApp.features.home.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.home.data.model.entity.WhatsNewEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface HomeWhatNewDao {

    @Query("SELECT * FROM homeWhatsNew")
    fun observeWhatsNew(): Flow<WhatsNewEntity?>

    @Query("SELECT * from homeWhatsNew")
    suspend fun getWhatsNew(): WhatsNewEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWhatsNew(whatsNewEntity: WhatsNewEntity)

    @Query("DELETE FROM homeWhatsNew")
    suspend fun clearWhatsNew()

    /**
     * Returns 1 only if the newest updatedAt falls within durationMillis of now, where strftime
     * gives seconds and is multiplied by 1000. The default is 3,600,000 ms, or one hour. The
     * highest buildVersionCode must also equal the argument. An empty table or a null argument
     * makes the condition NULL, so the result is 0.
     */
    @Query("SELECT CASE WHEN (((SELECT updatedAt FROM homeWhatsNew ORDER BY updatedAt DESC LIMIT 1) >= " +
            "(strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM homeWhatsNew ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END")
    suspend fun hasRecentWhatsNew(newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000L): Boolean
}
