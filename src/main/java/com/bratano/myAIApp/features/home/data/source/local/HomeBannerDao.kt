/*
 * Declares Room access to the homeBanner table: a freshness check, single-row reads and a
 * replacing insert.
 */
package com.bratano.myAIApp.features.home.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.home.data.model.entity.HomeBannerAemEntity
import kotlinx.coroutines.flow.Flow

/**
 * To manage the HomeBannerAemEntity in room database
 *
 */

@Dao
interface HomeBannerDao {

    /**
     * Yields 1 only when the newest updatedAt is at or after now minus durationMillis, and the
     * highest stored buildVersionCode equals the new one. Now is SQLite seconds times 1000. For
     * example, with now at 10,000,000 ms and the default 3,600,000, the cutoff is 6,400,000. An
     * empty table or a null newBuildVersionCode makes the comparison NULL, so the CASE returns 0.
     */
    @Query("SELECT CASE WHEN (((SELECT updatedAt FROM homeBanner ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM homeBanner ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode))  THEN 1 ELSE 0 END")
    suspend fun isBannerCurrent(
        newBuildVersionCode: Int?,
        durationMillis: Long = 60 * 60 * 1000L,
    ): Boolean?

    @Query("SELECT * from homeBanner")
    suspend fun getBanner(): HomeBannerAemEntity?

    @Query("SELECT * FROM homeBanner")
    fun getBannerFlow(): Flow<HomeBannerAemEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bannerEntity: HomeBannerAemEntity)
}
