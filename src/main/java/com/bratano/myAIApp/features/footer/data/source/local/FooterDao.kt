/*
 * Room DAO for the footerAem cache table. insert replaces a row that conflicts on a key, and get
 * streams the table as a Flow. isCacheValid decides freshness entirely in SQL from the newest
 * updatedAt and the highest buildVersionCode.
 */
package com.bratano.myAIApp.features.footer.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.footer.data.model.FooterAemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FooterDao  {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(footerAemEntity: FooterAemEntity)

    @Query(
        "SELECT " +
                "CASE WHEN " +
                "(((SELECT updatedAt FROM footerAem ORDER BY updatedAt DESC LIMIT 1) >= " +
                "(strftime('%s', 'now') * 1000) - :durationMillis) AND " +
                "((SELECT buildVersionCode FROM footerAem ORDER BY buildVersionCode DESC LIMIT 1 ) == " +
                ":newBuildVersionCode)) " +
                "THEN 1 ELSE 0 END"
    )
    /**
     * The default window is 3,600,000 ms, one hour. An empty table or a null newBuildVersionCode
     * makes a comparison NULL, so the CASE returns 0 and the result is false.
     */
    suspend fun isCacheValid(
        newBuildVersionCode: Int?,
        durationMillis: Int = 60 * 60 * 1000
    ): Boolean

    @Query("SELECT * FROM footerAem")
    fun get(): Flow<FooterAemEntity?>
}
