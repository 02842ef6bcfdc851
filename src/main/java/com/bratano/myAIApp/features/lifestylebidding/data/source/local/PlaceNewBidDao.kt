/*
 * Room access to the cached place-new-bid page content, with the same replace-insert, single-row
 * read and freshness-check pattern used for the other bidding pages.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.PlaceNewBidPageAemEntity

@Dao
interface PlaceNewBidDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlaceNewBidPage(placeNewBidPage: PlaceNewBidPageAemEntity)

    /**
     * Room returns the first row when several exist and null when the table is empty.
     */
    @Query("SELECT * FROM placeNewBidPage")
    suspend fun getPlaceNewBidPage(): PlaceNewBidPageAemEntity?

    // True when the newest cached row is recent enough and was stored by the current build
    @Query(
        "SELECT CASE WHEN (((SELECT updatedAt FROM placeNewBidPage ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM placeNewBidPage ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END"
    )
    /**
     * A longer durationMillis widens the window; for example, 2 hours gives 7,200,000 ms. An empty
     * table returns false because both subqueries yield NULL.
     */
    suspend fun isPlaceNewBidPageFresh(
        newBuildVersionCode: Int?,
        durationMillis: Long = 60 * 60 * 1000L
    ): Boolean
}
