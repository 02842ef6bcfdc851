/*
 * Room access to the cached lifestyle bid landing page content: a freshness test, an insert that
 * replaces rows sharing a primary key, and a read that yields null on an empty table.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LifeStyleBidLandingPageAemEntity

@Dao
interface LifeStyleBidDao {

    // True when the newest cached row is recent enough and was stored by the current build
    @Query(
        "SELECT CASE WHEN (((SELECT updatedAt FROM lifeStyleBidLandingPage ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM lifeStyleBidLandingPage ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END"
    )
    /**
     * The default window is 60 * 60 * 1000 = 3,600,000 ms. Each subquery takes its own maximum, so
     * the timestamp and the build code are judged independently. A null newBuildVersionCode makes
     * the check false.
     */
    suspend fun isLifeStyleBidPageFresh(
        newBuildVersionCode: Int?,
        durationMillis: Long = 60 * 60 * 1000L
    ): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLifeStyleBidLandingPage(lifeStyleBidLandingPage: LifeStyleBidLandingPageAemEntity)

    @Query("SELECT * FROM lifeStyleBidLandingPage")
    suspend fun getLifeStyleBidLandingPage(): LifeStyleBidLandingPageAemEntity?
}
