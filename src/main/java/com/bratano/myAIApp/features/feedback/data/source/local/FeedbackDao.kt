/*
 * Defines the Room queries for the cached feedback content: a freshness check, a read of one
 * stored entity, and a save that replaces any row with the same key.
 */
package com.bratano.myAIApp.features.feedback.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.feedback.data.model.FeedbackAemEntity

@Dao
interface FeedbackDao {
    /**
     * Yields 1 only if the newest updatedAt is within durationMillis of now and the highest
     * buildVersionCode equals newBuildVersionCode. For example, a row saved 30 minutes ago passes
     * the one-hour default. An empty table yields 0.
     */
    @Query(
        "SELECT CASE WHEN (((SELECT updatedAt FROM feedbackAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) " +
                "AND ((SELECT buildVersionCode FROM feedbackAem ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END"
    )
    suspend fun isCacheValid(
        newBuildVersionCode: Int?,
        durationMillis: Long = 60 * 60 * 1000L
    ): Boolean

    @Query("SELECT * FROM feedbackAem")
    suspend fun getFeedback(): FeedbackAemEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveFeedback(
        feedbackAemEntity: FeedbackAemEntity
    )
}
