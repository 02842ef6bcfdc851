/*
 * Caches five sets of page content (landing, edit request, new request, review request and
 * history), each in its own Room table. Each table has a read, a replace-on-conflict insert and a
 * freshness query. The freshness query passes only when the stored data is recent and carries a
 * matching build version code. A caller can check freshness, then either read the cached row or
 * fetch anew and insert it; nothing here enforces that order.
 */
package com.bratano.myAIApp.features.acm.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.acm.data.model.AcmHistoryEntity
import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemLandingPageEntity
import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemNewRequestPageEntity
import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemReviewRequestPageEntity
import com.bratano.myAIApp.features.acm.data.model.entity.AcmEditRequestAemEntity

/**
 * Room generates the implementation; every method suspends, so Room runs each query off the main
 * thread.
 */
@Dao
interface AcmDao {

    /**
     * There is no WHERE or LIMIT; with a single-entity return Room maps just the first row, or
     * null when the table is empty.
     */
    @Query("SELECT * FROM acmAemLandingPage")
    suspend fun getLandingPage(): AcmAemLandingPageEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLandingPage(entity: AcmAemLandingPageEntity)

    /**
     * Fresh only when the newest updatedAt is within durationMillis of now, in epoch millis;
     * strftime('%s') truncates now to whole seconds. For example, 86,400,000 accepts rows written
     * in the last day. An empty table or a null newBuildVersionCode makes the comparison NULL, so
     * the CASE returns 0.
     */
    @Query(
        """
            SELECT CASE WHEN (((SELECT updatedAt FROM acmAemLandingPage ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis)
             AND ((SELECT buildVersionCode FROM acmAemLandingPage ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END
        """
    )
    /**
     * The default window is 60 * 60 * 1000 = 3,600,000 ms, one hour. The newest updatedAt and the
     * highest buildVersionCode are chosen by separate subqueries, so they may come from different
     * rows.
     */
    suspend fun isLandingPageFresh(newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000L): Boolean

    /**
     * Same first-row-or-null read as getLandingPage, over acmEditRequestAemPage.
     */
    @Query("SELECT * FROM acmEditRequestAemPage")
    suspend fun getEditRequest(): AcmEditRequestAemEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEditRequest(entity: AcmEditRequestAemEntity)

    /**
     * Applies the landing-page freshness rule to acmEditRequestAemPage; with the one-hour default
     * and now at 1,700,000,000 s, the newest updatedAt must be at least 1,700,000,000,000 -
     * 3,600,000 = 1,699,996,400,000.
     */
    @Query(
        """
            SELECT CASE WHEN (((SELECT updatedAt FROM acmEditRequestAemPage ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis)
             AND ((SELECT buildVersionCode FROM acmEditRequestAemPage ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END
        """
    )
    /**
     * Omitting durationMillis uses the one-hour default.
     */
    suspend fun isEditRequestFresh(newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000L): Boolean


    /**
     * First row of acmAemNewRequest, or null when it is empty.
     */
    @Query("SELECT * FROM acmAemNewRequest")
    suspend fun getNewRequest(): AcmAemNewRequestPageEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNewRequestPage(entity: AcmAemNewRequestPageEntity)

    /**
     * Same age and build check as the other pages, over acmAemNewRequest.
     */
    @Query(
        """
            SELECT CASE WHEN (((SELECT updatedAt FROM acmAemNewRequest ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis)
             AND ((SELECT buildVersionCode FROM acmAemNewRequest ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END
        """
    )
    suspend fun isNewRequestFresh(newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000L): Boolean

    /**
     * First row of acmAemReviewRequest, or null when it is empty.
     */
    @Query("SELECT * FROM acmAemReviewRequest")
    suspend fun getReviewRequest(): AcmAemReviewRequestPageEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReviewRequest(entity: AcmAemReviewRequestPageEntity)

    /**
     * Same age and build check, over acmAemReviewRequest.
     */
    @Query(
        """
            SELECT CASE WHEN (((SELECT updatedAt FROM acmAemReviewRequest ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis)
             AND ((SELECT buildVersionCode FROM acmAemReviewRequest ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END
        """
    )
    suspend fun isReviewRequestFresh(newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000L): Boolean

    /**
     * First row of acmHistoryAem, or null when it is empty.
     */
    @Query("SELECT * FROM acmHistoryAem")
    suspend fun getHistory(): AcmHistoryEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHistory(entity: AcmHistoryEntity)

    /**
     * Same age and build check, over acmHistoryAem.
     */
    @Query(
        """
            SELECT CASE WHEN (((SELECT updatedAt FROM acmHistoryAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis)
             AND ((SELECT buildVersionCode FROM acmHistoryAem ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END
        """
    )
    suspend fun isHistoryFresh(newBuildVersionCode: Int?, durationMillis: Long = 60 * 60 * 1000L): Boolean
}
